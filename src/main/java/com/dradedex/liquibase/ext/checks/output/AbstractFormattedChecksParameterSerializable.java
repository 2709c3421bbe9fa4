package com.dradedex.liquibase.ext.checks.output;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashSet;
import java.util.Set;

import liquibase.serializer.AbstractLiquibaseSerializable;

/**
 * Gives serializers the check parameter fields. Every public instance field of the subclass is a
 * parameter, so the list is taken from the class itself in declaration order.
 */
public abstract class AbstractFormattedChecksParameterSerializable extends AbstractLiquibaseSerializable {

    @Override
    public Set<String> getSerializableFields() {
        Set<String> fieldNames = new LinkedHashSet<>();
        for (Field field : getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                fieldNames.add(field.getName());
            }
        }
        return fieldNames;
    }
}
