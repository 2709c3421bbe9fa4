package com.dradedex.liquibase.ext.checks.dynamic;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shared utilities for parsing multi-row INSERT statements into individual row tuples.
 */
public final class InsertSplitUtils {

    private InsertSplitUtils() {
        // utility class
    }

    /**
     * Result of splitting a multi-row INSERT statement into individual statements.
     */
    public static class InsertSplitResult {
        /** The INSERT ... VALUES prefix (e.g. "INSERT INTO table (cols) VALUES") */
        public final String insertPrefix;
        /** Individual value tuples, e.g. "(1, 'a')", "(2, 'b')" */
        public final List<String> valueTuples;
        /** Position of each value tuple's opening parenthesis, shifted by the statement offset */
        public final List<Integer> tuplePositions;

        public InsertSplitResult(String insertPrefix, List<String> valueTuples, List<Integer> tuplePositions) {
            this.insertPrefix = insertPrefix;
            this.valueTuples = valueTuples;
            this.tuplePositions = tuplePositions;
        }
    }

    /**
     * Checks whether the given INSERT statement has multiple VALUES sets.
     * Uses string-literal masking to avoid false positives from parentheses inside string values.
     *
     * @param statement a full INSERT SQL statement
     * @return true if the statement contains two or more parenthesized VALUES groups
     */
    public static boolean hasMultipleValuesSets(String statement) {
        // Null, empty, non-INSERT text, or text without VALUES is treated as a single-row
        // statement.
        if (statement == null || statement.isEmpty()) {
            return false;
        }

        String upperStatement = statement.toUpperCase().trim();
        if (!upperStatement.startsWith("INSERT") || !upperStatement.contains("VALUES")) {
            return false;
        }

        // The index refers to the original statement, because masking keeps the length unchanged.
        int valuesIndex = findValuesKeywordIndex(statement);
        if (valuesIndex < 0) {
            return false;
        }

        // Only groups after VALUES are counted, so the column list "(a, b)" before it is not
        // counted as a row.
        String afterValues = statement.substring(valuesIndex + "VALUES".length());
        int groupCount = countTopLevelParenGroups(afterValues);

        return groupCount > 1;
    }

    /**
     * Splits a multi-row INSERT statement into its prefix and individual VALUES tuples.
     *
     * @param statement a full INSERT SQL statement with multiple VALUES sets
     * @param statementOffset the position of the statement within the larger SQL string (for position tracking)
     * @return an InsertSplitResult, or null if the statement cannot be split
     */
    public static InsertSplitResult splitMultiValueInsert(String statement, int statementOffset) {
        // A null result means the statement is not split, including single-row inserts and
        // unparsable tuples.
        if (!hasMultipleValuesSets(statement)) {
            return null;
        }

        int valuesIndex = findValuesKeywordIndex(statement);
        if (valuesIndex < 0) {
            return null;
        }

        String afterValuesKeyword = statement.substring(valuesIndex + "VALUES".length());
        int firstParenRelative = findFirstCharPosition(afterValuesKeyword, '(');
        if (firstParenRelative < 0) {
            return null;
        }

        // Extract the INSERT ... VALUES prefix (without column list checks, we keep it as-is)
        String insertPrefix = statement.substring(0, valuesIndex + "VALUES".length()).trim();

        // Extract the VALUES section: from the first '(' to the end of the statement
        String valuesSection = afterValuesKeyword.substring(firstParenRelative);

        // Split into individual VALUES tuples, tracking each tuple's position
        List<String> valueTuples = new ArrayList<>();
        List<Integer> tuplePositions = new ArrayList<>();
        // Example: in "INSERT INTO t VALUES (1),(2)", VALUES is at index 14 and the '(' after it
        // is at relative index 1, so the values start at 21; with statementOffset 100, the first
        // tuple position is 121.
        int absoluteValuesStart = valuesIndex + "VALUES".length() + firstParenRelative;
        parseValueTuples(valuesSection, valueTuples, tuplePositions, statementOffset + absoluteValuesStart);

        // Checked again because the masked count can exceed the tuples actually parsed, for
        // example when a tuple is not closed.
        if (valueTuples.size() <= 1) {
            return null;
        }

        return new InsertSplitResult(insertPrefix, valueTuples, tuplePositions);
    }

    /**
     * Find the index of the VALUES keyword at the top level of the statement,
     * ignoring any occurrences inside string literals.
     */
    static int findValuesKeywordIndex(String statement) {
        String masked = maskStringLiterals(statement);

        // Requiring "(" after VALUES skips names like "values_tbl", but it also matches the first
        // such occurrence even when it falls inside a subquery.
        Pattern valuesPattern = Pattern.compile("\\bVALUES\\s*\\(", Pattern.CASE_INSENSITIVE);
        Matcher matcher = valuesPattern.matcher(masked);
        if (matcher.find()) {
            return matcher.start();
        }
        return -1;
    }

    /**
     * Replaces string literal contents with a placeholder character so that parentheses
     * inside string values don't confuse parsing.
     */
    static String maskStringLiterals(String sql) {
        // The output is always exactly the same length as the input, so indexes found in the
        // masked text apply to the original.
        StringBuilder masked = new StringBuilder(sql.length());
        boolean inSingleQuote = false;
        boolean inDoubleQuote = false;

        for (int i = 0; i < sql.length(); i++) {
            char c = sql.charAt(i);

            if (inSingleQuote) {
                // A doubled quote stays inside the literal; for example 'it''s' masks to 'XXXXX'.
                if (c == '\'' && i + 1 < sql.length() && sql.charAt(i + 1) == '\'') {
                    // Escaped single quote inside string — mask both chars
                    masked.append("XX");
                    i++;
                } else if (c == '\'') {
                    masked.append(c);
                    inSingleQuote = false;
                } else {
                    masked.append('X');
                }
            } else if (inDoubleQuote) {
                if (c == '"' && i + 1 < sql.length() && sql.charAt(i + 1) == '"') {
                    // Escaped double quote inside string — mask both chars
                    masked.append("XX");
                    i++;
                } else if (c == '"') {
                    masked.append(c);
                    inDoubleQuote = false;
                } else {
                    masked.append('X');
                }
            } else {
                // Quote characters themselves are kept, so only the contents of a literal are
                // hidden.
                masked.append(c);
                if (c == '\'') {
                    inSingleQuote = true;
                } else if (c == '"') {
                    inDoubleQuote = true;
                }
            }
        }

        return masked.toString();
    }

    /**
     * Counts the number of top-level parenthesized groups in a string,
     * correctly skipping over parentheses inside string literals.
     */
    static int countTopLevelParenGroups(String s) {
        int count = 0;
        int depth = 0;
        boolean inString = false;
        char stringChar = 0;

        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);

            if (inString) {
                if (c == stringChar && i + 1 < s.length() && s.charAt(i + 1) == stringChar) {
                    // Escaped quote
                    i++;
                } else if (c == stringChar) {
                    inString = false;
                }
            } else if (c == '\'' || c == '"') {
                inString = true;
                stringChar = c;
            } else if (c == '(') {
                // Only parentheses opened at depth 0 start a new group, so nested calls like
                // "(f(1), 2)" count once.
                if (depth == 0) {
                    count++;
                }
                depth++;
            } else if (c == ')') {
                // An unbalanced ')' can drive depth negative, after which later '(' characters are
                // not counted.
                depth--;
            }
        }

        return count;
    }

    /**
     * Finds the position of the first occurrence of a character in a string.
     */
    static int findFirstCharPosition(String s, char target) {
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == target) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Parses a comma-separated list of VALUES tuples, e.g. "(1, 'a'), (2, 'b'), (3, 'c')"
     * into individual tuples like ["(1, 'a')", "(2, 'b')", "(3, 'c')"].
     * Also records where each tuple begins, shifted by baseOffset.
     */
    static void parseValueTuples(String valuesSection, List<String> tuples, List<Integer> positions, int baseOffset) {
        int pos = 0;
        int len = valuesSection.length();

        while (pos < len) {
            // Skip whitespace between tuples
            while (pos < len && Character.isWhitespace(valuesSection.charAt(pos))) {
                pos++;
            }

            if (pos >= len) {
                break;
            }

            char c = valuesSection.charAt(pos);

            if (c == ',') {
                pos++;
                continue;
            }

            if (c == ';') {
                break;
            }

            if (c == '(') {
                int tupleStart = pos;
                int tupleEnd = findMatchingCloseParen(valuesSection, pos);
                // A missing close paren returns -1, which also satisfies this check, so parsing
                // stops and keeps the tuples found so far.
                if (tupleEnd <= pos) {
                    break; // Malformed
                }
                String tuple = valuesSection.substring(tupleStart, tupleEnd + 1);
                tuples.add(tuple);
                // Positions point at each tuple's '(' and stay index-aligned with the tuples list.
                positions.add(baseOffset + tupleStart);
                pos = tupleEnd + 1;
            } else {
                // Any other text between tuples is skipped, one character at a time.
                pos++;
            }
        }
    }

    /**
     * Finds the position of the closing parenthesis that matches the opening parenthesis
     * at startPos, correctly handling parentheses and escaped quotes inside string literals.
     *
     * @return the index of the matching close paren, or -1 if not found
     */
    public static int findMatchingCloseParen(String sql, int startPos) {
        // startPos must point at '(' for the result to be the match; depth counts from 0 at that
        // position.
        int depth = 0;
        boolean inSingleQuote = false;
        boolean inDoubleQuote = false;
        int len = sql.length();

        for (int i = startPos; i < len; i++) {
            char c = sql.charAt(i);

            if (inSingleQuote) {
                if (c == '\'' && i + 1 < len && sql.charAt(i + 1) == '\'') {
                    i++; // Skip escaped single quote
                } else if (c == '\'') {
                    inSingleQuote = false;
                }
            } else if (inDoubleQuote) {
                if (c == '"' && i + 1 < len && sql.charAt(i + 1) == '"') {
                    i++; // Skip escaped double quote
                } else if (c == '"') {
                    inDoubleQuote = false;
                }
            } else {
                if (c == '\'') {
                    inSingleQuote = true;
                } else if (c == '"') {
                    inDoubleQuote = true;
                } else if (c == '(') {
                    depth++;
                } else if (c == ')') {
                    depth--;
                    if (depth == 0) {
                        return i;
                    }
                }
            }
        }

        return -1;
    }
}
