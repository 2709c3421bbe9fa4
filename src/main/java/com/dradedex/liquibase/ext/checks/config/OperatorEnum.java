package com.dradedex.liquibase.ext.checks.config;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * How a search string is compared with a value (an object name, a comment, a context...).
 * The constant names are what users type and what the settings file stores.
 */
public enum OperatorEnum {
    STARTS_WITH("starts with"),
    ENDS_WITH("ends with"),
    CONTAINS("contains"),
    EQUALS("equals"),
    /**
     * The search string is a regular expression that must be found in the value; anchor it with ^ and $
     * to match the whole value. Case sensitivity is left to the expression itself.
     */
    REGEXP("matches regular expression");

    /**
     * Wording used in messages, e.g. "starts with".
     */
    public final String displayName;

    OperatorEnum(String displayName) {
        this.displayName = displayName;
    }

    /**
     * @param searchString  the configured string or regular expression
     * @param value         the value to test
     * @param caseSensitive false to compare ignoring case; null counts as true. Ignored by REGEXP
     * @return true if the value satisfies the operator; false when either string is null
     */
    public boolean matches(String searchString, String value, Boolean caseSensitive) {
        // A null on either side never matches, even EQUALS with both null.
        if (searchString == null || value == null) {
            return false;
        }
        if (this == REGEXP) {
            // Compiled on every call; an invalid expression throws PatternSyntaxException, which
            // is an IllegalArgumentException.
            return Pattern.compile(searchString).matcher(value).find();
        }
        String search = searchString;
        String target = value;
        // Only an explicit FALSE folds case; Locale.ROOT keeps the result independent of the
        // default locale, where a Turkish locale would lower "I" to a dotless i.
        if (Boolean.FALSE.equals(caseSensitive)) {
            search = search.toLowerCase(Locale.ROOT);
            target = target.toLowerCase(Locale.ROOT);
        }
        switch (this) {
            case STARTS_WITH:
                return target.startsWith(search);
            case ENDS_WITH:
                return target.endsWith(search);
            case CONTAINS:
                return target.contains(search);
            case EQUALS:
                return target.equals(search);
            // Reached only if a constant is added without its own case.
            default:
                throw new IllegalStateException("Unknown operator " + this);
        }
    }
}
