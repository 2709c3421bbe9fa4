package com.dradedex.liquibase.ext.checks.preprocessing;

import com.dradedex.liquibase.ext.checks.config.IdentifierEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Preprocessor for Bitcoin/cryptocurrency wallet addresses.
 * Normalizes Bech32 addresses to Base58-like representations.
 */
public class BitcoinAddressPreprocessor implements IdentifierPreprocessor {

    @Override
    public IdentifierEnum getIdentifierType() {
        return IdentifierEnum.BITCOIN_ADDRESS;
    }

    @Override
    public ExtensionNormalization preprocess(String text, Set<IdentifierEnum> availableIdentifiers) {
        if (text == null || text.isEmpty()) {
            return new ExtensionNormalization(text, new ArrayList<>());
        }

        List<TextTransformation> transformations = new ArrayList<>();
        String normalizedText = text;

        // Process Bech32 addresses (bc1... format)
        normalizedText = processBitcoinPattern(normalizedText, "\\b(bc1[02-9ac-hj-np-z]{7,87})\\b", transformations);

        return new ExtensionNormalization(normalizedText, transformations);
    }

    /**
     * Processes Bitcoin patterns by replacing them with synthetic addresses that the recognizer will detect.
     */
    private String processBitcoinPattern(String text, String patternStr, List<TextTransformation> transformations) {
        Pattern pattern = Pattern.compile(patternStr, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(text);
        
        StringBuilder result = new StringBuilder();
        int lastEnd = 0;

        while (matcher.find()) {
            result.append(text.substring(lastEnd, matcher.start()));

            String bech32Address = matcher.group(1);
            // Convert Bech32 to Base58-compatible format that the recognizer can detect
            // by replacing the bc1 prefix with 1 and maintaining the rest of the structure
            String syntheticAddress = "1" + convertBech32ToBase58Like(bech32Address.substring(3));
            
            // The offsets are recorded in the output buffer so ExtensionNormalization can map
            // detections back to the original span.
            int normalizedStart = result.length();
            result.append(syntheticAddress);
            int normalizedEnd = result.length();

            transformations.add(new TextTransformation(
                matcher.start(), matcher.end(), normalizedStart, normalizedEnd,
                bech32Address, syntheticAddress
            ));

            lastEnd = matcher.end();
        }

        result.append(text.substring(lastEnd));
        return result.toString();
    }

    /**
     * Converts Bech32 characters to Base58-like characters that the recognizer expects.
     */
    private String convertBech32ToBase58Like(String bech32Suffix) {
        // Suffixes shorter than 6 characters are returned without mapping. The regex requires at
        // least 7, so this case does not come up from processBitcoinPattern.
        if (bech32Suffix.length() < 6) {
            return bech32Suffix;
        }
        
        // Simple character mapping that produces Base58-compatible characters
        int targetLength = Math.min(33, Math.max(25, bech32Suffix.length())); // Target reasonable length
        StringBuilder result = new StringBuilder();
        
        for (int i = 0; i < targetLength && i < bech32Suffix.length(); i++) {
            char c = bech32Suffix.charAt(i);
            
            // Map Bech32 chars to Base58-safe chars
            result.append(mapBech32ToBase58Char(c));
        }
        
        // Pad to reasonable length if needed
        while (result.length() < 25) {
            result.append('A'); // Use 'A' as padding (Base58-safe)
        }
        
        return result.toString();
    }
    
    private char mapBech32ToBase58Char(char bech32Char) {
        // Lowercase characters valid in both charsets map directly
        if (bech32Char >= '2' && bech32Char <= '9' || bech32Char >= 'a' && bech32Char <= 'h'
                || bech32Char >= 'j' && bech32Char <= 'k' || bech32Char >= 'm' && bech32Char <= 'n'
                || bech32Char >= 'p' && bech32Char <= 'z') {
            return bech32Char;
        }
        return switch (bech32Char) {
            case '0' -> '1';
            case '1' -> '2';
            case 'l' -> 'L';
            case 'o' -> 'P';
            default -> 'A'; // Default to 'A' for any unmapped characters
        };
    }
}
