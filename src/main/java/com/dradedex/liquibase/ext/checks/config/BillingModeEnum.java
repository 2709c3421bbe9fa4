package com.dradedex.liquibase.ext.checks.config;

/**
 * DynamoDB billing modes.
 */
public enum BillingModeEnum {
    /**
     * The constant names are the DynamoDB billing mode names.
     */
    PROVISIONED,
    PAY_PER_REQUEST
}
