package com.dradedex.liquibase.ext.exception;

/**
 * Thrown when a database snapshot is not usable for the checks. Its message is meant for the user
 * and is shown as is, instead of the generic "database cannot be accessed" message.
 */
public class SnapshotValidationException extends RuntimeException {

    /**
     * It is unchecked, so it passes through callers that declare no exceptions.
     */
    public SnapshotValidationException(String message) {
        super(message);
    }
}
