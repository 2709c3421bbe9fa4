package com.ralvizo.util;

import java.util.ArrayList;
import java.util.List;

import liquibase.change.AbstractSQLChange;
import liquibase.change.Change;
import liquibase.database.Database;
import liquibase.sql.Sql;
import liquibase.sqlgenerator.SqlGeneratorFactory;
import liquibase.util.StringUtil;

/**
 * Database helpers for Python scripts, handed to them as "dbutil_binding".
 */
public class DBUtil {

    /**
     * Returns the SQL statements of a change with comments removed. Raw SQL changes are split on
     * their end delimiter; other changes give the SQL generated for the database.
     */
    public List<String> getStatements(Change change, Database database) {
        List<String> statements = new ArrayList<>();
        // Raw SQL changes do not need the database. Any other change returns an empty list when
        // the database is null.
        if (change instanceof AbstractSQLChange sqlChange) {
            String sql = sqlChange.getSql();
            // A raw SQL change without SQL gives an empty list.
            if (sql != null) {
                for (String statement : StringUtil.processMultiLineSQL(sql, true, true, sqlChange.getEndDelimiter(), sqlChange.getChangeSet())) {
                    // Comments are already stripped by processMultiLineSQL. Empty pieces are
                    // dropped and the rest are trimmed.
                    if (StringUtil.isNotEmpty(statement)) {
                        statements.add(statement.trim());
                    }
                }
            }
        } else if (database != null) {
            for (Sql sql : SqlGeneratorFactory.getInstance().generateSql(change, database)) {
                statements.add(sql.toSql());
            }
        }
        return statements;
    }
}
