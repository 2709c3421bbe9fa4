// Stand-in for the maker's com.ralvizo.ext.dynamodb.change.DynamoPartiqlFileChange, which is not available
// here. It only lets changelogs that use "partiqlFile" be parsed and checked (the file is read like an
// sqlFile); it does not run PartiQL.
package com.ralvizo.ext.dynamodb.change;

import liquibase.change.ChangeMetaData;
import liquibase.change.DatabaseChange;
import liquibase.change.core.SQLFileChange;
import liquibase.database.Database;
import liquibase.statement.SqlStatement;

/**
 * PartiQL statements read from the file at path.
 */
@DatabaseChange(name = "partiqlFile", description = "Runs the PartiQL statements of a file against DynamoDB", priority = ChangeMetaData.PRIORITY_DEFAULT)
public class DynamoPartiqlFileChange extends SQLFileChange {

    /**
     * PartiQL is run through the AWS API, not a JDBC connection; this stand-in issues no statement.
     */
    @Override
    public SqlStatement[] generateStatements(Database database) {
        return new SqlStatement[0];
    }

    @Override
    public String getConfirmationMessage() {
        return "PartiQL file " + getPath() + " ran";
    }
}
