/*
 * Accepts a non-empty bare file name. Double quotes and any forward or back slash throw, so
 * "out.json" passes but "dir/out.json" is refused.
 */
package com.dradedex.liquibase.ext.checks.config.cli;

public class FilenameGetter extends StringGetter {

    public FilenameGetter() {
        super(false);
    }

    @Override
    public boolean validate(String input) {
        if (!super.validate(input)) {
            return false;
        }
        if (input.contains("\"")) {
            throw new IllegalArgumentException("The supplied filename contains double quotes, which is not permitted.");
        }
        if (input.contains("\\") || input.contains("/")) {
            throw new IllegalArgumentException("Filename cannot contain path elements.");
        }
        return true;
    }

    @Override
    public String describe() {
        return "valid filename";
    }
}
