package com.dradedex.liquibase.ext.rules.api;

/**
 * Settings of a rules engine run.
 */
public class RulesEngineParameters {

    /**
     * Default priority threshold: no rule is skipped because of its priority.
     */
    public static final int DEFAULT_RULE_PRIORITY_THRESHOLD = Integer.MAX_VALUE;

    /**
     * Stop after the first rule that was triggered and executed.
     */
    private boolean skipOnFirstAppliedRule;

    /**
     * Stop after the first rule that was not triggered (or whose evaluation failed).
     */
    private boolean skipOnFirstNonTriggeredRule;

    /**
     * Stop after the first rule whose execution failed.
     */
    private boolean skipOnFirstFailedRule;

    /**
     * Rules with a priority above this value are not fired.
     */
    private int priorityThreshold;

    public RulesEngineParameters() {
        // Only the threshold needs setting because the skip flags default to false. Left at the
        // int default of 0, it would skip every rule with a positive priority.
        this.priorityThreshold = DEFAULT_RULE_PRIORITY_THRESHOLD;
    }

    public int getPriorityThreshold() {
        return priorityThreshold;
    }

    public boolean isSkipOnFirstAppliedRule() {
        return skipOnFirstAppliedRule;
    }

    public boolean isSkipOnFirstNonTriggeredRule() {
        return skipOnFirstNonTriggeredRule;
    }

    public boolean isSkipOnFirstFailedRule() {
        return skipOnFirstFailedRule;
    }

    @Override
    public String toString() {
        return "Engine parameters { " +
                "skipOnFirstAppliedRule = " + skipOnFirstAppliedRule +
                ", skipOnFirstNonTriggeredRule = " + skipOnFirstNonTriggeredRule +
                ", skipOnFirstFailedRule = " + skipOnFirstFailedRule +
                ", priorityThreshold = " + priorityThreshold +
                " }";
    }
}
