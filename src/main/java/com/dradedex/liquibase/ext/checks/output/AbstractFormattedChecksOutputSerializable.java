package com.dradedex.liquibase.ext.checks.output;

import java.util.LinkedHashSet;
import java.util.Set;

import liquibase.serializer.AbstractLiquibaseSerializable;

/**
 * Gives serializers the combined report fields in a fixed order; LinkedHashSet keeps insertion
 * order, so reordering these lines reorders the output.
 */
public abstract class AbstractFormattedChecksOutputSerializable extends AbstractLiquibaseSerializable {

    @Override
    public Set<String> getSerializableFields() {
        // Names must match public fields of the subclass, or the serializer cannot read them.
        Set<String> fieldNames = new LinkedHashSet<>();
        fieldNames.add("checksRun");
        fieldNames.add("checksReport");
        return fieldNames;
    }
}
