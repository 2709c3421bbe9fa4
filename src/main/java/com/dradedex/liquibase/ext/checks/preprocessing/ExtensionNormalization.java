package com.dradedex.liquibase.ext.checks.preprocessing;

import java.util.List;

/**
 * Represents the normalization transformation applied by an identifier preprocessor.
 */
public class ExtensionNormalization {
    /** The normalized text after a transformation has been applied. */
    public final String normalizedText;
    /** List of applied transformation within the text. */
    public final List<TextTransformation> transformations;

    /**
     * Constructs an ExtensionNormalization object.
     * 
     * @param normalizedText The normalized text.
     * @param transformations list of applied transformations 
     */
    public ExtensionNormalization(String normalizedText, List<TextTransformation> transformations) {
        this.normalizedText = normalizedText;
        this.transformations = transformations;
    }

    /**
     * Checks if any transformations were applied during normalization.
     * 
     * @return true if transformations were applied, false otherwise
     */
    public boolean hasTransformations() {
        return !transformations.isEmpty();
    }

    /**
     * Maps positions from normalized text back to positions in original text.
     * 
     * @param normalizedStart Start position in normalized text
     * @param normalizedEnd End position in normalized text
     * @return Array with [originalStart, originalEnd] positions
     */
    public int[] mapToOriginalPositions(int normalizedStart, int normalizedEnd) {
        if (!hasTransformations()) {
            return new int[]{normalizedStart, normalizedEnd};
        }

        // Find transformations that affect these positions
        for (TextTransformation transform : transformations) {
            // A start inside a replaced segment maps to that segment's whole original range,
            // whatever the requested length.
            if (normalizedStart >= transform.normalizedStart && normalizedStart < transform.normalizedEnd) {
                // This position is within a transformed segment
                // We need to map back to the original position
                int originalOffset = normalizedStart - transform.normalizedStart;
                int originalLength = normalizedEnd - normalizedStart;
                
                // Map to the whole original range of the transformed segment
                return new int[]{transform.originalStart, transform.originalEnd};
            }
        }

        // If no transformations affect this position, calculate the offset
        int offset = 0;
        int endOffset = 0;
        // This assumes the offsets of all transformations refer to one coordinate space. For
        // example, an 8-character original that became a 3-character placeholder before the
        // position adds 5.
        for (TextTransformation transform : transformations) {
            int originalLength = transform.originalEnd - transform.originalStart;
            int normalizedLength = transform.normalizedEnd - transform.normalizedStart;
            if (transform.normalizedStart < normalizedStart) {
                // This transformation occurred before our position, adjust offset
                offset += originalLength - normalizedLength;
            }
            if (transform.normalizedEnd <= normalizedEnd) {
                endOffset += originalLength - normalizedLength;
            }
        }

        return new int[]{normalizedStart + offset, normalizedEnd + endOffset};
    }
}
