/*
 * Nine bare enum constants, with no fields, constructors or methods of their own.
 */
package com.dradedex.liquibase.ext.rules.api;

public enum FactEnum {
    CHANGESETS,
    DATABASE,
    INSTANCE_SETTINGS,
    DATABASE_SNAPSHOT,
    CHECK_ROLLBACKS,
    RULE_RESULTS,
    CONFIG_SETTINGS,
    SKIPPED_BECAUSE_OF_SCOPE,
    SCOPE_CONTAINS_DATABASE
}
