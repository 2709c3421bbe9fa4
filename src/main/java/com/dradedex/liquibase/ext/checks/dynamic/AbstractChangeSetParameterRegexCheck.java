package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.OperatorEnum;
import com.dradedex.liquibase.ext.checks.config.cli.RegexGetter;
import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseDynamicForecastRule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import liquibase.changelog.ChangeSet;
import liquibase.structure.DatabaseObject;
import liquibase.util.StringUtil;

/**
 * Requires a multi-valued changeset parameter (contexts, labels) to satisfy OPERATOR and
 * SEARCH_STRING. A changeset passes when any single value matches, or when the parameter as written
 * in the changelog (e.g. "dev and !prod") matches; names are compared ignoring case, as Liquibase
 * does for contexts and labels (it keeps them in lower case), with REGEXP too.
 */
public abstract class AbstractChangeSetParameterRegexCheck extends AbstractLiquibaseDynamicForecastRule {

    /**
     * @param parameter    the changeset's parameter as written in the changelog
     * @param operator     the configured operator
     * @param searchString the configured search string
     * @return the failure message
     */
    public abstract String getErrorMessage(String parameter, OperatorEnum operator, String searchString);

    /**
     * @return the individual values of the parameter on the changeset; empty when there are none
     */
    public abstract Set<String> getChangeSetParameters(ChangeSet changeSet);

    /**
     * @return the parameter as written in the changelog, if any
     */
    public abstract Optional<String> getAssembledChangeSetParameters(ChangeSet changeSet);

    /**
     * @return the plural name of the parameter, e.g. "Contexts"
     */
    public abstract String getSimpleName();

    @Override
    public List<ScopeEnum> getScope() {
        // Only changesets are evaluated; the database-object form throws.
        return Collections.singletonList(ScopeEnum.CHANGELOG);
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
    public boolean internalEvaluate(ChangeSet changeSet, DynamicRule dynamicRule) {
        OperatorEnum operator = dynamicRule.getEnumParameterValue(DynamicRuleParameterEnum.OPERATOR, OperatorEnum.class);
        // The cast assumes SEARCH_STRING is held as a String.
        String searchString = (String) dynamicRule.getParameterValue(DynamicRuleParameterEnum.SEARCH_STRING);
        // Liquibase lower-cases label names, so an expression such as "^JIRA-\d+$" must ignore case to match.
        String search = operator == OperatorEnum.REGEXP ? "(?i)" + searchString : searchString;

        // Blank text is dropped, so a changeset without the parameter never matches on "" and is
        // reported with the placeholder.
        Optional<String> assembled = getAssembledChangeSetParameters(changeSet)
                .filter(StringUtil::isNotEmpty);
        // Passes when any single value or the whole written expression matches. Example: CONTAINS
        // "dev" passes on "dev and !prod" by both routes, while EQUALS "dev" passes only on the
        // value "dev". Non-REGEXP operators lower both sides; REGEXP relies on the (?i) prefix
        // instead.
        boolean matched = getChangeSetParameters(changeSet).stream()
                .anyMatch(parameter -> operator.matches(search, parameter, false))
                || assembled.map(parameter -> operator.matches(search, parameter, false)).orElse(false);

        if (!matched) {
            // The message shows the expression as written; with no parameter it shows e.g. "<no
            // contexts>" for the simple name "Contexts".
            String parameter = assembled.orElse("<no " + getSimpleName().toLowerCase() + ">");
            // The configured string is reported without the added (?i) flag.
            addFailureRuleIteration(changeSet, getErrorMessage(parameter, operator, searchString), dynamicRule);
        }
        return returnAtEndOfRule(changeSet, dynamicRule);
    }

    @Override
    public boolean internalEvaluate(DatabaseObject databaseObject, DynamicRule dynamicRule) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<RuleParameter<?>> getParameters() {
        return Arrays.asList(
                new RuleParameter<>(DynamicRuleParameterEnum.OPERATOR),
                // Only a REGEXP search string has to be a valid expression; for the other operators it
                // only has to be non-empty.
                new RuleParameter<>(DynamicRuleParameterEnum.SEARCH_STRING,
                        (value, newParameterValues) -> {
                            // Reads OPERATOR from the values entered so far; it may be held as the
                            // enum or as its name.
                            Object operator = newParameterValues.stream()
                                    .filter(pv -> pv.getParameterAsEnum() == DynamicRuleParameterEnum.OPERATOR)
                                    .map(DynamicRuleParameter::getValue)
                                    .findFirst()
                                    .orElse(null);
                            // When no operator has been entered yet, the string only has to be
                            // non-empty.
                            if (operator == OperatorEnum.REGEXP || OperatorEnum.REGEXP.name().equals(operator)) {
                                return new RegexGetter().validate(value);
                            }
                            if (StringUtil.isEmpty(value)) {
                                throw new IllegalArgumentException("The search string is empty or contains invalid characters.");
                            }
                            return true;
                        },
                        null)
        );
    }
}
