/*
 * Holds the reported details of one check outcome and adds chained-check information for dynamic
 * rules. Lombok supplies the accessors, and equality covers every declared field. Subclasses call
 * handleDynamicRule, which copies a DynamicRule's parameters, records whether all executions had a
 * valid chain, and stores the chain expression with each check name tagged by its result. The SQL
 * file change or the stored-logic change can supply an external file path.
 */
package com.dradedex.liquibase.ext.reports.checks;

import com.dradedex.liquibase.ext.checks.config.model.CheckSettingsConfig;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;
import com.dradedex.liquibase.ext.command.checks.ChecksRunJsonOutputHelper;
import com.dradedex.liquibase.ext.rules.core.AbstractChainedChecksRule;
import com.dradedex.liquibase.ext.rules.core.LiquibaseRuleResult;
import com.dradedex.liquibase.ext.rules.core.RuleIteration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import liquibase.change.core.CreateProcedureChange;
import liquibase.change.core.SQLFileChange;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(onlyExplicitlyIncluded = true)
@Data
public abstract class ReportableCheck {
    @EqualsAndHashCode.Include
    private UUID id;
    @EqualsAndHashCode.Include
    private String checkName;
    @EqualsAndHashCode.Include
    private String checkSettingsFile;
    @EqualsAndHashCode.Include
    private SQLFileChange change;
    @EqualsAndHashCode.Include
    private CreateProcedureChange storedLogicChange;
    /**
     * Starts true, so a check that never reaches the chain branch of handleDynamicRule reports a
     * valid chain.
     */
    @EqualsAndHashCode.Include
    private Boolean validChain = true;
    @EqualsAndHashCode.Include
    private String description;
    @EqualsAndHashCode.Include
    private String chainedCheckResults;
    @EqualsAndHashCode.Include
    private String expandedChainedCheck;
    @EqualsAndHashCode.Include
    private boolean checkTriggeredFromRollback;
    /**
     * Only ever appended to, so parameters build up over repeated handleDynamicRule calls on one
     * instance.
     */
    @EqualsAndHashCode.Include
    private List<DynamicRuleParameter> parameters = new ArrayList<>();

    public boolean hasExternalFilePath() {
        return (this.change != null && this.change.getPath() != null)
                || (this.storedLogicChange != null && this.storedLogicChange.getPath() != null);
    }

    /**
     * A stored-logic path takes priority; otherwise the SQL file change's path is returned, which
     * may itself be null.
     */
    public String getExternalFilePath() {
        if (this.storedLogicChange != null && this.storedLogicChange.getPath() != null) {
            return this.storedLogicChange.getPath();
        } else if (this.change != null) {
            return this.change.getPath();
        } else {
            return null;
        }
    }

    // Annotates each chained check name with its result; an invalid chain yields the raw results instead.
    private static String getExpandedLogicalResults(String expandedLogical, RuleIteration execution,
            boolean validChain) {
        String expanded = expandedLogical;
        Map<String, String> chainedChecks = execution.getCheckRuleResults();
        // An invalid chain is not annotated: the raw results are joined one per line in map order.
        // A null result map skips both branches and returns the expression unchanged.
        if (!validChain && chainedChecks != null) {
            return String.join("\n", chainedChecks.values());
        }
        if (chainedChecks != null) {
            for (Map.Entry<String, String> chainedCheck : chainedChecks.entrySet()) {
                String checkName = chainedCheck.getKey();
                String result = chainedCheck.getValue();
                // Replacement is plain substring text, so every occurrence is tagged: "A and B"
                // with A→PASS, B→FAIL becomes "A::PASS and B::FAIL".
                if (expanded.contains(checkName)) {
                    expanded = expanded.replace(checkName, String.format("%s::%s", checkName, result));
                }
            }
        }
        return expanded;
    }

    /**
     * Results whose configurable rule is not a DynamicRule leave every field unchanged. The chain
     * fields are set only when the rule has a non-empty logical conditional.
     */
    protected void handleDynamicRule(LiquibaseRuleResult liquibaseRuleResult, RuleIteration execution,
            CheckSettingsConfig checkSettingsConfig) {
        if (liquibaseRuleResult.getConfigurableRule() instanceof DynamicRule) {
            DynamicRule dynamicRule = (DynamicRule) liquibaseRuleResult.getConfigurableRule();
            if (dynamicRule.getParameters() != null) {
                getParameters().addAll(dynamicRule.getParameters());
            }

            String unexpandedChainedCheckLogical = ChecksRunJsonOutputHelper.getLogicConditional(liquibaseRuleResult);
            if (null != unexpandedChainedCheckLogical && !unexpandedChainedCheckLogical.isEmpty()) {
                // Validity covers all executions of the result, while the tagged results below
                // come only from the execution passed in.
                boolean validChain = liquibaseRuleResult.getExecutions().stream()
                        .allMatch(RuleIteration::isValidChain);
                setValidChain(validChain);

                String expandedLogical = AbstractChainedChecksRule.expandChainedChecks(unexpandedChainedCheckLogical,
                        dynamicRule, checkSettingsConfig);
                setExpandedChainedCheck(expandedLogical);

                String logicalResults = getExpandedLogicalResults(expandedLogical, execution, validChain);
                setChainedCheckResults(logicalResults);
            }
        }
    }
}
