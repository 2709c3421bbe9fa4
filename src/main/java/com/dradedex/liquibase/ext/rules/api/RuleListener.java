package com.dradedex.liquibase.ext.rules.api;

/**
 * Callbacks around the evaluation and execution of each rule. Every method does nothing by default.
 */
public interface RuleListener {

    /**
     * Called before a rule is evaluated.
     *
     * @return false to skip the rule's evaluation
     */
    default boolean beforeEvaluate(Rule rule, Facts facts) {
        // Defaults to true, so a listener that does not override this never causes a rule to be
        // skipped.
        return true;
    }

    /**
     * Called after a rule has been evaluated.
     *
     * @param evaluationResult true if the rule was triggered
     */
    default void afterEvaluate(Rule rule, Facts facts, boolean evaluationResult) {
    }

    /**
     * Called when evaluating a rule threw.
     */
    default void onEvaluationError(Rule rule, Facts facts, Exception exception) {
    }

    /**
     * Called before a triggered rule is executed.
     */
    default void beforeExecute(Rule rule, Facts facts) {
    }

    /**
     * Called after a rule has been executed successfully.
     */
    default void onSuccess(Rule rule, Facts facts) {
    }

    /**
     * Called when executing a rule failed.
     */
    default void onFailure(Rule rule, Facts facts, Exception exception) {
    }
}
