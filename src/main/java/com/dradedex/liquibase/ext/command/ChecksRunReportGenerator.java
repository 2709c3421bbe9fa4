/*
 * Generates the checks run report: generateReport hands the report name, path and parameters to a
 * ChecksRunReport that renders it, and the other two methods give the results key and command name
 * it is listed under.
 */
package com.dradedex.liquibase.ext.command;

import com.dradedex.liquibase.ext.reports.checks.ChecksRunReport;
import com.dradedex.liquibase.ext.reports.checks.ChecksRunReportParameters;

public class ChecksRunReportGenerator extends AbstractUpdateRollbackReportGenerator<ChecksRunReportParameters> {

    @Override
    public void generateReport(String reportName, String reportPath, ChecksRunReportParameters report) {
        new ChecksRunReport(reportName, reportPath, report).generateReport();
    }

    public String getResultsBuilderReportKey() {
        return "checksRunReport";
    }

    public String[] getCommandName() {
        return new String[] { "checks run report" };
    }
}
