/*
 * Turns failed rule results into report entries. buildTriggeredChecks keeps only the failed
 * results of executed rules that are not in the chain and makes one TriggeredCheck per failed
 * execution. It fills each entry with line and match text, the affected change, a description, a
 * message and a severity flag. Messages come from getMessage, which may swap them for a
 * suppression notice based on the report arguments. Entries are sorted by check name and returned
 * in a LinkedHashSet, so iteration follows that order and entries that compare equal appear once.
 */
package com.dradedex.liquibase.ext.reports.checks;

import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.model.CheckSettingsConfig;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.checks.dynamic.CustomCheck;
import com.dradedex.liquibase.ext.checks.output.ChecksOutputUtil;
import com.dradedex.liquibase.ext.reports.ReportArguments;
import com.dradedex.liquibase.ext.rules.api.Rule;
import com.dradedex.liquibase.ext.rules.api.SeverityEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;
import com.dradedex.liquibase.ext.rules.core.LiquibaseRuleResult;
import com.dradedex.liquibase.ext.rules.core.RuleIteration;

import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import liquibase.change.Change;
import liquibase.change.core.CreateProcedureChange;
import liquibase.change.core.SQLFileChange;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.apache.commons.lang3.StringUtils;

@Data
@EqualsAndHashCode(callSuper = true)
public class TriggeredCheck extends ReportableCheck {
    /**
     * Severity flags: buildTriggeredChecks sets at most one of them to true, and
     * TriggeredCheckCount counts entries by these flags.
     */
    private Boolean info = false;
    private Boolean minor = false;
    private Boolean major = false;
    private Boolean critical = false;
    private Boolean blocker = false;
    private String message;
    /**
     * Set only when the execution yields non-empty line output; otherwise both this and match stay
     * null.
     */
    private String lineInfo;
    private String match;

    public static Set<TriggeredCheck> buildTriggeredChecks(List<LiquibaseRuleResult> liquibaseRuleResults,
                                              List<Rule> executedRules,
                                              Integer sqlParserSeverity,
                                              Integer maxAffectedSeverity,
                                              String checkSettingsFile,
                                              List<String> checksInChain,
                                              CheckSettingsConfig checkSettingsConfig,
                                              ReportArguments reportArguments) {
        // The sort is by check name only. Stream.sorted is stable on this ordered stream, so
        // entries with the same name keep their result and execution order, and the LinkedHashSet
        // keeps the sorted order for callers.
        return liquibaseRuleResults.stream()
                .filter(liquibaseRuleResult -> {
                    // A result is kept only if it failed, its rule is in executedRules, it has no
                    // invalid changelog file type failures and its short name is not in
                    // checksInChain; each of its unsuccessful executions then becomes one entry.
                    return !liquibaseRuleResult.hasRuleSucceeded()
                            && executedRules.contains(liquibaseRuleResult.getRule())
                            && !liquibaseRuleResult.hasInvalidChangelogFileTypeFailures()
                            && !checksInChain.contains(liquibaseRuleResult.getRuleShortName(false));
                })
                .flatMap(liquibaseRuleResult -> liquibaseRuleResult.getExecutions().stream()
                        .filter(execution -> !execution.isSuccess())
                        .map(execution -> {
                            TriggeredCheck triggeredCheck = new TriggeredCheck();
                            String lineInformation = ChecksOutputUtil.getLineOutput(execution);
                            String matchInformation = ChecksOutputUtil.getMatchOutput(execution);
                            // The match is copied only together with line info, so a match with no
                            // line output is dropped.
                            if (StringUtils.isNotEmpty(lineInformation)) {
                                triggeredCheck.setLineInfo(lineInformation);
                                triggeredCheck.setMatch(matchInformation);
                            }
                            Change change = execution.getChange();
                            // SQL file changes go to change and stored procedure changes to
                            // storedLogicChange; any other change type leaves both unset.
                            if (change instanceof SQLFileChange) {
                                triggeredCheck.setChange((SQLFileChange) change);
                            } else if (execution.getChange() instanceof CreateProcedureChange) {
                                triggeredCheck.setStoredLogicChange((CreateProcedureChange) execution.getChange());
                            }
                            triggeredCheck.setCheckName(liquibaseRuleResult.getRuleShortName(false));
                            // For a CustomCheck the description is the script description
                            // parameter of its configurable rule, which is cast to DynamicRule and
                            // the value to String; other rules supply their own description.
                            String description = liquibaseRuleResult.getRule() instanceof CustomCheck ?
                                        (String) ((DynamicRule) liquibaseRuleResult.getConfigurableRule())
                                    .getParameterValue(DynamicRuleParameterEnum.SCRIPT_DESCRIPTION)
                                    : liquibaseRuleResult.getRule().getDescription();
                            triggeredCheck.setDescription(description);
                            // The message is built per rule result, not per execution, so every
                            // entry from the same result gets the same text.
                            triggeredCheck.setMessage(getMessage(liquibaseRuleResult, reportArguments));
                            triggeredCheck.setCheckSettingsFile(checkSettingsFile);
                            triggeredCheck.setCheckTriggeredFromRollback(execution.isRollback());
                            // Severity is resolved from the rule result using the SQL parser and
                            // max affected severities; each of the five listed values sets only
                            // its matching flag.
                            SeverityEnum severity = liquibaseRuleResult.getRuleSeverity(sqlParserSeverity, maxAffectedSeverity);
                            switch (severity) {
                                case INFO:
                                    triggeredCheck.setInfo(true);
                                    break;
                                case MINOR:
                                    triggeredCheck.setMinor(true);
                                    break;
                                case MAJOR:
                                    triggeredCheck.setMajor(true);
                                    break;
                                case CRITICAL:
                                    triggeredCheck.setCritical(true);
                                    break;
                                case BLOCKER:
                                    triggeredCheck.setBlocker(true);
                                    break;
                            }
                            triggeredCheck.handleDynamicRule(liquibaseRuleResult, execution, checkSettingsConfig);
                            return triggeredCheck;
                        })
                ).sorted(Comparator.comparing(ReportableCheck::getCheckName))
                .collect(Collectors.toCollection(LinkedHashSet::new));
    }

    /**
     * Returns a fixed suppression notice when the report arguments ask to suppress SQL or
     * exceptions and the rule's message can carry that content. The SQL check runs first, so it
     * wins when both apply, and null arguments skip suppression. Otherwise it joins the distinct
     * messages of all executions, failed or not, with a blank line: executions with ["a","b"] and
     * ["a"] give "a\n\nb".
     */
    private static String getMessage(LiquibaseRuleResult liquibaseRuleResult, ReportArguments reportArguments) {
        String template = "This message could contain %s and the report-suppress-%s flag is true. Message suppressed.";
        AbstractLiquibaseRule rule = liquibaseRuleResult.getRule();
        if (reportArguments != null) {
            if (reportArguments.isSuppressSql() && rule.canMessageGenerateSql()) {
                return String.format(template, "SQL", "sql");
            }

            if (reportArguments.isSuppressException() && rule.canMessageShowException()) {
                return String.format(template, "an exception", "exception");
            }
        }
        return liquibaseRuleResult.getExecutions().stream()
                .map(RuleIteration::getMessages)
                .flatMap(Collection::stream)
                .distinct()
                .collect(Collectors.joining("\n\n"));
    }
}
