package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.ChangesetAttributes;
import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.cli.StringEnumListGetter;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseDynamicForecastRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import liquibase.changelog.ChangeSet;
import liquibase.structure.DatabaseObject;

/**
 * Compares the changeset attributes named in ATTRIBUTE with the value in SEARCH_STRING; every
 * attribute that fails the subclass's {@link #equalityCheck(String, String)} is reported in one
 * failure for the changeset.
 */
public abstract class AbstractChangesetAttributesRule extends AbstractLiquibaseDynamicForecastRule {

    /**
     * @param changesetAttribute the attribute's value on the changeset (never null)
     * @param searchString       the configured value
     * @return true if the attribute has the required value
     */
    protected abstract boolean equalityCheck(String changesetAttribute, String searchString);

    /**
     * Receives all failing attributes of one changeset at once.
     */
    protected abstract String getFailureMessage(List<ChangesetAttributes> wrongAttributes, String searchString);

    /**
     * @return the type of value the rule checks for: String.class accepts every attribute and any
     * pattern, Boolean.class accepts only true/false attributes and the values true or false
     */
    public abstract Class<?> getPermittedType();

    /**
     * @return true if ATTRIBUTE may name more than one attribute
     */
    public abstract boolean allowMultipleAttributes();

    @Override
    public List<ScopeEnum> getScope() {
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
        // A true/false value may have been read from the settings file as a Boolean.
        String searchString = Objects.toString(dynamicRule.getParameterValue(DynamicRuleParameterEnum.SEARCH_STRING), null);
        // Split with the same flag used during validation, so evaluation reads ATTRIBUTE the same
        // way it was checked at entry.
        List<ChangesetAttributes> attributes = StringEnumListGetter.split(
                (String) dynamicRule.getParameterValue(DynamicRuleParameterEnum.ATTRIBUTE),
                ChangesetAttributes.class,
                true);

        List<ChangesetAttributes> wrongAttributes = new ArrayList<>();
        // Every attribute is checked before reporting, so one failure lists all wrong attributes
        // in ATTRIBUTE order.
        for (ChangesetAttributes attribute : attributes) {
            // searchString is null when SEARCH_STRING has no value.
            if (!equalityCheck(attribute.getValue(changeSet), searchString)) {
                wrongAttributes.add(attribute);
            }
        }
        // Nothing is recorded when every attribute matches or ATTRIBUTE names none.
        if (!wrongAttributes.isEmpty()) {
            addFailureRuleIteration(changeSet, getFailureMessage(wrongAttributes, searchString), dynamicRule);
        }
        return returnAtEndOfRule(changeSet, dynamicRule);
    }

    @Override
    public boolean internalEvaluate(DatabaseObject databaseObject, DynamicRule dynamicRule) {
        // Only changesets are evaluated; the scope is CHANGELOG.
        throw new UnsupportedOperationException();
    }

    @Override
    public List<RuleParameter<?>> getParameters() {
        return Arrays.asList(
                new RuleParameter<>(DynamicRuleParameterEnum.ATTRIBUTE,
                        (value, newParameterValues) -> validateAttributes(value),
                        null),
                new RuleParameter<>(DynamicRuleParameterEnum.SEARCH_STRING,
                        (value, newParameterValues) -> validateSearchString(value),
                        null)
        );
    }

    private Boolean validateAttributes(String value) {
        List<ChangesetAttributes> attributes = StringEnumListGetter.split(value, ChangesetAttributes.class, true);
        // Enforced only at entry; evaluation loops over any number of attributes.
        if (!allowMultipleAttributes() && attributes.size() > 1) {
            throw new IllegalArgumentException("Only one attribute can be checked by this rule.");
        }
        for (ChangesetAttributes attribute : attributes) {
            // A String rule accepts any attribute; otherwise the attribute's type must equal the
            // permitted type exactly, so a Boolean rule rejects a String attribute.
            if (getPermittedType() != String.class && getPermittedType() != attribute.getType()) {
                throw new IllegalArgumentException("The attribute '" + attribute + "' cannot be checked by this rule, it is not a "
                        + getPermittedType().getSimpleName().toLowerCase() + " attribute.");
            }
        }
        return true;
    }

    private Boolean validateSearchString(String value) {
        // Only lower-case "true" or "false" passes, so "True" is rejected. This matches the text
        // that Objects.toString produces for a Boolean read from the settings file.
        if (getPermittedType() == Boolean.class && !("true".equals(value) || "false".equals(value))) {
            throw new IllegalArgumentException("The value must be true or false.");
        }
        return true;
    }
}
