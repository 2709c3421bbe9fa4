// Stand-in for the maker's com.ralvizo.ext.dynamodb.change.AbstractDynamoTableChange (base of its DynamoDB
// create/update table changes), which is not available here. Only the attributes the checks read are modeled.
package com.ralvizo.ext.dynamodb.change;

import liquibase.change.AbstractChange;
import liquibase.database.Database;
import liquibase.statement.SqlStatement;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public abstract class AbstractDynamoTableChange extends AbstractChange {

    private String billingMode;
    private String tableClass;
    private Boolean deletionProtectionEnabled;

    /**
     * DynamoDB changes are AWS API calls, not SQL; this stand-in issues none.
     */
    @Override
    public SqlStatement[] generateStatements(Database database) {
        return new SqlStatement[0];
    }
}
