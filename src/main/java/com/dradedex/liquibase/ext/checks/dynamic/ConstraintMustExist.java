/*
 * Checks database tables for required constraints. For each table object handed in, the rule
 * compares the configured table name with the table's name using the chosen operator to decide
 * whether the table is in scope. It then asks each listed constraint for the table's column names
 * and looks for one that the operator matches against the configured column names. Every missing
 * constraint records a failure with a message built from the template, and a table with none
 * missing records a success. The static helpers feed the parameter definitions: they decide when
 * names are asked for and check them as patterns when REGEXP is chosen.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.config.Constraint;
import com.dradedex.liquibase.ext.checks.config.ConstraintOperatorEnum;
import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.cli.RegexGetter;
import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.cli.StringEnumListGetter;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseDynamicForecastRule;
import com.dradedex.liquibase.ext.rules.core.RuleIteration;
import com.dradedex.liquibase.ext.util.DatabaseObjectUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import liquibase.changelog.ChangeSet;
import liquibase.structure.DatabaseObject;
import liquibase.structure.core.Table;
import liquibase.util.StringUtil;

/**
 * Results are reported through the base class's iteration and result methods rather than the
 * return value, which is true on every path of the database-object overload.
 */
public class ConstraintMustExist extends AbstractLiquibaseDynamicForecastRule {

    /**
     * No tags are declared; this getter and the two version getters below return null.
     */
    @Override
    public List<String> getTags() {
        return null;
    }

    @Override
    public String getMinLiquibaseVersion() {
        return null;
    }

    @Override
    public String getMaxLiquibaseVersion() {
        return null;
    }

    /**
     * Limits the rule to database scope, which fits the change-set overload below rejecting every
     * call.
     */
    @Override
    public List<ScopeEnum> getScope() {
        return Collections.singletonList(ScopeEnum.DATABASE);
    }

    @Override
    public boolean internalEvaluate(ChangeSet changeSet, DynamicRule dynamicRule) {
        // Any call fails, because only database objects are evaluated by this rule.
        throw new UnsupportedOperationException();
    }

    /**
     * Parses the CONSTRAINT parameter string into a list of Constraint values through
     * StringEnumListGetter.split.
     */
    private List<Constraint> getConstraintParam(DynamicRule dynamicRule) {
        return StringEnumListGetter.split(
                (String) dynamicRule.getParameterValue(DynamicRuleParameterEnum.CONSTRAINT),
                Constraint.class,
                true);
    }

    @Override
    public boolean internalEvaluate(DatabaseObject databaseObject, DynamicRule dynamicRule) {
        // Non-table objects are marked not applicable and reported as handled, so no constraint
        // lookup runs on them.
        if (!(databaseObject instanceof Table)) {
            addNonApplicableRuleIteration(
                    databaseObject,
                    String.format(
                            "Object '%s' not applicable for rule '%s'",
                            databaseObject.getName(),
                            dynamicRule.getShortName()),
                    RuleIteration.FailureReason.OBJECT_TYPE_NOT_APPLICABLE,
                    dynamicRule);
            return true;
        }

        // The plain table name is used for matching, while failure messages use the fully
        // qualified name.
        String tableName = ((Table) databaseObject).getName();

        String desiredTableName =
                (String) dynamicRule.getParameterValue(DynamicRuleParameterEnum.TABLE_NAME);
        ConstraintOperatorEnum operator =
                dynamicRule.getEnumParameterValue(
                        DynamicRuleParameterEnum.CONSTRAINT_OPERATOR, ConstraintOperatorEnum.class);
        String desiredColumnName =
                (String) dynamicRule.getParameterValue(DynamicRuleParameterEnum.COLUMN_NAME);
        // Starts from the parameter's default so evaluation can continue if reading the setting
        // fails below.
        Boolean caseSensitive =
                (Boolean) DynamicRuleParameterEnum.CASE_SENSITIVE.defaultValue;
        try {
            caseSensitive = getCaseSensitiveParam(dynamicRule, operator);
        } catch (Exception e) {
            // A REGEXP operator combined with an explicit case-sensitivity value is reported as
            // unsuccessful, yet evaluation carries on with the default value set above.
            putResultUnsuccessful(
                    databaseObject,
                    "Rule is using a "
                            + ConstraintOperatorEnum.REGEXP
                            + " operator, but also has a value for the "
                            + DynamicRuleParameterEnum.CASE_SENSITIVE
                            + " param.",
                    dynamicRule);
        }

        // A null or empty table-name parameter puts every table in scope; otherwise the operator
        // decides. Tables that are out of scope record neither failure nor success.
        if (StringUtil.isEmpty(desiredTableName)
                || operator.matches(desiredTableName, tableName, caseSensitive)) {

            // An empty constraint list leaves allPass true, so the table is recorded as a success.
            List<Constraint> constraints = getConstraintParam(dynamicRule);

            boolean allPass = true; // assume all pass until one does not
            for (Constraint constraint : constraints) {
                // Column names come from the constraint itself for this table; a null set means
                // nothing was found, and the constraint counts as missing.
                Set<String> columnNames = constraint.getColumnNames((Table) databaseObject);

                // assume it does not match until it does
                boolean matchingColumnFound = false;

                if (columnNames != null) {
                    if (desiredColumnName == null) {
                        // if user didn't provide a column name to search for, then let's assume we
                        // need any column name to match
                        for (String columnName : columnNames) {
                            // With no column name configured, the operator gets a null search
                            // value, and any column it accepts satisfies the constraint.
                            if (operator.matches(null, columnName, caseSensitive)) {
                                matchingColumnFound = true;
                                break;
                            }
                        }
                    } else {
                        // if user did provide column names to search for, a match on any of the
                        // listed column names is enough
                        String[] desiredParts = desiredColumnName.split(",");
                        // The comma split does no trimming, so "id, user_id" yields "id" and "
                        // user_id" with a leading space; each part is tried against every column
                        // name.
                        for (String desiredColumn : desiredParts) {
                            for (String columnName : columnNames) {
                                if (operator.matches(
                                        desiredColumn, columnName, caseSensitive)) {
                                    matchingColumnFound = true;
                                    // The break leaves only the inner loop; the remaining desired
                                    // parts are still tried, but they cannot undo the match
                                    // already found.
                                    break;
                                }
                            }
                        }
                    }
                }

                if (!matchingColumnFound) {
                    // One failure is added per missing constraint, so a table lacking two listed
                    // constraints gets two failure iterations.
                    addFailureRuleIteration(
                            databaseObject,
                            getFailureMessage(
                                    (String)
                                            dynamicRule.getParameterValue(
                                                    DynamicRuleParameterEnum.MESSAGE),
                                    DatabaseObjectUtils.buildFullyQualifiedName(databaseObject),
                                    constraint),
                            dynamicRule);
                    allPass = false;
                }
            }

            // Success is recorded only when no constraint failed, so a table never gets both a
            // failure and a success from this loop.
            if (allPass) {
                putResultSuccessful(databaseObject, true, dynamicRule);
            }
        }

        return true;
    }

    /**
     * Fills the MESSAGE template by replacing the angle-bracketed TABLE_NAME and CONSTRAINT
     * tokens, which are built the same way as those in the default message below.
     */
    private String getFailureMessage(String messageTemplate, String tableName, Constraint constraint) {
        return messageTemplate
                .replace("<" + DynamicRuleParameterEnum.TABLE_NAME + ">", tableName)
                .replace("<" + DynamicRuleParameterEnum.CONSTRAINT + ">", constraint.toString());
    }

    /**
     * For non-REGEXP operators the configured value is read directly; with REGEXP the setting must
     * be absent, and the default is returned.
     */
    private Boolean getCaseSensitiveParam(DynamicRule dynamicRule, ConstraintOperatorEnum operator)
            throws Exception {
        Boolean caseSensitive;

        caseSensitive = (Boolean) DynamicRuleParameterEnum.CASE_SENSITIVE.defaultValue;
        if (operator != ConstraintOperatorEnum.REGEXP) {
            caseSensitive =
                    (Boolean) dynamicRule.getParameterValue(DynamicRuleParameterEnum.CASE_SENSITIVE);
        } else {
            // Any CASE_SENSITIVE parameter that is present, whatever its value, makes a REGEXP
            // rule invalid here.
            if (dynamicRule.getParameter(DynamicRuleParameterEnum.CASE_SENSITIVE) != null) {
                throw new Exception(
                        "Rule is using a "
                                + ConstraintOperatorEnum.REGEXP
                                + " operator, but also has a value for the "
                                + DynamicRuleParameterEnum.CASE_SENSITIVE
                                + " param.");
            }
        }
        return caseSensitive;
    }

    @Override
    public String getDescription() {
        return "Verifies that designated tables include required constraints like foreign keys, unique constraints, or check constraints that are essential for data integrity, helping ensure critical business rules and referential relationships are properly enforced at the database level rather than relying solely on application code.";
    }

    @Override
    public String getCategory() {
        return "Data Protection";
    }

    @Override
    public String getShortName() {
        return "ConstraintMustExist";
    }

    @Override
    public int getPriority() {
        return 570;
    }

    /**
     * Declares the rule's parameters. TABLE_NAME and COLUMN_NAME share the pattern validator and
     * shouldPromptForNames. The CASE_SENSITIVE entry passes, in that same slot, a condition that
     * returns false for REGEXP.
     */
    @Override
    public List<RuleParameter<?>> getParameters() {
        return Arrays.asList(
                new RuleParameter<>(DynamicRuleParameterEnum.CONSTRAINT_OPERATOR),
                new RuleParameter<>(
                        DynamicRuleParameterEnum.TABLE_NAME,
                        ConstraintMustExist::validateSearchString,
                        ConstraintMustExist::shouldPromptForNames,
                        null,
                        true),
                new RuleParameter<>(
                        DynamicRuleParameterEnum.COLUMN_NAME,
                        ConstraintMustExist::validateSearchString,
                        ConstraintMustExist::shouldPromptForNames),
                new RuleParameter<>(DynamicRuleParameterEnum.CONSTRAINT),
                new RuleParameter<>(
                        DynamicRuleParameterEnum.CASE_SENSITIVE,
                        null,
                        newParameterValues -> {
                            Optional<DynamicRuleParameter> operatorParamOpt =
                                    newParameterValues.stream()
                                            .filter(
                                                    pv ->
                                                            pv.getParameterAsEnum()
                                                                    == DynamicRuleParameterEnum
                                                                            .CONSTRAINT_OPERATOR)
                                            .findFirst();

                            // Requires the operator parameter to be among the new values;
                            // Optional.get throws NoSuchElementException when it is absent.
                            DynamicRuleParameter operatorParam = operatorParamOpt.get();

                            Object operator;
                            // The operator may still be its String name, so it is converted with
                            // valueOf; a name that is not a constant throws
                            // IllegalArgumentException.
                            if (operatorParam.getValue() instanceof String) {
                                operator =
                                        ConstraintOperatorEnum.valueOf(
                                                (String) operatorParam.getValue());
                            } else {
                                operator = operatorParam.getValue();
                            }

                            return operator != ConstraintOperatorEnum.REGEXP;
                        }),
                new RuleParameter<>(
                        DynamicRuleParameterEnum.MESSAGE,
                        null,
                        null,
                        "The specified table '<"
                                + DynamicRuleParameterEnum.TABLE_NAME
                                + ">' does not contain the required '<"
                                + DynamicRuleParameterEnum.CONSTRAINT
                                + ">' constraint.",
                        false));
    }

    /**
     * Returns true when no operator has been chosen yet, and false only for the ALL operator.
     */
    private static Boolean shouldPromptForNames(List<DynamicRuleParameter> newParameterValues) {
        Optional<DynamicRuleParameter> operatorParamOpt =
                newParameterValues.stream()
                        .filter(
                                pv ->
                                        pv.getParameterAsEnum()
                                                == DynamicRuleParameterEnum
                                                .CONSTRAINT_OPERATOR)
                        .findFirst();

        if (!operatorParamOpt.isPresent()) {
            return true;
        }
        DynamicRuleParameter operatorParam = operatorParamOpt.get();

        Object operator;
        // Same String-or-enum handling as in the CASE_SENSITIVE condition above, so an unknown
        // name throws here too.
        if (operatorParam.getValue() instanceof String) {
            operator = ConstraintOperatorEnum.valueOf((String) operatorParam.getValue());
        } else {
            operator = operatorParam.getValue();
        }

        return operator != ConstraintOperatorEnum.ALL;
    }

    /**
     * Only non-empty values under the REGEXP operator are checked, by RegexGetter's validate.
     * Every other case passes, including when no operator has been chosen yet.
     */
    private static Boolean validateSearchString(
            String value, List<DynamicRuleParameter> newParameterValues) {
        Optional<DynamicRuleParameter> operatorParamOpt =
                newParameterValues.stream()
                        .filter(
                                pv ->
                                        pv.getParameterAsEnum()
                                                == DynamicRuleParameterEnum
                                                .CONSTRAINT_OPERATOR)
                        .findFirst();

        if (!operatorParamOpt.isPresent()) {
            return true;
        }
        DynamicRuleParameter operatorParam = operatorParamOpt.get();

        // The operator may be the enum or still the String "REGEXP".
        if (operatorParam.getValue() == ConstraintOperatorEnum.REGEXP
                || ConstraintOperatorEnum.REGEXP.name().equals(operatorParam.getValue())) {
            if (StringUtil.isNotEmpty(value)) {
                return new RegexGetter().validate(value);
            }
        }
        return true;
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }
}
