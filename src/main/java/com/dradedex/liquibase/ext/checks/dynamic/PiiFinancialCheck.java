/*
 * Defines a check, off by default, that narrows the shared sensitive-info detection to the
 * financial subset of IdentifierEnum. A rule's identifier parameter is accepted by
 * validateFinancialIdentifiers only as the single keyword ALL or as a comma list of financial enum
 * names. At run time, getIdentifiersFromRule and getIdentifiersFromValue turn that parameter into
 * a list. ALL expands to a copy of FINANCIAL_IDENTIFIER_SET, and anything the superclass parses is
 * filtered to that set, with a warning logged for each entry dropped.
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
 * Dynamic check for identifying financial-related information in schema changes.
 */
public class PiiFinancialCheck extends SensitiveInfoCheck {

    /**
     * Compared after trimming and ignoring case, so " all " counts; it is valid only as the whole
     * value, never as one item of a list.
     */
    private static final String ALL_KEYWORD = "ALL";
    /**
     * The LinkedHashSet drops duplicates and keeps the order of financialValues(), so expanding
     * ALL follows that order; one unmodifiable instance is shared by all instances.
     */
    private static final Set<IdentifierEnum> FINANCIAL_IDENTIFIER_SET =
        Collections.unmodifiableSet(
            new LinkedHashSet<>(
                Arrays.asList(IdentifierEnum.financialValues())));

    /**
     * Hands out the shared set itself, not a copy; any attempt to change it throws
     * UnsupportedOperationException.
     */
    public static Set<IdentifierEnum> getFinancialIdentifiers() {
        return FINANCIAL_IDENTIFIER_SET;
    }

    @Override
    public String getName() {
        return "PII (Financial) Information detection";
    }

    @Override
    public String getShortName() {
        return "PIIfinancial";
    }

    @Override
    public String getDescription() {
        return "Identifies highly-sensitive Financial or Bank information, helping avoid PII (Personally Identifiable Information) data exposure, and supporting audit and authorization requirements in highly-regulated environments.";
    }

    @Override
    public int getPriority() {
        return 84;
    }

    @Override
    public boolean isEnabledByDefault() {
        return false;
    }

    @Override
    protected DynamicRuleParameterEnum getIdentifiersParameter() {
        return DynamicRuleParameterEnum.FINANCIAL_IDENTIFIERS;
    }

    /**
     * Declares the identifier list, checked by validateFinancialIdentifiers and given ALL_KEYWORD,
     * and the violation message, whose braced placeholders are filled for each finding.
     */
    @Override
    public List<RuleParameter<?>> getParameters() {
        return Arrays.asList(
            new RuleParameter<>(DynamicRuleParameterEnum.FINANCIAL_IDENTIFIERS, this::validateFinancialIdentifiers, null, ALL_KEYWORD, false),
            new RuleParameter<>(DynamicRuleParameterEnum.MESSAGE, null, null,
                "Policy violation: raw {filter_type} detected in {stmt_type} at statement #{statement_number}, line {line_number}, positions {start}-{end}.{file_line_info}", false)
        );
    }
    
    /**
     * Null or blank input fails, ALL alone passes, and otherwise every non-empty comma item must
     * name a financial constant; existingParams is not read. For example, " all " passes, while
     * "ALL, X" fails at the ALL item.
     */
    private Boolean validateFinancialIdentifiers(Object input, List<DynamicRuleParameter> existingParams) {
        if (input == null) {
            return false;
        }
        String inputStr = input.toString().trim();
        if (inputStr.isEmpty()) {
            return false;
        }
        // Allow "ALL" as a keyword to include all financial identifiers
        if (inputStr.equalsIgnoreCase(ALL_KEYWORD)) {
            return true;
        }
        // Check if input is a comma-separated list of financial enum values
        String[] parts = inputStr.split(",");
        // Empty items from doubled or trailing commas are skipped, and the first bad item returns
        // false at once.
        for (String part : parts) {
            String trimmed = part.trim();
            if (!trimmed.isEmpty()) {
                // If any part is "ALL" when there are multiple values, reject it
                if (trimmed.equalsIgnoreCase(ALL_KEYWORD)) {
                    return false;
                }
                try {
                    // Upper-casing lets lower-case names match; valueOf throws for an unknown
                    // name, which is caught below as a rejection.
                    IdentifierEnum identifier = IdentifierEnum.valueOf(trimmed.toUpperCase());
                    // A real constant from another category is still rejected.
                    if (!FINANCIAL_IDENTIFIER_SET.contains(identifier)) {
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
     * An empty parse from super falls back to the raw parameter, so ALL becomes a fresh copy of
     * the set. A non-empty parse is filtered in place, so the list from super must be modifiable.
     */
    @Override
    protected List<IdentifierEnum> getIdentifiersFromRule(DynamicRule dynamicRule) {
        List<IdentifierEnum> parsed = super.getIdentifiersFromRule(dynamicRule);
        if (parsed.isEmpty()) {
            DynamicRuleParameter identifiersParam = dynamicRule.getParameter(DynamicRuleParameterEnum.FINANCIAL_IDENTIFIERS);
            if (identifiersParam != null && identifiersParam.getValue() != null) {
                String valueStr = identifiersParam.getValue().toString().trim();
                if (valueStr.equalsIgnoreCase(ALL_KEYWORD)) {
                    return new ArrayList<>(FINANCIAL_IDENTIFIER_SET);
                }
            }
            return parsed;
        }
        // Validate all values are financial identifiers
        parsed.removeIf(id -> {
            if (!FINANCIAL_IDENTIFIER_SET.contains(id)) {
                Scope.getCurrentScope().getLog(getClass()).warning("Identifier "
                    + id + " is not a financial identifier and will be ignored by " + getShortName());
                return true;
            }
            return false;
        });
        return parsed;
    }

    /**
     * ALL is handled before delegating, so super never parses the keyword; null gives a new empty
     * list, not null.
     */
    @Override
    protected List<IdentifierEnum> getIdentifiersFromValue(Object value) {
        if (value == null) {
            return new ArrayList<>();
        }
        // Handle "ALL" keyword
        if (value.toString().trim().equalsIgnoreCase(ALL_KEYWORD)) {
            return new ArrayList<>(FINANCIAL_IDENTIFIER_SET);
        }
        List<IdentifierEnum> parsed = super.getIdentifiersFromValue(value);
        // Validate all values are financial identifiers
        parsed.removeIf(id -> {
            if (!FINANCIAL_IDENTIFIER_SET.contains(id)) {
                Scope.getCurrentScope().getLog(getClass()).warning("Identifier "
                    + id + " is not a financial identifier and will be ignored by " + getShortName());
                return true;
            }
            return false;
        });
        return parsed;
    }
}
