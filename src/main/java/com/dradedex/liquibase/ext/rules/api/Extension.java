package com.dradedex.liquibase.ext.rules.api;

public enum Extension {
    /**
     * Marks a rule implementation that ships with the engine rather than coming from a Dynamo or
     * MongoDB extension.
     */
    PROVIDED,

    /**
     * Represents a Dynamo Extension implementation.
     */
    DYNAMO,

    /**
     * Represents a MongoDB Extension implementation.
     */
    MONGO
}
