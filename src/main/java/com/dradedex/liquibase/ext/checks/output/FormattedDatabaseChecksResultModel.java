/*
 * Holds the results of running checks against a database: run metadata, the target URL and
 * database type, counts, and lists of issues, validated objects, executed checks and checks
 * skipped for validation or scope. The parent's getSerializableFields decides which fields are
 * written and their order.
 */
package com.dradedex.liquibase.ext.checks.output;

import com.dradedex.liquibase.ext.rules.api.SeverityEnum;

import java.util.ArrayList;
import java.util.List;

import liquibase.logging.mdc.CustomMdcObject;

public class FormattedDatabaseChecksResultModel extends AbstractFormattedDatabaseChecksOutputSerializable implements CustomMdcObject {

    public String executionDate;

    public String checksSettingsFile;

    public int executedChecksCount;

    public int returnCode;

    public int issueCount;
    
    public int databaseObjectsValidatedCount;

    public int unparseableDatabaseObjectsCount;

    /**
     * A boxed Boolean here, unlike the primitive in the changelog result, so it can be null when
     * it was never set.
     */
    public Boolean hasProLicense;

    /**
     * The target of the checks, database url
     */
    public String target;
    
    /**
     * The targetType of the checks, database type
     */
    public String targetType;

    public String username;

    public String productVersion;

    public String integration;

    /**
     * The lists start empty, so entries can be appended without null checks.
     */
    public List<FormattedDatabaseChecksIssue> issues = new ArrayList<>();

    public List<FormattedDatabaseChecksValidated> databaseObjectsValidated = new ArrayList<>();

    public List<FormattedCheckExecuted> executedChecks = new ArrayList<>();

    public List<FormattedCheckExecuted> skippedBecauseOfValidation = new ArrayList<>();

    public List<FormattedCheckUnrecognized> unrecognizedChecks = new ArrayList<>();

    public List<FormattedCheckSkippedBecauseOfScope> skippedBecauseOfScope = new ArrayList<>();

    /**
     * maxSeverity is not among the names listed by the parent's getSerializableFields.
     */
    public SeverityEnum maxSeverity;

    public FormattedDatabaseChecksResultModel() {
    }
    /**
     * A null name, as in the changelog result.
     */
    @Override
	public String getSerializedObjectName() {
		return null;
	}

	public String getSerializedObjectNamespace() {
		return null;
	}
}
