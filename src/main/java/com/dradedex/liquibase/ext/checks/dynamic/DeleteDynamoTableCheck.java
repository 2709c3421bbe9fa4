/*
 * Flags changesets that contain the DynamoDB delete-table change and supplies the failure message
 * naming the changeset. If the DynamoDB extension classes are missing, the type test throws
 * NoClassDefFoundError. That error is logged as a warning and the change is treated as not of
 * interest. Evaluation of database objects is not supported.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.config.model.BasicRule;
import com.ralvizo.ext.dynamodb.change.DynamoDeleteTableChange;

import liquibase.Scope;
import liquibase.change.Change;
import liquibase.changelog.ChangeSet;
import liquibase.structure.DatabaseObject;

public class DeleteDynamoTableCheck extends AbstractDynamoDeleteChangeRule {

    @Override
    protected boolean isChangeOfInterest(Change change) {
        // The instanceof test loads a class from the optional DynamoDB extension and throws
        // NoClassDefFoundError when that jar is absent.
        try {
            return change instanceof DynamoDeleteTableChange;
        } catch (NoClassDefFoundError ignore) {
            // A change with no changeset is reported as "UNKNOWN" in the warning.
            ChangeSet changeSet = change.getChangeSet();
            Scope.getCurrentScope()
                .getLog(DeleteDynamoTableCheck.class)
                .warning(
                    "The DynamoDB extension JAR is not available."
                        + "  Change '"
                        + change.getDescription()
                        + "' in changeset '"
                        + (changeSet != null ? change.getChangeSet().getId() : "UNKNOWN")
                        + "' will not be evaluated."
                );
            return false;
        }
    }

    @Override
    public boolean internalEvaluate(DatabaseObject databaseObject, BasicRule basicRule) {
        // This rule works only on changesets; calling it for a database object always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    protected String getFailureMessage(ChangeSet changeSet) {
      // For example, a changeset with id "42" yields "Changeset '42' contains the Dynamo-specific
      // deleteDynamoTable changetype".
      return "Changeset '" + changeSet.getId() + "' contains the Dynamo-specific deleteDynamoTable changetype";
    }

    @Override
    public String getName() {
        return "Warn on Dynamo-specific deleteDynamoTable changetype";
    }

    @Override
    public String getShortName() {
        return "DynamoDeleteDynamoTableCheck";
    }

    @Override
    public String getDescription() {
        return
            "Warns when changesets attempt to delete DynamoDB tables, providing a safety check specific to DynamoDB operations to prevent accidental removal of NoSQL tables and the permanent loss of data stored in Amazon's DynamoDB service.";
    }

    @Override
    public String getCategory() {
        return "Data Protection";
    }

    @Override
    public int getPriority() {
        return 804;
    }
}
