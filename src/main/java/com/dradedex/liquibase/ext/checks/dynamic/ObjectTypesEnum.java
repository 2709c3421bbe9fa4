/*
 * Maps each kind of database object to three ways of naming it: a callback that pulls names out of
 * a parsed JSqlParser statement, a callback that pulls names out of a Liquibase change, and the
 * Liquibase structure class used to test a snapshot object. A caller picks a constant and applies
 * whichever callback fits its input, or calls getNamesFromDatabaseObject for a snapshot object.
 * Most callbacks answer an input kind they do not handle with a one-element list holding an empty
 * string, while some paths give a truly empty list. The constants share no state beyond the three
 * final fields each one sets once in the constructor.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import liquibase.change.AbstractChange;
import liquibase.change.AddColumnConfig;
import liquibase.change.ColumnConfig;
import liquibase.change.core.AddColumnChange;
import liquibase.change.core.AlterSequenceChange;
import liquibase.change.core.CreateIndexChange;
import liquibase.change.core.CreateSequenceChange;
import liquibase.change.core.CreateTableChange;
import liquibase.change.core.DropIndexChange;
import liquibase.change.core.DropSequenceChange;
import liquibase.change.core.DropTableChange;
import liquibase.change.core.MergeColumnChange;
import liquibase.change.core.RenameColumnChange;
import liquibase.change.core.RenameSequenceChange;
import liquibase.change.core.RenameTableChange;
import liquibase.structure.DatabaseObject;
import liquibase.structure.core.Column;
import liquibase.structure.core.Schema;
import liquibase.structure.core.Sequence;
import liquibase.util.StringUtil;

import net.sf.jsqlparser.statement.Statement;
import net.sf.jsqlparser.statement.alter.Alter;
import net.sf.jsqlparser.statement.alter.AlterExpression;
import net.sf.jsqlparser.statement.alter.AlterOperation;
import net.sf.jsqlparser.statement.alter.RenameTableStatement;
import net.sf.jsqlparser.statement.alter.sequence.AlterSequence;
import net.sf.jsqlparser.statement.create.index.CreateIndex;
import net.sf.jsqlparser.statement.create.schema.CreateSchema;
import net.sf.jsqlparser.statement.create.sequence.CreateSequence;
import net.sf.jsqlparser.statement.create.table.ColumnDefinition;
import net.sf.jsqlparser.statement.create.table.CreateTable;
import net.sf.jsqlparser.statement.create.table.Index;
import net.sf.jsqlparser.statement.drop.Drop;

/**
 * Define all possible object types, how to get their name from a SQL expression
 * and/or how to get their name from a Change object
 */
public enum ObjectTypesEnum {
    /**
     * A CREATE TABLE gives its table name, and a DROP gives a name only when its type is "table"
     * in any case; a DROP of any other type falls through to the empty-string result at the end.
     */
    TABLE(statement -> {
        if (statement instanceof CreateTable) {
            return Collections.singletonList(((CreateTable) statement).getTable().getName());
        } else if (statement instanceof Drop) {
            if (((Drop) statement).getType().equalsIgnoreCase("table")) {
                return Collections.singletonList(((Drop)statement).getName().getName());
            }
        } else if (statement instanceof Alter alter) {
            // For ALTER, the new table name of each alter expression is kept when non-empty, so a
            // plain column alteration with no new table name yields an empty list rather than the
            // empty-string fallback.
            return alter.getAlterExpressions().stream()
                .map(AlterExpression::getNewTableName)
                .filter(StringUtil::isNotEmpty).toList();
        } else if (statement instanceof RenameTableStatement renameTableStatement) {
            // Each entry's value table supplies a name, and entries whose name is empty are
            // dropped before collecting.
            return renameTableStatement
                .getTableNames().stream()
                .filter(tableName -> StringUtil.isNotEmpty(tableName.getValue().getName()))
                .map(tableName -> tableName.getValue().getName())
                .toList();
        }

        // Fallback for unhandled statements: a single empty string, so the result is never an
        // empty list on this path.
        return Collections.singletonList("");
    },
        change -> {
        // Renames report the new table name, so a rename is named by the table it produces.
        if (change instanceof RenameTableChange renameTableChange) {
            return Collections.singletonList(renameTableChange.getNewTableName());
        } else if (change instanceof CreateTableChange createTableChange) {
            return Collections.singletonList(createTableChange.getTableName());
        } else if (change instanceof DropTableChange dropTableChange) {
            return Collections.singletonList(dropTableChange.getTableName());
        }

        return Collections.singletonList("");
    }, liquibase.structure.core.Table.class),
    /**
     * For ALTER, the first expression that is an ADD with a column type list, or a RENAME with a
     * non-empty column name, decides the whole result; later expressions are not read, and an ADD
     * without a type list is skipped by the continue.
     */
    COLUMN(statement -> {
        if (statement instanceof Alter alter) {
            for (AlterExpression alterExpression : alter.getAlterExpressions()) {
                if (alterExpression.getOperation() == AlterOperation.ADD) {
                    List<AlterExpression.ColumnDataType> colDataTypeList = alterExpression.getColDataTypeList();
                    if (colDataTypeList == null) continue;
                    return colDataTypeList.stream().map(ColumnDefinition::getColumnName).toList();
                } else if (alterExpression.getOperation() == AlterOperation.RENAME) {
                    // The RENAME branch returns only when the expression carries a non-empty
                    // column name; otherwise the loop moves on and may end at the empty-string
                    // fallback.
                    String columnName = alterExpression.getColumnName();
                    if (StringUtil.isNotEmpty(columnName)) {
                        return Collections.singletonList(columnName);
                    }
                }
            }
        } else if (statement instanceof CreateTable createTable) {
            // A CREATE TABLE without column definitions returns an empty list instead of the
            // empty-string fallback.
            List<ColumnDefinition> columnDefinitions = createTable.getColumnDefinitions();
            return columnDefinitions == null ? Collections.emptyList() :
                    columnDefinitions.stream().map(ColumnDefinition::getColumnName).toList();
        }

        return Collections.singletonList("");
    },
        abstractChange -> {
        // Starts as a mutable list so the rename, add and merge branches can append; unhandled
        // change kinds return it empty, unlike the other constants' change callbacks.
        List<String> columnNames = new ArrayList<>();
        if (abstractChange instanceof CreateTableChange createTableChange) {
            // This branch replaces the list with the unmodifiable result of toList, which is safe
            // only because nothing is appended after it.
            columnNames = createTableChange.getColumns().stream().map(ColumnConfig::getName).toList();
        } else if (abstractChange instanceof RenameColumnChange renameColumnChange) {
            columnNames.add(renameColumnChange.getNewColumnName());
        } else if (abstractChange instanceof AddColumnChange addColumnChange) {
            columnNames.addAll(addColumnChange.getColumns().stream().map(AddColumnConfig::getName).toList());
        } else if (abstractChange instanceof MergeColumnChange mergeColumnChange) {
            // A merge reports only the resulting column name, not the columns that were merged
            // into it.
            columnNames.add(mergeColumnChange.getFinalColumnName());
        }
        return columnNames;
    }, Column.class),
    /**
     * Sequence names come from CREATE SEQUENCE, ALTER SEQUENCE, and a DROP whose type is
     * "sequence" in any case.
     */
    SEQUENCE(statement -> {
        if (statement instanceof CreateSequence createSequence) {
            return Collections.singletonList(createSequence.getSequence().getName());
        } else if (statement instanceof AlterSequence alterSequence) {
            return Collections.singletonList(alterSequence.getSequence().getName());
        } else if (statement instanceof Drop drop && drop.getType().equalsIgnoreCase("sequence")) {
            // getName().getName() takes just the name part of the dropped object, matching the
            // TABLE drop branch.
            return Collections.singletonList(((Drop)statement).getName().getName());
        }

        return Collections.singletonList("");
    },
        change -> {
        if (change instanceof CreateSequenceChange createSequenceChange) {
            return Collections.singletonList(createSequenceChange.getSequenceName());
        } else if (change instanceof AlterSequenceChange alterSequenceChange) {
            return Collections.singletonList(alterSequenceChange.getSequenceName());
        } else if (change instanceof DropSequenceChange dropSequenceChange) {
            return Collections.singletonList(dropSequenceChange.getSequenceName());
        } else if (change instanceof RenameSequenceChange renameSequenceChange) {
            // Renames report the new sequence name.
            return Collections.singletonList(renameSequenceChange.getNewSequenceName());
        }

        return Collections.singletonList("");
    }, Sequence.class),
    /**
     * A CREATE INDEX gives one name, and a CREATE TABLE gives the names of its inline indexes, or
     * an empty list when it declares none.
     */
    INDEX(statement -> {
        if (statement instanceof CreateIndex createIndex) {
            return Collections.singletonList(createIndex.getIndex().getName());
        } else if (statement instanceof CreateTable createTable) {
            List<Index> indexes = createTable.getIndexes();
            return indexes == null ? Collections.emptyList() :
                indexes.stream().map(Index::getName).toList();
        } else if (statement instanceof Drop drop) {
            if (drop.getType().equalsIgnoreCase("index")) {
                // The index drop uses the name object's toString, where the table and sequence
                // drops use getName().getName().
                return Collections.singletonList(drop.getName().toString());
            }
        } else if (statement instanceof Alter alter) {
            // For ALTER, every expression that carries an index adds that index's name, so an
            // ALTER with no index expressions returns an empty list.
            List<String> indexNames = new ArrayList<>();
            for (AlterExpression alterExpression : alter.getAlterExpressions()) {
                if (alterExpression.getIndex() != null) {
                    indexNames.add(alterExpression.getIndex().getName());
                }
            }
            return indexNames;
        }

        return Collections.singletonList("");
    },
        change -> {
        // Only create and drop index changes are named; every other change yields the empty-string
        // result.
        if (change instanceof CreateIndexChange createIndexChange) {
            return Collections.singletonList(createIndexChange.getIndexName());
        } else if (change instanceof DropIndexChange dropIndexChange) {
            return Collections.singletonList(dropIndexChange.getIndexName());
        }

        return Collections.singletonList("");
    }, liquibase.structure.core.Index.class),
    /**
     * Schema names come from CREATE SCHEMA, and from a DROP whose type is "schema" in any case.
     */
    SCHEMA(statement -> {
        if (statement instanceof CreateSchema createSchema) {
            return Collections.singletonList(createSchema.getSchemaName());
        } else if (statement instanceof Drop drop && drop.getType().equalsIgnoreCase("schema")) {
            return Collections.singletonList(drop.getName().toString());
        }

        return Collections.singletonList("");
    },
        change -> Collections.singletonList(""), Schema.class);
    public final FunctionWithSqlParseException<Statement, List<String>> sqlCallback;
    public final Function<AbstractChange, List<String>> abstractChangeCallback;
    /**
     * Liquibase structure type that getNamesFromDatabaseObject tests snapshot objects against.
     */
    public final Class<? extends DatabaseObject> objectClass;

    ObjectTypesEnum(
            FunctionWithSqlParseException<Statement, List<String>> sqlCallback,
            Function<AbstractChange, List<String>> abstractChangeCallback,
            Class<? extends DatabaseObject> objectClass) {
        this.sqlCallback = sqlCallback;
        this.abstractChangeCallback = abstractChangeCallback;
        this.objectClass = objectClass;
    }

    /**
     * Returns the object's own name only when the object is an instance of objectClass or one of
     * its subclasses, else an empty list rather than the empty-string fallback; for example, a
     * Column object tested against TABLE gives an empty list.
     */
    public List<String> getNamesFromDatabaseObject(DatabaseObject databaseObject) {
        if (objectClass.isAssignableFrom(databaseObject.getClass())) {
            return Collections.singletonList(databaseObject.getName());
        }
        return Collections.emptyList();
    }
}
