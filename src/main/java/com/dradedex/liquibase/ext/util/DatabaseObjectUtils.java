package com.dradedex.liquibase.ext.util;

import java.util.ArrayList;
import java.util.List;

import liquibase.structure.DatabaseObject;
import liquibase.structure.core.Catalog;
import liquibase.structure.core.Column;
import liquibase.structure.core.ForeignKey;
import liquibase.structure.core.Index;
import liquibase.structure.core.PrimaryKey;
import liquibase.structure.core.Relation;
import liquibase.structure.core.Schema;
import liquibase.structure.core.UniqueConstraint;

/**
 * Helpers for naming database objects in check output.
 */
public final class DatabaseObjectUtils {

    private DatabaseObjectUtils() {
    }

    /**
     * Builds the dotted name of an object: catalog, schema, the table or view it belongs to (for
     * columns, indexes and key constraints) and its own name, leaving out the parts that are unknown.
     * For example "MYDB.PUBLIC.ORDERS.ID" for a column.
     *
     * @return the qualified name, or null for a null object
     */
    public static String buildFullyQualifiedName(DatabaseObject databaseObject) {
        if (databaseObject == null) {
            return null;
        }
        List<String> parts = new ArrayList<>();
        // A schema gets only its catalog before its own name, e.g. "MYDB.PUBLIC". A catalog gets
        // nothing but its own name, e.g. "MYDB".
        if (databaseObject instanceof Schema schema) {
            addPart(parts, schema.getCatalogName());
        } else if (!(databaseObject instanceof Catalog)) {
            Schema schema = databaseObject.getSchema();
            if (schema != null) {
                addPart(parts, schema.getCatalogName());
                addPart(parts, schema.getName());
            }
            // Only columns, indexes and key constraints add a table or view. Other objects go
            // straight from the schema to their own name.
            Relation relation = getContainingRelation(databaseObject);
            if (relation != null) {
                addPart(parts, relation.getName());
            }
        }
        addPart(parts, databaseObject.getName());
        return String.join(".", parts);
    }

    /**
     * For a foreign key this is the table that holds the key columns, not the referenced table.
     */
    private static Relation getContainingRelation(DatabaseObject databaseObject) {
        if (databaseObject instanceof Column column) {
            return column.getRelation();
        } else if (databaseObject instanceof Index index) {
            return index.getRelation();
        } else if (databaseObject instanceof PrimaryKey primaryKey) {
            return primaryKey.getTable();
        } else if (databaseObject instanceof UniqueConstraint uniqueConstraint) {
            return uniqueConstraint.getRelation();
        } else if (databaseObject instanceof ForeignKey foreignKey) {
            return foreignKey.getForeignKeyTable();
        }
        return null;
    }

    /**
     * Null and empty parts are left out, so no doubled or leading dots appear. An object with no
     * known parts gives an empty string.
     */
    private static void addPart(List<String> parts, String part) {
        if (part != null && !part.isEmpty()) {
            parts.add(part);
        }
    }
}
