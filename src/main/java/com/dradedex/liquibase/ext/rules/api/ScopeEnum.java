package com.dradedex.liquibase.ext.rules.api;

/**
 * Where a check runs: against the changesets of a changelog, or against the objects of a database.
 */
public enum ScopeEnum {
    /**
     * Declaration order fixes ordinal() and compareTo: CHANGELOG sorts before DATABASE.
     */
    CHANGELOG,
    DATABASE
}
