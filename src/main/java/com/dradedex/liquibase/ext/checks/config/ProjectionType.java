package com.dradedex.liquibase.ext.checks.config;

/**
 * DynamoDB global secondary index projection types.
 */
public enum ProjectionType {
    /**
     * Renaming a constant changes the text that name() and valueOf() accept.
     */
    ALL,
    KEYS_ONLY,
    INCLUDE
}
