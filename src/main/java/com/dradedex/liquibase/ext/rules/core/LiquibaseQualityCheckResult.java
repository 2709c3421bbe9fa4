package com.dradedex.liquibase.ext.rules.core;

import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Everything the checks run recorded for one changeset or one database object: the result of each
 * rule and the rule configurations that were run on it.
 */
public class LiquibaseQualityCheckResult {

    private final List<LiquibaseRuleResult> ruleResults = new ArrayList<>();
    private final Set<RuleCombination> executedRules = new LinkedHashSet<>();

    public void addResults(List<LiquibaseRuleResult> results) {
        // Appends as given; unlike executedRules, duplicates are kept.
        ruleResults.addAll(results);
    }

    public void addExecutedRules(Set<RuleCombination> rules) {
        // A combination equal to one already held, meaning the same rule and the same
        // configuration, is not added again. First-added order is kept.
        executedRules.addAll(rules);
    }

    /**
     * Mutable and returned directly.
     */
    public List<LiquibaseRuleResult> getRuleResults() {
        return ruleResults;
    }

    public Set<RuleCombination> getExecutedRules() {
        return executedRules;
    }

    /**
     * @return the executed rules configured in the given checks settings file
     */
    public Set<RuleCombination> getExecutedRules(String checkSettingsConfigFilename) {
        // Combinations without a configuration never match any filename.
        return executedRules.stream()
                .filter(rc -> rc.configurableRule != null && rc.configurableRule.checkSettingsConfigFilenameMatches(checkSettingsConfigFilename))
                .collect(Collectors.toCollection(LinkedHashSet::new));
    }

    /**
     * @return the rule configurations that ran or reported a result here, each once, executed ones first
     */
    public List<AbstractConfigurableRule> getConfigurableRules() {
        // The set keeps a configuration that was both executed and reported only once, at its
        // executed position. Combinations and results without a configuration are left out.
        Set<AbstractConfigurableRule> configurableRules = new LinkedHashSet<>();
        for (RuleCombination executedRule : executedRules) {
            if (executedRule.configurableRule != null) {
                configurableRules.add(executedRule.configurableRule);
            }
        }
        for (LiquibaseRuleResult ruleResult : ruleResults) {
            if (ruleResult.getConfigurableRule() != null) {
                configurableRules.add(ruleResult.getConfigurableRule());
            }
        }
        return new ArrayList<>(configurableRules);
    }

    /**
     * @return short names of the checks that could not look at this changeset because its SQL did not parse
     */
    public Set<String> getRuleNamesSkippedDueToUnparseableSql() {
        // Collected into a set, so a rule with several parse-failing results is named once.
        return ruleResults.stream()
                .filter(LiquibaseRuleResult::hasSqlParseFailures)
                .map(rr -> rr.getRuleShortName(false))
                .collect(Collectors.toCollection(LinkedHashSet::new));
    }
}
