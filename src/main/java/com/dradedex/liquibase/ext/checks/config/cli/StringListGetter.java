/*
 * Validates a comma-separated list of words against an optional set of allowed values and hands
 * the list on uppercased. The static validate and split helpers do the work and can be reused
 * without an instance. describe builds the help text from the same set.
 */
package com.dradedex.liquibase.ext.checks.config.cli;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import liquibase.util.StringUtil;

public class StringListGetter extends AbstractCommandLineValueGetter<String> {

    /**
     * When null or empty, any word is accepted; entries must be uppercase, since each split word
     * is uppercased before the lookup.
     */
    private final Set<String> validOptions;

    public StringListGetter() {
        this(null);
    }

    public StringListGetter(Set<String> validOptions) {
        super(String.class);
        this.validOptions = validOptions;
    }

    @Override
    public boolean validate(String input) {
        try {
            // Any failure, such as an unknown word, is rethrown wrapped in a RuntimeException,
            // with the original message in the cause.
            return validate(input, validOptions, "is not a valid word.");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String convert(String input) {
        // The whole string is uppercased, separators and spaces included, so the result matches
        // the uppercase entries in the allowed set.
        return input.toUpperCase();
    }

    public static boolean validate(String input, Set<String> validOptions, String errorMessage) {
        if (validOptions != null) {
            List<String> splits = split(input);

            for (String split : splits) {
                String upper = split.toUpperCase();
                if (!validOptions.contains(upper)) {
                    // For example, input "foo, bar" with allowed set {"BAR"} fails on the first
                    // word with "foo is not a valid word.".
                    throw new IllegalArgumentException(split + " " + errorMessage.trim());
                }
            }
        }
        return true;
    }

    public static List<String> split(String input) {
        // An empty value yields no words, so validation passes with nothing to check.
        if (StringUtil.isEmpty(input)) {
            return Collections.emptyList();
        }
        return StringUtil.splitAndTrim(input, ",");
    }

    @Override
    public String describe() {
        try {
            if (validOptions == null || validOptions.isEmpty()) {
                return "comma-separated list";
            }
            try {
                return "comma-separated list; valid values: " + StringUtil.join(validOptions, ", ");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
