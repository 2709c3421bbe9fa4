package com.dradedex.liquibase.ext.checks.config;

/**
 * The dbms values the extension change types of the changetype-attributes checks are written for.
 */
public enum DbmsEnum {
    /**
     * Each constant stands for one database extension covered by those checks.
     */
    DYNAMODB,
    MONGODB
}
