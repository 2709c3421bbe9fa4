/*
 * Specializes the generic quality-checks engine for database objects. Results are read from each
 * rule's database results map, and a rule runs only when the chain has no skipped checks, the
 * parent engine accepts it and the rule's scope includes DATABASE. On timeout, a TIMEOUT failure
 * is attached to the last object the rule had results for.
 */
package com.dradedex.liquibase.ext.rules.core;

import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;
import com.dradedex.liquibase.ext.rules.api.Facts;
import com.dradedex.liquibase.ext.rules.api.Rule;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;

import java.util.List;
import java.util.Map;

import liquibase.Scope;
import liquibase.structure.DatabaseObject;

public class DatabaseQualityChecksRulesEngine extends QualityChecksRulesEngine<DatabaseObject> {

    public DatabaseQualityChecksRulesEngine(List<AbstractConfigurableRule> rules) {
        super(rules);
    }

    @Override
    public Map<DatabaseObject, LiquibaseRuleResult> getRuleResults(Rule rule) {
        return rule.getDatabaseResults();
    }

    @Override
    public boolean shouldBeEvaluated(Rule rule, Facts facts) {
        // Skipped checks for the chain end evaluation here, before the parent's checks run.
        if (hasSkippedChecksForChain(facts)) {
            return false;
        }
        // A rule whose scope lacks DATABASE is skipped even if the parent engine would run it.
        return super.shouldBeEvaluated(rule, facts) && rule.getScope().contains(getScope());
    }

    @Override
    public ScopeEnum getScope() {
        return ScopeEnum.DATABASE;
    }

    /**
     * Attach a timeout iteration to the rule, targeted at the DatabaseObject
     * the check touched most recently.
     *
     * If the check timed out before touching anything, no iteration is
     * recorded and a warning is logged instead.
     */
    @Override
    protected void recordTimeout(Rule rule, AbstractConfigurableRule ruleConfiguration, Facts facts, String message) {
        if (!(rule instanceof AbstractLiquibaseRule)) {
            Scope.getCurrentScope().getLog(getClass()).warning(
                    "Cannot record timeout for non-AbstractLiquibaseRule '" + rule.getName() + "'");
            return;
        }
        AbstractLiquibaseRule abstractRule = (AbstractLiquibaseRule) rule;
        // The target comes from the same map that getRuleResults returns, so the timeout lands on
        // an object already carrying results.
        DatabaseObject target = pickAttributionTarget(abstractRule);
        if (target == null) {
            Scope.getCurrentScope().getLog(getClass()).warning(
                    "Timed-out check '" + rule.getName() + "' had not yet touched any database object; "
                    + "no triggered iteration was recorded.");
            return;
        }
        // A TIMEOUT iteration makes that result's severity TIMEOUT, outranking every configured
        // severity.
        abstractRule.addFailureRuleIteration(target, message,
                RuleIteration.FailureReason.TIMEOUT, ruleConfiguration);
    }

    private DatabaseObject pickAttributionTarget(AbstractLiquibaseRule rule) {
        Map<DatabaseObject, LiquibaseRuleResult> touched = rule.getDatabaseResults();
        // Null or empty means nothing was touched, and recordTimeout then only logs.
        if (touched == null || touched.isEmpty()) {
            return null;
        }
        // The last key in the map's iteration order is taken as the most
        // recently touched object.
        DatabaseObject last = null;
        // A single entry yields that entry.
        for (DatabaseObject obj : touched.keySet()) {
            last = obj;
        }
        return last;
    }
}
