// Stand-in for the maker's com.ralvizo.ext.dynamodb.change.DynamoDeleteTableChange, which is not available
// here. It only lets changelogs that use "deleteDynamoTable" be parsed and checked.
package com.ralvizo.ext.dynamodb.change;

import liquibase.change.AbstractChange;
import liquibase.change.ChangeMetaData;
import liquibase.change.DatabaseChange;
import liquibase.database.Database;
import liquibase.statement.SqlStatement;

@DatabaseChange(name = "deleteDynamoTable", description = "Deletes a DynamoDB table", priority = ChangeMetaData.PRIORITY_DEFAULT)
public class DynamoDeleteTableChange extends AbstractChange {

    /**
     * DynamoDB changes are AWS API calls, not SQL; this stand-in issues none.
     */
    @Override
    public SqlStatement[] generateStatements(Database database) {
        return new SqlStatement[0];
    }

    @Override
    public String getConfirmationMessage() {
        return "DynamoDB table deleted";
    }
}
