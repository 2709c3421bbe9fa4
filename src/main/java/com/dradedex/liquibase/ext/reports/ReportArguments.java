package com.dradedex.liquibase.ext.reports;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * The report options of a command run: whether a report is written, where to, and which kinds of
 * content are left out of it.
 */
@Data
@AllArgsConstructor
public class ReportArguments {
    private boolean reportEnabled;
    private String reportName;
    private String reportPath;

    /**
     * Replaces messages that could contain SQL with a notice.
     */
    private boolean suppressSql;

    /**
     * Replaces messages that could show an exception with a notice.
     */
    private boolean suppressException;
}
