// Stand-in for the maker's mongosh change (com.ralvizo.ext.change.MongoshChange of its MongoDB extension),
// which is not available here. It only lets changelogs that use the "mongo" change type be parsed and
// checked; it does not run mongosh.
package com.ralvizo.ext.change;

import liquibase.change.AbstractSQLChange;
import liquibase.change.ChangeMetaData;
import liquibase.change.DatabaseChange;
import liquibase.database.Database;
import liquibase.statement.SqlStatement;

/**
 * A mongosh script held inline in the changelog; the script text is the change's SQL.
 */
@DatabaseChange(name = "mongo", description = "Runs a mongosh script", priority = ChangeMetaData.PRIORITY_DEFAULT)
public class MongoshChange extends AbstractSQLChange {

    /**
     * The script is mongosh, not SQL, so no statement is sent through a database connection.
     */
    @Override
    public SqlStatement[] generateStatements(Database database) {
        return new SqlStatement[0];
    }

    @Override
    public String getConfirmationMessage() {
        return "Mongosh script ran";
    }
}
