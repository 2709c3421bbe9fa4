/*
 * Holds the results of running checks against a changelog: run metadata, counts, and lists of
 * issues, validated changesets, executed checks and checks skipped for validation, scope, parsing
 * or licensing. Serialization order and membership come from the parent's getSerializableFields,
 * and CustomMdcObject lets the whole model be attached to Liquibase's logging context.
 */
package com.dradedex.liquibase.ext.checks.output;

import com.dradedex.liquibase.ext.rules.api.SeverityEnum;

import java.util.ArrayList;
import java.util.List;

import liquibase.logging.mdc.CustomMdcObject;

public class FormattedChangelogChecksResultModel extends AbstractFormattedChangelogChecksOutputSerializable implements CustomMdcObject {

    public String executionDate;

    public String checksSettingsFile;

    public int executedChecksCount;

    public int returnCode;

    public int changesetsValidatedCount;

    public int issueCount;

    public int unparseableChangesetsCount;

    public int unlicensedChangesetsCount;

    public boolean hasProLicense;

    public String changelogFilePath;

    public String username;

    public String productVersion;

    public String integration;

    /**
     * Every list starts empty, so results can be appended without null checks.
     */
    public List<FormattedChangelogChecksIssue> issues = new ArrayList<>();

    public List<FormattedChangesetValidated> changesetsValidated = new ArrayList<>();

    public List<FormattedCheckExecuted> executedChecks = new ArrayList<>();

    public List<FormattedCheckExecuted> skippedBecauseOfValidation = new ArrayList<>();

    public List<FormattedUnparseableChangeset> unparseableChangesets = new ArrayList<>();

    public List<FormattedUnlicensedChangeset> unlicensedChangesets = new ArrayList<>();

    public List<FormattedCheckUnrecognized> unrecognizedChecks = new ArrayList<>();

    public List<FormattedCheckSkippedBecauseOfScope> skippedBecauseOfScope = new ArrayList<>();

    /**
     * maxSeverity is not among the names the parent's getSerializableFields lists.
     */
    public SeverityEnum maxSeverity;

    public FormattedChangelogChecksResultModel() {
    }
    /**
     * Returns null instead of a name, unlike the top-level report, which uses policyChecksReport.
     */
    @Override
	public String getSerializedObjectName() {
		return null;
	}

	public String getSerializedObjectNamespace() {
		return null;
	}
}
