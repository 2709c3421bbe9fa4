/*
 * Holds a preprocessed value with its normalization record; the registry builds it with that same
 * final text inside the normalization.
 */
package com.dradedex.liquibase.ext.checks.preprocessing;

public class IdentifierPreprocessingResult {
    public final String processedValue;
    public final ExtensionNormalization normalization;
    
    public IdentifierPreprocessingResult(String processedValue, ExtensionNormalization normalization) {
        this.processedValue = processedValue;
        this.normalization = normalization;
    }
}
