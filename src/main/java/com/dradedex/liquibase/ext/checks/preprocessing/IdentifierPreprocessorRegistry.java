package com.dradedex.liquibase.ext.checks.preprocessing;

import com.dradedex.liquibase.ext.checks.config.IdentifierEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Registry for managing multiple identifier preprocessors.
 * Applies relevant preprocessors to values based on the identifier types they handle.
 */
public class IdentifierPreprocessorRegistry {
    
    private final List<IdentifierPreprocessor> preprocessors;
    
    public IdentifierPreprocessorRegistry() {
        // Order matters: each preprocessor sees the previous one's output, so a later one's
        // offsets refer to already-changed text. Arrays.asList gives a fixed-size list.
        this.preprocessors = Arrays.asList(
            new PhoneExtensionPreprocessor(),
            new BitcoinAddressPreprocessor(),
            new PassportNumberPreprocessor(),
            new CurrencyPreprocessor(),
            new DriversLicensePreprocessor(),
            new HospitalPreprocessor(),
            new UrlPreprocessor(),
            new DateFormatPreprocessor()
        );
    }
    
    public IdentifierPreprocessorRegistry(List<IdentifierPreprocessor> preprocessors) {
        // The list is copied, so later changes to the caller's list do not affect the registry.
        this.preprocessors = new ArrayList<>(preprocessors);
    }
    
    /**
     * Apply all relevant preprocessors to a value based on enabled identifier types.
     * Only preprocessors whose target identifier is in the enabled set will be applied.
     * 
     * @param value the original value to preprocess
     * @param identifiers the set of enabled identifier types
     * @return result containing the processed value and normalization tracking
     */
    public IdentifierPreprocessingResult preprocessValue(String value, Set<IdentifierEnum> identifiers) {
        String processedValue = value;
        // Transformations are concatenated as produced. Each one's positions are relative to the
        // text passed to that preprocessor, not to the original value.
        List<TextTransformation> allTransformations = new ArrayList<>();
        
        for (IdentifierPreprocessor preprocessor : preprocessors) {
            if (preprocessor.shouldProcess(identifiers)) {
                // Debug output goes to stdout whenever the system property is set, whatever its
                // value.
                if (System.getProperty("liquibase.checks.debug") != null) {
                    System.out.println("Applying " + preprocessor.getName() + " to: '" + processedValue + "'");
                }
                ExtensionNormalization result = preprocessor.preprocess(processedValue, identifiers);
                processedValue = result.normalizedText;
                allTransformations.addAll(result.transformations);
                if (System.getProperty("liquibase.checks.debug") != null) {
                    System.out.println("  Result: '" + processedValue + "'");
                    if (result.hasTransformations()) {
                        System.out.println("  Transformations: " + result.transformations.size());
                    }
                }
            }
        }
        
        // Create combined normalization result
        ExtensionNormalization combinedNormalization = new ExtensionNormalization(processedValue, allTransformations);
        return new IdentifierPreprocessingResult(processedValue, combinedNormalization);
    }
    
    /**
     * Get all registered preprocessors.
     * 
     * @return immutable list of registered preprocessors
     */
    public List<IdentifierPreprocessor> getPreprocessors() {
        // A read-only view; preprocessors held by the registry stay mutable.
        return Collections.unmodifiableList(preprocessors);
    }
    
    /**
     * Get preprocessors for a specific identifier type.
     * 
     * @param identifierType the identifier type to filter by
     * @return list of preprocessors that handle this identifier type
     */
    public List<IdentifierPreprocessor> getPreprocessorsForType(IdentifierEnum identifierType) {
        List<IdentifierPreprocessor> result = new ArrayList<>();
        for (IdentifierPreprocessor preprocessor : preprocessors) {
            if (preprocessor.getIdentifierType() == identifierType) {
                result.add(preprocessor);
            }
        }
        return result;
    }
}
