package com.dradedex.liquibase.ext.checks.config;

/**
 * How table and column names are selected for ConstraintMustExist. ALL selects every table and
 * column; the other operators compare like {@link OperatorEnum}.
 */
public enum ConstraintOperatorEnum {
    ALL,
    STARTS_WITH,
    ENDS_WITH,
    CONTAINS,
    EQUALS,
    /**
     * Case sensitivity is left to the regular expression itself.
     */
    REGEXP;

    /**
     * @param searchString  the configured name or regular expression; null means no name was given, which
     *                      every operator treats as "any name"
     * @param value         the table or column name to test
     * @param caseSensitive false to compare ignoring case; null counts as true. Ignored by REGEXP
     * @return true if the value is selected
     */
    public boolean matches(String searchString, String value, Boolean caseSensitive) {
        // ALL ignores the search string entirely.
        if (this == ALL || searchString == null) {
            return true;
        }
        // Every constant other than ALL must have a same-named OperatorEnum constant, or valueOf
        // throws IllegalArgumentException.
        return OperatorEnum.valueOf(name()).matches(searchString, value, caseSensitive);
    }
}
