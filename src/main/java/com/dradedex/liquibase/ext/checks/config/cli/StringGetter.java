/*
 * Returns the entered text unchanged. When empty input is not allowed, validation rejects null or
 * empty text. RuleParameter's shorter constructors copy allowEmpty to decide whether an empty
 * entry is accepted at the prompt.
 */
package com.dradedex.liquibase.ext.checks.config.cli;

import liquibase.util.StringUtil;

public class StringGetter extends AbstractCommandLineValueGetter<String> {

    private final boolean allowEmpty;

    public StringGetter(boolean allowEmpty) {
        super(String.class);
        this.allowEmpty = allowEmpty;
    }

    @Override
    public boolean allowEmpty() {
        return allowEmpty;
    }

    @Override
    public boolean validate(String input) {
        return allowEmpty || StringUtil.isNotEmpty(input);
    }

    @Override
    public String convert(String input) {
        return input;
    }

    @Override
    public String describe() {
        return allowEmpty ? "string" : "non-empty string";
    }
}
