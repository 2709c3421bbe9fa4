package com.dradedex.liquibase.ext.checks.preprocessing;

import com.dradedex.liquibase.ext.checks.config.IdentifierEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Preprocessor for DriversLicense identifiers.
 * Normalizes Driver's License numbers by filtering out likely false positives from other identifier types.
 * 
 * <p>This preprocessor filters out:
 * <ul>
 *   <li>Very long identifiers (>15 chars): Credit cards (16+), IBAN, SECRET_KEY (>15)</li>
 *   <li>Multi-segment numbers with hyphens/spaces, except those shaped like Social Security Numbers
 *       (123-45-6789) or phone numbers (555-123-4567)</li>
 * </ul>
 * </p>
 */
public class DriversLicensePreprocessor implements IdentifierPreprocessor {

    /** Maximum reasonable length for Driver's License numbers. */
    private static final int MAX_DL_LENGTH = 15;

    @Override
    public IdentifierEnum getIdentifierType() {
        return IdentifierEnum.DRIVERS_LICENSE;
    }

    @Override
    public ExtensionNormalization preprocess(String text, Set<IdentifierEnum> availableIdentifiers) {
        if (text == null || text.isEmpty()) {
            return new ExtensionNormalization(text, new ArrayList<>());
        }

        List<TextTransformation> transformations = new ArrayList<>();
        String processedText = text;

        // First pass: filter long alphanumeric runs (credit cards, IBAN, SECRET_KEY)
        processedText = filterLongTokens(processedText, transformations);
        
        // Second pass: filter multi-segment patterns
        processedText = filterMultiSegmentPatterns(processedText, transformations);

        return new ExtensionNormalization(processedText, transformations);
    }

    /**
     * Filters out very long numeric/alphanumeric runs that could be credit cards, IBAN, or secret keys.
     * 
     * <p>Uses word-boundary anchored pattern to match tokens starting with alphanumeric characters.</p>
     * 
     * @param text The input text
     * @param transformations List to track all transformations
     * @return Text with long tokens replaced by placeholder
     */
    private String filterLongTokens(String text, List<TextTransformation> transformations) {
        // Longer runs of digits or alphanumerics (16+ chars)
        // Use word boundary and no trailing backreference to catch the complete token
        // Must start with alphanumeric (not just [-]) to avoid matching pure hyphen sequences
        Pattern longTokenPattern = Pattern.compile("\\b[A-Za-z0-9][A-Za-z0-9-]{15,}\\b");
        Matcher matcher = longTokenPattern.matcher(text);
        StringBuilder result = new StringBuilder();
        int lastEnd = 0;

        while (matcher.find()) {
            result.append(text.substring(lastEnd, matcher.start()));
            
            String longToken = matcher.group();
            String placeholder = "LONG_ID_FILTERED";
            
            int normalizedStart = result.length();
            result.append(placeholder);
            int normalizedEnd = result.length();
            
            transformations.add(new TextTransformation(
                matcher.start(), matcher.end(), normalizedStart, normalizedEnd, 
                longToken, placeholder
            ));

            lastEnd = matcher.end();
        }

        result.append(text.substring(lastEnd));
        return result.toString();
    }

    // Patterns to AVOID matching for multi-segment numbers (SSN and phone numbers)
    private static final Pattern SSN_PATTERN = Pattern.compile("\\d{3}-\\d{2}-\\d{4}");
    private static final Pattern PHONE_PATTERN = Pattern.compile("\\d{3}-\\d{3}-\\d{4}");
    
    /**
     * Filters out multi-segment numbers separated by hyphens/spaces.
     * 
     * <p>Sequences that completely match the SSN or phone pattern are left unchanged.</p>
     * 
     * @param text The input text
     * @param transformations List to track all transformations
     * @return Text with multi-segment tokens replaced by placeholder
     */
    private String filterMultiSegmentPatterns(String text, List<TextTransformation> transformations) {
        // Match any sequence of at least 3 segments (2-6 digits each) separated by [-\s]+
        Pattern multiSegmentPattern = Pattern.compile("\\b\\d{2,6}([\\s-]+\\d{2,6}){2,}\\b");
        Matcher matcher = multiSegmentPattern.matcher(text);
        StringBuilder result = new StringBuilder();
        int lastEnd = 0;

        while (matcher.find()) {
            String multiSegmentNumber = matcher.group();
            
            // Validate this doesn't match complete SSN or phone pattern
            // If it does, skip it so those recognizers can handle them
            boolean isSSN = SSN_PATTERN.matcher(multiSegmentNumber).matches();
            boolean isPhone = PHONE_PATTERN.matcher(multiSegmentNumber).matches();
            
            // A skipped match does not advance lastEnd, so its text is copied with the next
            // replacement or by the final append.
            if (!isSSN && !isPhone) {
                result.append(text.substring(lastEnd, matcher.start()));
                
                String placeholder = "MULTI_SEGMENT_FILTERED";
                
                int normalizedStart = result.length();
                result.append(placeholder);
                int normalizedEnd = result.length();
                
                transformations.add(new TextTransformation(
                    matcher.start(), matcher.end(), normalizedStart, normalizedEnd,
                    multiSegmentNumber, placeholder
                ));

                lastEnd = matcher.end();
            }
        }

        result.append(text.substring(lastEnd));
        return result.toString();
    }

    /**
     * Gets the maximum reasonable length threshold for Driver's License numbers.
     * 
     * @return Maximum length threshold
     */
    public static int getMaxDriversLicenseLength() {
        return MAX_DL_LENGTH;
    }
}
