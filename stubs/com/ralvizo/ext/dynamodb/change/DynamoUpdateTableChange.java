// Stand-in for the maker's DynamoDB "updateDynamoTable" change (com.ralvizo.ext.dynamodb.change), which is
// not available here. It only lets changelogs that use it be parsed and checked.
package com.ralvizo.ext.dynamodb.change;

import liquibase.change.ChangeMetaData;
import liquibase.change.DatabaseChange;

@DatabaseChange(name = "updateDynamoTable", description = "Updates a DynamoDB table", priority = ChangeMetaData.PRIORITY_DEFAULT)
public class DynamoUpdateTableChange extends AbstractDynamoTableChange {

    @Override
    public String getConfirmationMessage() {
        return "DynamoDB table updated";
    }
}
