/*
 * Rewrites spelled-out phone extensions ("ext 12", "ext. 12", "extension 12", any case) into the
 * compact "x12" form and records each rewrite. preprocess applies three regex passes in sequence
 * through processExtensionPattern. That method copies unmatched text, substitutes each match and
 * logs its original and normalized spans.
 */
package com.dradedex.liquibase.ext.checks.preprocessing;

import com.dradedex.liquibase.ext.checks.config.IdentifierEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneExtensionPreprocessor implements IdentifierPreprocessor {
    
    @Override
    public IdentifierEnum getIdentifierType() {
        return IdentifierEnum.PHONE_NUMBER_EXTENSION;
    }
    
    @Override
    public ExtensionNormalization preprocess(String text, Set<IdentifierEnum> identifiers) {
        if (text == null || text.isEmpty()) {
            return new ExtensionNormalization(text, new ArrayList<>());
        }
        
        List<TextTransformation> transformations = new ArrayList<>();
        // Each pass reassigns this string, so transformations from the second and third passes
        // index into the text left by the pass before, not the original input. The three forms
        // never overlap, because "ext" must be followed directly by whitespace or a dot.
        String normalized = text;
        
        // Process ext 1234 patterns: ext 1234 -> x1234
        normalized = processExtensionPattern(normalized, "\\bext\\s+(\\d+)\\b", transformations);
        
        // Process ext. 1234 patterns: ext. 1234 -> x1234
        normalized = processExtensionPattern(normalized, "\\bext\\.\\s+(\\d+)\\b", transformations);
        
        // Process extension 1234 patterns: extension 1234 -> x1234
        normalized = processExtensionPattern(normalized, "\\bextension\\s+(\\d+)\\b", transformations);
        
        return new ExtensionNormalization(normalized, transformations);
    }
    
    private String processExtensionPattern(String text, String pattern, List<TextTransformation> transformations) {
        // The trailing \b makes digits that run into letters fail, so "ext 12ab" is left
        // unchanged.
        Pattern regex = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        Matcher matcher = regex.matcher(text);
        
        StringBuilder result = new StringBuilder();
        int lastEnd = 0;
        
        while (matcher.find()) {
            // Add text before this match
            result.append(text, lastEnd, matcher.start());
            
            // Create normalized version
            String digits = matcher.group(1);
            String actualReplacement = "x" + digits;  // For actual text change
            
            // For "call ext 42 now", this records original span 5-11 "ext 42" and normalized span
            // 5-8 "x42", and the result becomes "call x42 now".
            int normalizedStart = result.length();
            result.append(actualReplacement);
            int normalizedEnd = result.length();
            
            // Record the transformation for position mapping
            // We track: original position -> actual normalized position
            transformations.add(new TextTransformation(
                matcher.start(), matcher.end(), 
                normalizedStart, normalizedEnd, 
                matcher.group(), actualReplacement
            ));
            
            lastEnd = matcher.end();
        }
        
        // Add remaining text
        result.append(text, lastEnd, text.length());
        
        return result.toString();
    }
}
