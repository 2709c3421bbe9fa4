package com.dradedex.liquibase.ext.checks.preprocessing;

import com.dradedex.liquibase.ext.checks.config.IdentifierEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Preprocessor that normalizes protocol variations in URLs to improve detection.
 * Converts ftp://, sftp:// and file:// to http://.
 */
public class UrlPreprocessor implements IdentifierPreprocessor {
    
    @Override
    public IdentifierEnum getIdentifierType() {
        return IdentifierEnum.URL;
    }
    
    @Override
    public ExtensionNormalization preprocess(String text, Set<IdentifierEnum> identifiers) {
        if (text == null || text.isEmpty()) {
            return new ExtensionNormalization(text, new ArrayList<>());
        }
        
        List<TextTransformation> transformations = new ArrayList<>();
        String normalized = text;
        
        // Process different protocol patterns to normalize them to http://
        normalized = processProtocolPattern(normalized, "\\b(ftp://)", "http://", transformations);
        normalized = processProtocolPattern(normalized, "\\b(sftp://)", "http://", transformations);
        normalized = processProtocolPattern(normalized, "\\b(file://)", "http://", transformations);
        
        return new ExtensionNormalization(normalized, transformations);
    }
    
    private String processProtocolPattern(String text, String originalProtocolPattern, String replacementProtocol, List<TextTransformation> transformations) {
        Pattern regex = Pattern.compile(originalProtocolPattern, Pattern.CASE_INSENSITIVE);
        Matcher matcher = regex.matcher(text);
        
        StringBuilder result = new StringBuilder();
        int lastEnd = 0;
        
        while (matcher.find()) {
            String originalProtocol = matcher.group(1);
            
            // Calculate positions: we want to transform just the protocol part
            int startPos = matcher.start(1);  // Start of capture group (protocol only)
            int endPos = matcher.end(1);      // End of capture group (protocol only)
            
            // Add text before the protocol
            result.append(text.substring(lastEnd, startPos));
            
            // Replace protocol with the normalized version
            result.append(replacementProtocol);
            
            // Track the transformation (from original protocol to normalized protocol)
            transformations.add(new TextTransformation(
                startPos, endPos,                                           // Original position (protocol only)
                result.length() - replacementProtocol.length(), result.length(), // Normalized position
                originalProtocol, replacementProtocol                       // What actually changed (protocol only)
            ));
            
            // Only the protocol is consumed; the rest of the URL is copied unchanged with the
            // remaining text.
            lastEnd = endPos;  // Continue from end of original protocol
        }
        
        // Add remaining text
        result.append(text.substring(lastEnd));
        
        return result.toString();
    }
    
    @Override
    public String getName() {
        return "URL Protocol Normalizer";
    }
}
