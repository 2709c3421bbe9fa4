package com.dradedex.liquibase.ext.checks.text;

import java.util.ArrayList;
import java.util.List;

import liquibase.Scope;
import liquibase.change.Change;
import liquibase.database.Database;
import liquibase.sql.Sql;
import liquibase.sqlgenerator.SqlGeneratorFactory;
import liquibase.statement.SqlStatement;

import org.apache.commons.lang3.StringUtils;

/**
 * Generates scannable text from SQL database changes using SqlGeneratorFactory.
 */
public class SqlChangeContentGenerator implements ChangeContentGenerator {

    @Override
    public List<String> generateScannableText(Change change, Database database) {
        List<String> results = new ArrayList<>();

        try {
            // Any exception, including one from SqlGeneratorFactory, ends generation for this
            // change. Only the statements collected so far are returned.
            SqlStatement[] statements = change.generateStatements(database);
            if (statements != null) {
                for (SqlStatement statement : statements) {
                    // One statement can expand to several Sql entries. Null arrays and null or
                    // blank entries are skipped.
                    Sql[] sqls = SqlGeneratorFactory.getInstance().generateSql(statement, database);
                    if (sqls != null) {
                        for (Sql sql : sqls) {
                            if (sql != null && StringUtils.isNotBlank(sql.toSql())) {
                                results.add(sql.toSql());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Log at warning level but don't fail - tolerated exception
            Scope.getCurrentScope().getLog(getClass()).warning(
                "Could not generate SQL for change of type " +
                    (change != null ? change.getClass().getName() : "null") +
                    ": " + e.getMessage(),
                e
            );
        }

        return results;
    }

    /**
     * When the Mongo extension is absent, this accepts every change, so the registry's own
     * fallback is never needed for it.
     */
    @Override
    public boolean supports(Change change) {
        // This is the fallback generator for SQL-like and structured changes
        // Do NOT support MongoDB changes - they should be handled by MongoChangeContentGenerator
        // Mongosh changes (MongoshChange) should be handled by text extractors
        if (MONGO_CHANGE_CLASS != null && MONGO_CHANGE_CLASS.isInstance(change)) {
            return false;  // Let MongoChangeContentGenerator or text extractors handle this
        }

        // Support everything else (SQL-like, structured, etc.)
        return true;
    }

    // Cache the MongoChange class for efficient lookups
    private static final Class<?> MONGO_CHANGE_CLASS = resolveMongoChangeClass();

    /**
     * Resolved once, when the class is initialized. Null means the Mongo extension is absent.
     */
    private static Class<?> resolveMongoChangeClass() {
        try {
            return Class.forName("liquibase.ext.mongodb.change.AbstractMongoChange");
        } catch (ClassNotFoundException e) {
            return null;  // Extension not available
        }
    }

}
