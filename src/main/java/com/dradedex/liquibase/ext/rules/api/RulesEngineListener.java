package com.dradedex.liquibase.ext.rules.api;

/**
 * Callbacks around a whole engine run. Every method does nothing by default.
 */
public interface RulesEngineListener {

    /**
     * Called before the rule set is evaluated.
     */
    default void beforeEvaluate(Rules rules, Facts facts) {
    }

    /**
     * Called after the rule set has been executed.
     */
    default void afterExecute(Rules rules, Facts facts) {
    }
}
