package com.dradedex.liquibase.ext.command;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import liquibase.Scope;
import liquibase.command.CommandResultsBuilder;
import liquibase.report.UpdateRollbackReportParameters;

/**
 * Base of the report generators of the operation commands. A subclass writes the report file;
 * this class picks the file name, runs the subclass and records where the report went. A failing
 * report never fails the command: the error is logged and shown instead.
 *
 * @param <T> the report parameters
 */
public abstract class AbstractUpdateRollbackReportGenerator<T extends UpdateRollbackReportParameters> {

    /**
     * Writes the report file reportName into the directory reportPath.
     */
    public abstract void generateReport(String reportName, String reportPath, T report);

    /**
     * Key under which the report file path is added to the command results.
     */
    public abstract String getResultsBuilderReportKey();

    /**
     * Name of the command the report belongs to, word by word.
     */
    public abstract String[] getCommandName();

    /**
     * Generates the report and adds its path to the results. An empty name becomes
     * "&lt;command&gt;-&lt;date&gt;.html" and an empty path the working directory.
     */
    public void generateReport(CommandResultsBuilder resultsBuilder, String reportName, String reportPath, T report) {
        String name = reportName;
        if (name == null || name.isEmpty()) {
            name = String.join("-", getCommandName()).replace(' ', '-') + "-"
                    + new SimpleDateFormat("dd-MMM-yyyy-HHmmss").format(new Date()) + ".html";
        }
        String path = (reportPath == null || reportPath.isEmpty()) ? "." : reportPath;
        try {
            generateReport(name, path, report);
            String reportFile = new File(path, name).getPath();
            resultsBuilder.addResult(getResultsBuilderReportKey(), reportFile);
            Scope.getCurrentScope().getUI().sendMessage("Report generated: " + new File(reportFile).getAbsolutePath());
        } catch (Exception e) {
            String message = "Unable to generate the " + String.join(" ", getCommandName()) + ": " + e.getMessage();
            Scope.getCurrentScope().getLog(getClass()).warning(message, e);
            Scope.getCurrentScope().getUI().sendErrorMessage(message);
        }
    }
}
