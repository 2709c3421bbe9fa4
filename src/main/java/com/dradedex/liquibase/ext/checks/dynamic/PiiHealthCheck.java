/*
 * Defines a check, off by default, that limits the shared sensitive-info detection to the health
 * subset of IdentifierEnum. validateHealthIdentifiers accepts the identifier parameter only as the
 * keyword ALL alone or as a comma list of health enum names. When identifiers are resolved,
 * getIdentifiersFromRule and getIdentifiersFromValue expand ALL to a copy of
 * HEALTH_IDENTIFIER_SET. Whatever the superclass parses is cut down to that set, with one warning
 * logged for each identifier removed.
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
 * Dynamic check for identifying health-related information in schema changes.
 */
public class PiiHealthCheck extends SensitiveInfoCheck {

    /**
     * Matched after trimming and ignoring case; it is accepted only as the entire value, never
     * mixed into a list.
     */
    private static final String ALL_KEYWORD = "ALL";
    /**
     * The LinkedHashSet removes duplicates and keeps the order of healthValues(), so an ALL
     * expansion uses that order; the wrapper makes the shared static set read-only.
     */
    private static final Set<IdentifierEnum> HEALTH_IDENTIFIER_SET =
        Collections.unmodifiableSet(
            new LinkedHashSet<>(
                Arrays.asList(IdentifierEnum.healthValues())));

    /**
     * Returns the shared set, not a copy, and any attempt to change it throws
     * UnsupportedOperationException.
     */
    public static Set<IdentifierEnum> getHealthIdentifiers() {
        return HEALTH_IDENTIFIER_SET;
    }

    @Override
    public String getName() {
        return "PII (Health) Information detection";
    }

    @Override
    public String getShortName() {
        return "PIIhealth";
    }

    @Override
    public String getDescription() {
        return "Identifies highly-sensitive Health, Hospital and Doctor information, helping avoid PII (Personally Identifiable Information) data exposure, and supporting audit and authorization requirements in highly-regulated environments.";
    }

    @Override
    public int getPriority() {
        return 87;
    }

    @Override
    public boolean isEnabledByDefault() {
        return false;
    }

    @Override
    protected DynamicRuleParameterEnum getIdentifiersParameter() {
        return DynamicRuleParameterEnum.HEALTH_IDENTIFIERS;
    }

    @Override
    public List<RuleParameter<?>> getParameters() {
        // Pairs the health identifier parameter, validated by validateHealthIdentifiers and given
        // ALL_KEYWORD, with a message template whose braced placeholders are filled for each
        // finding.
        return Arrays.asList(
            new RuleParameter<>(DynamicRuleParameterEnum.HEALTH_IDENTIFIERS, this::validateHealthIdentifiers, null, ALL_KEYWORD, false),
            new RuleParameter<>(DynamicRuleParameterEnum.MESSAGE, null, null,
                "Policy violation: raw {filter_type} detected in {stmt_type} at statement #{statement_number}, line {line_number}, positions {start}-{end}.{file_line_info}", false)
        );
    }
    
    /**
     * Rejects null or blank input, accepts ALL on its own, and otherwise requires each non-empty
     * comma item to be a health constant; existingParams is ignored. For example, "All" passes,
     * but "ALL, X" is rejected at the ALL item.
     */
    private Boolean validateHealthIdentifiers(Object input, List<DynamicRuleParameter> existingParams) {
        if (input == null) {
            return false;
        }
        String inputStr = input.toString().trim();
        if (inputStr.isEmpty()) {
            return false;
        }
        // Allow "ALL" as a keyword to include all health identifiers
        if (inputStr.equalsIgnoreCase(ALL_KEYWORD)) {
            return true;
        }
        // Check if input is a comma-separated list of health enum values
        String[] parts = inputStr.split(",");
        // Items left empty by repeated or trailing commas are ignored, and the loop returns false
        // on the first invalid item.
        for (String part : parts) {
            String trimmed = part.trim();
            if (!trimmed.isEmpty()) {
                // If any part is "ALL" when there are multiple values, reject it
                if (trimmed.equalsIgnoreCase(ALL_KEYWORD)) {
                    return false;
                }
                try {
                    // Upper-casing makes names case-insensitive; an unknown name makes valueOf
                    // throw, which the catch turns into false.
                    IdentifierEnum identifier = IdentifierEnum.valueOf(trimmed.toUpperCase());
                    // A valid constant from a different category is rejected too.
                    if (!HEALTH_IDENTIFIER_SET.contains(identifier)) {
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
     * When super parses nothing, the raw parameter is checked so ALL expands to a new list of the
     * whole set. Otherwise the parsed list is filtered in place, which needs the list from super
     * to be modifiable.
     */
    @Override
    protected List<IdentifierEnum> getIdentifiersFromRule(DynamicRule dynamicRule) {
        List<IdentifierEnum> parsed = super.getIdentifiersFromRule(dynamicRule);
        if (parsed.isEmpty()) {
            DynamicRuleParameter identifiersParam = dynamicRule.getParameter(DynamicRuleParameterEnum.HEALTH_IDENTIFIERS);
            if (identifiersParam != null && identifiersParam.getValue() != null) {
                String valueStr = identifiersParam.getValue().toString().trim();
                if (valueStr.equalsIgnoreCase(ALL_KEYWORD)) {
                    return new ArrayList<>(HEALTH_IDENTIFIER_SET);
                }
            }
            return parsed;
        }
        // Validate all values are health identifiers
        parsed.removeIf(id -> {
            if (!HEALTH_IDENTIFIER_SET.contains(id)) {
                Scope.getCurrentScope().getLog(getClass()).warning("Identifier "
                    + id + " is not a health identifier and will be ignored by " + getShortName());
                return true;
            }
            return false;
        });
        return parsed;
    }

    /**
     * Checks ALL before calling super, so the keyword never reaches the generic parser; null
     * returns a new empty list.
     */
    @Override
    protected List<IdentifierEnum> getIdentifiersFromValue(Object value) {
        if (value == null) {
            return new ArrayList<>();
        }
        // Handle "ALL" keyword
        if (value.toString().trim().equalsIgnoreCase(ALL_KEYWORD)) {
            return new ArrayList<>(HEALTH_IDENTIFIER_SET);
        }
        List<IdentifierEnum> parsed = super.getIdentifiersFromValue(value);
        // Validate all values are health identifiers
        parsed.removeIf(id -> {
            if (!HEALTH_IDENTIFIER_SET.contains(id)) {
                Scope.getCurrentScope().getLog(getClass()).warning("Identifier "
                    + id + " is not a health identifier and will be ignored by " + getShortName());
                return true;
            }
            return false;
        });
        return parsed;
    }
}
