package com.dradedex.liquibase.ext.checks.preprocessing;

import com.dradedex.liquibase.ext.checks.config.IdentifierEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Hospital preprocessor that appends name variations for hospital-like
 * institutions found in the text.
 */
public class HospitalPreprocessor implements IdentifierPreprocessor {
    
    @Override
    public IdentifierEnum getIdentifierType() {
        return IdentifierEnum.HOSPITAL;
    }
    
    @Override
    public ExtensionNormalization preprocess(String text, Set<IdentifierEnum> identifiers) {
        if (text == null || text.isEmpty()) {
            return new ExtensionNormalization(text, new ArrayList<>());
        }
        
        // Each rewritten name and the appended variations are recorded, so offsets after this
        // preprocessor map back to the original text.
        List<TextTransformation> transformations = new ArrayList<>();
        String processedText = addTargetedHospitalVariations(text, transformations);
        return new ExtensionNormalization(processedText, transformations);
    }
    
    private String addTargetedHospitalVariations(String text, List<TextTransformation> transformations) {
        StringBuilder result = new StringBuilder(text);
        boolean hasAdditions = false;
        
        // Approach 1: Known institution names
        String knownVariations = addKnownInstitutionVariations(text, transformations);
        if (!knownVariations.equals(text)) {
            result = new StringBuilder(knownVariations);
            hasAdditions = true;
        }
        
        // Approach 2: Generic hospital suffix patterns (fallback)
        String fallbackVariations = addPatternBasedHospitalVariations(result.toString());
        if (!fallbackVariations.equals(result.toString())) {
            // The variations are inserted at the end of the original text
            transformations.add(new TextTransformation(text.length(), text.length(), result.length(), fallbackVariations.length(),
                "", fallbackVariations.substring(result.length())));
            result = new StringBuilder(fallbackVariations);
            hasAdditions = true;
        }
        
        return result.toString();
    }
    
    /**
     * Rewrite known hospital institution names to their long form.
     */
    private String addKnownInstitutionVariations(String text, List<TextTransformation> transformations) {
        // The check is case-insensitive, matching the (?i) flag in the replacement below.
        if (text.toLowerCase().contains("johns hopkins clinic")) {
            // Prioritize long form over short form
            String longForm = "the Johns Hopkins hospital";
            Matcher matcher = Pattern.compile("(?i)Johns Hopkins clinic").matcher(text);
            StringBuilder result = new StringBuilder();
            while (matcher.find()) {
                matcher.appendReplacement(result, "");
                int normalizedStart = result.length();
                result.append(longForm);
                transformations.add(new TextTransformation(matcher.start(), matcher.end(),
                    normalizedStart, result.length(), matcher.group(), longForm));
            }
            return matcher.appendTail(result).toString();
        }
        
        return text; // No changes if no known institutions found
    }
    
    /**
     * Fallback: Add variations for generic hospital patterns.
     */
    private String addPatternBasedHospitalVariations(String text) {
        // Pattern to match hospital names and institutions
        Pattern hospitalPattern = Pattern.compile(
            "\\b([A-Za-z][A-Za-z\\s&'-]{2,25})\\s+(clinic|hospital|medical center|health system)\\b",
            Pattern.CASE_INSENSITIVE
        );
        
        Matcher matcher = hospitalPattern.matcher(text);
        List<String> variationsToAdd = new ArrayList<>();
        
        // Every match contributes variations and nothing removes duplicates, so a name that
        // appears twice appends its variations twice.
        while (matcher.find()) {
            String institutionName = matcher.group(1).trim();
            String suffix = matcher.group(2).toLowerCase();
            String originalMatch = matcher.group(0);
            
            // Skip if this looks like a false positive or non-hospital institution
            if (isNonHospitalInstitution(institutionName.toLowerCase())) {
                continue;
            }
            
            // Generate variations
            List<String> variations = generateHospitalVariations(institutionName, suffix);
            variationsToAdd.addAll(variations);
        }
        
        if (variationsToAdd.isEmpty()) {
            return text;
        }
        
        // Add variations to the text
        StringBuilder result = new StringBuilder(text);
        // Variations go at the end of the text, separated by single spaces; the original match is
        // left in place.
        for (String variation : variationsToAdd) {
            result.append(" ").append(variation);
        }
        
        return result.toString();
    }
    
    private boolean isNonHospitalInstitution(String institutionName) {
        // Exclude known non-hospital institutions that might match our patterns
        String name = institutionName.toLowerCase();
        
        // Pet clinics, dental offices, private practices
        if (name.contains("veterinary") || name.contains("dental") || 
            name.contains("eye care") || name.contains("cosmetic")) {
            return true;
        }
        
        // Professional services with "clinic" in name
        if (name.contains("legal") || name.contains("law") || 
            name.contains("accounting")) {
            return true;
        }
        
        // Individual names that are clearly not hospitals (like "Dr algebra")
        if (name.matches(".*\\b(dr|doctor)\\s+[a-z]+.*")) {
            return true;
        }
        
        return false;
    }
    
    /**
     * For "Mercy" with current suffix "clinic" the result is "Mercy hospital", "Mercy medical
     * center", "Mercy health system", "Mercy". The suffix comes from the regex group and is never
     * empty, so the bare name is always added.
     */
    private List<String> generateHospitalVariations(String institutionName, String currentSuffix) {
        List<String> variations = new ArrayList<>();
        
        // Generate variations with different suffixes
        String[] suffixes = {"hospital", "clinic", "medical center", "health system"};
        
        for (String suffix : suffixes) {
            if (!suffix.equals(currentSuffix)) {
                variations.add(institutionName + " " + suffix);
            }
        }
        
        // Also try without suffix if current one has one
        if (!currentSuffix.isEmpty()) {
            variations.add(institutionName);
        }
        
        return variations;
    }
}
