package com.dradedex.liquibase.ext.rules.core;

import com.dradedex.liquibase.ext.rules.api.Facts;
import com.dradedex.liquibase.ext.rules.api.Rule;
import com.dradedex.liquibase.ext.rules.api.RuleListener;
import com.dradedex.liquibase.ext.rules.api.Rules;
import com.dradedex.liquibase.ext.rules.api.RulesEngineListener;
import com.dradedex.liquibase.ext.rules.api.RulesEngineParameters;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base class of the rules engines: holds the engine parameters and the listeners notified around
 * each rule and around the whole run.
 */
public abstract class AbstractRulesEngine {

    protected RulesEngineParameters parameters;
    protected List<RuleListener> ruleListeners;
    protected List<RulesEngineListener> rulesEngineListeners;

    protected AbstractRulesEngine() {
        // With new parameters, the threshold is Integer.MAX_VALUE and every skip flag is off, so a
        // subclass that changes nothing has no rule skipped by them.
        this.parameters = new RulesEngineParameters();
        // The listener lists start empty rather than null, so they can be iterated and added to
        // without a null check.
        this.ruleListeners = new ArrayList<>();
        this.rulesEngineListeners = new ArrayList<>();
    }

    /**
     * Fires all registered rules on the given facts.
     *
     * @param rules rules to fire
     * @param facts facts to fire the rules on
     */
    public abstract void fire(Rules rules, Facts facts);

    /**
     * Evaluates the rules without executing them.
     *
     * @param rules rules to check
     * @param facts facts to check the rules against
     * @return the evaluation result of each rule that was evaluated
     */
    public abstract Map<Rule, Boolean> check(Rules rules, Facts facts);
}
