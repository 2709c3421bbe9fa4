package com.dradedex.liquibase.ext.checks.config;

/**
 * DynamoDB table classes.
 */
public enum TableClassEnum {
    /**
     * Renaming a constant changes the text that name() and valueOf() accept.
     */
    STANDARD,
    STANDARD_INFREQUENT_ACCESS
}
