/*
 * Defines a check, off by default, that confines the shared sensitive-info detection to the
 * personal subset of IdentifierEnum. validatePersonalIdentifiers permits the identifier parameter
 * only as the keyword ALL alone or as a comma list of personal enum names. When identifiers are
 * resolved, getIdentifiersFromRule and getIdentifiersFromValue expand ALL to a copy of
 * PERSONAL_IDENTIFIER_SET. Any superclass parse is reduced to that set, with a warning logged for
 * each removed identifier.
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
 * Dynamic check for identifying personal-related information in schema changes.
 */
public class PiiPersonalCheck extends SensitiveInfoCheck {

    /**
     * Trimmed and compared without regard to case; only accepted as the complete value, never
     * inside a list.
     */
    private static final String ALL_KEYWORD = "ALL";
    /**
     * The LinkedHashSet collapses duplicates and keeps the order of personalValues() for ALL
     * expansions; the unmodifiable wrapper guards the one shared static instance.
     */
    private static final Set<IdentifierEnum> PERSONAL_IDENTIFIER_SET =
        Collections.unmodifiableSet(
            new LinkedHashSet<>(
                Arrays.asList(IdentifierEnum.personalValues())));

    /**
     * Gives callers the shared set rather than a copy; attempts to change it throw
     * UnsupportedOperationException.
     */
    public static Set<IdentifierEnum> getPersonalIdentifiers() {
        return PERSONAL_IDENTIFIER_SET;
    }

    @Override
    public String getName() {
        return "PII (Personal) Information detection";
    }

    @Override
    public String getShortName() {
        return "PIIpersonal";
    }

    @Override
    public String getDescription() {
        return "Identifies highly-sensitive Person-centered information, helping avoid PII (Personally Identifiable Information) data exposure, and supporting audit and authorization requirements in highly-regulated environments.";
    }

    @Override
    public int getPriority() {
        return 86;
    }

    @Override
    public boolean isEnabledByDefault() {
        return false;
    }

    @Override
    protected DynamicRuleParameterEnum getIdentifiersParameter() {
        return DynamicRuleParameterEnum.PERSONAL_IDENTIFIERS;
    }

    @Override
    public List<RuleParameter<?>> getParameters() {
        // Supplies the personal identifier parameter, validated by validatePersonalIdentifiers and
        // given ALL_KEYWORD, plus the message template, whose braced placeholders are filled per
        // finding.
        return Arrays.asList(
            new RuleParameter<>(DynamicRuleParameterEnum.PERSONAL_IDENTIFIERS, this::validatePersonalIdentifiers, null, ALL_KEYWORD, false),
            new RuleParameter<>(DynamicRuleParameterEnum.MESSAGE, null, null,
                "Policy violation: raw {filter_type} detected in {stmt_type} at statement #{statement_number}, line {line_number}, positions {start}-{end}.{file_line_info}", false)
        );
    }
    
    /**
     * Null or blank input is rejected, ALL alone is accepted, and otherwise each non-empty comma
     * item must be a personal constant; existingParams is not used. For example, "all" passes,
     * while "ALL, X" is rejected at its ALL item.
     */
    private Boolean validatePersonalIdentifiers(Object input, List<DynamicRuleParameter> existingParams) {
        if (input == null) {
            return false;
        }
        String inputStr = input.toString().trim();
        if (inputStr.isEmpty()) {
            return false;
        }
        // Allow "ALL" as a keyword to include all personal identifiers
        if (inputStr.equalsIgnoreCase(ALL_KEYWORD)) {
            return true;
        }
        // Check if input is a comma-separated list of personal enum values
        String[] parts = inputStr.split(",");
        // Empty items from repeated or trailing commas are skipped, and the first invalid item
        // returns false straight away.
        for (String part : parts) {
            String trimmed = part.trim();
            if (!trimmed.isEmpty()) {
                // If any part is "ALL" when there are multiple values, reject it
                if (trimmed.equalsIgnoreCase(ALL_KEYWORD)) {
                    return false;
                }
                try {
                    // Upper-casing lets names match regardless of case; valueOf throws on unknown
                    // names, and the catch maps that to false.
                    IdentifierEnum identifier = IdentifierEnum.valueOf(trimmed.toUpperCase());
                    // A genuine constant from another category still fails.
                    if (!PERSONAL_IDENTIFIER_SET.contains(identifier)) {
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
     * An empty parse from super triggers a look at the raw parameter, so ALL expands to a new copy
     * of the whole set. A non-empty parse is filtered in place, requiring a modifiable list from
     * super.
     */
    @Override
    protected List<IdentifierEnum> getIdentifiersFromRule(DynamicRule dynamicRule) {
        List<IdentifierEnum> parsed = super.getIdentifiersFromRule(dynamicRule);
        if (parsed.isEmpty()) {
            DynamicRuleParameter identifiersParam = dynamicRule.getParameter(DynamicRuleParameterEnum.PERSONAL_IDENTIFIERS);
            if (identifiersParam != null && identifiersParam.getValue() != null) {
                String valueStr = identifiersParam.getValue().toString().trim();
                if (valueStr.equalsIgnoreCase(ALL_KEYWORD)) {
                    return new ArrayList<>(PERSONAL_IDENTIFIER_SET);
                }
            }
            return parsed;
        }
        // Validate all values are personal identifiers
        parsed.removeIf(id -> {
            if (!PERSONAL_IDENTIFIER_SET.contains(id)) {
                Scope.getCurrentScope().getLog(getClass()).warning("Identifier "
                    + id + " is not a personal identifier and will be ignored by " + getShortName());
                return true;
            }
            return false;
        });
        return parsed;
    }

    /**
     * ALL is caught before delegation, so super never sees the keyword; null produces a new empty
     * list.
     */
    @Override
    protected List<IdentifierEnum> getIdentifiersFromValue(Object value) {
        if (value == null) {
            return new ArrayList<>();
        }
        // Handle "ALL" keyword
        if (value.toString().trim().equalsIgnoreCase(ALL_KEYWORD)) {
            return new ArrayList<>(PERSONAL_IDENTIFIER_SET);
        }
        List<IdentifierEnum> parsed = super.getIdentifiersFromValue(value);
        // Validate all values are personal identifiers
        parsed.removeIf(id -> {
            if (!PERSONAL_IDENTIFIER_SET.contains(id)) {
                Scope.getCurrentScope().getLog(getClass()).warning("Identifier "
                    + id + " is not a personal identifier and will be ignored by " + getShortName());
                return true;
            }
            return false;
        });
        return parsed;
    }
}
