package com.dradedex.liquibase.ext.checks.config;

import java.util.function.UnaryOperator;

/**
 * Shortens a long file path for display in tables, keeping its first segment and its last two,
 * e.g. "/home/me/projects/checks/scripts/check.py" is shown as "/home/.../scripts/check.py".
 * Other values, and paths of four segments or fewer, are returned unchanged.
 */
public class FilePathDisplayAbbreviator implements UnaryOperator<Object> {

    private static final String ELLIPSIS = "...";

    @Override
    public Object apply(Object value) {
        if (!(value instanceof String path)) {
            return value;
        }
        // "/" is used unless the path has backslashes and no slash; a mixed path is split on "/"
        // only.
        String separator = path.contains("/") || !path.contains("\\") ? "/" : "\\";
        // Limit -1 keeps trailing empty segments, so "a/b/c/d/" has five parts.
        String[] parts = path.split(separator.equals("/") ? "/" : "\\\\", -1);
        // A leading separator adds an empty first part, so "/a/b/c" is four parts and stays
        // unchanged.
        if (parts.length <= 4) {
            return path;
        }
        // An empty first part means the path began with a separator, so that separator is put back
        // before the next segment; "C:\a\b\c\d" becomes "C:\...\c\d".
        String first = parts[0].isEmpty() ? separator + parts[1] : parts[0];
        return first + separator + ELLIPSIS + separator + parts[parts.length - 2] + separator + parts[parts.length - 1];
    }
}
