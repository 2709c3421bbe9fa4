/*
 * Defines a chained-checks rule, which runs in changelog and database scope and whose evaluation
 * hooks both return true. Its work is validating the logic-conditional parameter. The validator
 * pulls the check names out of the expression and rejects names unknown to the loaded check
 * settings. It then rejects checks whose scopes do not overlap. Finally it runs the expression
 * once with every check set to true.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.CheckSettingsConfig;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;
import com.dradedex.liquibase.ext.command.checks.AbstractChecksCommandStep;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractChainedChecksRule;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import liquibase.Scope;
import liquibase.changelog.ChangeSet;
import liquibase.structure.DatabaseObject;
import liquibase.util.StringUtil;

public class ChainedChecksTemplate extends AbstractChainedChecksRule {

    /**
     * The placeholder names in angle brackets are part of the template text; this string is handed
     * to the MESSAGE parameter.
     */
    private static final String MESSAGE_TEMPLATE = "The conditions in '<chained checks shortname>' were met"
            + " for '<logic conditional>'.  The chained checks include <checknames>.";

    @Override
    public List<ScopeEnum> getScope() {
        return Arrays.asList(ScopeEnum.CHANGELOG, ScopeEnum.DATABASE);
    }

    @Override
    public List<String> getTags() {
        return Collections.emptyList();
    }

    @Override
    public String getMinLiquibaseVersion() {
        return null;
    }

    @Override
    public String getMaxLiquibaseVersion() {
        return null;
    }

    @Override
    public String getDescription() {
        return "Enables checking complex or multi-part policy conditions by combining or chaining multiple Policy Checks with logical operators,"
                + " allowing you to create sophisticated rules based on combinations of simpler factors, like changeset attributes, SQL content, label content, etc"
                + " to match nuanced organizational requirements.";
    }

    @Override
    public String getCategory() {
        return "Advanced Policies";
    }

    @Override
    public String getShortName() {
        return "ChainedChecksTemplate";
    }

    @Override
    public boolean internalEvaluate(ChangeSet changeSet, DynamicRule rule) {
        return true;
    }

    @Override
    public boolean internalEvaluate(DatabaseObject databaseObject, DynamicRule dynamicRule) {
        return true;
    }

    @Override
    public int getPriority() {
        return 515;
    }

    @Override
    public List<RuleParameter<?>> getParameters() {
        // Only the logic-conditional parameter is wired to a validator; the message parameter gets
        // no validator and is given MESSAGE_TEMPLATE instead.
        return Arrays.asList(
                new RuleParameter<>(DynamicRuleParameterEnum.LOGIC_CONDITIONAL,
                        ChainedChecksTemplate::validateLogicConditional,
                        null,
                        null,
                        false),
                new RuleParameter<>(DynamicRuleParameterEnum.MESSAGE,
                        null,
                        null,
                        MESSAGE_TEMPLATE,
                        false));
    }

    private static Boolean validateLogicConditional(String value,
            List<DynamicRuleParameter> parameters) {
        // Verify config loaded
        CheckSettingsConfig csc = Scope.getCurrentScope().get("checkSettingsConfig",
                CheckSettingsConfig.class);
        // With no settings in scope, nothing is validated, not even the expression syntax, and the
        // value is accepted.
        if (csc == null) {
            Scope.getCurrentScope()
                    .getLog(ChainedChecksTemplate.class)
                    .warning("Unable to obtain CheckSettingsConfig for validation");
            return true; // Can't validate, assume OK
        }

        // Collect checks
        List<String> missing = new ArrayList<>();
        List<String> checks = DynamicRule.determineChecksFromConditional(value);
        Map<String, List<ScopeEnum>> scopesMap = new HashMap<>();
        checks.forEach(c -> {
            // A name absent from the settings is reported as missing. A name that is present but
            // whose rule lookup throws is silently left out of scopesMap, so it takes no part in
            // the scope comparison.
            if (csc.getRuleByShortName(c) == null) {
                missing.add(c);
            }
            else {
                try {
                    AbstractLiquibaseRule r = AbstractChecksCommandStep.findRuleByShortName(c);
                    List<ScopeEnum> scopes = r.getScope();
                    scopesMap.put(c, scopes);
                }
                catch (Exception ignored) {}
            }
        });

        // Check for missing first
        if (!missing.isEmpty()) {
            // All missing names are reported together before any scope check. For example, missing
            // [A, B] gives "Checks 'A,B' do not exist".
            if (missing.size() == 1) {
                Scope.getCurrentScope().getUI().sendMessage(String.format(
                        "Check '%s' does not exist", missing.get(0)));
            }
            else {
                Scope.getCurrentScope().getUI().sendMessage(String.format(
                        "Checks '%s' do not exist", StringUtil.join(missing, ",")));
            }
            return false;
        }

        // Then check scope mismatch
        AtomicReference<Boolean> anyMatch = new AtomicReference<>(true);
        AtomicReference<List<ScopeEnum>> firstScopes = new AtomicReference<>(new ArrayList<>());
        // Iteration follows HashMap order. Each later check is compared only against the first
        // entry's scopes, not pairwise, and once a comparison fails the flag stays false. An entry
        // with an empty scope list leaves firstScopes empty, so the next entry takes its place.
        // Example: A with [CHANGELOG] and B with [DATABASE] share no scope, so the flag becomes
        // false.
        scopesMap.forEach((k, v) -> {
            if (firstScopes.get().isEmpty()) {
                firstScopes.set(v);
            }
            else if (Boolean.TRUE.equals(anyMatch.get())) {
                anyMatch.set(firstScopes.get().stream().anyMatch(v::contains));
            }
        });
        if (Boolean.FALSE.equals(anyMatch.get())) {
            Scope.getCurrentScope().getUI().sendMessage(String.format(
                    "The expression '%s' contains checks with mixed scope, which may give you unexpected results.",
                    value));
            return false;
        }

        // Valid - run the expression with every check set to true to verify its syntax
        Map<String, Boolean> variables = new HashMap<>();
        // Check names act as variable names. A name repeated in the expression collapses into one
        // map key.
        checks.forEach(c -> variables.put(c, Boolean.TRUE));
        ChainedChecksTemplate ch = new ChainedChecksTemplate();
        // The boolean result is discarded. Any exception thrown here propagates out of the
        // validator instead of yielding false.
        ch.execute(value, variables);
        return true;
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }

}
