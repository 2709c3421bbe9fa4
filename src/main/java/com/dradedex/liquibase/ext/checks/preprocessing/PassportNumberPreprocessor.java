/*
 * Rewrites letter-prefixed eight-digit passport numbers into a digits-only form and records each
 * rewrite as a TextTransformation. preprocess makes one regex pass through processPassportPattern.
 * That pass copies unmatched text, substitutes each match and logs both spans, so detection
 * results on the new text can be mapped back.
 */
package com.dradedex.liquibase.ext.checks.preprocessing;

import com.dradedex.liquibase.ext.checks.config.IdentifierEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PassportNumberPreprocessor implements IdentifierPreprocessor {
    
    @Override
    public IdentifierEnum getIdentifierType() {
        // shouldProcess compares against this value, so the preprocessor only runs when
        // PASSPORT_NUMBER is in the enabled set.
        return IdentifierEnum.PASSPORT_NUMBER;
    }
    
    @Override
    public ExtensionNormalization preprocess(String text, Set<IdentifierEnum> identifiers) {
        if (text == null || text.isEmpty()) {
            return new ExtensionNormalization(text, new ArrayList<>());
        }
        
        List<TextTransformation> transformations = new ArrayList<>();
        String normalized = text;
        
        // Process letter-prefixed passport patterns: X12345678 -> 24123456
        normalized = processPassportPattern(normalized, "\\b([A-Z])([0-9]{8})\\b", transformations);
        
        return new ExtensionNormalization(normalized, transformations);
    }
    
    /**
     * Offsets recorded here are relative to the text passed in, which in a chained run is the
     * previous preprocessor's output. Each nine-character match becomes eight characters, so each
     * earlier match shifts later normalized offsets back by one.
     */
    private String processPassportPattern(String text, String pattern, List<TextTransformation> transformations) {
        Pattern regex = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        Matcher matcher = regex.matcher(text);
        
        StringBuilder result = new StringBuilder();
        int lastEnd = 0;
        
        while (matcher.find()) {
            // Add text before this match
            result.append(text, lastEnd, matcher.start());
            
            // Transform letter-prefixed passport format to a digits-only format
            String originalPassport = matcher.group(0);
            String letter = matcher.group(1);
            String digits = matcher.group(2);
            
            // Strategy: map the letter to a two-digit prefix
            int letterValue = letter.charAt(0) - 'A' + 1; // A=1, B=2, C=3, etc.
            // Because the pattern is case-insensitive, a lowercase letter also matches: 'x' gives
            // 120-65+1=56, capped to 30, while uppercase letters give 1 to 26, so X12345678
            // becomes 24123456.
            String usPrefix = String.format("%02d", Math.min(letterValue, 30)); // Capped at 30
            
            // Two-digit prefix followed by the first 6 of the 8 digits
            String syntheticPassport = usPrefix + digits.substring(0, Math.min(digits.length(), 6));
            
            int normalizedStart = result.length();
            result.append(syntheticPassport);
            int normalizedEnd = result.length();
            
            // Record transformation
            transformations.add(new TextTransformation(matcher.start(), matcher.end(),
                normalizedStart, normalizedEnd, originalPassport, syntheticPassport));
            
            lastEnd = matcher.end();
        }
        
        // Add remaining text
        result.append(text.substring(lastEnd));
        
        return result.toString();
    }
}
