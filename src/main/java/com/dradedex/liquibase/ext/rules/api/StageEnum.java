package com.dradedex.liquibase.ext.rules.api;

/**
 * The stage in which a rule is executed.
 */
public enum StageEnum {
    /**
     * Before the changes are deployed, looking at what they would do.
     */
    FORECAST
}
