package com.dradedex.liquibase.ext.rules.core;

import com.dradedex.liquibase.ext.checks.config.model.MatcherContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import liquibase.change.Change;

/**
 * One outcome of a rule for a changeset or database object: passed or failed, why it failed, on
 * which change, and the messages to report.
 */
public class RuleIteration {

    /**
     * Why an iteration did not produce a regular pass or fail.
     */
    public enum FailureReason {
        /**
         * The SQL could not be parsed, so the check could not look at it.
         */
        SQL_PARSING,
        /**
         * The changeset format (modeled or SQL) is not supported by the check.
         */
        INVALID_CHANGELOG_FILE_TYPE,
        /**
         * The check does not apply to the object or change type.
         */
        OBJECT_TYPE_NOT_APPLICABLE,
        /**
         * The script of a custom check could not be found.
         */
        SCRIPT_NOT_FOUND,
        /**
         * The script of a custom check failed.
         */
        SCRIPT_HAS_ERROR,
        /**
         * Custom checks are disabled, so the custom check was not run.
         */
        CUSTOM_CHECKS_DISABLED,
        /**
         * The number of affected rows could not be determined.
         */
        MAX_AFFECTED_COULD_NOT_CHECK,
        /**
         * The check did not finish before its deadline.
         */
        TIMEOUT
    }

    private final boolean success;
    private final FailureReason failureReason;
    private final boolean rollback;
    private final Change change;
    private final MatcherContext matcherContext;
    private final Map<String, String> checkRuleResults;
    private final boolean validChain;
    private final List<String> messages;

    private RuleIteration(boolean success, FailureReason failureReason, boolean rollback, Change change,
                          MatcherContext matcherContext, Map<String, String> checkRuleResults, boolean validChain,
                          String[] messages) {
        this.success = success;
        this.failureReason = failureReason;
        this.rollback = rollback;
        this.change = change;
        this.matcherContext = matcherContext;
        this.checkRuleResults = checkRuleResults;
        this.validChain = validChain;
        // The array is copied into a new mutable list and null gives an empty one, so getMessages
        // never returns null. Later changes to the caller's array do not show here.
        this.messages = messages == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(messages));
    }

    public RuleIteration(boolean success, boolean isRollback) {
        // Every constructor passes validChain true except the chained-check one, so only a chained
        // check can report an invalid chain.
        this(success, null, isRollback, null, null, null, true, null);
    }

    public RuleIteration(boolean success, String[] messages) {
        this(success, null, false, null, null, null, true, messages);
    }

    public RuleIteration(boolean success, boolean isRollback, String[] messages) {
        this(success, null, isRollback, null, null, null, true, messages);
    }

    /**
     * Outcome of a chained check, with the result of every check of the chain.
     */
    public RuleIteration(boolean success, boolean isRollback, Map<String, String> checkRuleResults, boolean isValidChain, String[] messages) {
        // The map is stored as passed, not copied; later changes to it show through
        // getCheckRuleResults. This is the only constructor that sets it, so it is null everywhere
        // else.
        this(success, null, isRollback, null, null, checkRuleResults, isValidChain, messages);
    }

    /**
     * Outcome on a given change, with where in its SQL the match was found.
     */
    public RuleIteration(boolean success, Change change, boolean isRollback, MatcherContext matcherContext, String[] messages) {
        // The only constructor that sets matcherContext; all others leave it null.
        this(success, null, isRollback, change, matcherContext, null, true, messages);
    }

    /**
     * Outcome with a reason; with success true this marks the rule as not applicable.
     */
    public RuleIteration(boolean success, FailureReason failureReason, boolean isRollback, String[] messages) {
        // The only public constructor that pairs a reason with a chosen success value. The
        // reason-only constructors below always set success to false.
        this(success, failureReason, isRollback, null, null, null, true, messages);
    }

    public RuleIteration(FailureReason failureReason) {
        this(false, failureReason, false, null, null, null, true, null);
    }

    public RuleIteration(FailureReason failureReason, String[] messages) {
        this(false, failureReason, false, null, null, null, true, messages);
    }

    public RuleIteration(FailureReason failureReason, boolean isRollback, String[] messages) {
        this(false, failureReason, isRollback, null, null, null, true, messages);
    }

    public RuleIteration(FailureReason failureReason, Change change, boolean isRollback, String[] messages) {
        // Carries the change but no match position; matcherContext stays null.
        this(false, failureReason, isRollback, change, null, null, true, messages);
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * @return the reason, or null for a regular pass or fail
     */
    public FailureReason getFailureReason() {
        return failureReason;
    }

    public boolean isRollback() {
        return rollback;
    }

    /**
     * @return the change the outcome is about, or null
     */
    public Change getChange() {
        return change;
    }

    /**
     * @return the match position in the SQL, or null
     */
    public MatcherContext getMatcherContext() {
        return matcherContext;
    }

    /**
     * @return the result of each check of a chain, or null when this is not a chained check
     */
    public Map<String, String> getCheckRuleResults() {
        return checkRuleResults;
    }

    /**
     * @return false when the chain expression could not be evaluated; true for any other iteration
     */
    public boolean isValidChain() {
        return validChain;
    }

    /**
     * @return the messages to report; empty when there are none
     */
    public List<String> getMessages() {
        // The list is returned directly, so callers can add to or change the iteration's messages.
        return messages;
    }

    @Override
    public String toString() {
        // The reason is printed only when set. change, matcherContext, checkRuleResults and
        // validChain are not printed.
        return "RuleIteration{" +
                "success=" + success +
                (failureReason == null ? "" : ", failureReason=" + failureReason) +
                ", rollback=" + rollback +
                ", messages=" + messages +
                '}';
    }
}
