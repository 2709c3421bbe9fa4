/*
 * Accepts a non-empty path without double quotes. A path that does not exist yet passes. An
 * existing file throws an exception. An existing directory passes only when it is writable; if
 * not, validate just returns false, with no specific message.
 */
package com.dradedex.liquibase.ext.checks.config.cli;

import java.io.File;

public class DirectoryGetter extends StringGetter {

    public DirectoryGetter() {
        super(false);
    }

    @Override
    public boolean validate(String input) {
        if (!super.validate(input)) {
            return false;
        }
        if (input.contains("\"")) {
            throw new IllegalArgumentException("The supplied path contains double quotes, which is not permitted.");
        }
        File file = new File(input);
        if (file.exists()) {
            if (!file.isDirectory()) {
                throw new IllegalArgumentException("The supplied path is actually a file and cannot be used.");
            }
            return file.canWrite();
        }
        return true;
    }

    @Override
    public String describe() {
        return "path to a directory";
    }
}
