/*
 * Checks the text entered for script arguments as a whole against a pattern of pairs. An empty
 * entry is valid only when empty input is allowed. Any other text that fails the pattern throws an
 * exception whose message names the expected form, and the prompt shows that message.
 */
package com.dradedex.liquibase.ext.checks.config.cli;

import java.util.regex.Pattern;

import liquibase.util.StringUtil;

/**
 * Script arguments: a comma-separated list of key=value pairs, values optionally in double
 * quotes, e.g. key1="value1", key2="value2".
 */
public class ArgsStringGetter extends StringGetter {

    /**
     * A key is one or more characters other than '=', ',', whitespace or a double quote. A value
     * is either quoted text with no inner quote or unquoted text with no comma or quote, and may
     * be empty. For example, a="x, y" matches because the comma sits inside quotes.
     */
    private static final Pattern PAIR = Pattern.compile("\\s*[^=,\\s\"]+\\s*=\\s*(\"[^\"]*\"|[^,\"]*)\\s*");
    /**
     * One pair followed by any number of comma-led pairs; matches() requires the whole input to
     * fit.
     */
    private static final Pattern PAIR_LIST = Pattern.compile(PAIR.pattern() + "(," + PAIR.pattern() + ")*");

    public ArgsStringGetter(boolean allowEmpty) {
        super(allowEmpty);
    }

    @Override
    public boolean validate(String input) {
        if (StringUtil.isEmpty(input)) {
            return allowEmpty();
        }
        if (!PAIR_LIST.matcher(input).matches()) {
            throw new IllegalArgumentException("Script arguments must be a comma-separated list of key=\"value\" pairs, i.e key1=\"value1\", key2=\"value2\"");
        }
        return true;
    }

    @Override
    public String describe() {
        return "a list of arguments, i.e key1=\"value1\", key2=\"value2\"";
    }
}
