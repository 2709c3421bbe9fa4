/*
 * Specializes the generic engine for changelog scope by reading each rule's per-changeset result
 * map. A rule whose scopes exclude CHANGELOG is not run and is recorded in
 * skippedBecauseOfScopeAll. A check that times out gets a TIMEOUT failure iteration against one
 * changeset chosen from the rule's earlier results or from the facts.
 */
package com.dradedex.liquibase.ext.rules.core;

import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;
import com.dradedex.liquibase.ext.rules.api.FactEnum;
import com.dradedex.liquibase.ext.rules.api.Facts;
import com.dradedex.liquibase.ext.rules.api.Rule;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import liquibase.Scope;
import liquibase.changelog.ChangeSet;

public class ChangesetQualityChecksRulesEngine extends QualityChecksRulesEngine<ChangeSet> {

    public ChangesetQualityChecksRulesEngine(final List<AbstractConfigurableRule> rules) {
        super(rules);
    }

    @Override
    public Map<ChangeSet, LiquibaseRuleResult> getRuleResults(final Rule rule) {
        return rule.getResults();
    }

    @Override
    public boolean shouldBeEvaluated(final Rule rule, final Facts facts) {
        // When the chain's checks were skipped, no rule runs and nothing is added to
        // skippedBecauseOfScopeAll.
        if (hasSkippedChecksForChain(facts)) {
            return false;
        }

        if (rule.getScope().contains(getScope())) {
            return super.shouldBeEvaluated(rule, facts);
        }

        // The configured rule comes from the INSTANCE_SETTINGS fact and is stored as both key and
        // single list element.
        final AbstractConfigurableRule configurableRule = new FactsAccessor<AbstractConfigurableRule>().getFact(FactEnum.INSTANCE_SETTINGS.toString(), facts);
        skippedBecauseOfScopeAll.put(configurableRule, Collections.singletonList(configurableRule));

        return false;
    }

    @Override
    public ScopeEnum getScope() {
        return ScopeEnum.CHANGELOG;
    }

    @Override
    protected void recordTimeout(Rule rule,
                                 AbstractConfigurableRule ruleConfiguration,
                                 Facts facts,
                                 String message) {
        if (rule instanceof AbstractLiquibaseRule abstractRule) {
            ChangeSet target = pickAttributionTarget(abstractRule, facts);
            // With no changeset to attach to, the timeout is only logged.
            if (target == null) {
                Scope.getCurrentScope().getLog(this.getClass()).warning("Timed-out check '" + rule.getName() + "' had no changeset to attribute to; no triggered iteration was recorded.");
                return;
            }
            abstractRule.addFailureRuleIteration(target, message, RuleIteration.FailureReason.TIMEOUT, ruleConfiguration);
        } else {
            Scope.getCurrentScope().getLog(this.getClass()).warning("Cannot record timeout for non-AbstractLiquibaseRule '" + rule.getName() + "'");
        }
    }

    private ChangeSet pickAttributionTarget(AbstractLiquibaseRule rule, Facts facts) {
        Map<ChangeSet, LiquibaseRuleResult> touched = rule.getResults();
        // Iterates the rule's insertion-ordered map to its last key, which is the changeset added
        // most recently. If that key is null, the code falls through to the facts.
        if (touched != null && !touched.isEmpty()) {
            // Use the most recently recorded changeset of this rule
            ChangeSet last = null;
            for (ChangeSet key : touched.keySet()) {
                last = key;
            }
            if (last != null) {
                return last;
            }
        }
        // If rule hadn't previously encountered a changeset, fall back to the first changeset from facts.
        // Or maybe there were 0 changesets to begin with.
        List<ChangeSet> changeSets = new FactsAccessor<List<ChangeSet>>().getFact(FactEnum.CHANGESETS.toString(), facts);
        // A missing or empty CHANGESETS fact yields null, which recordTimeout logs as a warning.
        if (changeSets != null && !changeSets.isEmpty()) {
            return changeSets.get(0);
        }
        return null;
    }
}
