package com.dradedex.liquibase.ext.checks.output;

import java.util.LinkedHashMap;
import java.util.Map;

import liquibase.logging.mdc.CustomMdcObject;

/**
 * One reported issue from a changelog check, attached to logs as a custom MDC object.
 */
public class FormattedChangelogChecksIssue implements CustomMdcObject {

    /**
     * Changeset id
     */
    public String changesetId;

    /**
     * Changeset file that provoked this match
     */
    public String changesetFilePath;

    /**
     * SQL file that provoked this match
     */
    public String sqlFilePath;

    /**
     * Match objects
     */
    public FormattedMatchInfo[] matches;

    public String changesetAuthor;
    public String checkName;
    public String checkShortName;
    public String checkSeverity;
    public int checkReturnCode;
    public String checkMessage;
    public String logicConditional;

    /**
     * Key: Rule Audit Logic Name
     * Value: Message returned by that check
     */
    public Map<String, String> chainedCheckOutcomes = new LinkedHashMap<>();

    public FormattedChangelogChecksIssue() {
    }
}
