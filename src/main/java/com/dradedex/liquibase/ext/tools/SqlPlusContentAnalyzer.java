package com.dradedex.liquibase.ext.tools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Finds "/" terminator problems in a script run with SQL*Plus.
 * <p>
 * In SQL*Plus a SQL statement runs when a line ends with ";", and a line holding only "/" runs the
 * statement in the buffer. A PL/SQL unit (anonymous block, or CREATE of a procedure, function,
 * package, trigger, type...) ignores ";" and only runs on a "/" line. So:
 * <ul>
 *     <li>a PL/SQL unit without a "/" line after it is never run and SQL*Plus waits for more input,
 *     or it swallows the statements that follow;</li>
 *     <li>a "/" line after a statement that already ran on its ";" (or after another "/") runs that
 *     statement a second time;</li>
 *     <li>a "/" that is not alone on its line is not a terminator at all.</li>
 * </ul>
 * Comments and quoted text (including q'[...]' literals) are ignored when looking for terminators.
 */
public final class SqlPlusContentAnalyzer {

    /**
     * Matched against head, the joined start of the buffered statement, so '^' anchors at the
     * statement start, not at each line. "CREATE OR REPLACE" and "PROCEDURE" on separate lines
     * still match because lines are joined with a space. CREATE TABLE does not match, so such a
     * statement ends on its ';'.
     */
    private static final Pattern PLSQL_UNIT_START = Pattern.compile(
            "^(DECLARE|BEGIN)\\b"
                    + "|^CREATE\\s+(OR\\s+REPLACE\\s+)?((NON)?EDITIONABLE\\s+)?(PROCEDURE|FUNCTION|PACKAGE|TRIGGER|TYPE|LIBRARY|JAVA)\\b",
            Pattern.CASE_INSENSITIVE);

    /**
     * Statements that cannot appear inside a PL/SQL body, so one at the start of a line means the
     * previous PL/SQL unit was not terminated.
     */
    private static final Pattern NEW_STATEMENT_START = Pattern.compile(
            "^(CREATE|ALTER|DROP|GRANT|REVOKE|TRUNCATE|RENAME|COMMENT\\s+ON)\\b",
            Pattern.CASE_INSENSITIVE);

    /**
     * SQL*Plus commands: they run on their own line and do not go into the SQL buffer.
     */
    private static final Set<String> SQLPLUS_COMMANDS = new HashSet<>(Arrays.asList(
            "@", "@@", "ACCEPT", "APPEND", "ARCHIVE", "ATTRIBUTE", "BREAK", "BTITLE", "CLEAR", "COLUMN", "COMPUTE",
            "CONNECT", "COPY", "DEFINE", "DESC", "DESCRIBE", "DISCONNECT", "EXIT", "HOST", "PAUSE", "PRINT", "PROMPT",
            "QUIT", "REM", "REMARK", "REPFOOTER", "REPHEADER", "SET", "SHOW", "SPOOL", "START", "STORE", "TIMING",
            "TTITLE", "UNDEFINE", "VARIABLE", "VAR", "WHENEVER"));

    /**
     * SQL*Plus commands that run a statement through the SQL buffer, so a following "/" runs it again.
     */
    private static final Set<String> SQLPLUS_EXECUTE_COMMANDS = new HashSet<>(Arrays.asList("EXEC", "EXECUTE"));

    /**
     * Only the static analyzeSqlContent is used, so no instances are made.
     */
    private SqlPlusContentAnalyzer() {
    }

    /**
     * Outcome of {@link #analyzeSqlContent(String)}.
     */
    public static class SlashAnalysisResult {
        private final List<String> issues;

        SlashAnalysisResult(List<String> issues) {
            this.issues = issues;
        }

        /**
         * @return true if at least one terminator problem was found
         */
        public boolean hasSlashIssues() {
            return !issues.isEmpty();
        }

        /**
         * @return what was found and how to fix it
         */
        public String getRecommendationReason() {
            if (issues.isEmpty()) {
                return "No slash terminator issues found.";
            }
            // Issues are joined with single spaces in the order they were found.
            return String.join(" ", issues);
        }
    }

    private enum LastRun {
        /**
         * What ran most recently: nothing yet, a statement on its ';' or an EXEC, or a buffer on a
         * '/'. A '/' with no open buffer is reported only after SEMICOLON or SLASH.
         */
        NOTHING, SEMICOLON, SLASH
    }

    public static SlashAnalysisResult analyzeSqlContent(String sql) {
        List<String> issues = new ArrayList<>();
        LineScanner scanner = new LineScanner();

        boolean bufferOpen = false;
        boolean plsql = false;
        // Inside PL/SQL, a CREATE, DROP or similar keyword at a line start signals a missing '/'
        // only if the previous code line ended with ';'. Example: "END pkg;" followed by "CREATE
        // TABLE t".
        boolean previousLineEndedWithSemicolon = false;
        int bufferStartLine = 0;
        // Comment-free start of the buffered statement, used only to decide whether it is PL/SQL.
        StringBuilder head = new StringBuilder();
        LastRun lastRun = LastRun.NOTHING;
        int lastRunLine = 0;

        // Splits on CRLF, CR or LF, so "a\r\nb" gives 2 lines, not 3. A limit of -1 keeps trailing
        // empty lines.
        String[] lines = sql.split("\\r\\n|\\r|\\n", -1);
        for (int lineIndex = 0; lineIndex < lines.length; lineIndex++) {
            int lineNumber = lineIndex + 1;
            String line = lines[lineIndex];
            // Read before scanning: a '/' line counts as a terminator only if the line does not
            // start inside a block comment or quoted text.
            boolean startsInCode = scanner.isInCode();
            String code = scanner.scan(line).trim();

            // Compares the raw trimmed line, so "/ -- end" is not taken as a terminator here and
            // is handled as ordinary code below.
            if (startsInCode && line.trim().equals("/")) {
                if (bufferOpen) {
                    bufferOpen = false;
                    lastRun = LastRun.SLASH;
                    lastRunLine = lineNumber;
                } else if (lastRun == LastRun.SEMICOLON) {
                    issues.add("Line " + lineNumber + ": the '/' runs the statement again that already ran on its ';' at line "
                            + lastRunLine + "; remove the '/' or the ';'.");
                    // A further '/' is then reported against this line.
                    lastRunLine = lineNumber;
                } else if (lastRun == LastRun.SLASH) {
                    issues.add("Line " + lineNumber + ": the '/' runs the statement again that already ran on the '/' at line "
                            + lastRunLine + "; remove one of them.");
                    lastRunLine = lineNumber;
                }
                // A '/' line never opens a buffer and never counts as a code line. A '/' when
                // nothing has run yet is silently ignored.
                continue;
            }
            // Blank and comment-only lines neither open a buffer nor reset
            // previousLineEndedWithSemicolon.
            if (code.isEmpty()) {
                continue;
            }

            // Example: "DROP TABLE t; /". The ';' still ends the statement below as usual; only
            // the trailing '/' is reported.
            if (code.endsWith("/") && code.length() > 1 && code.substring(0, code.length() - 1).trim().endsWith(";")) {
                issues.add("Line " + lineNumber + ": a '/' after ';' on the same line is not a terminator; put the '/' on a line by itself.");
            }

            // SQL*Plus commands are recognized only at the start of a statement. Inside a buffer,
            // words like SET in "UPDATE t SET" are statement text.
            if (!bufferOpen) {
                String firstWord = firstWord(code);
                if (SQLPLUS_EXECUTE_COMMANDS.contains(firstWord)) {
                    // EXEC runs at once, so it is recorded like a ';' run and a following '/' is
                    // reported as running it again.
                    lastRun = LastRun.SEMICOLON;
                    lastRunLine = lineNumber;
                    continue;
                }
                // The startsWith check catches "@script.sql", whose first word is the whole token
                // and is not in the set.
                if (SQLPLUS_COMMANDS.contains(firstWord) || code.startsWith("@")) {
                    continue;
                }
                bufferOpen = true;
                // Resets per-statement state before the new statement's first line is added to
                // head.
                plsql = false;
                previousLineEndedWithSemicolon = false;
                bufferStartLine = lineNumber;
                head.setLength(0);
            } else if (plsql && previousLineEndedWithSemicolon && NEW_STATEMENT_START.matcher(code).find()) {
                issues.add(missingSlash(bufferStartLine, "before the next statement at line " + lineNumber));
                // The new statement starts a fresh buffer at this line and the buffer stays open.
                // plsql is recomputed from the new head below, so a PL/SQL unit here is still
                // detected.
                plsql = false;
                bufferStartLine = lineNumber;
                head.setLength(0);
            }

            // Once head reaches 500 characters it stops growing. Only the statement start matters
            // to the anchored pattern, and a long body is not copied.
            if (head.length() < 500) {
                head.append(code).append(' ');
            }
            // Once set, plsql stays true until the buffer closes, so a ';' no longer ends the
            // statement.
            if (!plsql && PLSQL_UNIT_START.matcher(head).find()) {
                plsql = true;
            }

            boolean endsWithSemicolon = code.endsWith(";");
            // Checked after the PL/SQL test, so "BEGIN NULL; END;" on one line stays open and
            // waits for a '/'.
            if (!plsql && endsWithSemicolon) {
                bufferOpen = false;
                lastRun = LastRun.SEMICOLON;
                lastRunLine = lineNumber;
            }
            // Set on every code line, PL/SQL included, for the new-statement check above.
            previousLineEndedWithSemicolon = endsWithSemicolon;
        }

        // Only an open PL/SQL buffer is reported at the end; a plain statement missing its ';' is
        // not.
        if (bufferOpen && plsql) {
            issues.add(missingSlash(bufferStartLine, "at the end of the script; SQL*Plus will wait for more input"));
        }
        return new SlashAnalysisResult(issues);
    }

    private static String missingSlash(int startLine, String where) {
        return "The PL/SQL block starting at line " + startLine + " is not terminated by a '/' line " + where
                + "; add a line containing only '/' after it.";
    }

    private static String firstWord(String code) {
        int end = 0;
        // The word ends at whitespace or ';', so "EXIT;" gives "EXIT".
        while (end < code.length() && !Character.isWhitespace(code.charAt(end)) && code.charAt(end) != ';') {
            end++;
        }
        // Locale.ROOT keeps the upper-casing independent of the default locale, so lookups match
        // the upper-case command sets.
        return code.substring(0, end).toUpperCase(Locale.ROOT);
    }

    /**
     * Removes comments from a line and blanks out quoted text, carrying open block comments and
     * quotes over to the following lines.
     */
    private static final class LineScanner {
        /**
         * Carried between scan calls so a block comment or quote can span lines. One scanner is
         * used per analysis.
         */
        private boolean inBlockComment;
        /**
         * What closes the quoted text we are in, or null outside quotes.
         */
        private String quoteEnd;

        boolean isInCode() {
            return !inBlockComment && quoteEnd == null;
        }

        String scan(String line) {
            StringBuilder code = new StringBuilder(line.length());
            int i = 0;
            while (i < line.length()) {
                char c = line.charAt(i);
                if (inBlockComment) {
                    if (line.startsWith("*/", i)) {
                        inBlockComment = false;
                        code.append(' ');
                        i += 2;
                    } else {
                        i++;
                    }
                } else if (quoteEnd != null) {
                    // A doubled quote inside a '...' literal is an escaped quote, not the end. Two
                    // spaces keep the line length.
                    if ("'".equals(quoteEnd) && line.startsWith("''", i)) {
                        code.append("  ");
                        i += 2;
                    } else if (line.startsWith(quoteEnd, i)) {
                        // The closer is kept while the contents are blanked, so a ';', '/' or '--'
                        // inside quotes neither ends a statement nor starts a comment.
                        code.append(quoteEnd);
                        i += quoteEnd.length();
                        quoteEnd = null;
                    } else {
                        code.append(' ');
                        i++;
                    }
                } else if (line.startsWith("--", i)) {
                    // The rest of the line is a line comment and is dropped.
                    break;
                } else if (line.startsWith("/*", i)) {
                    // Nothing is appended for the opener; the closer adds one space.
                    inBlockComment = true;
                    i += 2;
                } else if ((c == 'q' || c == 'Q') && i + 2 < line.length() && line.charAt(i + 1) == '\''
                        && (i == 0 || !Character.isLetterOrDigit(line.charAt(i - 1)) && line.charAt(i - 1) != '_')) {
                    // A q-quote needs its delimiter on the same line and a q not preceded by a
                    // letter, digit or '_', so "seq'" does not start one. In q'[it's]' the inner
                    // quote does not end the text.
                    char open = line.charAt(i + 2);
                    // '[' gives "]'", while a delimiter such as '!' gives "!'".
                    quoteEnd = closingDelimiter(open) + "'";
                    code.append("q'").append(open);
                    i += 3;
                } else if (c == '\'' || c == '"') {
                    // Double-quoted identifiers are blanked the same way. The doubled-quote escape
                    // above applies only to single quotes.
                    quoteEnd = String.valueOf(c);
                    code.append(c);
                    i++;
                } else {
                    code.append(c);
                    i++;
                }
            }
            return code.toString();
        }

        /**
         * Only these four brackets close with a different character; any other delimiter closes
         * itself.
         */
        private static char closingDelimiter(char open) {
            switch (open) {
                case '[':
                    return ']';
                case '{':
                    return '}';
                case '<':
                    return '>';
                case '(':
                    return ')';
                default:
                    return open;
            }
        }
    }
}
