/*
 * Gives the ordered field names that Liquibase's serializer writes for a database checks result.
 */
package com.dradedex.liquibase.ext.checks.output;

import java.util.LinkedHashSet;
import java.util.Set;

import liquibase.serializer.AbstractLiquibaseSerializable;

public abstract class AbstractFormattedDatabaseChecksOutputSerializable extends AbstractLiquibaseSerializable {

    @Override
    public Set<String> getSerializableFields() {
        // Insertion order is kept, so the serialized output follows these calls. Unlike the
        // changelog version it lists target and targetType in place of changelogFilePath, and has
        // no unlicensed entries.
        Set<String> fieldNames = new LinkedHashSet<>();
        fieldNames.add("executionDate");
        fieldNames.add("checksSettingsFile");
        fieldNames.add("returnCode");
        fieldNames.add("databaseObjectsValidatedCount");
        fieldNames.add("executedChecksCount");
        fieldNames.add("issueCount");
        fieldNames.add("unparseableDatabaseObjectsCount");
        fieldNames.add("hasProLicense");
        fieldNames.add("target");
        fieldNames.add("targetType");
        fieldNames.add("username");
        fieldNames.add("productVersion");
        fieldNames.add("integration");
        fieldNames.add("issues");
        fieldNames.add("databaseObjectsValidated");
        fieldNames.add("executedChecks");
        fieldNames.add("skippedBecauseOfValidation");
        fieldNames.add("unrecognizedChecks");
        fieldNames.add("skippedBecauseOfScope");
        return fieldNames;
    }
}
