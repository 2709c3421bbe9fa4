package com.dradedex.liquibase.ext.checks.preprocessing;

import com.dradedex.liquibase.ext.checks.config.IdentifierEnum;

import java.util.Set;

/**
 * Interface for preprocessing identifier values to extract core identifiers
 * while preserving context information for dictionary matching.
 * 
 * This decoupled approach allows identifier detection and dictionary building
 * to focus purely on core identifier patterns, while preprocessing handles
 * context cleanup with reversible offset tracking.
 */
public interface IdentifierPreprocessor {
    
    /**
     * Get the identifier type this preprocessor handles.
     * 
     * @return the IdentifierEnum type this preprocessor processes
     */
    IdentifierEnum getIdentifierType();
    
    /**
     * Preprocess a value to normalize it for better detection.
     * This method applies transformations that make it easier for the existing
     * identifier pattern matching to detect values, while preserving text offsets
     * for mapping results back to the original text.
     * 
     * @param text the text to preprocess
     * @param identifiers the set of enabled identifier types
     * @return normalization result with transformation tracking
     */
    ExtensionNormalization preprocess(String text, Set<IdentifierEnum> identifiers);
    
    
    /**
     * Check if this preprocessor should run for the given identifier types.
     * This allows preprocessors to only run when their target identifier is enabled.
     * 
     * @param identifiers the set of enabled identifier types
     * @return true if this preprocessor should process values
     */
    default boolean shouldProcess(Set<IdentifierEnum> identifiers) {
        // The preprocessor runs only when its own type is enabled; the other enabled types are
        // passed to preprocess but are not used for this check.
        return identifiers.contains(getIdentifierType());
    }
    
    /**
     * Get a human-readable name for this preprocessor.
     * 
     * @return descriptive name for logging and debugging
     */
    default String getName() {
        // Implementations may override this to give a friendlier log name, as UrlPreprocessor
        // does.
        return this.getClass().getSimpleName();
    }
}
