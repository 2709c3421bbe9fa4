/*
 * Pairs a rule with one configuration so that runs can be recorded in sets, such as the executed
 * rules of a check result; one rule with two configurations gives two distinct entries.
 */
package com.dradedex.liquibase.ext.rules.core;

import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;
import com.dradedex.liquibase.ext.rules.api.Rule;

import java.util.Objects;

/**
 * A rule implementation together with the configuration it was run (or skipped) with.
 */
public class RuleCombination {

    public final Rule rule;
    /**
     * May be null; readers of executed rules skip entries without a configuration.
     */
    public final AbstractConfigurableRule configurableRule;

    public RuleCombination(Rule rule, AbstractConfigurableRule configurableRule) {
        this.rule = rule;
        this.configurableRule = configurableRule;
    }

    public Rule getRule() {
        return rule;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RuleCombination that = (RuleCombination) o;
        // Objects.equals lets two null configurations match, so each null-configured pairing is
        // counted once.
        return Objects.equals(rule, that.rule) && Objects.equals(configurableRule, that.configurableRule);
    }

    @Override
    public int hashCode() {
        return Objects.hash(rule, configurableRule);
    }
}
