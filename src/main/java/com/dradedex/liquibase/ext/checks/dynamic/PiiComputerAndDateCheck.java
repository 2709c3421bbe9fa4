/*
 * Narrows SensitiveInfoCheck to the computer and date subset of IdentifierEnum, read from the
 * COMPDATE_IDENTIFIERS parameter. That parameter defaults to the keyword ALL, which validation
 * accepts only when it stands alone, and which both identifier readers expand to the whole subset.
 * Listed names are parsed by the parent class and then filtered, and each name outside the subset
 * is logged as a warning and dropped. The check is off by default and has a fixed priority of 89
 * rather than one derived from a base.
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

public class PiiComputerAndDateCheck extends SensitiveInfoCheck {

    private static final String ALL_KEYWORD = "ALL";

    /**
     * Unmodifiable, insertion-ordered copy of computerAndDateValues, so expanding ALL yields the
     * identifiers in the order that method returns them and membership tests stay cheap.
     */
    private static final Set<IdentifierEnum> COMPDATE_IDENTIFIER_SET;

    static {
        COMPDATE_IDENTIFIER_SET = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(IdentifierEnum.computerAndDateValues())));
    }

    /**
     * Get the computer and date identifiers.
     * @return Set of computer and date identifiers
     */
    public static Set<IdentifierEnum> getComputerAndDateIdentifiers() {
        return COMPDATE_IDENTIFIER_SET;
    }

    @Override
    public String getName() {
        return "PII (Computer and Date) Information detection";
    }

    @Override
    public String getShortName() {
        return "PIIcomputerAndDate";
    }

    @Override
    public String getDescription() {
        return "Identifies highly-sensitive Computer-related and Date information, helping avoid PII (Personally Identifiable Information) data exposure, and supporting audit and authorization requirements in highly-regulated environments.";
    }

    @Override
    public int getPriority() {
        return 89;
    }

    @Override
    public boolean isEnabledByDefault() {
        return false;
    }

    @Override
    protected DynamicRuleParameterEnum getIdentifiersParameter() {
        return DynamicRuleParameterEnum.COMPDATE_IDENTIFIERS;
    }

    /**
     * The identifier parameter defaults to ALL and is checked by validateCompdateIdentifiers; the
     * message parameter has no validator and supplies a default template with brace placeholders.
     */
    @Override
    public List<RuleParameter<?>> getParameters() {
        return Arrays.asList(
            new RuleParameter<>(DynamicRuleParameterEnum.COMPDATE_IDENTIFIERS, this::validateCompdateIdentifiers, null,
                    ALL_KEYWORD, false),
            new RuleParameter<>(DynamicRuleParameterEnum.MESSAGE, null, null,
                    "Policy violation: raw {filter_type} detected in {stmt_type} at statement #{statement_number}, line {line_number}, positions {start}-{end}.{file_line_info}", false)
        );
    }

    /**
     * Rejects null or blank input, accepts a lone ALL in any case, and otherwise requires every
     * non-empty comma-separated name to be an identifier in the subset; for example, "x, ALL"
     * fails because ALL is mixed into a list, and "A,,B" is checked as "A,B" because empty
     * segments are skipped.
     */
    private Boolean validateCompdateIdentifiers(Object input, List<DynamicRuleParameter> existingParams) {
        if (input == null) {
            return false;
        }
        
        String inputStr = input.toString().trim();
        if (inputStr.isEmpty()) {
            return false;
        }
        
        // Allow "ALL" keyword
        if (inputStr.equalsIgnoreCase(ALL_KEYWORD)) {
            return true;
        }
        
        String[] parts = inputStr.split(",");
        for (String part : parts) {
            String trimmed = part.trim();
            if (!trimmed.isEmpty()) {
                // Reject "ALL" keyword as part of a list
                if (trimmed.equalsIgnoreCase(ALL_KEYWORD)) {
                    return false; // "ALL" should be standalone, not in a mixed list
                }
                try {
                    // Names are upper-cased before valueOf, so lower-case input matches; an
                    // unknown name throws IllegalArgumentException, which is caught below and
                    // turns into a rejection.
                    IdentifierEnum identifier = IdentifierEnum.valueOf(trimmed.toUpperCase());
                    if (!COMPDATE_IDENTIFIER_SET.contains(identifier)) {
                        return false;
                    }
                } catch (IllegalArgumentException e) {
                    return false;
                }
            }
        }
        
        return true;
    }

    @Override
    protected List<IdentifierEnum> getIdentifiersFromRule(DynamicRule dynamicRule) {
        // Check parent implementation first
        List<IdentifierEnum> parsed = super.getIdentifiersFromRule(dynamicRule);
        
        // If parent returned empty, check if there's an "ALL" keyword
        if (parsed.isEmpty()) {
            // ALL is looked for only when the parent's parse came back empty, and it returns a
            // fresh mutable copy of the subset; any other empty value stays empty.
            DynamicRuleParameter identifiersParam = dynamicRule
                    .getParameter(DynamicRuleParameterEnum.COMPDATE_IDENTIFIERS);
            if (identifiersParam != null && identifiersParam.getValue() != null) {
                String value = identifiersParam.getValue().toString().trim();
                if (value.equalsIgnoreCase(ALL_KEYWORD)) {
                    return new ArrayList<>(COMPDATE_IDENTIFIER_SET);
                }
            }
            return parsed;
        }
        
        // Filter to only include computer and date identifiers
        parsed.removeIf(
                id -> {
                    // Identifiers that are valid in IdentifierEnum but lie outside the subset are
                    // warned about once each and removed, so a mixed list keeps only its computer
                    // and date entries.
                    if (!COMPDATE_IDENTIFIER_SET.contains(id)) {
                        Scope.getCurrentScope().getLog(getClass())
                                .warning("Identifier " + id + " is not a computer/date identifier and will be ignored by " + getShortName());
                        return true;
                    }
                    return false;
                });
        return parsed;
    }

    @Override
    protected List<IdentifierEnum> getIdentifiersFromValue(Object value) {
        // Null yields a new empty mutable list.
        if (value == null) {
            return new ArrayList<>();
        }
        
        // Handle "ALL" keyword
        if (value.toString().trim().equalsIgnoreCase(ALL_KEYWORD)) {
            return new ArrayList<>(COMPDATE_IDENTIFIER_SET);
        }
        
        List<IdentifierEnum> parsed = super.getIdentifiersFromValue(value);
        // Same subset filter as getIdentifiersFromRule: each out-of-subset identifier is warned
        // about and dropped.
        parsed.removeIf(
                id -> {
                    if (!COMPDATE_IDENTIFIER_SET.contains(id)) {
                        Scope.getCurrentScope().getLog(getClass())
                                .warning("Identifier " + id + " is not a computer/date identifier and will be ignored by " + getShortName());
                        return true;
                    }
                    return false;
                });
        return parsed;
    }
}
