package com.dradedex.liquibase.ext.checks.output;

import liquibase.logging.mdc.CustomMdcObject;

/**
 * One entry of the combined checks report: the changelog and database results of one run. A scope that was not run stays null.
 */
public class FormattedChecksReportResultModel implements CustomMdcObject {

    public FormattedChangelogChecksResultModel changelogChecksResult;
    public FormattedDatabaseChecksResultModel databaseChecksResult;

    public FormattedChecksReportResultModel() {
    }
}
