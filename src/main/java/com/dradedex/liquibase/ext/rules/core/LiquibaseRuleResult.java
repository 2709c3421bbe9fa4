package com.dradedex.liquibase.ext.rules.core;

import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;
import com.dradedex.liquibase.ext.rules.api.SeverityEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import liquibase.util.StringUtil;

public class LiquibaseRuleResult {
    /**
     * Mutable and returned directly by getExecutions, so callers can add iterations that every
     * has* query and the severity will then see.
     */
    private final List<RuleIteration> executions = new ArrayList<>();
    private final AbstractLiquibaseRule rule;
    private final AbstractConfigurableRule configuredRule;

    public LiquibaseRuleResult(AbstractLiquibaseRule rule) {
        this.rule = rule;
        // With no configured rule, short name and severity always fall back to the rule's own
        // values.
        this.configuredRule = null;
    }

    public LiquibaseRuleResult(
            AbstractLiquibaseRule rule, AbstractConfigurableRule configuredRule, RuleIteration... executions) {
        this.rule = rule;
        this.configuredRule = configuredRule;
        this.executions.addAll(Arrays.asList(executions));
    }

    public List<RuleIteration> getExecutions() {
        return executions;
    }

    public AbstractLiquibaseRule getRule() {
        return rule;
    }

    public AbstractConfigurableRule getConfigurableRule() {
        return configuredRule;
    }

    /**
     * An empty execution list counts as success.
     */
    public boolean hasRuleSucceeded() {
        for (RuleIteration execution : executions) {
            if (!execution.isSuccess()) return false;
        }
        return true;
    }

    public boolean hasSqlParseFailures() {
        return executions.stream()
                .anyMatch(rr -> RuleIteration.FailureReason.SQL_PARSING.equals(rr.getFailureReason()));
    }

    public boolean hasInvalidChangelogFileTypeFailures() {
        return executions.stream()
                .anyMatch(
                        rr -> RuleIteration.FailureReason.INVALID_CHANGELOG_FILE_TYPE.equals(rr.getFailureReason()));
    }

    public boolean hasScriptMissingFailures() {
        return executions.stream()
                .anyMatch(rr -> RuleIteration.FailureReason.SCRIPT_NOT_FOUND.equals(rr.getFailureReason()));
    }

    public boolean hasCustomScriptsDisabledFailures() {
        return executions.stream()
                .anyMatch(rr -> RuleIteration.FailureReason.CUSTOM_CHECKS_DISABLED.equals(
                        rr.getFailureReason()));
    }

    public boolean hasMaxAffectedFailures() {
        return executions.stream()
                .anyMatch(rr -> RuleIteration.FailureReason.MAX_AFFECTED_COULD_NOT_CHECK.equals(
                        rr.getFailureReason()));
    }

    /**
     * True if any iteration failed because the rule timed out. In that case
     * {@link #getRuleSeverity(Integer, Integer)} returns
     * {@link SeverityEnum#TIMEOUT} regardless of the rule's configured severity.
     */
    public boolean hasTimeoutFailures() {
        return executions.stream()
                .anyMatch(rr -> RuleIteration.FailureReason.TIMEOUT.equals(rr.getFailureReason()));
    }

    public String getRuleShortName() {
        return getRuleShortName(true);
    }

    public String getRuleShortName(boolean surroundWithParens) {
        String shortName;
        // An empty configured short name is treated as absent and falls through to the rule's own
        // short name.
        if (configuredRule != null && StringUtil.isNotEmpty(configuredRule.getShortName())) {
            shortName = configuredRule.getShortName();
        } else {
            shortName = getRule().getShortName();
        }
        // Parens are added only to a non-empty name, so an empty name stays empty rather than
        // becoming " ()".
        if (surroundWithParens && StringUtil.isNotEmpty(shortName)) {
            shortName = " (" + shortName + ")";
        }
        return shortName;
    }

    /**
     * Determines the severity for this rule.
     *
     * Priority (highest wins): TIMEOUT > SQL_PARSING > MAX_AFFECTED > configured severity > rule severity.
     *
     * @param sqlParserFailSeverity - Optional severity to use if SQL parser failures are detected
     * @param maxAffectedFailSeverity - Optional severity to use if we were not able to determine affected rows
     * @return severity level for this rule
     */
    public SeverityEnum getRuleSeverity(Integer sqlParserFailSeverity, Integer maxAffectedFailSeverity) {
        SeverityEnum severityEnum;
        // Timeout is checked first and ignores both override arguments, so a timed-out rule
        // reports TIMEOUT even when SQL parse or max-affected failures are also present.
        if (hasTimeoutFailures()) {
            severityEnum = SeverityEnum.TIMEOUT;
        } else if (sqlParserFailSeverity != null && hasSqlParseFailures()) {
            severityEnum = SeverityEnum.fromExitValue(sqlParserFailSeverity);
        } else if (maxAffectedFailSeverity != null
                && hasMaxAffectedFailures()) {
            severityEnum = SeverityEnum.fromExitValue(maxAffectedFailSeverity);
        } else if (configuredRule != null) {
            severityEnum = configuredRule.getSeverity();
        } else {
            severityEnum = getRule().getSeverity();
        }
        return severityEnum;
    }

    /**
     * @param sqlParserFailSeverity - Optional severity to use if SQL parser failures are detected
     * @param maxAffectedFailSeverity - Optional  severity to use if we were not able to determine affected rows
     * @return exit value corresponding to rule's severity
     */
    public int getRuleExitValue(Integer sqlParserFailSeverity, Integer maxAffectedFailSeverity) {
        // Same inputs as getRuleSeverity; the exit value comes from whichever severity wins there,
        // e.g. a timeout yields TIMEOUT's exit value.
        int exitValue =
                getRuleSeverity(sqlParserFailSeverity, maxAffectedFailSeverity).getExitValue();
        return exitValue;
    }
}
