package com.dradedex.liquibase.ext.command.checks;

/**
 * Thrown when a requested checks package is not defined in the checks package file.
 */
public class ChecksPackageNotFoundException extends RuntimeException {

    /**
     * Unchecked, so it passes through callers. Checks run rethrows it without wrapping it.
     */
    public ChecksPackageNotFoundException(String message) {
        super(message);
    }
}
