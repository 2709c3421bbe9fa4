/*
 * Trims the input and accepts either word in any case, so " TRUE " gives Boolean.TRUE. Other text
 * throws, and that message is shown as the reason the value is invalid.
 */
package com.dradedex.liquibase.ext.checks.config.cli;

public class BooleanGetter extends AbstractCommandLineValueGetter<Boolean> {

    public BooleanGetter() {
        super(Boolean.class);
    }

    @Override
    public boolean validate(Boolean input) {
        return input != null;
    }

    /**
     * Accepts "true" or "false" in any case.
     */
    @Override
    public Boolean convert(String input) {
        if ("true".equalsIgnoreCase(input.trim())) {
            return Boolean.TRUE;
        }
        if ("false".equalsIgnoreCase(input.trim())) {
            return Boolean.FALSE;
        }
        throw new IllegalArgumentException("Valid options are 'true' or 'false'.");
    }

    @Override
    public String describe() {
        return "true, false";
    }
}
