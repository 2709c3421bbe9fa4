/*
 * Records one replacement made by a preprocessor: the span it covered in the text that
 * preprocessor received, the span of its replacement in the output, and both strings.
 */
package com.dradedex.liquibase.ext.checks.preprocessing;

public class TextTransformation {
    /**
     * Starts are inclusive and ends exclusive, as the preprocessors take them from Matcher.start
     * and Matcher.end or from StringBuilder lengths.
     */
    public final int originalStart;
    public final int originalEnd;
    public final int normalizedStart;
    public final int normalizedEnd;
    public final String originalText;
    public final String normalizedText;
    
    public TextTransformation(int originalStart, int originalEnd, int normalizedStart, int normalizedEnd, String originalText, String normalizedText) {
        this.originalStart = originalStart;
        this.originalEnd = originalEnd;
        this.normalizedStart = normalizedStart;
        this.normalizedEnd = normalizedEnd;
        this.originalText = originalText;
        this.normalizedText = normalizedText;
    }
    
    @Override
    public String toString() {
        return String.format("TextTransformation{original='%s'[%d-%d] -> normalized='%s'[%d-%d]}",
            originalText, originalStart, originalEnd, normalizedText, normalizedStart, normalizedEnd);
    }
}
