package com.dradedex.liquibase.ext.checks.preprocessing;

import com.dradedex.liquibase.ext.checks.config.IdentifierEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Preprocessor for Date identifiers.
 * Rewrites ISO timestamps ("2024-01-15T10:30:00") and compact dates ("20240115") into the
 * dash-separated form the date recognizer detects ("2024-01-15 10:30:00", "2024-01-15").
 */
public class DateFormatPreprocessor implements IdentifierPreprocessor {

    @Override
    public IdentifierEnum getIdentifierType() {
        return IdentifierEnum.DATE;
    }

    @Override
    public ExtensionNormalization preprocess(String text, Set<IdentifierEnum> identifiers) {
        if (text == null || text.isEmpty()) {
            return new ExtensionNormalization(text, new ArrayList<>());
        }

        List<TextTransformation> transformations = new ArrayList<>();
        String normalized = text;

        // ISO timestamp: the "T" between date and time keeps the date from ending on a word
        // boundary; it is replaced by a space, which leaves every offset unchanged.
        normalized = processDatePattern(normalized,
                "\\b(\\d{4}-\\d{1,2}-\\d{1,2})T(\\d{1,2}:\\d{2})", "$1 $2", transformations);

        // Compact yyyyMMdd with a plausible month and day becomes yyyy-MM-dd.
        normalized = processDatePattern(normalized,
                "\\b((?:19|20)\\d{2})(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\b", "$1-$2-$3", transformations);

        return new ExtensionNormalization(normalized, transformations);
    }

    private String processDatePattern(String text, String pattern, String replacement, List<TextTransformation> transformations) {
        Pattern regex = Pattern.compile(pattern);
        Matcher matcher = regex.matcher(text);

        StringBuilder result = new StringBuilder();
        int lastEnd = 0;

        while (matcher.find()) {
            result.append(text, lastEnd, matcher.start());

            String originalDate = matcher.group();
            String normalizedDate = regex.matcher(originalDate).replaceFirst(replacement);

            int normalizedStart = result.length();
            result.append(normalizedDate);
            int normalizedEnd = result.length();

            // Only a change of length moves later offsets, so same-length rewrites are not
            // recorded; this keeps the offsets of the other passes valid.
            if (originalDate.length() != normalizedDate.length()) {
                transformations.add(new TextTransformation(
                    matcher.start(), matcher.end(), normalizedStart, normalizedEnd,
                    originalDate, normalizedDate
                ));
            }

            lastEnd = matcher.end();
        }

        result.append(text.substring(lastEnd));
        return result.toString();
    }
}
