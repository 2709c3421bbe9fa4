// Stand-in for the maker's com.ralvizo.ext.dynamodb.change.DynamoCreateGlobalSecondaryIndexChange, which is
// not available here. It only lets changelogs that use "createGlobalSecondaryIndex" be parsed and checked.
package com.ralvizo.ext.dynamodb.change;

import com.ralvizo.ext.dynamodb.change.config.GlobalSecondaryIndexConfig;

import liquibase.change.AbstractChange;
import liquibase.change.ChangeMetaData;
import liquibase.change.DatabaseChange;
import liquibase.database.Database;
import liquibase.statement.SqlStatement;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@DatabaseChange(name = "createGlobalSecondaryIndex", description = "Creates a global secondary index on a DynamoDB table", priority = ChangeMetaData.PRIORITY_DEFAULT)
public class DynamoCreateGlobalSecondaryIndexChange extends AbstractChange {

    private GlobalSecondaryIndexConfig globalSecondaryIndex;

    /**
     * DynamoDB changes are AWS API calls, not SQL; this stand-in issues none.
     */
    @Override
    public SqlStatement[] generateStatements(Database database) {
        return new SqlStatement[0];
    }

    @Override
    public String getConfirmationMessage() {
        return "Global secondary index created";
    }
}
