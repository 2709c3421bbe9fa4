/*
 * Base class for checks that compare a configured changetype's attributes with values the user
 * supplied. Each subclass maps every supported changetype key to a list of attribute parameters,
 * each paired with a getter that reads that attribute from a Change. The evaluate method picks out
 * changes of the configured type and treats the identifier attributes as a filter. For changes
 * that pass the filter it records a failure for each other attribute that does not match. The same
 * mapping also drives the parameter list shown to users, its validation, and the lookup of
 * secondary parameters.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.config.ChangeType;
import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.cli.StringListGetter;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseDynamicForecastRule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiPredicate;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import liquibase.Scope;
import liquibase.change.Change;
import liquibase.changelog.ChangeSet;
import liquibase.database.Database;
import liquibase.structure.DatabaseObject;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.Value;
import lombok.experimental.NonFinal;

@NoArgsConstructor
public abstract class AbstractChangetypeAttributesCheck<T> extends AbstractLiquibaseDynamicForecastRule {

    @Value
    @NonFinal
    @AllArgsConstructor
    public static class RuleParameterWithGetter {

        RuleParameter<?> ruleParameter;
        Function<Change, Object> getter;
        /**
         * Identifier attributes only decide whether a change is checked at all; they never produce
         * a failure themselves.
         */
        boolean isIdentifier;
        BiPredicate<Object, Object> customEqualityCheck;

        public RuleParameterWithGetter(RuleParameter<?> ruleParameter, Function<Change, Object> getter) {
            this(ruleParameter, getter, false);
        }

        /**
         * isEquals falls back to its built-in type-based comparison when customEqualityCheck is
         * null.
         */
        public RuleParameterWithGetter(RuleParameter<?> ruleParameter, Function<Change, Object> getter, boolean isIdentifier) {
            this.ruleParameter = ruleParameter;
            this.getter = getter;
            this.isIdentifier = isIdentifier;
            this.customEqualityCheck = null;
        }
    }

    @SuppressWarnings("unchecked")
    abstract Map<T, List<RuleParameterWithGetter>> getSecondaryParameters();

    /**
     * Generic method to evaluate a list of changes for an attribute match.
     *
     * @param changeSet   Used for object info
     * @param changes     List of changes to evaluate
     * @param dynamicRule Used for attribute names and entered values
     * @param isRollback  Recorded in forecast reports
     * @return Whether the evaluation passed or failed
     */
    @SuppressWarnings("unchecked")
    protected final boolean internalEvaluate(ChangeSet changeSet, List<Change> changes, DynamicRule dynamicRule, boolean isRollback) {
        // The configured changetype decides both which changes are examined, through its class,
        // and which attribute list is used, through the map key.
        ChangeType matchingChangeType = getChangeTypeParameterValue(dynamicRule);
        for (Change change : changes) {
            Class<?> clazz = matchingChangeType.getClazz();
            // isAssignableFrom also accepts subclasses of the configured change class.
            if (clazz.isAssignableFrom(change.getClass())) {
                Scope.getCurrentScope().getLog(this.getClass()).fine("Checking " + change + " in " + changeSet + " because type matches");
                // The map key type is T, so the ChangeType is cast to look the list up.
                List<RuleParameterWithGetter> secondaryParameters = getSecondaryParameters().get((T) matchingChangeType);
                // When the list has no identifier attributes, allMatch on an empty stream is true,
                // so every change of the type is checked.
                boolean allIdentifiersMatch = secondaryParameters.stream()
                        .filter(RuleParameterWithGetter::isIdentifier)
                        .allMatch(rpwg -> isEquals(dynamicRule, change, rpwg));
                if (allIdentifiersMatch) {
                    Scope.getCurrentScope().getLog(this.getClass())
                            .fine("All identifiers match in " + change + " in " + changeSet);
                    // Each non-identifier attribute that fails to match adds one failure, so one
                    // change can add several failures.
                    secondaryParameters.stream()
                            .filter(ruleParameterWithGetter -> !ruleParameterWithGetter.isIdentifier())
                            .filter(rpwg -> !isEquals(dynamicRule, change, rpwg))
                            .forEach(rpwg -> addFailureRuleIteration(changeSet,
                                    "The " + getDatabaseDisplayName() + " changetype '"+ matchingChangeType.getName() +
                                            "' attribute '" +
                                            rpwg.getRuleParameter().getParameter()
                                            + "' does not match the required pattern: '" +
                                            dynamicRule.getParameterValue(rpwg.getRuleParameter().getParameter()) + "'",
                                    dynamicRule, isRollback));
                } else {
                    Scope.getCurrentScope().getLog(this.getClass())
                            .fine("Change " + change + " does not match the identifiers specified in the check " +
                                    dynamicRule.getShortName());
                }
            } else {
                Scope.getCurrentScope().getLog(this.getClass())
                        .fine("Change " + change + " in " + changeSet + " is not checked by " + this.getShortName()
                                + " because its type is " + change.getClass().getName() + " and the expected type is "
                                + clazz.getName());
            }
        }

        // The final pass or fail comes from returnAtEndOfRule, working from the failures recorded
        // above.
        return returnAtEndOfRule(changeSet, dynamicRule, isRollback);
    }

    /**
     * Gets the changetype parameter value
     *
     * @param dynamicRule Used for attribute name and entered value
     * @return changeType parameter value
     */
    protected abstract ChangeType getChangeTypeParameterValue(DynamicRule dynamicRule);

    /**
     * Gets the changetype parameter
     *
     * @return changeType parameter
     */
    protected abstract DynamicRuleParameterEnum getChangeTypeParameter();

    /**
     * Used to populate the check description
     *
     * @return Database display name
     */
    protected abstract String getDatabaseDisplayName();

    /**
     * Determine whether the attribute value matches the value supplied by the user.
     * This method also handles string lists by checking if the attribute
     * contains all the particular values supplied.  Also supports regex pattern matching.
     *
     * @param dynamicRule Used for the matching attribute value
     * @param change      Used to retrieve the attribute value
     * @param rpwg        Used to retrieve the parameter, the getter lambda for retrieving the attribute, and an optional custom equality check
     * @return True if the attributes match, false if not
     */
    @SuppressWarnings("unchecked")
    private static boolean isEquals(DynamicRule dynamicRule, Change change, RuleParameterWithGetter rpwg) {
        // A null expected value means the user set no value for this attribute, so it matches
        // anything and returns true before any getter result is used.
        Object changeValue = rpwg.getGetter().apply(change);
        Object expectedValue = dynamicRule.getParameterValue(rpwg.getRuleParameter().getParameter());
        BiPredicate<Object, Object> customEqualityCheck = rpwg.getCustomEqualityCheck();
        if (expectedValue == null) {
            return true;
        } else if (customEqualityCheck != null) {
            return customEqualityCheck.test(changeValue, expectedValue);
        } else if (changeValue instanceof List) {
            // Each expected entry is compiled as a case-insensitive regex and must fully match at
            // least one element of the attribute list. For example, the entries a.* and b must
            // each find a match among the change's values.
            List<String> split = StringListGetter.split(String.valueOf(expectedValue));
            return split.stream().allMatch(desired ->
                    ((List<?>) changeValue).stream().anyMatch(nka -> Pattern.compile(desired, Pattern.CASE_INSENSITIVE).matcher((String) nka).matches()));
        } else if (changeValue instanceof Long) {
            // The expected value is parsed as a Long, so text that is not numeric throws
            // NumberFormatException.
            return Objects.equals(changeValue, Long.valueOf(String.valueOf(expectedValue)));
        } else if (changeValue instanceof String) {
            // The expected value is a case-sensitive regex that must match the whole trimmed
            // attribute text, not just part of it.
            return Pattern.compile(String.valueOf(expectedValue)).matcher(String.valueOf(changeValue).trim()).matches();
        } else {
            return Objects.equals(changeValue, expectedValue);
        }
    }

    /**
     * Searches the attribute lists of every changetype, flattened into one list, and returns the
     * first rule parameter whose enum is the same as the given parameter's. Returns null when
     * there is none.
     */
    public RuleParameter<?> getSecondaryRuleParameterFromDynamicRuleParameter(DynamicRuleParameter drp) {
        List<RuleParameterWithGetter> allRuleParameters = getSecondaryParameters().entrySet().stream()
                .flatMap(entry -> entry.getValue().stream())
                .toList();

        Optional<RuleParameterWithGetter> optional = allRuleParameters.stream()
                .filter(rwpg -> rwpg.getRuleParameter().getParameter() == drp.getParameterAsEnum())
                .findFirst();

        return optional.map(RuleParameterWithGetter::getRuleParameter).orElse(null);
    }

    @Override
    public boolean internalEvaluate(ChangeSet changeSet, DynamicRule dynamicRule) {
        return internalEvaluate(changeSet, changeSet.getChanges(), dynamicRule, false);
    }

    @Override
    public boolean internalRollbackEvaluate(ChangeSet changeSet, List<Change> changes, Database database, DynamicRule dr) {
        // Reads the change set's own rollback changes and marks any failures as rollback failures.
        return internalEvaluate(changeSet, changeSet.getRollback().getChanges(), dr, true);
    }

    @Override
    public boolean internalEvaluate(DatabaseObject databaseObject, DynamicRule dynamicRule) {
        return false;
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
        return "This check triggers when " + getDatabaseDisplayName() + " changetype attributes do not match " +
                "the user-supplied string or regex pattern.";
    }

    /**
     * Requires the changetype parameter to be among the new values and throws
     * NoSuchElementException otherwise. Its value is then used as the key that selects which
     * attribute parameters the user is asked for.
     */
    @Override
    public List<RuleParameter<?>> generateSecondaryParameters(List<DynamicRuleParameter> newParameterValues) {
        Optional<DynamicRuleParameter> optional = newParameterValues.stream()
                .filter(drp -> drp.getParameterAsEnum().equals(getChangeTypeParameter()))
                .findFirst();

        DynamicRuleParameter changeTypeParam = optional.isPresent() ? optional.get() : null;
        if (changeTypeParam == null) {
            throw new NoSuchElementException("No element '" + getChangeTypeParameter().description + "' found");
        }

        // The lookup uses the raw parameter value, so that value must equal a key of the
        // secondary-parameter map.
        return getSecondaryParameters().get(changeTypeParam.getValue())
                .stream()
                .map(RuleParameterWithGetter::getRuleParameter)
                .collect(Collectors.toList());
    }

    @Override
    public List<ScopeEnum> getScope() {
        return Collections.singletonList(ScopeEnum.CHANGELOG);
    }

    @Override
    public List<RuleParameter<?>> getParameters() {
        // Exposes exactly one top-level parameter, the changetype. Its validator rejects any value
        // that is not a key of the secondary-parameter map, and getOptions lists those keys.
        return Arrays.asList(new RuleParameter<ChangeType>(getChangeTypeParameter(), (value, existingValues) -> {
            if (!getSecondaryParameters().containsKey(value)) {
                throw new IllegalArgumentException("This check does not currently support " + value);
            }
            return true;
        }, null) {
            @Override
            public String getOptions() {
                return DynamicRuleParameterEnum.enumOptionsToString(AbstractChangetypeAttributesCheck.this.getSecondaryParameters().keySet().toArray(new Enum[0]));
            }
        });
    }
}
