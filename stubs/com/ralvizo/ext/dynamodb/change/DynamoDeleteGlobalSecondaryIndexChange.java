// Stand-in for the maker's com.ralvizo.ext.dynamodb.change.DynamoDeleteGlobalSecondaryIndexChange, which is
// not available here. It only lets changelogs that use "deleteGlobalSecondaryIndex" be parsed and checked.
package com.ralvizo.ext.dynamodb.change;

import liquibase.change.AbstractChange;
import liquibase.change.ChangeMetaData;
import liquibase.change.DatabaseChange;
import liquibase.database.Database;
import liquibase.statement.SqlStatement;

@DatabaseChange(name = "deleteGlobalSecondaryIndex", description = "Deletes a global secondary index of a DynamoDB table", priority = ChangeMetaData.PRIORITY_DEFAULT)
public class DynamoDeleteGlobalSecondaryIndexChange extends AbstractChange {

    /**
     * DynamoDB changes are AWS API calls, not SQL; this stand-in issues none.
     */
    @Override
    public SqlStatement[] generateStatements(Database database) {
        return new SqlStatement[0];
    }

    @Override
    public String getConfirmationMessage() {
        return "Global secondary index deleted";
    }
}
