package com.dradedex.liquibase.ext.util;

/**
 * Works out, in one pass and without building the stripped text, how SQL lines move when comments
 * are stripped the way {@link liquibase.util.StringUtil#stripComments(String)} does: "--" comments are
 * removed up to (not including) the end of the line, block comments are removed with the line breaks
 * inside them, comment markers inside quoted strings and quoted identifiers are kept, and the leading
 * whitespace of the result is trimmed. Meant for SQL too large to map line by line.
 */
public final class StreamingCommentStripper {

    private StreamingCommentStripper() {
    }

    /**
     * Maps a line of the comment-stripped SQL back to the original SQL.
     *
     * @param originalSql          the SQL with comments
     * @param lineInStrippedSql    1-based line number in the stripped SQL
     * @return the 1-based line of the original SQL where that stripped line starts; the last line of the
     * original SQL when the stripped SQL has fewer lines
     */
    public static int locateOriginalLine(String originalSql, int lineInStrippedSql) {
        // With no text there is nothing to map, so the stripped line number is returned unchanged.
        if (originalSql == null || originalSql.isEmpty()) {
            return lineInStrippedSql;
        }
        int originalLine = 1;
        int strippedLine = 1;
        boolean started = false;    // true once the first non-whitespace character is kept
        char quote = 0;             // the closing quote while inside a quoted string or identifier
        boolean inLineComment = false;
        boolean inBlockComment = false;

        int length = originalSql.length();
        for (int i = 0; i < length; i++) {
            char c = originalSql.charAt(i);
            // 0 stands for the end of the text, so a trailing "-", "/" or "*" never opens or
            // closes a comment.
            char next = i + 1 < length ? originalSql.charAt(i + 1) : 0;

            boolean kept;
            if (inBlockComment) {
                kept = false;
                if (c == '*' && next == '/') {
                    inBlockComment = false;
                    i++;
                }
            } else if (inLineComment) {
                // The line break that ends a "--" comment is kept, so the comment's line is still
                // a line of the stripped text.
                if (c == '\n' || c == '\r') {
                    inLineComment = false;
                    kept = true;
                } else {
                    kept = false;
                }
            } else if (quote != 0) {
                kept = true;
                // A quote closes only at the character that opened it. A doubled quote closes and
                // reopens, and its characters are kept either way.
                if (c == quote) {
                    quote = 0;
                }
            } else if (c == '-' && next == '-') {
                inLineComment = true;
                kept = false;
                i++;
            } else if (c == '/' && next == '*') {
                inBlockComment = true;
                kept = false;
                i++;
            } else {
                kept = true;
                if (c == '\'' || c == '"' || c == '`') {
                    quote = c;
                }
            }

            if (kept) {
                // Leading whitespace, including line breaks before the first kept character, is
                // trimmed and adds no stripped lines.
                if (!started && !Character.isWhitespace(c)) {
                    started = true;
                }
                if (started) {
                    if (strippedLine >= lineInStrippedSql) {
                        return originalLine;
                    }
                    // A kept "\r\n" counts as one line, at its "\n".
                    if (isLineBreak(c, next)) {
                        strippedLine++;
                    }
                }
            }
            // Line breaks are counted in the original text whether or not they were kept. A block
            // comment end skips "*/", which holds no line break.
            if (isLineBreak(c, next)) {
                originalLine++;
            }
        }
        // Reached only when the stripped text has fewer lines than asked for; this is the last
        // original line.
        return originalLine;
    }

    /**
     * A line ends at "\n", or at a "\r" that is not followed by "\n".
     */
    private static boolean isLineBreak(char c, char next) {
        return c == '\n' || (c == '\r' && next != '\n');
    }
}
