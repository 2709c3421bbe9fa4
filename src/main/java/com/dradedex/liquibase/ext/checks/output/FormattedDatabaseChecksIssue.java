package com.dradedex.liquibase.ext.checks.output;

import java.util.LinkedHashMap;
import java.util.Map;

import liquibase.logging.mdc.CustomMdcObject;

/**
 * One reported issue from a database check, attached to logs as a custom MDC object.
 */
public class FormattedDatabaseChecksIssue implements CustomMdcObject {

    public String databaseObjectName;
    public String databaseObjectType;

    /**
     * Fully qualified name of the object
     */
    public String databaseObjectLocation;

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

    public FormattedDatabaseChecksIssue() {
    }
}
