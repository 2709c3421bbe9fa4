/*
 * Each constant reads one kind of constraint from a snapshot Table. It returns the set of column
 * names that kind covers, ordered by first appearance with duplicates dropped, or null when the
 * table has none of it. The shared names helper turns column lists into these sets.
 */
package com.dradedex.liquibase.ext.checks.config;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import liquibase.structure.core.Column;
import liquibase.structure.core.ForeignKey;
import liquibase.structure.core.PrimaryKey;
import liquibase.structure.core.Table;
import liquibase.structure.core.UniqueConstraint;

/**
 * Kinds of constraint ConstraintMustExist can require on a table.
 */
public enum Constraint {
    PRIMARYKEY {
        @Override
        public Set<String> getColumnNames(Table table) {
            // A table has at most one primary key here; a key with no column list yields an empty
            // set, not null.
            PrimaryKey primaryKey = table.getPrimaryKey();
            if (primaryKey == null) {
                return null;
            }
            return names(primaryKey.getColumns());
        }
    },
    FOREIGNKEY {
        @Override
        public Set<String> getColumnNames(Table table) {
            List<ForeignKey> foreignKeys = table.getOutgoingForeignKeys();
            // Only outgoing keys count, meaning this table's columns that reference other tables;
            // keys in other tables pointing here are ignored.
            if (foreignKeys == null || foreignKeys.isEmpty()) {
                return null;
            }
            Set<String> columnNames = new LinkedHashSet<>();
            for (ForeignKey foreignKey : foreignKeys) {
                // The columns of every foreign key merge into one set, so a column in two keys
                // appears once and the result does not say which key holds it.
                columnNames.addAll(names(foreignKey.getForeignKeyColumns()));
            }
            return columnNames;
        }
    },
    UNIQUE {
        @Override
        public Set<String> getColumnNames(Table table) {
            List<UniqueConstraint> uniqueConstraints = table.getUniqueConstraints();
            if (uniqueConstraints == null || uniqueConstraints.isEmpty()) {
                return null;
            }
            Set<String> columnNames = new LinkedHashSet<>();
            for (UniqueConstraint uniqueConstraint : uniqueConstraints) {
                // Unique constraints merge the same way: UNIQUE(a,b) and UNIQUE(b,c) give {a,b,c}.
                columnNames.addAll(names(uniqueConstraint.getColumns()));
            }
            return columnNames;
        }
    },
    NOTNULL {
        @Override
        public Set<String> getColumnNames(Table table) {
            List<Column> columns = table.getColumns();
            // Null only when the column list is absent; a table whose columns are all nullable
            // returns an empty set instead.
            if (columns == null) {
                return null;
            }
            // Only columns explicitly marked non-nullable are kept; a null nullable flag counts as
            // nullable.
            return names(columns.stream()
                    .filter(column -> Boolean.FALSE.equals(column.isNullable()))
                    .collect(Collectors.toList()));
        }
    };

    /**
     * @param table a table from a database snapshot
     * @return the names of the columns covered by this kind of constraint on the table, or null when
     * the table has no such constraint
     */
    public abstract Set<String> getColumnNames(Table table);

    private static Set<String> names(List<Column> columns) {
        Set<String> names = new LinkedHashSet<>();
        // A null column list gives an empty set.
        if (columns != null) {
            for (Column column : columns) {
                names.add(column.getName());
            }
        }
        return names;
    }
}
