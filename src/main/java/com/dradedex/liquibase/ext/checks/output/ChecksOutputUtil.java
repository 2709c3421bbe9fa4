package com.dradedex.liquibase.ext.checks.output;

import com.dradedex.liquibase.ext.rules.core.RuleIteration;
import com.dradedex.liquibase.ext.util.StreamingCommentStripper;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import liquibase.AbstractExtensibleObject;
import liquibase.Scope;
import liquibase.change.AbstractSQLChange;
import liquibase.change.Change;
import liquibase.change.core.CreateProcedureChange;
import liquibase.change.core.RawSQLChange;
import liquibase.change.core.SQLFileChange;
import liquibase.changelog.ChangeSet;
import liquibase.database.Database;
import liquibase.resource.Resource;
import liquibase.resource.ResourceAccessor;
import liquibase.util.StringUtil;

import org.apache.commons.lang3.StringUtils;

/**
 * Utility class for handling output formatting, line number calculations, and
 * file path determination for verification checks.
 */
public class ChecksOutputUtil {

    /**
     * Twenty spaces, the same width as MATCH_WITH_INDENT, so a second match line aligns under the
     * first.
     */
    public static final String STANDARD_REPORT_INDENTATION = "                    ";
    /**
     * "Match:" padded to twenty characters. getMatchOutput removes this exact text, so changing
     * either one alone breaks that removal.
     */
    public static final String MATCH_WITH_INDENT = "Match:              ";

    /**
     * Enum representing different changelog file formats.
     */
    private enum ChangelogFormat {
        /**
         * Chosen only by file extension; content is never inspected.
         */
        XML, JSON, YAML, SQL, UNKNOWN;

        static ChangelogFormat fromPath(String path) {
            if (path == null) {
                return UNKNOWN;
            }
            // Lower-casing makes ".XML" and ".xml" equivalent. toLowerCase() uses the default
            // locale.
            String lowerPath = path.toLowerCase();
            if (lowerPath.endsWith(".xml")) {
                return XML;
            } else if (lowerPath.endsWith(".json")) {
                return JSON;
            } else if (lowerPath.endsWith(".yml") || lowerPath.endsWith(".yaml")) {
                return YAML;
            } else if (lowerPath.endsWith(".sql")) {
                return SQL;
            } else {
                return UNKNOWN;
            }
        }
    }

    /**
     * Record to hold line number information for a change.
     */
    private record LineNumberInfo(int offset, String format) {
        /**
         * A non-null format means the line text is already final and offset is ignored. A null
         * format means the caller must compute the line from a counter plus offset.
         */
        boolean hasFormat() {
            return format != null;
        }
    }

    private static final int MAX_LINE_MAPPING_CACHE_SIZE = 1000;
    /**
     * Bounded LRU cache of processed-to-original line mappings. The access-order flag (true) makes
     * get() refresh an entry, and removeEldestEntry drops the least recently used entry once size
     * passes 1000. The map is wrapped as synchronized because the checks may run on several
     * threads; each get or put is atomic, but the get-then-put pair in
     * mapProcessedToOriginalLineNumber is not, so two threads may both build the same mapping and
     * the last put wins.
     */
    private static final Map<String, int[]> lineMappingCache = Collections
            .synchronizedMap(new LinkedHashMap<String, int[]>(MAX_LINE_MAPPING_CACHE_SIZE + 1, 0.75f, true) {
                @Override
                protected boolean removeEldestEntry(Map.Entry<String, int[]> eldest) {
                    return size() > MAX_LINE_MAPPING_CACHE_SIZE;
                }
            });

    /**
     * Get the match text from rule results.
     */
    public static String getMatchOutput(final RuleIteration ruleIteration) {
        // The match text is taken from the same output as the line-and-match form, then the line
        // separator and the match prefix are stripped. The literal must stay equal to
        // MATCH_WITH_INDENT or the prefix will leak into the result. For multi-line matches the
        // end line's STANDARD_REPORT_INDENTATION is not removed, so it remains joined to the start
        // line.
        return determineInformation(ruleIteration, false, true).replace(System.lineSeparator(), "").replace("Match:              ", "");
    }

    /**
     * Get only the line number information.
     */
    public static String getLineOutput(final RuleIteration ruleIteration) {
        return determineInformation(ruleIteration, true, false);
    }

    /**
     * Get both line and match information.
     */
    public static String getLineAndMatchOutput(final RuleIteration ruleIteration) {
        return determineInformation(ruleIteration, true, true);
    }

    /**
     * Get an array of FormattedMatchInfo objects, each containing a single line number
     * and its corresponding match text. This is useful when you need individual line
     * information programmatically rather than as concatenated strings.
     */
    public static FormattedMatchInfo[] getMatchInfoArray(RuleIteration ruleIteration) {
        // A missing iteration or matcher context yields an empty array rather than null.
        if (ruleIteration == null || ruleIteration.getMatcherContext() == null) {
            return new FormattedMatchInfo[0];
        }

        String lineOutput = getLineOutput(ruleIteration);
        String matchOutput = getMatchOutput(ruleIteration);

        // Both strings are computed even though only the line output is parsed later. The match
        // output serves only as one half of this emptiness test.
        if (StringUtils.isEmpty(lineOutput) && StringUtils.isEmpty(matchOutput)) {
            return new FormattedMatchInfo[0];
        }

        List<String> completeMatchLines = getCompleteMatchLines(ruleIteration);
        if (completeMatchLines.isEmpty()) {
            return new FormattedMatchInfo[0];
        }

        // Line numbers are paired with match lines by index. Any other integer in the line output,
        // such as the parent part of "3::7", also becomes an entry and shifts the pairing.
        List<Integer> lineNumbers = extractLineNumbersFromOutput(lineOutput);
        List<FormattedMatchInfo> matches = new ArrayList<>();

        for (int i = 0; i < completeMatchLines.size(); i++) {
            String lineContent = completeMatchLines.get(i).trim();
            if (StringUtils.isEmpty(lineContent)) {
                continue;
            }

            // Match lines beyond the parsed numbers get line 0.
            Integer lineNum = i < lineNumbers.size() ? lineNumbers.get(i) : null;
            int lineNumber = lineNum != null ? lineNum : 0;

            // Each match line is capped at 128 characters, the same limit the text report uses.
            String limitedContent = StringUtil.limitSize(lineContent, 128);
            matches.add(new FormattedMatchInfo(lineNumber, limitedContent));
        }

        return matches.toArray(new FormattedMatchInfo[0]);
    }

    /**
     * Get individual match lines from the RuleIteration with line structure preserved.
     */
    private static List<String> getCompleteMatchLines(RuleIteration ruleIteration) {
        List<String> matchLines = new ArrayList<>();

        if (ruleIteration.getMatcherContext() == null || ruleIteration.getMatcherContext().sqlText == null) {
            return matchLines;
        }

        String sqlText = ruleIteration.getMatcherContext().sqlText;
        int start = ruleIteration.getMatcherContext().start;
        int end = ruleIteration.getMatcherContext().end;

        // Offsets out of range or an empty match give no lines instead of an exception from the
        // checks below.
        if (start < 0 || end > sqlText.length() || start >= end) {
            return matchLines;
        }

        // Carriage returns are dropped first, so position arithmetic counts one character per line
        // break. The offsets from the matcher are assumed to refer to text without "\r".
        String[] allLines = sqlText.replace("\r", "").split("\n");

        int position = 0;
        for (String line : allLines) {
            int lineStart = position;
            int lineEnd = position + line.length();

            // A line is kept when it overlaps [start, end). lineEnd >= start also keeps the line
            // whose newline sits at start. Example: for "ab\ncd" with start=2 and end=4, both
            // lines are kept.
            boolean lineContainsMatch = (lineStart < end && lineEnd >= start);

            if (lineContainsMatch) {
                matchLines.add(line);
            }

            // Plus one skips the "\n" removed by split.
            position = lineEnd + 1;
        }

        return matchLines;
    }

    /**
     * Extract line numbers from the line output string.
     */
    private static List<Integer> extractLineNumbersFromOutput(String lineOutput) {
        List<Integer> lineNumbers = new ArrayList<>();

        if (StringUtils.isEmpty(lineOutput)) {
            return lineNumbers;
        }

        // Word boundaries pull whole numbers out of text such as ": Lines 12 and 15", giving [12,
        // 15].
        Pattern pattern = Pattern.compile("\\b(\\d+)\\b");
        Matcher matcher = pattern.matcher(lineOutput);

        while (matcher.find()) {
            try {
                int lineNumber = Integer.parseInt(matcher.group(1));
                lineNumbers.add(lineNumber);
            } catch (NumberFormatException e) {
                Scope.getCurrentScope().getLog(ChecksOutputUtil.class)
                        .warning("Failed to parse line number from: " + matcher.group(1));
            }
        }

        return lineNumbers;
    }

    /**
     * Core logic for determining line and match information from a RuleIteration.
     */
    private static String determineInformation(final RuleIteration ruleIteration, final boolean includeLine,
            final boolean includeMatch) {
        final String[] lines = splitLines(ruleIteration);

        // Null means there is no matcher context or the SQL text is empty; all three public
        // outputs then become "".
        if (lines == null) {
            return "";
        }

        Change change = ruleIteration.getChange();
        int offset = 0;
        String lineNumberFormat = null;

        // The offset and composite format apply only to RawSQLChange; every other change starts
        // from offset 0.
        if (change instanceof RawSQLChange) {
            OffsetCalculationResult result = calculateLineNumberOffset((RawSQLChange) change);
            lineNumberFormat = result.lineNumberFormat;
            offset = result.offset;
        }

        // Single-line SQL takes a separate path that does not use start or end. The match text is
        // the whole line, not just the matched span.
        if (lines.length == 1) {
            String lineDisplay = calculateSingleLineDisplay(ruleIteration, change, lineNumberFormat, offset);

            if (includeLine && includeMatch) {
                return ": Line " + lineDisplay + System.lineSeparator() + MATCH_WITH_INDENT
                        + lines[0].trim();
            } else if (includeLine) {
                return ": Line " + lineDisplay;
            } else {
                // Match-only output for single-line SQL is the untrimmed line with no prefix.
                return lines[0];
            }
        } else {
            int start = ruleIteration.getMatcherContext().start;
            int end = ruleIteration.getMatcherContext().end;

            return getLineMatches(start, end, lines, change, includeLine, includeMatch, ruleIteration);
        }
    }

    /**
     * Find line and match information for multi-line matches.
     */
    private static String getLineMatches(final int start, final int end, final String[] lines, final Change change,
            final boolean includeLine, final boolean includeMatch, final RuleIteration ruleIteration) {
        // position tracks the character offset of the current line's first character in the
        // CR-stripped text. counter is its 1-based line number.
        int position = 0;
        int counter = 1;
        int startCounter = 1;

        String startLine = null;
        ChangelogFormat changelogFormat = ChangelogFormat.fromPath(getChangelogPath(change));

        for (final String line : lines) {
            // Blank lines still advance both the counter and the position but can never be a start
            // or end line, so line numbers stay true to the text.
            if (line.trim().isEmpty()) {
                counter++;
                position = position + line.length() + 1;
                continue;
            }

            // The start line must contain start strictly. A start that falls on a newline
            // character matches no line, so no result is produced.
            if (start >= position && start < position + line.length()) {
                startLine = line;
                startCounter = counter;
            }

            // The first line whose end reaches end after a start line was found closes the match.
            // Example: start on line 2 and end on line 4 returns "Lines 2 and 4" before the
            // defaults are applied.
            if (end <= position + line.length() && startLine != null) {
                LineNumberInfo info = calculateLineNumberInfoForChange(change, ruleIteration, startCounter, changelogFormat);
                boolean isSingleLine = (startCounter == counter);

                if (isSingleLine) {
                    return buildSingleLineMatchResult(info, startLine, startCounter, info.offset(), includeLine, includeMatch, change);
                } else {
                    return buildMultiLineMatchResult(change, ruleIteration, info, startLine, line,
                            startCounter, counter, info.offset(), includeLine, includeMatch);
                }
            }

            position = position + line.length() + 1;
            counter++;
        }

        // Empty output when the match could not be placed on lines.
        return "";
    }

    /**
     * Calculate line number information for a given change and line counter.
     */
    private static LineNumberInfo calculateLineNumberInfoForChange(Change change, RuleIteration ruleIteration,
            int startCounter, ChangelogFormat changelogFormat) {

        // The order matters. RawSQLChange and SQLFileChange are both AbstractSQLChange, so they
        // must be handled before the modeled-changeset test, which matches anything that is not
        // AbstractSQLChange.
        if (change instanceof RawSQLChange) {
            return calculateRawSQLChangeLineInfo((RawSQLChange) change, ruleIteration, startCounter, changelogFormat);
        } else if (change instanceof SQLFileChange) {
            return calculateSQLFileChangeLineInfo((SQLFileChange) change, startCounter);
        } else if (isExternalFileChange(change)) {
            // CreateProcedureChange with a path: only the counter is mapped back through comment
            // stripping; there is no changelog offset.
            int originalLineNumber = mapProcessedToOriginalLineNumber(change, startCounter);
            return new LineNumberInfo(0, String.valueOf(originalLineNumber));
        } else if (isModeledChangeset(change)) {
            // For modeled changesets, map against the changelog itself
            return calculateModeledChangesetLineInfo(change, startCounter, changelogFormat);
        } else {
            return new LineNumberInfo(0, null);
        }
    }

    /**
     * Calculate line number info for RawSQLChange based on its structure and changelog format.
     */
    private static LineNumberInfo calculateRawSQLChangeLineInfo(RawSQLChange rawSQLChange,
            RuleIteration ruleIteration, int startCounter, ChangelogFormat changelogFormat) {

        // Check for composite structure (includeAll + string compat mode)
        if (getParentFileLineNumber(rawSQLChange) != null && rawSQLChange.getSqlStartLine() != null) {
            // Both the start line and the counter are 1-based. Example: sqlStartLine 10 with
            // counter 3 gives 10+3-1=12, shown as "parent::12".
            int includedFileLine = rawSQLChange.getSqlStartLine() + startCounter - 1;
            String format = getParentFileLineNumber(rawSQLChange) + "::" + includedFileLine;
            return new LineNumberInfo(0, format);
        }

        if (rawSQLChange.getSqlStartLine() != null) {
            return calculateRawSQLChangeLineInfoWithSqlStartLine(rawSQLChange, ruleIteration, startCounter, changelogFormat);
        } else {
            return calculateRawSQLChangeLineInfoWithoutSqlStartLine(rawSQLChange, ruleIteration, startCounter, changelogFormat);
        }
    }

    /**
     * Calculate line info for RawSQLChange with sqlStartLine present.
     * This handles all changelog formats that have sqlStartLine available.
     */
    private static LineNumberInfo calculateRawSQLChangeLineInfoWithSqlStartLine(
            RawSQLChange rawSQLChange, RuleIteration ruleIteration, int startCounter, ChangelogFormat changelogFormat) {

        switch (changelogFormat) {
            case XML:
                int xmlLineNumber = mapXmlInlineSqlLineNumberReliable(ruleIteration, rawSQLChange, startCounter);
                return new LineNumberInfo(0, String.valueOf(xmlLineNumber));

            case JSON:
                int jsonLineNumber = mapJsonYamlSqlLineNumber(ruleIteration, rawSQLChange, startCounter);
                return new LineNumberInfo(0, String.valueOf(jsonLineNumber));

            case YAML:
                int yamlLineNumber = mapJsonYamlSqlLineNumber(ruleIteration, rawSQLChange, startCounter);
                return new LineNumberInfo(0, String.valueOf(yamlLineNumber));

            default:
                // For SQL and other formats
                if (!SqlContentUtil.isExternalFileReference(rawSQLChange)) {
                    // The offset is sqlStartLine - 1, so adding a 1-based counter gives the file
                    // line. Example: start 20 and counter 2 give 21. External file references get
                    // no offset.
                    return new LineNumberInfo(rawSQLChange.getSqlStartLine() - 1, null);
                } else {
                    return new LineNumberInfo(0, null);
                }
        }
    }

    /**
     * Calculate line info for RawSQLChange without sqlStartLine.
     * This handles RollbackSQL and other cases where sqlStartLine is null.
     */
    private static LineNumberInfo calculateRawSQLChangeLineInfoWithoutSqlStartLine(
            RawSQLChange rawSQLChange, RuleIteration ruleIteration, int startCounter, ChangelogFormat changelogFormat) {

        // Handle formatted SQL files
        if (changelogFormat == ChangelogFormat.SQL && !SqlContentUtil.isExternalFileReference(rawSQLChange)) {
            // A fixed offset of 4 for SQL changelogs lacking sqlStartLine. The format is left null
            // so the counter plus 4 is shown.
            return new LineNumberInfo(4, null);
        }

        // Handle rollbacks in JSON/YAML
        if (ruleIteration != null && ruleIteration.isRollback() &&
            (changelogFormat == ChangelogFormat.YAML || changelogFormat == ChangelogFormat.JSON)) {

            String changelogPath = getChangelogPath(rawSQLChange);
            String changeSetId = rawSQLChange.getChangeSet() != null ? rawSQLChange.getChangeSet().getId() : "unknown";

            if (changelogPath != null) {
                int rollbackLine = findRollbackSqlLineInFile(changelogPath, rawSQLChange, changeSetId);
                if (rollbackLine > 0) {
                    // For YAML, shift the base line by the match's line within the SQL
                    int actualLine = rollbackLine;
                    // Only YAML shifts by the line within the SQL; JSON reports the base line
                    // found in the file.
                    if (changelogFormat == ChangelogFormat.YAML && startCounter > 1) {
                        actualLine = rollbackLine + startCounter - 1;
                    }

                    Scope.getCurrentScope().getLog(ChecksOutputUtil.class).fine(
                            "Found rollback SQL line " + actualLine + " in " + changelogPath +
                            " (base=" + rollbackLine + ", startCounter=" + startCounter + ")"
                    );
                    return new LineNumberInfo(0, String.valueOf(actualLine));
                }
            }
        }

        // No format and offset 0: the caller shows the raw, mapped counter.
        return new LineNumberInfo(0, null);
    }

    /**
     * Calculate line number info for SQLFileChange.
     */
    private static LineNumberInfo calculateSQLFileChangeLineInfo(SQLFileChange sqlFileChange, int startCounter) {
        if (getParentFileLineNumber(sqlFileChange) != null) {
            int actualLineNumber = calculateActualLineNumberFromContext(sqlFileChange, startCounter);
            return new LineNumberInfo(0, String.valueOf(actualLineNumber));
        }
        return new LineNumberInfo(0, null);
    }

    /**
     * Calculate line number info for modeled changesets that don't have AbstractSQLChange.
     */
    private static LineNumberInfo calculateModeledChangesetLineInfo(Change change, int startCounter,
            ChangelogFormat changelogFormat) {

        switch (changelogFormat) {
            case XML:
                // For modeled changesets in XML, use custom mapping
                int xmlLineNumber = mapModeledChangesetLineNumber(null, change, startCounter);
                // XML passes a null iteration, so only the changeset-start heuristic is used, not
                // the text search.
                return new LineNumberInfo(0, xmlLineNumber + " (Generated SQL)");

            case JSON:
                // For JSON, use getSourceTagLineNumber to find the actual changeset position
                Integer jsonSourceTagLineNumber = getSourceTagLineNumber(change);
                if (jsonSourceTagLineNumber != null) {
                    return new LineNumberInfo(0, jsonSourceTagLineNumber + " (Generated SQL)");
                }
                // JSON without a source tag line falls back to line 1, and the counter is ignored.
                return new LineNumberInfo(0, "1 (Generated SQL)");

            case YAML:
                // For YAML, use getSourceTagLineNumber to find the actual changeset position
                Integer yamlSourceTagLineNumber = getSourceTagLineNumber(change);
                if (yamlSourceTagLineNumber != null) {
                    // Example: source tag on line 30 and counter 2 give line 31.
                    int calculatedLine = yamlSourceTagLineNumber + startCounter - 1;
                    return new LineNumberInfo(0, calculatedLine + " (Generated SQL)");
                }
                return new LineNumberInfo(0, startCounter + " (Generated SQL)");

            default:
                return new LineNumberInfo(0, null);
        }
    }

    /**
     * Build the result string for a single-line match.
     */
    private static String buildSingleLineMatchResult(LineNumberInfo info, String startLine,
            int startCounter, int offset, boolean includeLine, boolean includeMatch, Change change) {
        StringBuilder result = new StringBuilder();

        if (includeLine) {
            if (info.hasFormat()) {
                result.append(": Line ").append(info.format());
            } else {
                // Reached only when no ready-made format exists. The counter is mapped back to the
                // original SQL before the offset is added.
                int mappedStartCounter = mapProcessedToOriginalLineNumber(change, startCounter);
                int calculatedLineNumber = mappedStartCounter + offset;
                result.append(": Line ").append(calculatedLineNumber);
            }
        }

        if (includeMatch) {
            result.append(System.lineSeparator()).append(MATCH_WITH_INDENT)
                  .append(StringUtil.limitSize(startLine, 128));
        }

        return result.toString();
    }

    /**
     * Build the result string for a multi-line match.
     */
    private static String buildMultiLineMatchResult(Change change, RuleIteration ruleIteration, LineNumberInfo info,
            String startLine, String endLine, int startCounter, int endCounter, int offset, boolean includeLine, boolean includeMatch) {
        StringBuilder result = new StringBuilder();

        if (includeLine) {
            appendMultiLineLineNumbers(result, change, ruleIteration, info, startCounter, endCounter, offset);
        }

        if (includeMatch) {
            result.append(System.lineSeparator()).append(MATCH_WITH_INDENT)
                  .append(StringUtil.limitSize(startLine, 128))
                  .append(System.lineSeparator())
                  .append(STANDARD_REPORT_INDENTATION)
                  .append(StringUtil.limitSize(endLine, 128));
        }

        return result.toString();
    }

    /**
     * Append line numbers for multi-line matches based on change type and format.
     */
    private static void appendMultiLineLineNumbers(StringBuilder result, Change change, RuleIteration ruleIteration,
            LineNumberInfo info, int startCounter, int endCounter, int offset) {

        // Each branch requires a format; without one, every change type falls to the default
        // offset arithmetic.
        if (info.hasFormat() && change instanceof RawSQLChange) {
            appendRawSQLChangeMultiLineNumbers(result, (RawSQLChange) change, ruleIteration, startCounter, endCounter, offset);
        } else if (info.hasFormat() && change instanceof SQLFileChange) {
            appendSQLFileChangeMultiLineNumbers(result, (SQLFileChange) change, startCounter, endCounter, offset);
        } else if (info.hasFormat() && isExternalFileChange(change)) {
            appendDefaultMultiLineNumbers(result, change, startCounter, endCounter, offset);
        } else if (info.hasFormat() && isModeledChangeset(change)) {
            // Modeled changesets compute lines afresh from the changelog and ignore offset.
            appendModeledChangesetMultiLineNumbers(result, change, startCounter, endCounter);
        } else {
            appendDefaultMultiLineNumbers(result, change, startCounter, endCounter, offset);
        }
    }

    /**
     * Append dual-pane line numbers for RawSQLChange based on changelog format.
     */
    private static void appendRawSQLChangeMultiLineNumbers(StringBuilder result, RawSQLChange rawSQLChange,
            RuleIteration ruleIteration, int startCounter, int endCounter, int offset) {
        // Handle composite structure (includeAll + string compat mode)
        if (getParentFileLineNumber(rawSQLChange) != null) {
            // Any parent file line number selects the composite form, which dereferences
            // getSqlStartLine(). If that is null, this throws.
            appendCompositeLineNumbers(result, rawSQLChange, startCounter, endCounter);
            return;
        }

        // Handle different changelog formats based on file extension
        ChangelogFormat format = ChangelogFormat.fromPath(getChangelogPath(rawSQLChange));
        
        switch (format) {
            case XML:
                if (rawSQLChange.getSqlStartLine() != null) {
                    int actualStartLine = mapXmlInlineSqlLineNumberReliable(ruleIteration, rawSQLChange, startCounter);
                    int actualEndLine = mapXmlInlineSqlLineNumberReliable(ruleIteration, rawSQLChange, endCounter);
                    result.append(": Lines ").append(actualStartLine).append(" and ").append(actualEndLine);
                } else {
                    result.append(": Lines ").append(startCounter + offset).append(" and ").append(endCounter + offset);
                }
                break;
                
            case JSON:
                // JSON reports one line even for a multi-line match, so the wording is "Line", not
                // "Lines".
                int jsonLineNumber = mapJsonYamlSqlLineNumber(ruleIteration, rawSQLChange, startCounter);
                result.append(": Line ").append(jsonLineNumber);
                break;

            case YAML:
                appendYamlMultiLineNumbers(result, rawSQLChange, ruleIteration, startCounter, endCounter, offset);
                break;

            default:
                result.append(": Lines ").append(startCounter + offset).append(" and ").append(endCounter + offset);
                break;
        }
    }

    /**
     * Append composite line numbers (includeAll + string compat mode).
     */
    private static void appendCompositeLineNumbers(StringBuilder result, RawSQLChange rawSQLChange,
            int startCounter, int endCounter) {
        int startIncludedLine = rawSQLChange.getSqlStartLine() + startCounter - 1;
        int endIncludedLine = rawSQLChange.getSqlStartLine() + endCounter - 1;

        result.append(": Lines ")
              .append(getParentFileLineNumber(rawSQLChange)).append("::").append(startIncludedLine)
              .append(" and ")
              .append(getParentFileLineNumber(rawSQLChange)).append("::").append(endIncludedLine);
    }

    /**
     * Append line numbers for YAML format with proper mapping for rollbacks vs changes.
     */
    private static void appendYamlMultiLineNumbers(StringBuilder result, RawSQLChange rawSQLChange,
            RuleIteration ruleIteration, int startCounter, int endCounter, int offset) {
        if (ruleIteration != null && ruleIteration.isRollback()) {
            // For rollbacks, use the same logic as single-line: mapJsonYamlSqlLineNumber
            int yamlLineNumber = mapJsonYamlSqlLineNumber(ruleIteration, rawSQLChange, startCounter);
            // Rollbacks report one line, matching the single-line path.
            result.append(": Line ").append(yamlLineNumber);
        } else if (rawSQLChange.getSqlStartLine() != null) {
            // Map the processed lines back to the original SQL content
            int mappedStartLine = mapProcessedToOriginalLineNumber(rawSQLChange, startCounter);
            int mappedEndLine = mapProcessedToOriginalLineNumber(rawSQLChange, endCounter);
            
            // Both sqlStartLine and the mapped lines are 1-based, so subtract one
            int actualStartLine = rawSQLChange.getSqlStartLine() + mappedStartLine - 1;
            int actualEndLine = rawSQLChange.getSqlStartLine() + mappedEndLine - 1;
            result.append(": Lines ").append(actualStartLine).append(" and ").append(actualEndLine);
        } else {
            // Fallback to basic line numbers
            result.append(": Lines ").append(startCounter + offset).append(" and ").append(endCounter + offset);
        }
    }

    /**
     * Append line numbers for SQLFileChange with parent file.
     */
    private static void appendSQLFileChangeMultiLineNumbers(StringBuilder result, SQLFileChange sqlFileChange,
            int startCounter, int endCounter, int offset) {
        if (getParentFileLineNumber(sqlFileChange) != null) {
            int actualStartLine = calculateActualLineNumberFromContext(sqlFileChange, startCounter);
            int actualEndLine = calculateActualLineNumberFromContext(sqlFileChange, endCounter);
            result.append(": Lines ").append(actualStartLine).append(" and ").append(actualEndLine);
        } else {
            result.append(": Lines ").append(startCounter + offset).append(" and ").append(endCounter + offset);
        }
    }

    /**
     * Append line numbers for modeled changesets (not AbstractSQLChange based).
     */
    private static void appendModeledChangesetMultiLineNumbers(StringBuilder result, Change change,
            int startCounter, int endCounter) {
        
        ChangelogFormat format = ChangelogFormat.fromPath(getChangelogPath(change));
        
        switch (format) {
            case XML:
                int actualStartLine = mapModeledChangesetLineNumber(null, change, startCounter);
                int actualEndLine = mapModeledChangesetLineNumber(null, change, endCounter);
                result.append(": Lines ").append(actualStartLine).append(" and ").append(actualEndLine)
                      .append(" (Generated SQL)");
                break;

            case JSON:
                Integer jsonSourceTagLineNumber = getSourceTagLineNumber(change);
                if (jsonSourceTagLineNumber != null) {
                    result.append(": Line ").append(jsonSourceTagLineNumber)
                          .append(" (Generated SQL)");
                } else {
                    result.append(": Line 1")
                          .append(" (Generated SQL)");
                }
                break;

            case YAML:
                Integer yamlSourceTagLineNumber = getSourceTagLineNumber(change);
                if (yamlSourceTagLineNumber != null) {
                    // Offset the lines of the generated SQL from the source tag line
                    int calculatedStartLine = yamlSourceTagLineNumber + startCounter - 1;
                    int calculatedEndLine = yamlSourceTagLineNumber + endCounter - 1;
                    result.append(": Lines ").append(calculatedStartLine).append(" and ").append(calculatedEndLine)
                          .append(" (Generated SQL)");
                } else {
                    // Without a source tag line, the raw counters are shown still marked as
                    // generated.
                    result.append(": Lines ").append(startCounter).append(" and ").append(endCounter)
                          .append(" (Generated SQL)");
                }
                break;

            default:
                result.append(": Lines ").append(startCounter).append(" and ").append(endCounter);
                break;
        }
    }

    /**
     * Append default line numbers with offset.
     */
    private static void appendDefaultMultiLineNumbers(StringBuilder result, Change change,
            int startCounter, int endCounter, int offset) {
        int mappedStartCounter = mapProcessedToOriginalLineNumber(change, startCounter);
        int mappedEndCounter = mapProcessedToOriginalLineNumber(change, endCounter);
        int startLineNumber = mappedStartCounter + offset;
        int endLineNumber = mappedEndCounter + offset;
        result.append(": Lines ").append(startLineNumber).append(" and ").append(endLineNumber);
    }
    

    // ========== File Path Determination ==========

    /**
     * Determine the correct file path for a changeset, appending the path of an
     * SQLFileChange or CreateProcedureChange if applicable. Format:
     * "originalFile :: path"
     */
    public static String determineChangesetFilePath(final ChangeSet changeSet, final Change change) {
        // Only a non-null path adds the " :: path" suffix. An empty path still adds it for these
        // two types, while isExternalFileChange treats an empty path as absent.
        if (change instanceof SQLFileChange) {
            SQLFileChange sqlFileChange = (SQLFileChange) change;
            if (sqlFileChange.getPath() != null) {
                return changeSet.getFilePath() + " :: " + sqlFileChange.getPath();
            }
        } else if (change instanceof CreateProcedureChange) {
            CreateProcedureChange createProcedureChange = (CreateProcedureChange) change;
            if (createProcedureChange.getPath() != null) {
                return changeSet.getFilePath() + " :: " + createProcedureChange.getPath();
            }
        }
        return changeSet.getFilePath();
    }

    // ========== Helper Methods ==========

    /**
     * Split the SQL text in the RuleIteration into lines.
     */
    private static String[] splitLines(final RuleIteration ruleIteration) {
        if (ruleIteration.getMatcherContext() == null) {
            return null;
        }

        String sqlText = ruleIteration.getMatcherContext().sqlText;
        // Null or empty SQL both return null, which callers treat as no output.
        if (StringUtils.isEmpty(sqlText)) {
            return null;
        }

        sqlText = sqlText.replace("\r", "");
        return sqlText.split("\n");
    }

    /**
     * Calculate line number from RuleIteration matcher context, adjusted for
     * stripped leading lines.
     */
    private static int calculateLineNumberFromMatcherContext(final RuleIteration ruleIteration) {
        if (ruleIteration.getMatcherContext() == null) {
            return 1; // fallback when no matcher context
        }

        String processedSqlText = ruleIteration.getMatcherContext().sqlText;
        if (StringUtils.isEmpty(processedSqlText)) {
            return 1; // fallback when no text
        }

        int start = ruleIteration.getMatcherContext().start;
        // The search is on the processed text. If start lies past the last line, the line after it
        // is used.
        String[] lines = processedSqlText.replace("\r", "").split("\n");

        int position = 0;
        int processedLineNumber = 1;

        // First calculate line number within processed SQL
        for (String line : lines) {
            if (start >= position && start < position + line.length()) {
                // Adjustment only applies to SQLFileChange with a parent file line number
                return adjustForStrippedLeadingLines(ruleIteration, processedLineNumber, processedSqlText);
            }
            position = position + line.length() + 1; // +1 for newline
            processedLineNumber++;
        }

        // Adjustment only applies to SQLFileChange with a parent file line number
        return adjustForStrippedLeadingLines(ruleIteration, processedLineNumber, processedSqlText);
    }

    /**
     * Adjust line number for leading lines stripped by SQLFileChange processing.
     * This is only applied to SQLFileChange instances that have a parent file
     * line number.
     */
    private static int adjustForStrippedLeadingLines(final RuleIteration ruleIteration,
            final int processedLineNumber, final String processedSqlText) {

        Change change = ruleIteration.getChange();
        if (!(change instanceof SQLFileChange)) {
            return processedLineNumber;
        }

        SQLFileChange sqlFileChange = (SQLFileChange) change;

        // Only apply adjustment if parent file line number tracking is present
        if (getParentFileLineNumber(sqlFileChange) == null) {
            return processedLineNumber;
        }

        try {
            // Get the original SQL content without comment stripping
            String originalContent = sqlFileChange.getSql(false);
            if (StringUtils.isEmpty(originalContent)) {
                return processedLineNumber;
            }

            // Leading blank and comment lines count as stripped and are added back. Example: three
            // header comment lines and a processed line 2 give line 5.
            int leadingNonSqlLines = countLeadingNonSqlLines(originalContent);

            return processedLineNumber + leadingNonSqlLines;

        } catch (Exception e) {
            // If we can't read the original content, return the processed line number
            Scope.getCurrentScope().getLog(ChecksOutputUtil.class)
                    .fine("Could not read original SQL file content for line number adjustment: " + e.getMessage());
            return processedLineNumber;
        }
    }

    /**
     * Count leading lines that are empty, whitespace-only, or contain only SQL
     * comments.
     */
    private static int countLeadingNonSqlLines(final String originalContent) {
        // An empty file has no leading lines to add back.
        if (StringUtils.isEmpty(originalContent)) {
            return 0;
        }

        String[] originalLines = originalContent.replace("\r", "").split("\n");
        int leadingNonSqlLines = 0;

        for (String line : originalLines) {
            String trimmedLine = line.trim();

            // Skip empty/whitespace lines
            if (trimmedLine.isEmpty()) {
                leadingNonSqlLines++;
                continue;
            }

            // Skip single-line comments (--)
            if (trimmedLine.startsWith("--")) {
                leadingNonSqlLines++;
                continue;
            }

            // Skip single-line block comments (/* ... */)
            if (trimmedLine.startsWith("/*") && trimmedLine.contains("*/")) {
                leadingNonSqlLines++;
                continue;
            }

            // If we find a line that's not whitespace or comment, stop counting
            break;
        }

        return leadingNonSqlLines;
    }

    /**
     * Calculate actual line number in original file from SQLFileChange.
     */
    private static int calculateActualLineNumberFromContext(final Change change, final int matchLineInProcessedSql) {
        if (!(change instanceof SQLFileChange)) {
            return matchLineInProcessedSql;
        }

        SQLFileChange sqlFileChange = (SQLFileChange) change;

        if (getParentFileLineNumber(sqlFileChange) == null) {
            return matchLineInProcessedSql;
        }

        // Get the original SQL content and count the leading non-SQL lines that were stripped
        try {
            String originalContent = sqlFileChange.getSql(false);
            if (StringUtils.isEmpty(originalContent)) {
                return matchLineInProcessedSql;
            }

            int leadingNonSqlLines = countLeadingNonSqlLines(originalContent);

            // Add back the leading comment lines that were stripped during processing
            return matchLineInProcessedSql + leadingNonSqlLines;

        } catch (Exception e) {
            // Any read failure leaves the processed line unadjusted.
            return matchLineInProcessedSql;
        }
    }

    /**
     * Calculate the number of leading comment lines that were stripped from SQL.
     */
    private static int calculateLeadingCommentOffset(final RuleIteration ruleIteration) {
        Change change = ruleIteration.getChange();
        if (!(change instanceof SQLFileChange)) {
            return 0;
        }

        SQLFileChange sqlFileChange = (SQLFileChange) change;

        try {
            // Get the original SQL content without any processing
            String originalContent = sqlFileChange.getSql(false);
            if (StringUtils.isEmpty(originalContent)) {
                return 0;
            }

            return countLeadingNonSqlLines(originalContent);

        } catch (Exception e) {
            Scope.getCurrentScope().getLog(ChecksOutputUtil.class)
                    .fine("Could not read original SQL file content for leading comment offset calculation: " + e.getMessage());
            return 0;
        }
    }

    /**
     * Check if this is an external file change (like CreateProcedureChange with
     * path).
     */
    private static boolean isExternalFileChange(final Change change) {
        if (change instanceof CreateProcedureChange) {
            CreateProcedureChange createProcedureChange = (CreateProcedureChange) change;
            // A path must be non-null and non-empty to count as an external file.
            return createProcedureChange.getPath() != null && !createProcedureChange.getPath().isEmpty();
        }
        return false;
    }

    /**
     * Calculate the actual line number within the processed SQL content for
     * external files. This gives us the line position within the source file
     * content.
     */
    private static int calculateLineFromProcessedContent(final RuleIteration ruleIteration, final int fallback) {
        if (ruleIteration.getMatcherContext() == null) {
            return fallback;
        }

        String processedSqlText = ruleIteration.getMatcherContext().sqlText;
        if (StringUtils.isEmpty(processedSqlText)) {
            return fallback;
        }

        int start = ruleIteration.getMatcherContext().start;

        String[] lines = processedSqlText.replace("\r", "").split("\n");

        int position = 0;
        int lineNumber = 1;

        for (String line : lines) {
            // Offsets are zero-based and lines one-based. A start sitting on a newline or past the
            // text returns fallback.
            if (start >= position && start < position + line.length()) {
                // Return the line number within the processed content (source file
                // content)
                return lineNumber;
            }
            position = position + line.length() + 1; // +1 for newline
            lineNumber++;
        }

        return fallback;
    }

    /**
     * Find the line number of a specific text in an XML file. This is used for
     * modeled changesets that don't have direct SQL tracking.
     */
    private static int findLineInXmlFile(String changelogPath, String searchText) {
        try {
            ResourceAccessor resourceAccessor = Scope.getCurrentScope().getResourceAccessor();
            if (resourceAccessor == null || changelogPath == null) {
                return -1;
            }

            Resource resource = resourceAccessor.get(changelogPath);
            if (!resource.exists()) {
                return -1;
            }

            String xmlContent;
            try (InputStream inputStream = resource.openInputStream()) {
                // Decoded with the platform default charset, unlike the UTF-8 used by the other
                // file readers.
                xmlContent = new String(inputStream.readAllBytes());
            }
            if (StringUtils.isEmpty(xmlContent)) {
                return -1;
            }

            String[] xmlLines = xmlContent.replace("\r", "").split("\n");
            for (int i = 0; i < xmlLines.length; i++) {
                // The whole trimmed line must equal the search text, so a match that is only part
                // of a line is not found.
                if (xmlLines[i].trim().equals(searchText)) {
                    return i + 1; // Return 1-based line number
                }
            }
        } catch (Exception e) {
            Scope.getCurrentScope().getLog(ChecksOutputUtil.class)
                    .fine("Could not search XML file for line number: " + e.getMessage());
        }

        return -1;
    }

    /**
     * Maps a line number from processed SQL to the original SQL.
     * This is needed because SQL processing (comment stripping, whitespace normalization)
     * can change line numbers.
     *
     * @param change         The change containing the original SQL
     * @param processedLine  The line number in the processed SQL
     * @return The corresponding line number in the original SQL
     */
    private static int mapProcessedToOriginalLineNumber(Change change, int processedLine) {
        try {

            // The key is the identity hash of the Change, so equal but distinct Change objects
            // never share an entry. Two live changes can collide on the same identity hash and
            // would then share a mapping. Entries outlive the change until evicted.
            String cacheKey = String.valueOf(System.identityHashCode(change));
            int[] lineMapping = lineMappingCache.get(cacheKey);

            if (lineMapping == null) {
                Database database = Scope.getCurrentScope().get(
                        Scope.Attr.database.toString(), Database.class);

                if (database == null) {
                    return processedLine;
                }

                // Get original SQL (with comments and whitespace preserved)
                String originalSql = SqlContentUtil.getSql(change, database, false);
                if (originalSql == null) {
                    return processedLine;
                }

                // For very large files (>5MB), use the streaming comment stripper instead of a full mapping
                if (originalSql.length() > 5_242_880) {
                    return StreamingCommentStripper.locateOriginalLine(originalSql, processedLine);
                }

                // Get processed SQL (with comments stripped and whitespace normalized)
                String processedSql = SqlContentUtil.getSql(change, database, true);
                if (processedSql == null) {
                    return processedLine;
                }

                // Build the line mapping
                lineMapping = SqlContentUtil.createLineMapping(originalSql, processedSql);
                lineMappingCache.put(cacheKey, lineMapping);
            }

            // Map the line number
            return SqlContentUtil.mapToOriginalLineNumber(lineMapping, processedLine);

        } catch (Exception e) {
            Scope.getCurrentScope().getLog(ChecksOutputUtil.class)
                    .warning("Failed to map processed line number to original line number for change "
                            + change.getClass().getSimpleName() + ": " + e.getMessage());
            return processedLine;
        }
    }

    /**
     * Maps XML inline SQL line numbers using sourceTagLineNumber with sqlStartLine fallback.
     */
    private static int mapXmlInlineSqlLineNumberReliable(RuleIteration ruleIteration, RawSQLChange rawSQLChange, int calculatedLineNumber) {
        try {
            // First try: use sourceTagLineNumber
            Integer sourceTagLineNumber = getSourceTagLineNumber(rawSQLChange);
            // With a source tag line but blank SQL, the tag line itself is returned unshifted.
            if (sourceTagLineNumber != null) {
                String sqlContent = rawSQLChange.getSql();
                if (sqlContent != null && !sqlContent.trim().isEmpty()) {
                    return mapXmlInlineSqlLineNumberWithReliableBase(ruleIteration, rawSQLChange, calculatedLineNumber, sourceTagLineNumber);
                }
                return sourceTagLineNumber;
            }

            // Second try: Fallback to original sqlStartLine approach when sourceTagLineNumber is not available
            return mapXmlInlineSqlLineNumber(ruleIteration, rawSQLChange, calculatedLineNumber);

        } catch (Exception e) {
            Scope.getCurrentScope().getLog(ChecksOutputUtil.class)
                    .warning("Failed to map XML inline SQL line number using reliable method: " + e.getMessage());
            // Fallback to original method
            return mapXmlInlineSqlLineNumber(ruleIteration, rawSQLChange, calculatedLineNumber);
        }
    }

    /**
     * Maps using sourceTagLineNumber, based on the first line of SQL content found in the changelog.
     */
    private static int mapXmlInlineSqlLineNumberWithReliableBase(RuleIteration ruleIteration, RawSQLChange rawSQLChange, int calculatedLineNumber, int sourceTagLineNumber) {
        try {
            String changelogPath = null;
            if (rawSQLChange.getChangeSet() != null) {
                changelogPath = rawSQLChange.getChangeSet().getFilePath();
            }
            
            if (changelogPath != null) {
                // Use the SqlContentUtil method to find the first line of actual SQL content
                int firstSqlContentLine = SqlContentUtil.findFirstSqlContentLine(changelogPath, sourceTagLineNumber);
                if (firstSqlContentLine != -1) {
                    // Apply the calculated line number as offset from the first SQL content line
                    return firstSqlContentLine + calculatedLineNumber - 1;
                } else {
                    // Fallback: use simple 1-based offset
                    return sourceTagLineNumber + calculatedLineNumber - 1;
                }
            }
        } catch (Exception e) {
            // If content analysis fails, use simple offset
            return sourceTagLineNumber + calculatedLineNumber - 1;
        }
        // If we reach here without returning, use simple offset
        return sourceTagLineNumber + calculatedLineNumber - 1;
    }

    /**
     * Helper method to provide consistent final fallback line number calculation.
     */
    private static int getFinalFallbackLineNumber(final RawSQLChange rawSQLChange, final int calculatedLineNumber) {
        if (rawSQLChange.getSqlStartLine() != null) {
            // Precedence: sqlStartLine, then the parent line number, then the counter clamped to
            // at least 1.
            return rawSQLChange.getSqlStartLine() + calculatedLineNumber - 1;
        }

        if (getParentFileLineNumber(rawSQLChange) != null) {
            return getParentFileLineNumber(rawSQLChange) + calculatedLineNumber - 1;
        }

        return Math.max(1, calculatedLineNumber);
    }

    /**
     * Maps XML inline SQL line numbers by locating the matched text in the original SQL.
     */
    private static int mapXmlInlineSqlLineNumber(final RuleIteration ruleIteration, final RawSQLChange rawSQLChange, final int calculatedLineNumber) {
        try {
            String sqlContent = rawSQLChange.getSql();
            if (sqlContent == null || sqlContent.trim().isEmpty()) {
                return getFinalFallbackLineNumber(rawSQLChange, 1);
            }

            String strippedSql = StringUtil.stripComments(sqlContent, rawSQLChange.getChangeSet());

            int matchStart = ruleIteration.getMatcherContext().start;
            int matchEnd = ruleIteration.getMatcherContext().end;

            // The matcher offsets are checked against the comment-stripped text, which is the text
            // they index.
            if (matchStart >= strippedSql.length() || matchEnd > strippedSql.length()) {
                return getFinalFallbackLineNumber(rawSQLChange, calculatedLineNumber);
            }

            String matchedText = strippedSql.substring(matchStart, matchEnd).trim();

            String searchText = matchedText;

            // If the matched text is generic (like "INSERT"), use broader context
            if ("INSERT".equals(matchedText)) {
                int contextStart = Math.max(0, matchStart - 20);
                int contextEnd = Math.min(strippedSql.length(), matchEnd + 20);
                String contextText = strippedSql.substring(contextStart, contextEnd);

                // Look for table names or other meaningful identifiers in the context
                if (contextText.contains("tmpSQL")) {
                    int tmpSqlStart = contextText.indexOf("tmpSQL");
                    int insertEnd = contextText.indexOf("INSERT") + 6;
                    if (tmpSqlStart < insertEnd) {
                        searchText = contextText.substring(tmpSqlStart, insertEnd).trim();
                    }
                }
            }

            // Find the matched text in original SQL by searching through lines
            String[] sqlLines = sqlContent.replace("\r", "").split("\n");

            for (int i = 0; i < sqlLines.length; i++) {
                String sqlLine = sqlLines[i];

                // The first original line containing the search text wins, so a repeated statement
                // always reports its first occurrence.
                if (sqlLine.contains(searchText)) {
                    // Found the line - apply the offset for single- vs multi-line SQL blocks
                    int offset = calculateXmlOffset(rawSQLChange, sqlLines, i);

                    // getSqlStartLine() is unboxed here. When it is null this throws, and the
                    // catch reports the fallback line.
                    int xmlLineNumber = rawSQLChange.getSqlStartLine() + i + offset;
                    return xmlLineNumber;
                }
            }

            return getFinalFallbackLineNumber(rawSQLChange, calculatedLineNumber);

        } catch (Exception e) {
            Scope.getCurrentScope().getLog(ChecksOutputUtil.class)
                    .warning("Failed to map XML inline SQL line number: " + e.getMessage());
            return getFinalFallbackLineNumber(rawSQLChange, calculatedLineNumber);
        }
    }

    /**
     * Calculate the offset for XML inline SQL: none for single-line SQL, otherwise one.
     */
    private static int calculateXmlOffset(RawSQLChange rawSQLChange, String[] sqlLines, int sqlLineIndex) {
        // For single-line SQL, no offset needed
        if (sqlLines.length == 1 && sqlLineIndex == 0) {
            return 0;
        }

        // For multi-line SQL, apply a +1 offset
        return 1;
    }

    /**
     * Map a position from stripped SQL back to original SQL position.
     */
    private static int mapPositionFromStrippedToOriginal(String originalSql, int strippedPosition, ChangeSet changeSet) {
        try {
            // Strip comments from original SQL to get the same normalized version
            String strippedSql = stripSqlComments(originalSql, changeSet);

            // If stripped position is beyond stripped SQL length, put at the end
            if (strippedPosition >= strippedSql.length()) {
                // Positions past the stripped text clamp to the end of the original.
                return originalSql.length();
            }

            // If we're at position 0 and stripped SQL is not empty, locate its first word
            if (strippedPosition == 0 && !strippedSql.isEmpty()) {
                // Position 0 is shortcut to the first occurrence of the first stripped word in the
                // original.
                String firstWord = strippedSql.split("\\s+")[0];
                if (!firstWord.isEmpty()) {
                    int index = originalSql.indexOf(firstWord);
                    if (index >= 0) {
                        return index;
                    }
                }
            }

            // Map the position by scanning through the original string, counting non-comment characters
            int currentOriginalPos = 0;
            int currentStrippedPos = 0;

            // Walks the original, counting characters judged to be outside comments, until that
            // count reaches the stripped position.
            while (currentOriginalPos < originalSql.length() && currentStrippedPos <= strippedPosition) {
                // Check if current original character appears in stripped SQL at current position
                // This is a simplified comparison - may need enhancement for complex comment scenarios
                if (isCharacterInStrippedSql(originalSql, currentOriginalPos)) {
                    if (currentStrippedPos == strippedPosition) {
                        return currentOriginalPos;
                    }
                    currentStrippedPos++;
                }

                currentOriginalPos++;
            }

            // If we couldn't find the exact mapping, return the position reached
            return currentOriginalPos;

        } catch (Exception e) {
            // If enhanced mapping fails, return the stripped position as a fallback
            return strippedPosition;
        }
    }

    /**
     * Helper method to strip comments from SQL (simplified version).
     */
    private static String stripSqlComments(String sql, ChangeSet changeSet) {
        return StringUtil.stripComments(sql, changeSet);
    }

    /**
     * Helper method to check if character at position exists in stripped SQL context.
     */
    private static boolean isCharacterInStrippedSql(String sql, int position) {
        // This is a heuristic - check if we're inside a comment
        String beforePos = sql.substring(0, position + 1);

        // Check for single-line comments
        int lastNewline = beforePos.lastIndexOf('\n');
        String currentLine = beforePos.substring(lastNewline + 1);
        if (currentLine.contains("--")) {
            int commentStart = currentLine.indexOf("--");
            // Any "--" on the line marks the rest as comment, including a "--" inside a string
            // literal.
            if ((position - lastNewline - 1) >= commentStart) {
                return false; // We're in a comment
            }
        }

        // Check for multi-line comments
        int lastCommentStart = beforePos.lastIndexOf("/*");
        int lastCommentEnd = beforePos.lastIndexOf("*/");
        if (lastCommentStart > lastCommentEnd) {
            return false; // We're in a multi-line comment
        }

        return true;
    }

    /**
     * Maps JSON/YAML SQL line numbers using sqlStartLine information or finds the actual line number for rollbacks.
     */
    private static int mapJsonYamlSqlLineNumber(RuleIteration ruleIteration, final RawSQLChange rawSQLChange,
            final int calculatedLineNumber) {
        try {
            Integer sqlStartLine = rawSQLChange.getSqlStartLine();
            String changeSetId = rawSQLChange.getChangeSet() != null ? rawSQLChange.getChangeSet().getId() : "unknown";
            String changelogPath = getChangelogPath(rawSQLChange);

            // Check if this is a rollback SQL change
            if (ruleIteration != null && ruleIteration.isRollback() && changelogPath != null) {
                int rollbackLine = findRollbackSqlLineInFile(changelogPath, rawSQLChange, changeSetId);
                if (rollbackLine > 0) {
                    Scope.getCurrentScope().getLog(ChecksOutputUtil.class)
                            .fine("Found rollback SQL line " + rollbackLine + " in " + changelogPath);
                    return rollbackLine;
                }
            }

            // For regular changes, use the sqlStartLine
            if (sqlStartLine != null && sqlStartLine > 0) {
                // JSON always reports sqlStartLine, whatever the match's line inside the SQL.
                if (changelogPath != null && changelogPath.toLowerCase().endsWith(".json")) {
                    return sqlStartLine;
                } else if (changelogPath != null
                        && (changelogPath.toLowerCase().endsWith(".yaml") || changelogPath.toLowerCase().endsWith(".yml"))) {
                    int mappedLineNumber = mapProcessedToOriginalLineNumber(rawSQLChange, calculatedLineNumber);
                    // Example: sqlStartLine 40 with mapped line 3 gives 42.
                    int actualLineNumber = sqlStartLine + mappedLineNumber - 1;
                    Scope.getCurrentScope().getLog(ChecksOutputUtil.class).fine(
                            "YAML line mapping: sqlStartLine=" + sqlStartLine +
                            ", calculatedLineNumber=" + calculatedLineNumber +
                            ", mappedLineNumber=" + mappedLineNumber +
                            ", actualLineNumber=" + actualLineNumber);
                    return actualLineNumber;
                }
                // Other extensions with a start line report it unchanged.
                return sqlStartLine;
            }

            Scope.getCurrentScope().getLog(ChecksOutputUtil.class)
                    .warning("sqlStartLine is null or invalid (" + sqlStartLine + ") for YAML/JSON SQL in changeset "
                            + changeSetId + ", falling back to calculated line number");
            return calculatedLineNumber;

        } catch (Exception e) {
            Scope.getCurrentScope().getLog(ChecksOutputUtil.class)
                    .warning("Failed to map JSON/YAML SQL line number: " + e.getMessage());
            return getFinalFallbackLineNumber(rawSQLChange, calculatedLineNumber);
        }
    }

    /**
     * Finds the line number of a rollback SQL statement within a YAML/JSON changelog file.
     */
    private static int findRollbackSqlLineInFile(String changelogPath, RawSQLChange rawSQLChange,
            String changeSetId) {
        try {
            ResourceAccessor resourceAccessor = Scope.getCurrentScope().getResourceAccessor();
            if (resourceAccessor == null || changelogPath == null) {
                return -1;
            }

            Resource resource = resourceAccessor.get(changelogPath);
            if (resource == null || !resource.exists()) {
                return -1;
            }

            String content;
            try (InputStream inputStream = resource.openInputStream()) {
                // Read as UTF-8 so that non-ASCII SQL matches the decoded changelog.
                content = new String(inputStream.readAllBytes(), StandardCharsets.UTF_8);
            }
            if (StringUtils.isEmpty(content)) {
                return -1;
            }

            String sqlToFind = rawSQLChange.getSql();
            if (StringUtils.isEmpty(sqlToFind)) {
                return -1;
            }

            // Trim whitespace from SQL for matching
            sqlToFind = sqlToFind.trim();

            String[] lines = content.replace("\r", "").split("\n");
            boolean isJson = changelogPath.toLowerCase().endsWith(".json");
            boolean isYaml = changelogPath.toLowerCase().endsWith(".yml") || changelogPath.toLowerCase().endsWith(".yaml");

            // Find the changeset with the matching ID
            if (isJson) {
                return findRollbackSqlLineInJson(lines, sqlToFind, changeSetId);
            } else if (isYaml) {
                return findRollbackSqlLineInYaml(lines, sqlToFind, changeSetId);
            }

        } catch (Exception e) {
            Scope.getCurrentScope().getLog(ChecksOutputUtil.class)
                    .fine("Could not find rollback SQL line in file: " + e.getMessage());
        }

        return -1;
    }

    /**
     * Find rollback SQL line in JSON changelog file.
     */
    private static int findRollbackSqlLineInJson(String[] lines, String sqlToFind, String changeSetId) {
        boolean inTargetChangeset = false;
        boolean inRollbackSection = false;
        boolean inSqlChangeType = false;

        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].trim();

            // Check if we're in the target changeset - look for "id": "changeSetId"
            if (line.contains("\"id\"") && line.contains("\"" + changeSetId + "\"")) {
                inTargetChangeset = true;
            }

            // Check if we're in a rollback section
            if (inTargetChangeset && (line.contains("\"rollback\":") || line.contains("\"rollback\" :"))) {
                inRollbackSection = true;
            }

            // Check if we're in a sql change type - look for "sql": {
            if (inRollbackSection && line.contains("\"sql\"") && line.contains("{")) {
                inSqlChangeType = true;
                continue;
            }

            // Check if we found the sql field inside a sql change type
            if (inSqlChangeType && line.contains("\"sql\"") && (line.contains("\"sql\":") || line.contains("\"sql\" :"))) {
                return i + 1; // Lines are 1-based
            }

            // Look for the SQL content in the rollback section for multi-line or direct matches
            if (inRollbackSection && (line.contains(sqlToFind) || lineContainsSqlPattern(line, sqlToFind))) {
                return i + 1; // Lines are 1-based
            }

            // Reset flags if we hit the next changeset
            if (inTargetChangeset && line.contains("\"changeSet\"") && !line.contains("\"" + changeSetId + "\"")) {
                inTargetChangeset = false;
                inRollbackSection = false;
                inSqlChangeType = false;
            }

            // Reset sql change type when we close the object
            if (inSqlChangeType && line.equals("}")) {
                inSqlChangeType = false;
            }
        }

        return -1;
    }

    /**
     * Find rollback SQL line in YAML changelog file.
     */
    private static int findRollbackSqlLineInYaml(String[] lines, String sqlToFind, String changeSetId) {
        boolean inTargetChangeset = false;
        boolean inRollbackSection = false;

        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            String trimmedLine = line.trim();

            // Check if we're in the target changeset
            if (trimmedLine.startsWith("id:") && trimmedLine.contains(changeSetId)) {
                inTargetChangeset = true;
            }

            // Check if we're in a rollback section
            if (inTargetChangeset && trimmedLine.startsWith("rollback:")) {
                inRollbackSection = true;
            }

            // Look for the SQL content in the rollback section
            if (inRollbackSection) {
                // Check for YAML multiline markers (|, |-, >, >-)
                if (trimmedLine.startsWith("sql:")) {
                    String sqlValue = trimmedLine.substring(4).trim();

                    // If it's a multiline marker, the content is on the next line
                    if (sqlValue.equals("|") || sqlValue.equals(">") ||
                        sqlValue.equals("|-") || sqlValue.equals(">-")) {
                        // Block scalar indicators put the SQL on the next line, which is 1-based
                        // index i+2.
                        return i + 2; // Return next line (where actual SQL content starts)
                    }
                    // If SQL is inline on the same line
                    else if (!sqlValue.isEmpty() &&
                            (sqlValue.contains(sqlToFind) || lineContainsSqlPattern(sqlValue, sqlToFind))) {
                        return i + 1; // Lines are 1-based
                    }
                    // Even for other cases, if we find "sql:" with a value, report its line
                    else if (!sqlValue.isEmpty()) {
                        // Any non-empty inline sql value is reported, even one that does not
                        // match.
                        return i + 1; // Lines are 1-based
                    }
                }

                // Check for SQL pattern match
                if (lineContainsSqlPattern(trimmedLine, sqlToFind)) {
                    return i + 1; // Lines are 1-based
                }
            }

            // Reset flags if we hit the next changeset
            if (inTargetChangeset && trimmedLine.startsWith("- changeSet:")) {
                inTargetChangeset = false;
                inRollbackSection = false;
            }
        }

        return -1;
    }

    /**
     * Check if a line contains SQL patterns that might match the SQL we're looking for.
     * This helps with multi-line SQL or formatted YAML where exact matching might fail.
     */
    private static boolean lineContainsSqlPattern(String line, String sqlToFind) {

        if (line.contains(sqlToFind)) {
            return true;
        }

        // Check for key SQL patterns (DROP TABLE, CREATE TABLE, etc.)
        String[] keywords = {"DROP", "TABLE", "CREATE", "INSERT", "UPDATE", "DELETE", "SELECT"};
        for (String keyword : keywords) {
            // Loose match: any shared keyword counts, so any line mentioning TABLE can match a
            // DROP TABLE statement.
            if (sqlToFind.toUpperCase().contains(keyword) && line.toUpperCase().contains(keyword)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Check if this is a modeled changeset (not AbstractSQLChange based).
     * These changesets typically generate SQL at runtime.
     */
    private static boolean isModeledChangeset(Change change) {
        // True for every change outside AbstractSQLChange, including null.
        return !(change instanceof AbstractSQLChange);
    }

    /**
     * Get the source tag line number from change's extensible object metadata.
     */
    private static Integer getSourceTagLineNumber(Change change) {
        if (change instanceof AbstractExtensibleObject) {
            AbstractExtensibleObject extensibleObj = (AbstractExtensibleObject) change;
            // Read from the extensible attributes; null when the attribute is not set.
            Object lineNumber = extensibleObj.get("_sourceTagLineNumber", Integer.class);
            return (Integer) lineNumber;
        }
        return null;
    }

    /**
     * Get the parent file line number of an included SQL change from its extensible object metadata.
     */
    private static Integer getParentFileLineNumber(AbstractSQLChange change) {
        return change.get("_parentFileLineNumber", Integer.class);
    }

    /**
     * Map line number for modeled changesets (like CreateProcedureChange).
     * First searches the XML changelog for the matched text, then falls back to
     * an offset from the changeset's start line.
     */
    private static int mapModeledChangesetLineNumber(RuleIteration ruleIteration, Change change,
            int calculatedLineNumber) {
        try {
            ChangeSet changeSet = change.getChangeSet();
            String changelogPath = changeSet.getFilePath();

            if (changelogPath == null) {
                return calculatedLineNumber;
            }

            if (ruleIteration != null && ruleIteration.getMatcherContext() != null) {
                String sqlText = ruleIteration.getMatcherContext().sqlText;
                int start = ruleIteration.getMatcherContext().start;
                int end = ruleIteration.getMatcherContext().end;

                // Range check before substring so malformed offsets fall to the changeset search.
                if (start >= 0 && end <= sqlText.length() && end > start) {
                    String matchText = sqlText.substring(start, end).trim();
                    if (matchText != null && !matchText.isEmpty()) {
                        int xmlLineNumber = findLineInXmlFile(changelogPath, matchText);
                        if (xmlLineNumber > 0) {
                            return xmlLineNumber;
                        }
                    }
                }
            }

            String changesetId = changeSet.getId();
            if (changesetId == null) {
                return calculatedLineNumber;
            }

            // Find where the changeset starts in the XML file
            int changesetStartLine = findChangesetLineInXmlFile(changelogPath, changesetId);
            if (changesetStartLine <= 0) {
                return calculatedLineNumber;
            }

            // Assumes the SQL starts two lines below the changeset's opening tag. Example: a tag
            // on line 50 and counter 1 give line 52.
            int sqlStartOffset = 2;

            // Calculate the actual line number: changeset start + offset + processed line - 1
            int actualLineNumber = changesetStartLine + sqlStartOffset + (calculatedLineNumber - 1);
            return actualLineNumber;

        } catch (Exception e) {
            return calculatedLineNumber;
        }
    }

    /**
     * Find the line number where a changeset with the given ID starts in an XML file.
     */
    private static int findChangesetLineInXmlFile(String changelogPath, String changesetId) {
        try {
            ResourceAccessor resourceAccessor = Scope.getCurrentScope().getResourceAccessor();
            if (resourceAccessor == null || changelogPath == null) {
                return -1;
            }

            Resource resource = resourceAccessor.get(changelogPath);
            if (resource == null || !resource.exists()) {
                return -1;
            }

            try (InputStream inputStream = resource.openInputStream();
                 Scanner scanner = new Scanner(inputStream, "UTF-8")) {

                int lineNumber = 1;
                while (scanner.hasNextLine()) {
                    String line = scanner.nextLine();
                    // Look for <changeSet id="..." with the specific ID
                    if (line.trim().contains("<changeSet") && line.contains("id=\"" + changesetId + "\"")) {
                        return lineNumber;
                    }
                    lineNumber++;
                }
            }
        } catch (Exception e) {
            // Ignore exceptions
        }

        return -1;
    }

    /**
     * Calculate line number offset and format for RawSQLChange based on its
     * structure.
     */
    private static OffsetCalculationResult calculateLineNumberOffset(RawSQLChange rawSqlChange) {
        int offset = 0;
        String lineNumberFormat = null;

        // Composite form shows the start line only; there is no offset.
        if (getParentFileLineNumber(rawSqlChange) != null && rawSqlChange.getSqlStartLine() != null) {
            // includeAll/include + string compatibility mode
            lineNumberFormat = getParentFileLineNumber(rawSqlChange) + "::" + rawSqlChange.getSqlStartLine();
            offset = 0;
        } else if (rawSqlChange.getSqlStartLine() != null && getParentFileLineNumber(rawSqlChange) == null) {
            // Only SQL changelogs get an offset here
            String changelogPath = null;
            if (rawSqlChange.getChangeSet() != null) {
                changelogPath = rawSqlChange.getChangeSet().getFilePath();
            }

            // Without a parent line, only SQL-changelog inline SQL gets an offset. The last branch
            // below can never be reached, because this condition already covers a non-null start
            // line.
            if (changelogPath != null && changelogPath.toLowerCase().endsWith(".sql")) {
                if (SqlContentUtil.isExternalFileReference(rawSqlChange)) {
                    offset = 0;
                } else {
                    offset = rawSqlChange.getSqlStartLine() - 1;
                }
            }
        } else if (rawSqlChange.getSqlStartLine() != null) {
            if (SqlContentUtil.isExternalFileReference(rawSqlChange)) {
                offset = 0;
            } else {
                offset = rawSqlChange.getSqlStartLine() - 1;
            }
        }

        return new OffsetCalculationResult(offset, lineNumberFormat);
    }

    /**
     * Helper class to hold line number calculation results.
     */
    private static class OffsetCalculationResult {
        final int offset;

        final String lineNumberFormat;

        OffsetCalculationResult(int offset, String lineNumberFormat) {
            this.offset = offset;
            this.lineNumberFormat = lineNumberFormat;
        }
    }

    /**
     * Calculate the line number display for single-line matches based on change type and format.
     */
    private static String calculateSingleLineDisplay(RuleIteration ruleIteration, Change change, String lineNumberFormat, int offset) {
        // Handle composite line number formats (like "1::5")
        if (lineNumberFormat != null) {
            return lineNumberFormat;
        }

        // Handle SQLFileChange with parent line number
        if (change instanceof SQLFileChange) {
            SQLFileChange sqlFileChange = (SQLFileChange) change;
            if (getParentFileLineNumber(sqlFileChange) != null) {
                return calculateSQLFileChangeLineDisplay(ruleIteration);
            }
        }

        // Handle all other change types
        return calculateDefaultLineDisplay(ruleIteration, change, offset);
    }

    /**
     * Calculate line number display for SQLFileChange with parent line numbers.
     */
    private static String calculateSQLFileChangeLineDisplay(RuleIteration ruleIteration) {
        int actualLineNumber = calculateLineNumberFromMatcherContext(ruleIteration);
        return String.valueOf(actualLineNumber);
    }

    /**
     * Calculate line numbers for all other change types.
     */
    private static String calculateDefaultLineDisplay(RuleIteration ruleIteration, Change change, int offset) {
        // Step 1: Calculate the base line number from processed content
        boolean isXmlInlineSQL = isXmlInlineSQL(change);
        // XML inline SQL uses offset as the fallback, while other changes use offset+1, so a line
        // that is not found still lands inside the block.
        int calculatedLineNumber = calculateLineFromProcessedContent(ruleIteration, isXmlInlineSQL ? offset : offset + 1);

        // Step 2: Map the processed line number to the original SQL
        int mappedLineNumber = mapProcessedToOriginalLineNumber(change, calculatedLineNumber);

        // Step 3: Determine the final line number display
        return determineLineDisplayByChangeType(ruleIteration, change, calculatedLineNumber, mappedLineNumber);
    }

    /**
     * Check if this is inline SQL in an XML changelog (not an external file reference).
     */
    private static boolean isXmlInlineSQL(Change change) {
        return change instanceof RawSQLChange &&
               ((RawSQLChange) change).getSqlStartLine() != null &&
               getParentFileLineNumber((RawSQLChange) change) == null &&
               change.getChangeSet() != null &&
               change.getChangeSet().getFilePath() != null &&
               change.getChangeSet().getFilePath().toLowerCase().endsWith(".xml");
    }

    /**
     * Determine the appropriate line number display based on change type and context.
     * This method contains the core logic for line number calculation.
     */
    private static String determineLineDisplayByChangeType(RuleIteration ruleIteration, Change change,
                                                          int calculatedLineNumber, int mappedLineNumber) {
        // Handle RawSQLChange with sqlStartLine (includes SQL files and XML inline SQL)
        if (change instanceof RawSQLChange &&
            ((RawSQLChange) change).getSqlStartLine() != null &&
            getParentFileLineNumber((RawSQLChange) change) == null) {

            RawSQLChange rawSQLChange = (RawSQLChange) change;
            String changelogPath = getChangelogPath(rawSQLChange);

            // Determine which line number to use for RawSQLChange based on whether it's a formatted SQL file
            boolean isFormattedSql = changelogPath != null && changelogPath.toLowerCase().endsWith(".sql");
            // SQL changelogs use the comment-mapped line, while other formats map it themselves
            // later.
            int lineNumberToUse = isFormattedSql ? mappedLineNumber : calculatedLineNumber;

            return calculateRawSQLChangeLineDisplay(ruleIteration, rawSQLChange, lineNumberToUse);
        }

        // Handle JSON/YAML Rollback SQL changes
        if (change instanceof RawSQLChange && (ruleIteration != null && ruleIteration.isRollback()) &&
                getParentFileLineNumber((RawSQLChange) change) == null) {
            String changelogPath = getChangelogPath(change);
            if (isJsonOrYamlChangelog(changelogPath)) {
                String changeSetId = ((RawSQLChange) change).getChangeSet() != null ? ((RawSQLChange) change).getChangeSet().getId() : "unknown";
                int rollbackLine = findRollbackSqlLineInFile(changelogPath, (RawSQLChange) change, changeSetId);
                if (rollbackLine > 0) {
                    return String.valueOf(rollbackLine);
                }
            }
        }

        // Handle external file changes (CreateProcedureChange, etc.)
        if (isExternalFileChange(change)) {
            return String.valueOf(mappedLineNumber);
        }

        // Handle modeled changesets (not AbstractSQLChange based)
        if (isModeledChangeset(change)) {
            return calculateModeledChangesetLineDisplay(ruleIteration, change, calculatedLineNumber);
        }

        // Default: use mapped line number if different, otherwise calculated
        return mappedLineNumber != calculatedLineNumber ? String.valueOf(mappedLineNumber) : String.valueOf(calculatedLineNumber);
    }

    /**
     * Calculate line number display for RawSQLChange based on its format and structure.
     */
    private static String calculateRawSQLChangeLineDisplay(RuleIteration ruleIteration, RawSQLChange rawSQLChange, int calculatedLineNumber) {
        String changelogPath = getChangelogPath(rawSQLChange);

        // Handle XML inline SQL (including multi-line SQL)
        if (changelogPath != null && changelogPath.toLowerCase().endsWith(".xml")) {
            int xmlLineNumber = mapXmlInlineSqlLineNumberReliable(ruleIteration, rawSQLChange, calculatedLineNumber);
            return String.valueOf(xmlLineNumber);
        }

        // For JSON and YAML changesets, use specialized mapping logic
        if (isJsonOrYamlChangelog(changelogPath)) {
            int jsonYamlLineNumber = mapJsonYamlSqlLineNumber(ruleIteration, rawSQLChange, calculatedLineNumber);
            return String.valueOf(jsonYamlLineNumber);
        }

        // Handle SQL files with sqlStartLine
        if (changelogPath != null && changelogPath.toLowerCase().endsWith(".sql") && rawSQLChange.getSqlStartLine() != null) {
            // Example: sqlStartLine 5 and line 3 give 7.
            int actualLineNumber = rawSQLChange.getSqlStartLine() + calculatedLineNumber - 1;
            return String.valueOf(actualLineNumber);
        }

        // Default: use the calculated line number
        return String.valueOf(calculatedLineNumber);
    }

    /**
     * Calculate line number display for modeled changesets.
     */
    private static String calculateModeledChangesetLineDisplay(RuleIteration ruleIteration, Change change, int calculatedLineNumber) {
        String changelogPath = getChangelogPath(change);

        if (changelogPath != null) {
            String lowerPath = changelogPath.toLowerCase();

            if (lowerPath.endsWith(".xml")) {
                int xmlLineNumber = mapModeledChangesetLineNumber(ruleIteration, change, calculatedLineNumber);
                return xmlLineNumber + " (Generated SQL)";
            } else if (lowerPath.endsWith(".yaml") || lowerPath.endsWith(".yml") || lowerPath.endsWith(".json")) {
                Integer sourceTagLineNumber = getSourceTagLineNumber(change);
                if (sourceTagLineNumber != null) {
                    // For YAML/JSON, calculate actual line in changelog
                    int calculatedLine = sourceTagLineNumber + calculatedLineNumber - 1;
                    return calculatedLine + " (Generated SQL)";
                }
                // Fallback to calculated line number when sourceTagLineNumber is not available
                return calculatedLineNumber + " (Generated SQL)";
            }
        }

        return calculatedLineNumber + " (Generated SQL)";
    }

    /**
     * Get the changelog file path from a change.
     */
    private static String getChangelogPath(Change change) {
        if (change != null && change.getChangeSet() != null) {
            return change.getChangeSet().getFilePath();
        }
        return null;
    }

    /**
     * Check if the changelog file is JSON or YAML format.
     */
    private static boolean isJsonOrYamlChangelog(String changelogPath) {
        return changelogPath != null && (changelogPath.toLowerCase().endsWith(".json") ||
                                        changelogPath.toLowerCase().endsWith(".yml") ||
                                        changelogPath.toLowerCase().endsWith(".yaml"));
    }

}
