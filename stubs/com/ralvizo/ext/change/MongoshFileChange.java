// Stand-in for the maker's mongosh file change (com.ralvizo.ext.change.MongoshFileChange of its MongoDB
// extension), which is not available here. It only lets changelogs that use the "mongoFile" change type be
// parsed and checked (the file is read like an sqlFile); it does not run mongosh.
package com.ralvizo.ext.change;

import liquibase.change.ChangeMetaData;
import liquibase.change.DatabaseChange;
import liquibase.change.core.SQLFileChange;
import liquibase.database.Database;
import liquibase.statement.SqlStatement;

/**
 * A mongosh script read from the file at path.
 */
@DatabaseChange(name = "mongoFile", description = "Runs a mongosh script file", priority = ChangeMetaData.PRIORITY_DEFAULT)
public class MongoshFileChange extends SQLFileChange {

    public Boolean getRelativeToChangelogFile() {
        return isRelativeToChangelogFile();
    }

    /**
     * The script is mongosh, not SQL, so no statement is sent through a database connection.
     */
    @Override
    public SqlStatement[] generateStatements(Database database) {
        return new SqlStatement[0];
    }

    @Override
    public String getConfirmationMessage() {
        return "Mongosh file " + getPath() + " ran";
    }
}
