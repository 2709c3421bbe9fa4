/*
 * Rewrites money amounts written with other currency symbols into a "$amount" form, and logs each
 * rewrite as a TextTransformation so later matches can be traced back. preprocess runs thirteen
 * regex passes in a fixed order, and each pass reads the previous pass's output.
 * processCurrencyPattern performs one pass: it copies unmatched text through and replaces each
 * match. The original offsets it stores are positions within the text that pass received.
 */
package com.dradedex.liquibase.ext.checks.preprocessing;

import com.dradedex.liquibase.ext.checks.config.IdentifierEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Preprocessor for Currency identifiers.
 * Normalizes currency formats by converting them to a standard decimal format that the recognizer can detect.
 */
public class CurrencyPreprocessor implements IdentifierPreprocessor {

    @Override
    public IdentifierEnum getIdentifierType() {
        return IdentifierEnum.CURRENCY;
    }

    @Override
    public ExtensionNormalization preprocess(String text, Set<IdentifierEnum> availableIdentifiers) {
        // Null or empty input is returned unchanged with an empty, mutable transformation list.
        if (text == null || text.isEmpty()) {
            return new ExtensionNormalization(text, new ArrayList<>());
        }

        // One shared list gathers the entries from every pass, in pass order.
        List<TextTransformation> transformations = new ArrayList<>();
        String normalizedText = text;

        // Process different currency symbol formats
        normalizedText = processCurrencyPattern(normalizedText, "€([0-9,]+(?:\\.[0-9]{2})?)", "€", transformations); // Euro prefix
        // Each call receives the text already rewritten by the earlier passes.
        normalizedText = processCurrencyPattern(normalizedText, "£([0-9,]+(?:\\.[0-9]{2})?)", "£", transformations); // Pound prefix  
        normalizedText = processCurrencyPattern(normalizedText, "¥([0-9,]+(?:\\.[0-9]{2})?)", "¥", transformations); // Yuan prefix
        normalizedText = processCurrencyPattern(normalizedText, "CHF\\s*([0-9,]+(?:\\.[0-9]{2})?)", "CHF", transformations); // Swiss Franc
        normalizedText = processCurrencyPattern(normalizedText, "HK\\$([0-9,]+(?:\\.[0-9]{2})?)", "HK$", transformations); // Hong Kong Dollar
        normalizedText = processCurrencyPattern(normalizedText, "NT\\$([0-9,]+(?:\\.[0-9]{2})?)", "NT$", transformations); // Taiwan Dollar
        normalizedText = processCurrencyPattern(normalizedText, "฿([0-9,]+(?:\\.[0-9]{2})?)", "฿", transformations); // Thai Baht
        normalizedText = processCurrencyPattern(normalizedText, "PhP\\s*([0-9,]+(?:\\.[0-9]{2})?)", "PhP", transformations); // Philippine Peso
        // Suffix forms put the symbol after the number, with optional whitespace between, so "250
        // zł" becomes "$250".
        normalizedText = processCurrencyPattern(normalizedText, "([0-9,]+(?:\\.[0-9]{2})?)\\s*zł", "zł", transformations); // Polish Zloty
        normalizedText = processCurrencyPattern(normalizedText, "([0-9,]+(?:\\.[0-9]{2})?)\\s*Ft", "Ft", transformations); // Hungarian Forint
        normalizedText = processCurrencyPattern(normalizedText, "₪([0-9,]+(?:\\.[0-9]{2})?)", "₪", transformations); // Israeli Shekel
        normalizedText = processCurrencyPattern(normalizedText, "([0-9,]+(?:\\.[0-9]{2})?)\\s*kr", "kr", transformations); // Swedish Krona
        normalizedText = processCurrencyPattern(normalizedText, "Rp\\s*([0-9,]+(?:\\.[0-9]{2})?)", "Rp", transformations); // Indonesian Rupiah

        return new ExtensionNormalization(normalizedText, transformations);
    }

    /**
     * Processes currency patterns by converting them to USD format that the recognizer can detect.
     */
    private String processCurrencyPattern(String text, String patternStr, String originalSymbol, List<TextTransformation> transformations) {
        // The pattern is compiled on each call and is case-insensitive, so "chf 5" matches as well
        // as "CHF 5".
        Pattern pattern = Pattern.compile(patternStr, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(text);
        
        StringBuilder result = new StringBuilder();
        int lastEnd = 0;

        // For example, "Pay €1,234.50" yields group 1 "1,234.50" and the output "Pay $1,234.50".
        while (matcher.find()) {
            result.append(text.substring(lastEnd, matcher.start()));

            // Group 1 holds only the digits, commas and an optional two-digit decimal part, so the
            // symbol and any whitespace are dropped.
            String amount;
            if (matcher.groupCount() > 0) {
                amount = matcher.group(1);
            } else {
                amount = matcher.group(0).replaceAll("[^0-9,.]", "");
            }
            
            // Convert to USD-like format that the recognizer can detect
            String usdFormat = "$" + amount;
            result.append(usdFormat);

            // The normalized span is measured on result right after the append: with "Pay "
            // already in result, "$1,234.50" spans positions 4 to 13.
            transformations.add(new TextTransformation(
                matcher.start(), matcher.end(),
                result.length() - usdFormat.length(), result.length(),
                matcher.group(0), usdFormat
            ));

            lastEnd = matcher.end();
        }

        // Text after the last match, or the whole text when nothing matched, is copied unchanged.
        result.append(text.substring(lastEnd));
        return result.toString();
    }
}
