/*
 * Accepts a command-line value only if it compiles as a Java regular expression, and returns the
 * text unchanged. The allowEmpty flag, fixed at construction and off by default, lets an empty
 * value skip compilation.
 */
package com.dradedex.liquibase.ext.checks.config.cli;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import liquibase.util.StringUtil;

public class RegexGetter extends AbstractCommandLineValueGetter<String> {

    private final boolean allowEmpty;

    public RegexGetter() {
        this(false);
    }

    public RegexGetter(boolean allowEmpty) {
        super(String.class);
        this.allowEmpty = allowEmpty;
    }

    @Override
    public boolean allowEmpty() {
        return allowEmpty;
    }

    @Override
    public boolean validate(String input) {
        if (allowEmpty && StringUtil.isEmpty(input)) {
            return true;
        }
        try {
            Pattern.compile(input);
            return true;
        } catch (PatternSyntaxException pe) {
            // Rethrows with a clearer description while keeping the offending pattern and the
            // error index from the original exception.
            throw new PatternSyntaxException("The supplied input is not a valid regular expression", pe.getPattern(), pe.getIndex());
        }
    }

    @Override
    public String convert(String input) {
        return input;
    }

}
