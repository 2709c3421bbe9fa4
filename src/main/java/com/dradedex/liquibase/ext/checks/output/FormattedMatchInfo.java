package com.dradedex.liquibase.ext.checks.output;

/**
 * Data Transfer Object for matches information inside FormattedChangelogChecksIssue
 */
public class FormattedMatchInfo {

    public int lineNumber;

    /**
     * The regex match group
     */
    public String matchString;


    /**
     * No-argument constructor kept alongside the full one so the object can be built empty and
     * filled field by field.
     */
    public FormattedMatchInfo() {
    }

    /**
     * lineNumber is stored as given, with no range check.
     */
    public FormattedMatchInfo(int lineNumber, String matchString) {
        this.lineNumber = lineNumber;
        this.matchString = matchString;
    }
}
