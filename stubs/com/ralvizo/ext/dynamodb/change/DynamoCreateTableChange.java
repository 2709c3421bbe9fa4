// Stand-in for the maker's DynamoDB "createDynamoTable" change (com.ralvizo.ext.dynamodb.change), which is
// not available here. It only lets changelogs that use it be parsed and checked.
package com.ralvizo.ext.dynamodb.change;

import liquibase.change.ChangeMetaData;
import liquibase.change.DatabaseChange;

@DatabaseChange(name = "createDynamoTable", description = "Creates a DynamoDB table", priority = ChangeMetaData.PRIORITY_DEFAULT)
public class DynamoCreateTableChange extends AbstractDynamoTableChange {

    @Override
    public String getConfirmationMessage() {
        return "DynamoDB table created";
    }
}
