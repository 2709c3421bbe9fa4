/*
 * Parses trimmed text with Integer.valueOf. Unparsable text, including numbers outside the int
 * range, throws with the required-form message. Zero or a negative number parses but then fails
 * validation.
 */
package com.dradedex.liquibase.ext.checks.config.cli;

public class PositiveNonZeroIntGetter extends AbstractCommandLineValueGetter<Integer> {

    public PositiveNonZeroIntGetter() {
        super(Integer.class);
    }

    @Override
    public boolean validate(Integer input) {
        return input != null && input > 0;
    }

    @Override
    public Integer convert(String input) {
        try {
            return Integer.valueOf(input.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("A positive whole number greater than zero is required.");
        }
    }

    @Override
    public String describe() {
        return "positive numeric value";
    }
}
