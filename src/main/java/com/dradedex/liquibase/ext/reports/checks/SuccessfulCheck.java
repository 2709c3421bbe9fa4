/*
 * Turns rule results into report entries for checks that passed. The builder keeps results that
 * succeeded, were among the executed rules, had no invalid changelog file type failures and are
 * not part of a chain. It then creates one entry per successful execution, sorted by check name.
 * Each entry gets its scope, description and rollback flag before handleDynamicRule adds
 * dynamic-rule details.
 */
package com.dradedex.liquibase.ext.reports.checks;

import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.model.CheckSettingsConfig;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.checks.dynamic.CustomCheck;
import com.dradedex.liquibase.ext.rules.api.Rule;
import com.dradedex.liquibase.ext.rules.core.LiquibaseRuleResult;
import com.dradedex.liquibase.ext.rules.core.RuleIteration;

import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode(callSuper = true)
@Data
@NoArgsConstructor
public class SuccessfulCheck extends ReportableCheck {

    public static Set<SuccessfulCheck> buildSuccessfulChecks(List<LiquibaseRuleResult> liquibaseRuleResults,
            List<Rule> executedRules, String checkSettingsFile, List<String> checksInChain,
            CheckSettingsConfig checkSettingsConfig, String scope) {
        // Sorting before collecting into a LinkedHashSet keeps name order and drops equal entries,
        // so two executions that produce identical field values yield one entry.
        return liquibaseRuleResults.stream()
                .filter(liquibaseRuleResult -> liquibaseRuleResult.hasRuleSucceeded()
                        && executedRules.contains(liquibaseRuleResult.getRule()) &&
                        !liquibaseRuleResult.hasInvalidChangelogFileTypeFailures()
                        && !checksInChain.contains(liquibaseRuleResult.getRuleShortName(false)))
                .flatMap(liquibaseRuleResult -> liquibaseRuleResult.getExecutions().stream()
                        .filter(RuleIteration::isSuccess)
                        .map(execution -> {
                            SuccessfulCheck triggeredCheck = new SuccessfulCheck();
                            triggeredCheck.setScope(scope);
                            // scope must not be null, and "changelog" in any letter case marks the
                            // entry as changelog-scoped.
                            triggeredCheck.setIsChangelogScope(scope.equalsIgnoreCase("changelog"));
                            triggeredCheck.setCheckName(liquibaseRuleResult.getRuleShortName(false));
                            // Custom checks take their description from the SCRIPT_DESCRIPTION
                            // parameter; other rules use the rule's own description.
                            String description = liquibaseRuleResult.getRule() instanceof CustomCheck
                                    ? (String) (((DynamicRule) liquibaseRuleResult.getConfigurableRule())
                                            .getParameterValue(
                                                    DynamicRuleParameterEnum.SCRIPT_DESCRIPTION))
                                    : liquibaseRuleResult.getRule().getDescription();
                            triggeredCheck.setDescription(description);
                            triggeredCheck.setCheckSettingsFile(checkSettingsFile);
                            triggeredCheck.setCheckTriggeredFromRollback(execution.isRollback());
                            triggeredCheck.handleDynamicRule(liquibaseRuleResult, execution, checkSettingsConfig);
                            return triggeredCheck;
                        }))
                .sorted(Comparator.comparing(ReportableCheck::getCheckName))
                .collect(Collectors.toCollection(LinkedHashSet::new));
    }

    private String scope;
    private Boolean isChangelogScope;
    /**
     * Left out of equality, so changing the count after the set is built does not change an
     * entry's identity.
     */
    @EqualsAndHashCode.Exclude
    private int skippedChangesetCount;

    /**
     * True when at least one changeset was skipped: a count of 0 gives false and 3 gives true.
     */
    public boolean getHasSkipped() {
        return skippedChangesetCount > 0;
    }
}
