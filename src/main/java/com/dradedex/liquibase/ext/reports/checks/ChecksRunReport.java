/*
 * Renders one checks run as a single HTML page built in a StringBuilder and writes it under the
 * configured directory and file name. render() takes everything from the ChecksRunReportParameters
 * object and produces, in order: a colored status banner from the total count, a summary table,
 * one section per triggered check with a table of the items it ran against, and a table of checks
 * without findings. Every dynamic value, labels included, passes through esc before it reaches the
 * page. The row helper drops empty values, so the summary lists only what was set.
 */
package com.dradedex.liquibase.ext.reports.checks;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import liquibase.report.DatabaseInfo;
import liquibase.report.RuntimeInfo;

import org.apache.commons.lang3.StringUtils;

/**
 * Writes the checks run report as a single self-contained HTML file.
 */
public class ChecksRunReport {

    private final String reportName;
    private final String reportPath;
    private final ChecksRunReportParameters parameters;

    public ChecksRunReport(String reportName, String reportPath, ChecksRunReportParameters parameters) {
        this.reportName = reportName;
        this.reportPath = reportPath;
        this.parameters = parameters;
    }

    /**
     * Creates the directory if needed and overwrites an existing file of the same name.
     */
    public void generateReport() {
        // Paths.get joins directory and name. With a relative reportPath, the file lands relative
        // to the working directory.
        Path file = Paths.get(reportPath, reportName);
        try {
            // The parent is null when the joined path is a bare file name, and then there is no
            // directory to create.
            if (file.getParent() != null) {
                Files.createDirectories(file.getParent());
            }
            // Files.write with no options creates or truncates the file, which is what overwrites
            // an old report. render() is evaluated before the file is opened, so a rendering
            // failure leaves any old file untouched.
            Files.write(file, render().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // The IOException is wrapped unchecked, so generateReport needs no throws clause. The
            // message names the full target path.
            throw new UncheckedIOException("Cannot write report file " + file + ": " + e.getMessage(), e);
        }
    }

    /**
     * Package-private, so classes in this package can get the HTML text without writing a file.
     */
    String render() {
        ChecksRunReportOperationInfo op = parameters.getOperationInfo();
        RuntimeInfo runtime = parameters.getRuntimeInfo();
        DatabaseInfo db = parameters.getDatabaseInfo();
        TriggeredCheckCount total = parameters.getTotalTriggeredCheckCount();

        StringBuilder html = new StringBuilder();
        html.append("<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"UTF-8\">\n<title>")
            .append(esc(parameters.getCommandTitle())).append(" report</title>\n")
            .append("<style>body{font-family:sans-serif;margin:2em}table{border-collapse:collapse;margin-bottom:1.5em}")
            .append("th,td{border:1px solid #ccc;padding:4px 8px;text-align:left;vertical-align:top}th{background:#eee}")
            .append("pre{margin:0;white-space:pre-wrap}</style>\n</head>\n<body>\n");
        html.append("<h1>").append(esc(parameters.getCommandTitle())).append(" report</h1>\n");

        // The banner background comes straight from the count object's value. Escaping keeps it
        // inside the attribute, but it still has to be a CSS color to show.
        html.append("<div style=\"padding:8px;color:white;background:").append(esc(total.getAlertBackground())).append("\">")
            .append(esc(total.getAlertTitle())).append(' ').append(esc(total.getStatus())).append("</div>\n");

        html.append("<h2>Summary</h2>\n<table>\n");
        row(html, "Date", parameters.getDate());
        row(html, "Return code", op.getReturnCode());
        row(html, "Scope", op.getScope());
        row(html, "Checks run", op.getChecksRun());
        row(html, "Total checks", op.getTotalChecks());
        row(html, "Checks triggered", op.getChecksTriggered());
        row(html, "Changesets checked", op.getChangesetsChecked());
        row(html, "Total changesets", op.getTotalChangesets());
        row(html, "Check rollbacks", op.isCheckRollbacks());
        row(html, "Checks settings files", op.getCheckSettingsFilesList());
        row(html, "Checks package", op.getChecksPackageName());
        row(html, "Checks package file", op.getChecksPackageFilepath());
        row(html, "Changelog", parameters.getChangelogArgValue());
        row(html, "Database URL", parameters.getJdbcUrl());
        // Joins the database type and version. A missing version becomes empty text, leaving the
        // type followed by a space, and a missing type drops the row.
        row(html, "Database", db.getDatabaseType() == null ? null : db.getDatabaseType() + " " + StringUtils.defaultString(db.getVersion()));
        row(html, "Schemas", op.getSchemas());
        row(html, "Labels", op.getLabels());
        row(html, "Contexts", op.getContexts());
        row(html, "Outcome", op.getOperationOutcome());
        row(html, "Error", op.getOperationOutcomeErrorMsg());
        row(html, "Liquibase version", runtime.getLiquibaseVersion());
        row(html, "Java version", runtime.getJavaVersion());
        row(html, "User", runtime.getSystemUsername());
        row(html, "Host", runtime.getHostname());
        html.append("</table>\n");

        html.append("<h2>Triggered checks</h2>\n");
        List<DetailedChecksRunInfo> detailed = parameters.getDetailedChecksRunInfo();
        // The heading is written even when there are no triggered checks, and then the loop below
        // adds nothing.
        if (detailed.isEmpty()) {
            html.append("<p>No checks were triggered.</p>\n");
        }
        for (DetailedChecksRunInfo info : detailed) {
            html.append("<h3>").append(esc(info.getName())).append(" (").append(esc(info.getScope())).append(")</h3>\n<table>\n");
            // Severity flags become a comma-separated list in fixed order. For example, critical
            // and minor set gives "CRITICAL, MINOR", and an empty result hides the row.
            row(html, "Severity", severities(info));
            row(html, "Description", info.getDescription());
            row(html, "Message", info.getMessage());
            row(html, "Chained check", info.getExpandedChainedCheck());
            row(html, "Chained check results", info.getChainedCheckResults());
            // Boolean.TRUE.equals treats a null scope flag as not changelog, so such checks show
            // the database object count.
            if (Boolean.TRUE.equals(info.getIsChangelogScope())) {
                row(html, "Changesets", info.getChangesetCount());
                // The skipped count appears only for changelog-scope checks that report skips.
                if (info.getHasSkipped()) {
                    row(html, "Skipped changesets", info.getSkippedChangesetCount());
                }
            } else {
                row(html, "Database objects", info.getDatabaseObjectCount());
            }
            // Seven header cells match the seven cell calls for each row below, so both must
            // change together.
            html.append("</table>\n<table>\n<tr><th>Identifier</th><th>Type</th><th>Author</th><th>Changelog</th><th>SQL file</th><th>Line</th><th>Match</th></tr>\n");
            for (DetailedChecksRunInfo.RanAgainst ranAgainst : info.getRanAgainst()) {
                html.append("<tr>");
                cell(html, ranAgainst.getIdentifier());
                cell(html, ranAgainst.getType());
                cell(html, ranAgainst.getAuthor());
                cell(html, ranAgainst.getChangelog());
                cell(html, ranAgainst.getSqlFile());
                cell(html, ranAgainst.getLineInfo());
                cell(html, ranAgainst.getMatch());
                html.append("</tr>\n");
            }
            html.append("</table>\n");
        }

        // The table header is written even when the set of successful checks is empty.
        html.append("<h2>Checks without findings</h2>\n<table>\n<tr><th>Check</th><th>Scope</th><th>Description</th><th>Skipped changesets</th></tr>\n");
        for (SuccessfulCheck check : parameters.getSuccessfulChecks()) {
            html.append("<tr>");
            cell(html, check.getCheckName());
            cell(html, check.getScope());
            cell(html, check.getDescription());
            cell(html, check.getSkippedChangesetCount());
            html.append("</tr>\n");
        }
        html.append("</table>\n</body>\n</html>\n");
        return html.toString();
    }

    private static String severities(DetailedChecksRunInfo info) {
        StringBuilder s = new StringBuilder();
        appendIf(s, info.getBlocker(), "BLOCKER");
        appendIf(s, info.getCritical(), "CRITICAL");
        appendIf(s, info.getMajor(), "MAJOR");
        appendIf(s, info.getMinor(), "MINOR");
        appendIf(s, info.getInfo(), "INFO");
        return s.toString();
    }

    private static void appendIf(StringBuilder s, Boolean flag, String name) {
        if (Boolean.TRUE.equals(flag)) {
            // A separator goes before every name except the first, so the list never starts or
            // ends with a comma.
            s.append(s.length() == 0 ? "" : ", ").append(name);
        }
    }

    /**
     * Rows with no value are left out.
     */
    private static void row(StringBuilder html, String label, Object value) {
        // A null value, or one whose text is empty, drops the whole row, label included. A false
        // boolean still shows as "false".
        if (value == null || value.toString().isEmpty()) {
            return;
        }
        html.append("<tr><th>").append(esc(label)).append("</th>");
        cell(html, value);
        html.append("</tr>\n");
    }

    private static void cell(StringBuilder html, Object value) {
        // Values sit inside pre so that line breaks in messages survive, and the pre-wrap style
        // keeps long lines inside the cell.
        html.append("<td><pre>").append(value == null ? "" : esc(value.toString())).append("</pre></td>");
    }

    private static String esc(String text) {
        if (text == null) {
            return "";
        }
        // The ampersand is replaced first; otherwise the & of the entities made by later
        // replacements would be escaped again, turning "<" into "&amp;lt;".
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
