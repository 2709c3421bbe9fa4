/*
 * Holds one configured dynamic rule: the common rule settings from AbstractConfigurableRule, plus
 * an optional parent rule id and a list of named parameters. Callers read parameters by enum key
 * through getParameter, and the typed getters, chain helpers and custom-check test all build on
 * it. A rule whose LOGIC_CONDITIONAL parameter is present counts as chained, and its condition
 * string is stripped down to the short names of the checks it joins. Equality and hashing cover
 * the inherited state as well as the parent id and the parameter list.
 */
package com.dradedex.liquibase.ext.checks.config.model;

import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.rules.api.SeverityEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import liquibase.util.StringUtil;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Getter
@Setter
public class DynamicRule extends AbstractConfigurableRule {

    /**
     * Non-null only for a rule copied from another rule; isCopy tests exactly this.
     */
    private UUID parentRuleId;
    private List<DynamicRuleParameter> parameters;

    /**
     * The parameter list is stored as the same reference the caller passes in, so later changes to
     * that list show up in this rule.
     */
    public DynamicRule(boolean enabled, SeverityEnum severity, UUID id, String shortName, String name, String description, UUID parentRuleId, List<DynamicRuleParameter> parameters, CheckSettingsConfigFileInfo fileInfo) {
        super(enabled, severity, id, shortName, name, description, fileInfo);
        this.parentRuleId = parentRuleId;
        this.parameters = parameters;
    }

    /**
     * Builds a new rule with the same field values, passing the source's parameter list and file
     * info by reference rather than copying their contents.
     */
    public static DynamicRule fromDynamicRule(DynamicRule dynamicRule) {
        return new DynamicRule(
                dynamicRule.isEnabled(),
                dynamicRule.getSeverity(),
                dynamicRule.getId(),
                dynamicRule.getShortName(),
                dynamicRule.getName(),
                dynamicRule.getDescription(),
                dynamicRule.getParentRuleId(),
                dynamicRule.getParameters(),
                dynamicRule.getFileInfo()
        );
    }

    /**
     * Does a linear search that compares the enum constant's name() with each stored parameter
     * string and returns the first match, so later duplicates are never seen. Returns null when no
     * parameter has that name.
     */
    public DynamicRuleParameter getParameter(DynamicRuleParameterEnum parameter) {
        String paramName = parameter.name();

        for (DynamicRuleParameter dynamicRuleParameter : getParameters()) {
            if (paramName.equals(dynamicRuleParameter.getParameter())) {
                return dynamicRuleParameter;
            }
        }

        return null;
    }

    public <E extends Enum<E>> E getEnumParameterValue(DynamicRuleParameterEnum parameter, Class<E> enumClass) {
        DynamicRuleParameter theParameter = getParameter(parameter);
        // Turns the stored value into a string and resolves it with Enum.valueOf. A value that
        // names no constant of enumClass throws IllegalArgumentException, and a missing parameter
        // gives null.
        if (theParameter != null) return Enum.valueOf(enumClass, theParameter.getValue().toString());
        else return null;
    }

    public <E> E getParameterValue(DynamicRuleParameterEnum parameter) {
        DynamicRuleParameter searchStringParam = getParameter(parameter);
        if (searchStringParam != null) {
            // The cast is unchecked, so a wrong E only fails with ClassCastException where the
            // caller assigns or uses the result.
            return (E) searchStringParam.getValue();
        }
        return null;
    }

    /**
     * Puts each parameter on its own line as "<enum toString> = <value>", for example "SCRIPT_PATH
     * = x". A null or empty list gives the fixed text "<None>".
     */
    public String prettyPrintParameters() {
        if (parameters == null || parameters.isEmpty()) {
            return "<None>";
        }

        return StringUtil.join(
                parameters.stream()
                        .map(p -> p.getParameterAsEnum().toString() + " = " + p.getValue())
                        .toList(),
                System.lineSeparator()
        );
    }

    public List<String> listChecksInChain() {
        // A rule that is not chained skips the lookup and yields an empty list. For a chained rule
        // the condition value is cast to String.
        String logicCondition = isChained() ? (String) getParameter(DynamicRuleParameterEnum.LOGIC_CONDITIONAL).getValue() : null;

        if (logicCondition != null && isChained()) {
            return determineChecksFromConditional(logicCondition);
        }
        return new ArrayList<>();
    }

    /**
     * Counts as custom only when a SCRIPT_PATH parameter exists and its value is not null.
     */
    public boolean isCustomCheck() {
        return this.getParameter(DynamicRuleParameterEnum.SCRIPT_PATH) != null
                && this.getParameter(DynamicRuleParameterEnum.SCRIPT_PATH).getValue() != null;
    }

    /**
     * Removes grouping and logic symbols so that only operand names remain, split on single
     * spaces. For example, "(A && B) || !C" loses its parentheses, the pipes and the ampersands to
     * give "A  B  !C". The double spaces then collapse to "A B !C", the "!" goes to give "A B C",
     * and the split returns [A, B, C].
     */
    public static List<String> determineChecksFromConditional(String logicCondition) {
        logicCondition = logicCondition.replace("(", "")
                .replace(")", "")
                .replace("|", "")
                .replace("&", "")
                .replace("  ", " ")
                .replace("!", "")
                .trim();
        String[] checks = logicCondition.split(" ");
        return Arrays.asList(checks);
    }

    public boolean isChained() {
        return getParameter(DynamicRuleParameterEnum.LOGIC_CONDITIONAL) != null;
    }

    public boolean isCopy() {
        return this.getParentRuleId() != null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        DynamicRule that = (DynamicRule) o;
        return Objects.equals(parentRuleId, that.parentRuleId) && Objects.equals(parameters, that.parameters);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), parentRuleId, parameters);
    }
}
