/*
 * Defines a check, off by default, that restricts the shared sensitive-info detection to the
 * location subset of IdentifierEnum. validateLocationIdentifiers allows the identifier parameter
 * to be either the keyword ALL alone or a comma list of location enum names. During a run,
 * getIdentifiersFromRule and getIdentifiersFromValue expand ALL to a copy of
 * LOCATION_IDENTIFIER_SET. They also filter any superclass parse down to that set, logging a
 * warning for each identifier dropped.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.IdentifierEnum;
import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import liquibase.Scope;

/**
 * Dynamic check for identifying location-related information in schema changes.
 */
public class PiiLocationCheck extends SensitiveInfoCheck {

    /**
     * Compared trimmed and case-insensitively; valid only as the full value, never as one item
     * among others.
     */
    private static final String ALL_KEYWORD = "ALL";
    /**
     * The LinkedHashSet discards duplicates and keeps the order of locationValues(), which ALL
     * expansions then follow; the unmodifiable wrapper protects the single static instance.
     */
    private static final Set<IdentifierEnum> LOCATION_IDENTIFIER_SET =
        Collections.unmodifiableSet(
            new LinkedHashSet<>(
                Arrays.asList(IdentifierEnum.locationValues())));

    /**
     * Exposes the shared set directly; it is read-only, so changing it throws
     * UnsupportedOperationException.
     */
    public static Set<IdentifierEnum> getLocationIdentifiers() {
        return LOCATION_IDENTIFIER_SET;
    }

    @Override
    public String getName() {
        return "PII (Location) Information detection";
    }

    @Override
    public String getShortName() {
        return "PIIlocation";
    }

    @Override
    public String getDescription() {
        return "Identifies highly-sensitive US Geographic Location information, helping avoid PII (Personally Identifiable Information) data exposure, and supporting audit and authorization requirements in highly-regulated environments.";
    }

    @Override
    public int getPriority() {
        return 88;
    }

    @Override
    public boolean isEnabledByDefault() {
        return false;
    }

    @Override
    protected DynamicRuleParameterEnum getIdentifiersParameter() {
        return DynamicRuleParameterEnum.LOCATION_IDENTIFIERS;
    }

    @Override
    public List<RuleParameter<?>> getParameters() {
        // Lists the location identifier parameter, checked by validateLocationIdentifiers and
        // given ALL_KEYWORD, and the message template, whose braced placeholders are filled per
        // violation.
        return Arrays.asList(
            new RuleParameter<>(DynamicRuleParameterEnum.LOCATION_IDENTIFIERS, this::validateLocationIdentifiers, null, ALL_KEYWORD, false),
            new RuleParameter<>(DynamicRuleParameterEnum.MESSAGE, null, null,
                "Policy violation: raw {filter_type} detected in {stmt_type} at statement #{statement_number}, line {line_number}, positions {start}-{end}.{file_line_info}", false)
        );
    }
    
    /**
     * False for null or blank input, true for ALL by itself, and otherwise true only if every
     * non-empty comma item names a location constant; existingParams goes unused. For example, "
     * ALL " is accepted, while "X, all" fails once it reaches the ALL item.
     */
    private Boolean validateLocationIdentifiers(Object input, List<DynamicRuleParameter> existingParams) {
        if (input == null) {
            return false;
        }
        String inputStr = input.toString().trim();
        if (inputStr.isEmpty()) {
            return false;
        }
        // Allow "ALL" as a keyword to include all location identifiers
        if (inputStr.equalsIgnoreCase(ALL_KEYWORD)) {
            return true;
        }
        // Check if input is a comma-separated list of location enum values
        String[] parts = inputStr.split(",");
        // Empty items caused by doubled or trailing commas are passed over, and the first invalid
        // item ends the loop with false.
        for (String part : parts) {
            String trimmed = part.trim();
            if (!trimmed.isEmpty()) {
                // If any part is "ALL" when there are multiple values, reject it
                if (trimmed.equalsIgnoreCase(ALL_KEYWORD)) {
                    return false;
                }
                try {
                    // Upper-casing lets names match in any case; unknown names make valueOf throw,
                    // handled below as a rejection.
                    IdentifierEnum identifier = IdentifierEnum.valueOf(trimmed.toUpperCase());
                    // Even a real constant is refused if it belongs to another category.
                    if (!LOCATION_IDENTIFIER_SET.contains(identifier)) {
                        return false;
                    }
                } catch (IllegalArgumentException e) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * If the superclass parse is empty, the raw parameter is consulted so ALL expands to a fresh
     * copy of the set. A non-empty parse is trimmed in place, so the list from super must accept
     * removals.
     */
    @Override
    protected List<IdentifierEnum> getIdentifiersFromRule(DynamicRule dynamicRule) {
        List<IdentifierEnum> parsed = super.getIdentifiersFromRule(dynamicRule);
        if (parsed.isEmpty()) {
            DynamicRuleParameter identifiersParam = dynamicRule.getParameter(DynamicRuleParameterEnum.LOCATION_IDENTIFIERS);
            if (identifiersParam != null && identifiersParam.getValue() != null) {
                String valueStr = identifiersParam.getValue().toString().trim();
                if (valueStr.equalsIgnoreCase(ALL_KEYWORD)) {
                    return new ArrayList<>(LOCATION_IDENTIFIER_SET);
                }
            }
            return parsed;
        }
        // Validate all values are location identifiers
        parsed.removeIf(id -> {
            if (!LOCATION_IDENTIFIER_SET.contains(id)) {
                Scope.getCurrentScope().getLog(getClass()).warning("Identifier "
                    + id + " is not a location identifier and will be ignored by " + getShortName());
                return true;
            }
            return false;
        });
        return parsed;
    }

    /**
     * ALL is resolved before delegating, so super is never handed the keyword; a null value yields
     * a new empty list.
     */
    @Override
    protected List<IdentifierEnum> getIdentifiersFromValue(Object value) {
        if (value == null) {
            return new ArrayList<>();
        }
        // Handle "ALL" keyword
        if (value.toString().trim().equalsIgnoreCase(ALL_KEYWORD)) {
            return new ArrayList<>(LOCATION_IDENTIFIER_SET);
        }
        List<IdentifierEnum> parsed = super.getIdentifiersFromValue(value);
        // Validate all values are location identifiers
        parsed.removeIf(id -> {
            if (!LOCATION_IDENTIFIER_SET.contains(id)) {
                Scope.getCurrentScope().getLog(getClass()).warning("Identifier "
                    + id + " is not a location identifier and will be ignored by " + getShortName());
                return true;
            }
            return false;
        });
        return parsed;
    }
}
