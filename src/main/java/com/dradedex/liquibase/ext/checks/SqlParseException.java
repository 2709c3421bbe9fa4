package com.dradedex.liquibase.ext.checks;

/**
 * Thrown when SQL could not be parsed into statements.
 */
public class SqlParseException extends Exception {

    /**
     * Checked, so callers must handle SQL that does not parse.
     */
    public SqlParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
