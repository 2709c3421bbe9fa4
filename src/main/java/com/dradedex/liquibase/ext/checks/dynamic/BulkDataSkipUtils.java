package com.dradedex.liquibase.ext.checks.dynamic;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import liquibase.Scope;
import liquibase.changelog.ChangeSet;

import org.apache.commons.lang3.StringUtils;

/**
 * Utility methods for identifying bulk-data (INSERT/UPDATE ... VALUES(...))
 * statements, masking them out of SQL text, and producing the standard
 * "bulk data skipped" user message and report entry.
 * <p>
 * Bulk-data statements are any statement that reaches
 * {@link #BULK_DATA_THRESHOLD_BYTES} and matches an INSERT/UPDATE-with-VALUES
 * pattern, or any statement with two or more value groups following VALUES.
 */
public final class BulkDataSkipUtils {

    /**
     * The threshold is compared against String.length(), so it counts UTF-16 chars, not encoded
     * bytes; 51200 chars is the cut-off.
     */
    public static final int BULK_DATA_THRESHOLD_BYTES = 50 * 1024; // 50KB

    /**
     * DOTALL lets ".*" span newlines, so INSERT on one line and VALUES( several lines later still
     * match; the "^\s*" anchor means the statement must begin with INSERT or UPDATE.
     */
    private static final Pattern BULK_DATA_PATTERN = Pattern.compile(
                    "^\\s*(INSERT|UPDATE)\\b.*\\bVALUES\\s*\\(",
                    Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    private BulkDataSkipUtils() { }

    public static boolean isSkipBulkDataEnabled() {
        // A missing scope value counts as disabled, and the null check prevents an unboxing
        // NullPointerException.
        Boolean skipBulkData = Scope.getCurrentScope().get("checksRunSkipBulkData", Boolean.class);
        return skipBulkData != null && skipBulkData;
    }

    /**
     * Returns true if the statement contains bulk data loading patterns:
     * - 2+ comma-separated value groups in a VALUES clause, or
     * - INSERT/UPDATE ... VALUES( reaching BULK_DATA_THRESHOLD_BYTES
     *   (using structural detection to avoid false-positives on subqueries).
     */
    public static boolean isBulkDataStatement(String statement) {
        // The multi-group test runs first and has no size limit, so a short INSERT with two value
        // groups is flagged even below the threshold.
        return InsertSplitUtils.hasMultipleValuesSets(statement)
                        || isBulkDataLoadStatement(statement);
    }

    /**
     * Returns true if the statement is an INSERT or UPDATE statement
     * with a VALUES clause that reaches the bulk-data size threshold.
     * <p>
     * Unlike {@link #containsBulkData}, this is a structural check that
     * avoids false-positives on large subqueries (e.g. INSERT ... SELECT
     * with long column lists).
     */
    public static boolean isBulkDataLoadStatement(String statement) {
        // The cheap length test runs before the regex so that short statements never pay for the
        // DOTALL scan.
        if (statement == null || statement.length() < BULK_DATA_THRESHOLD_BYTES) {
            return false;
        }
        return BULK_DATA_PATTERN.matcher(statement).find();
    }

    /**
     * This is only a loose substring test: it also matches words such as "INSERTED" or text in
     * comments, and is used as a fast pre-filter, not as proof of bulk data.
     */
    public static boolean containsBulkData(String sql) {
        if (sql == null) {
            return false;
        }
        return StringUtils.containsIgnoreCase(sql, "INSERT")
                        && StringUtils.containsIgnoreCase(sql, "VALUES");
    }

    /**
     * Returns {@code true} when {@code sql} contains at most one statement body
     * after string literals have been masked.
     * <p>
     * Only trailing whitespace after the single statement's {@code ;} is
     * tolerated.
     */
    public static boolean isSingleStatement(String sql) {
        if (sql == null || sql.isEmpty()) {
            return true;
        }
        // Literals are masked first so that a ';' or a parenthesis inside a quoted string is not
        // counted; trimming drops trailing whitespace before the scan.
        String masked = InsertSplitUtils.maskStringLiterals(sql).trim();
        int parenDepth = 0;
        int lastSemiPos = -1;
        for (int i = 0; i < masked.length(); i++) {
            char c = masked.charAt(i);
            if (c == '(') {
                parenDepth++;
            } else if (c == ')') {
                parenDepth--;
            } else if (c == ';' && parenDepth == 0) {
                if (lastSemiPos >= 0) {
                    return false;
                }
                lastSemiPos = i;
            }
        }
        // No top-level ';' means a single statement; "a; b" fails because text follows the only
        // semicolon.
        return lastSemiPos < 0 || hasOnlyTrailingWhitespace(masked, lastSemiPos + 1);
    }

    private static boolean hasOnlyTrailingWhitespace(String s, int fromIndex) {
        for (int i = fromIndex; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Result holder for statement masking: contains the masked SQL text and
     * whether any statements were actually blanked out.
     */
    public static final class MaskResult {
        public final String maskedSql;
        public final boolean anyMasked;

        public MaskResult(String maskedSql, boolean anyMasked) {
            this.maskedSql = maskedSql;
            this.anyMasked = anyMasked;
        }
    }

    /**
     * Splits {@code sql} into individual statements using {@code endDelimiter} and
     * blanks out any that {@link #isBulkDataStatement} flags as bulk-data statements.
     *
     * <p>Delimiters are searched case-insensitively in the string-literal-masked copy, so
     * delimiters inside string literals are ignored; when the delimiter is word-like it
     * must not be flanked by identifier characters. Bulk-data detection runs on the
     * original text of each chunk. Flagged chunks are overwritten with spaces (newlines
     * kept) in an output buffer seeded from the original SQL, preserving surrounding text
     * and non-bulk statements verbatim. The trailing chunk after the last delimiter (if any)
     * is also evaluated.
     * <p>
     * SQL that does not contain both INSERT and VALUES is returned unchanged.
     *
     * @param sql          the full SQL (may span multiple statements)
     * @param endDelimiter the end delimiter used to split statements; defaults to {@code ";"}
     *                     if null or empty
     * @return a {@link MaskResult} with the (possibly) masked SQL and a flag indicating
     *         whether any changes were made
     */
    public static MaskResult maskBulkStatements(String sql, String endDelimiter) {
        // The containsBulkData pre-filter returns the input unchanged, including a null input,
        // without splitting.
        if (sql == null || sql.isEmpty() || !containsBulkData(sql)) {
            return new MaskResult(sql, false);
        }
        String delim = (endDelimiter == null || endDelimiter.isEmpty()) ? ";" : endDelimiter;

        String masked = InsertSplitUtils.maskStringLiterals(sql);
        // The output starts as a copy of the original, not the masked text, so unflagged
        // statements keep their literals verbatim.
        char[] result = sql.toCharArray();
        boolean delimIsWord = isWordLikeDelimiter(delim);
        int chunkStart = 0;
        int i = 0;
        int n = masked.length();
        int delimLen = delim.length();
        boolean anyMasked = false;
        // Matching is done on the masked copy, but indexes map onto the original text; this relies
        // on maskStringLiterals keeping the string length the same.
        while (i <= n - delimLen) {
            if (delimMatches(masked, i, delim, delimIsWord)) {
                // The delimiter belongs to the chunk that precedes it, so a masked statement loses
                // its terminator too. For example, "A;B" with ";" gives the chunks [0,2) and
                // [2,3).
                int chunkEnd = i + delimLen;
                anyMasked |= maskChunkIfBulk(sql, chunkStart, chunkEnd, result);
                chunkStart = chunkEnd;
                i = chunkEnd;
            } else {
                i++;
            }
        }
        // Text after the last delimiter, such as a statement with no terminator, is still checked.
        if (chunkStart < n) {
            anyMasked |= maskChunkIfBulk(sql, chunkStart, n, result);
        }
        // The original string instance is returned when nothing was masked, so callers can compare
        // by identity or use the anyMasked flag.
        return new MaskResult(anyMasked ? new String(result) : sql, anyMasked);
    }

    /**
     * Sends a "bulk data skipped" user message and records the skip for the report.
     * The message names the changeset (file path, id and author) and the check taken from
     * the scope value {@code checksRunCurrentCheckName}.
     *
     * @param changeSet the changeset being evaluated (may be {@code null} for database scope)
     */
    public static void logBulkDataSkipped(ChangeSet changeSet) {
        String checkName = Scope.getCurrentScope()
                .get("checksRunCurrentCheckName", String.class);
        // The fallback text keeps the message readable when no check name is set in the scope.
        if (checkName == null) {
            checkName = "(unknown check)";
        }

        String message = "Some SQL in changeset '" + formatChangeSetId(changeSet)
                        + "' was skipped by check '" + checkName
                        + "' because it exceeded maximum statement length."
                        + " To change this behaviour set --skip-bulk-data=false"
                        + " or alter changeset into multiple statements.";

        Scope.getCurrentScope().getUI().sendMessage(message);
        recordSkipForReport(changeSet, checkName);
    }

    @SuppressWarnings("unchecked")
    private static void recordSkipForReport(ChangeSet changeSet, String checkName) {
        // A skip at database scope has no changeset key, so only the message is sent and nothing
        // is recorded for the report.
        if (changeSet == null) {
            return;
        }
        Map<ChangeSet, Set<String>> accumulator =
                        Scope.getCurrentScope()
                                .get("checksRunSkippedChecksAccumulator", Map.class);
        if (accumulator == null) {
            return;
        }
        // Locking the shared map makes computeIfAbsent and the add atomic across threads that
        // report skips concurrently; the per-changeset set keeps insertion order and ignores
        // duplicate check names.
        synchronized (accumulator) {
            accumulator.computeIfAbsent(changeSet,
                            k -> Collections.synchronizedSet(new LinkedHashSet<>()))
                            .add(checkName);
        }
    }

    private static String formatChangeSetId(ChangeSet changeSet) {
        if (changeSet == null) {
            return "(unknown changeset)";
        }
        return changeSet.getFilePath() + ": " + changeSet.getId()
                        + ": " + changeSet.getAuthor();
    }

    private static boolean isWordLikeDelimiter(String delim) {
        // Only the first character decides whether the delimiter is word-like, so "GO" is treated
        // as a word and "/" is not.
        char c = delim.charAt(0);
        return Character.isLetterOrDigit(c) || c == '_';
    }

    /**
     * Returns {@code true} when {@code s} contains {@code delim} at {@code pos}.
     * When the delimiter is a word (keyword like {@code GO}), the candidate
     * occurrence must not be flanked by identifier characters, so that e.g.
     * "category" does not match a bare delimiter {@code go}.
     */
    private static boolean delimMatches(String s, int pos, String delim, boolean delimIsWord) {
        int len = delim.length();
        for (int j = 0; j < len; j++) {
            // The comparison is case-insensitive per character, so a delimiter of "go" also
            // matches "GO".
            if (Character.toLowerCase(s.charAt(pos + j)) != Character.toLowerCase(delim.charAt(j))) {
                return false;
            }
        }
        if (!delimIsWord) {
            return true;
        }
        // This boundary test on both sides stops a word delimiter from matching inside an
        // identifier.
        if (pos > 0 && isWordChar(s.charAt(pos - 1))) {
            return false;
        }
        int after = pos + len;
        return after >= s.length() || !isWordChar(s.charAt(after));
    }

    private static boolean isWordChar(char c) {
        return Character.isLetterOrDigit(c) || c == '_';
    }

    /**
     * If the chunk {@code [start, end)} of the <em>original</em> {@code sql} is a bulk-data
     * statement (per {@link #isBulkDataStatement} on its trimmed text), overwrites the chunk
     * slice of {@code result} with spaces (preserving newlines) and returns
     * {@code true}; otherwise leaves {@code result} untouched and returns {@code false}.
     */
    private static boolean maskChunkIfBulk(String sql, int start, int end, char[] result) {
        // Trimming lets the "^\s*" anchor and the threshold see only the statement body; the
        // threshold therefore counts chars without surrounding whitespace.
        if (!isBulkDataStatement(sql.substring(start, end).trim())) {
            return false;
        }
        for (int j = start; j < end; j++) {
            char c = result[j];
            // Newlines are kept so that the line numbers of the statements that follow stay the
            // same.
            if (c != '\n' && c != '\r') {
                result[j] = ' ';
            }
        }
        return true;
    }

}
