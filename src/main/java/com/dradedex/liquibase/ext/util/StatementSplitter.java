package com.dradedex.liquibase.ext.util;

import liquibase.util.StringUtil;

/**
 * Splits SQL text into statements the way Liquibase does when it runs them.
 */
public final class StatementSplitter {

    private StatementSplitter() {
    }

    /**
     * Splits SQL on the end delimiter. Delimiters inside quoted strings, quoted identifiers and
     * comments do not split; empty statements are dropped and each statement is trimmed.
     *
     * @param sql           the SQL text
     * @param stripComments true to remove comments from the statements
     * @param endDelimiter  the delimiter (a literal or a regular expression, as in Liquibase's endDelimiter); null
     *                      splits on ";" and on "GO" lines
     * @return the statements; empty for null or empty SQL
     */
    public static String[] split(String sql, boolean stripComments, String endDelimiter) {
        // Null or empty SQL returns an empty array without calling Liquibase.
        if (sql == null || sql.isEmpty()) {
            return new String[0];
        }
        // The third argument, true, splits the text into separate statements instead of returning
        // it as one.
        return StringUtil.processMultiLineSQL(sql, stripComments, true, endDelimiter);
    }
}
