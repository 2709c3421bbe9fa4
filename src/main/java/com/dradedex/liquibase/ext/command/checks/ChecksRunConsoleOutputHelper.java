/*
 * Renders the results of a checks run as plain text, from either a changelog result model or a
 * database result model. Each public entry point prints the settings file and stops early when the
 * model has no changelog path or target. Otherwise it prints the validated items and check lists
 * only when the output set contains all, then each issue whose severity passes the output filter,
 * and ends with a totals line. Private helpers share the LINE separator and align labelled fields
 * to the standard report indentation, and two nested comparators give a stable order for database
 * object types and objects.
 */
package com.dradedex.liquibase.ext.command.checks;

import com.dradedex.liquibase.ext.checks.output.ChecksOutputUtil;
import com.dradedex.liquibase.ext.checks.output.FormattedChangelogChecksIssue;
import com.dradedex.liquibase.ext.checks.output.FormattedChangelogChecksResultModel;
import com.dradedex.liquibase.ext.checks.output.FormattedChangesetValidated;
import com.dradedex.liquibase.ext.checks.output.FormattedCheckExecuted;
import com.dradedex.liquibase.ext.checks.output.FormattedCheckSkipped;
import com.dradedex.liquibase.ext.checks.output.FormattedCheckSkippedBecauseOfScope;
import com.dradedex.liquibase.ext.checks.output.FormattedCheckUnrecognized;
import com.dradedex.liquibase.ext.checks.output.FormattedDatabaseChecksIssue;
import com.dradedex.liquibase.ext.checks.output.FormattedDatabaseChecksResultModel;
import com.dradedex.liquibase.ext.checks.output.FormattedDatabaseChecksValidated;
import com.dradedex.liquibase.ext.checks.output.FormattedMatchInfo;
import com.dradedex.liquibase.ext.checks.output.FormattedUnlicensedChangeset;
import com.dradedex.liquibase.ext.checks.output.FormattedUnparseableChangeset;
import com.dradedex.liquibase.ext.rules.api.SeverityEnum;

import java.io.PrintWriter;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;

import liquibase.structure.DatabaseObject;

import org.apache.commons.lang3.StringUtils;

/**
 * Writes the console (text) output of `checks run` from the same models the JSON output uses, so
 * both outputs always agree.
 */
public class ChecksRunConsoleOutputHelper {

    /**
     * A separator of 76 dashes, printed between sections and again just before the totals line.
     */
    private static final String LINE = "-".repeat(76);

    /**
     * Only static members are used, so no instance is ever created.
     */
    private ChecksRunConsoleOutputHelper() {
    }

    /**
     * checksOutputs controls two things: whether the detail block appears (it must contain all)
     * and, per severity, which issues are printed.
     */
    public static void printChangelogResults(PrintWriter out, FormattedChangelogChecksResultModel model, LinkedHashSet<ChecksOutput> checksOutputs) {
        out.println();
        // defaultString prints a missing settings file as an empty string rather than the text
        // "null".
        out.println("Checks-settings File: " + StringUtils.defaultString(model.checksSettingsFile));
        // A null changelog path means nothing was checked, so only the settings line and this
        // notice are printed, with no separator and no totals.
        if (model.changelogFilePath == null) {
            out.println("No changesets were found to check.");
            return;
        }
        if (checksOutputs.contains(ChecksOutput.all)) {
            out.println(LINE);
            out.println("Changesets Validated: in " + model.changelogFilePath);
            for (FormattedChangesetValidated validated : model.changesetsValidated) {
                out.println("  ID: " + validated.id + "; Author: " + validated.author + "; File path: " + validated.filepath);
            }
            // The executed and skipped lists print nothing, not even their title, when empty.
            printExecutedChecks(out, "Checks run against each changeset:", model.executedChecks);
            printExecutedChecks(out, "Checks skipped because of invalid settings:", model.skippedBecauseOfValidation);
            for (FormattedUnparseableChangeset unparseable : model.unparseableChangesets) {
                out.println("Changeset ID " + unparseable.changesetId + " could not be parsed; skipped checks: " + skippedNames(unparseable.skipped));
            }
            for (FormattedUnlicensedChangeset unlicensed : model.unlicensedChangesets) {
                out.println("Changeset ID " + unlicensed.changesetId + " was not checked without a valid license; skipped checks: " + skippedNames(unlicensed.skipped));
            }
            printUnrecognizedAndScope(out, model.unrecognizedChecks, model.skippedBecauseOfScope);
        }
        out.println(LINE);
        // Counts the printed issues so the header is written once, before the first issue that
        // passes the filter; if no issue passes, the header is left out but the totals are still
        // printed.
        int shown = 0;
        for (FormattedChangelogChecksIssue issue : model.issues) {
            if (!shouldPrint(issue.checkSeverity, checksOutputs)) {
                continue;
            }
            // Post-increment compares the old value, so only the first shown issue gets the
            // header; later issues see 1, 2 and so on.
            if (shown++ == 0) {
                out.println("Liquibase Checks Issues");
            }
            out.println();
            printField(out, "Changeset ID:", issue.changesetId);
            printField(out, "Changeset Author:", issue.changesetAuthor);
            printField(out, "Changeset Filepath:", issue.changesetFilePath);
            printField(out, "Check Name:", issue.checkName + " (" + issue.checkShortName + ")");
            printField(out, "Check Severity:", issue.checkSeverity + " (Return code: " + issue.checkReturnCode + ")");
            // The logic conditional row appears only for a non-null, non-empty value.
            if (StringUtils.isNotEmpty(issue.logicConditional)) {
                printField(out, "Logic Conditional:", issue.logicConditional);
            }
            printField(out, "Message:", issue.checkMessage);
            // A null match list prints no match lines; each match is written as its line number
            // and matched text, indented under the fields.
            if (issue.matches != null) {
                for (FormattedMatchInfo match : issue.matches) {
                    out.println(ChecksOutputUtil.STANDARD_REPORT_INDENTATION + "Line " + match.lineNumber + ": " + match.matchString);
                }
            }
        }
        // The totals use the model's own issue count, so they still count issues that the severity
        // filter kept off the console.
        printTotals(out, model.changesetsValidatedCount + " changesets", model.executedChecksCount, model.issueCount, model.returnCode);
    }

    /**
     * Follows the same flow as the changelog version, keyed on a null target instead of a null
     * changelog path; database issues have no match lines.
     */
    public static void printDatabaseResults(PrintWriter out, FormattedDatabaseChecksResultModel model, LinkedHashSet<ChecksOutput> checksOutputs) {
        out.println();
        out.println("Checks-settings File: " + StringUtils.defaultString(model.checksSettingsFile));
        if (model.target == null) {
            out.println("No database objects were checked.");
            return;
        }
        if (checksOutputs.contains(ChecksOutput.all)) {
            out.println(LINE);
            out.println("Database objects Validated: in " + model.target + " (" + model.targetType + ")");
            for (FormattedDatabaseChecksValidated validated : model.databaseObjectsValidated) {
                // Each object type line carries its count, followed by its objects indented one
                // level deeper.
                out.println("  " + validated.objecttype + ": " + validated.count);
                for (String object : validated.objects) {
                    out.println("    " + object);
                }
            }
            printExecutedChecks(out, "Checks run against database objects:", model.executedChecks);
            printExecutedChecks(out, "Checks skipped because of invalid settings:", model.skippedBecauseOfValidation);
            printUnrecognizedAndScope(out, model.unrecognizedChecks, model.skippedBecauseOfScope);
        }
        out.println(LINE);
        int shown = 0;
        for (FormattedDatabaseChecksIssue issue : model.issues) {
            if (!shouldPrint(issue.checkSeverity, checksOutputs)) {
                continue;
            }
            if (shown++ == 0) {
                out.println("Liquibase Checks Issues");
            }
            out.println();
            printField(out, "Object Name:", issue.databaseObjectName);
            printField(out, "Object Type:", issue.databaseObjectType);
            printField(out, "Object Location:", issue.databaseObjectLocation);
            printField(out, "Check Name:", issue.checkName + " (" + issue.checkShortName + ")");
            printField(out, "Check Severity:", issue.checkSeverity + " (Return code: " + issue.checkReturnCode + ")");
            if (StringUtils.isNotEmpty(issue.logicConditional)) {
                printField(out, "Logic Conditional:", issue.logicConditional);
            }
            printField(out, "Message:", issue.checkMessage);
        }
        printTotals(out, model.databaseObjectsValidatedCount + " database objects", model.executedChecksCount, model.issueCount, model.returnCode);
    }

    /**
     * valueOf needs the exact constant name. A null or unknown severity throws, and any
     * RuntimeException, including one from the filter itself, makes the issue print anyway.
     */
    private static boolean shouldPrint(String severity, LinkedHashSet<ChecksOutput> checksOutputs) {
        try {
            return SeverityEnum.valueOf(severity).shouldOutputToChecksRunConsole(checksOutputs);
        } catch (RuntimeException e) {
            return true;
        }
    }

    private static void printExecutedChecks(PrintWriter out, String title, List<FormattedCheckExecuted> checks) {
        // An empty list prints nothing at all, so no title appears over an empty section.
        if (checks.isEmpty()) {
            return;
        }
        out.println(title);
        for (FormattedCheckExecuted check : checks) {
            out.println("  " + check.checkName + " (" + check.checkShortName + ")");
        }
    }

    private static void printUnrecognizedAndScope(PrintWriter out, List<FormattedCheckUnrecognized> unrecognized, List<FormattedCheckSkippedBecauseOfScope> skippedBecauseOfScope) {
        for (FormattedCheckUnrecognized check : unrecognized) {
            // The short name is added in parentheses only when it is non-null.
            out.println("Unrecognized check in settings file, ID: " + check.checkId + (check.checkShortName == null ? "" : " (" + check.checkShortName + ")"));
        }
        for (FormattedCheckSkippedBecauseOfScope skipped : skippedBecauseOfScope) {
            out.println("Chained check '" + skipped.shortName + "' skipped: checks " + skipped.skippedChecks + " are not in the scope of this run");
        }
    }

    private static String skippedNames(List<FormattedCheckSkipped> skipped) {
        // Prefers each skipped check's short name and falls back to its full name when the short
        // name is null. For example, one check with short name "a" and one with no short name but
        // name "B" give "a, B".
        return StringUtils.join(skipped.stream().map(s -> s.checkShortName == null ? s.checkName : s.checkShortName).toList(), ", ");
    }

    private static void printField(PrintWriter out, String label, String value) {
        // A null value prints as empty. Every newline becomes the platform line separator plus the
        // report indentation, so continuation lines line up under the value column.
        String text = StringUtils.defaultString(value).replace("\n", System.lineSeparator() + ChecksOutputUtil.STANDARD_REPORT_INDENTATION);
        // rightPad widens the label to the indentation width and never truncates it. With a
        // 20-character indentation, "Message:" gets 12 spaces; a longer label runs straight into
        // the value.
        out.println(StringUtils.rightPad(label, ChecksOutputUtil.STANDARD_REPORT_INDENTATION.length()) + text);
    }

    private static void printTotals(PrintWriter out, String validated, int executedChecksCount, int issueCount, int returnCode) {
        out.println(LINE);
        // validated already holds the count and noun, so "12 changesets" yields "Checks run
        // against 12 changesets: …".
        out.println("Checks run against " + validated + ": " + executedChecksCount + " checks, " + issueCount + " issues found, return code " + returnCode);
    }

    /**
     * Orders database object types by simple class name.
     */
    public static class DatabaseObjectTypeSortComparator implements Comparator<Class<? extends DatabaseObject>> {
        @Override
        public int compare(Class<? extends DatabaseObject> o1, Class<? extends DatabaseObject> o2) {
            // Only simple names are compared, so two classes with the same simple name in
            // different packages compare as equal.
            return o1.getSimpleName().compareTo(o2.getSimpleName());
        }
    }

    /**
     * Orders database objects by schema, then name, then their text form; missing parts sort first.
     */
    public static class DatabaseObjectSortComparator implements Comparator<DatabaseObject> {
        /**
         * Null strings sort before any non-null string; non-null strings use String natural order.
         */
        private static final Comparator<String> TEXT = Comparator.nullsFirst(Comparator.naturalOrder());

        @Override
        public int compare(DatabaseObject o1, DatabaseObject o2) {
            // Schemas are compared by their text form, so an object with no schema sorts before
            // one whose schema is "public". Ties fall through to the name and then to the whole
            // object's text.
            int result = TEXT.compare(o1.getSchema() == null ? null : o1.getSchema().toString(),
                    o2.getSchema() == null ? null : o2.getSchema().toString());
            if (result == 0) {
                result = TEXT.compare(o1.getName(), o2.getName());
            }
            if (result == 0) {
                result = TEXT.compare(o1.toString(), o2.toString());
            }
            return result;
        }
    }
}
