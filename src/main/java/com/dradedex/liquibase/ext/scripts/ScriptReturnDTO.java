package com.dradedex.liquibase.ext.scripts;

/**
 * Status object handed to a script as "status_binding"; the script sets {@code fired} and
 * {@code message} when its check is triggered.
 */
public class ScriptReturnDTO {
    /**
     * Public so the script can set the fields directly. They start as false and null until the
     * script sets them.
     */
    public boolean fired;
    public String message;
}
