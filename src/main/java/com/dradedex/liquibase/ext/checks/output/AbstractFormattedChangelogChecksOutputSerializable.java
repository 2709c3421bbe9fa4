/*
 * Gives the field names, in a fixed order, that Liquibase's serializer writes for a changelog
 * checks result.
 */
package com.dradedex.liquibase.ext.checks.output;

import java.util.LinkedHashSet;
import java.util.Set;

import liquibase.serializer.AbstractLiquibaseSerializable;

public abstract class AbstractFormattedChangelogChecksOutputSerializable extends AbstractLiquibaseSerializable {

    @Override
    public Set<String> getSerializableFields() {
        // LinkedHashSet keeps insertion order, so the output lists scalar metadata and counts
        // first and the lists afterwards. Each name must match a field on the subclass, and a
        // field whose name is missing here is left out of serialized output.
        Set<String> fieldNames = new LinkedHashSet<>();
        fieldNames.add("executionDate");
        fieldNames.add("checksSettingsFile");
        fieldNames.add("returnCode");
        fieldNames.add("changesetsValidatedCount");
        fieldNames.add("executedChecksCount");
        fieldNames.add("issueCount");
        fieldNames.add("unparseableChangesetsCount");
        fieldNames.add("unlicensedChangesetsCount");
        fieldNames.add("hasProLicense");
        fieldNames.add("changelogFilePath");
        fieldNames.add("username");
        fieldNames.add("productVersion");
        fieldNames.add("integration");
        fieldNames.add("issues");
        fieldNames.add("changesetsValidated");
        fieldNames.add("executedChecks");
        fieldNames.add("skippedBecauseOfValidation");
        fieldNames.add("unparseableChangesets");
        fieldNames.add("unlicensedChangesets");
        fieldNames.add("unrecognizedChecks");
        fieldNames.add("skippedBecauseOfScope");
        return fieldNames;
    }
}
