/*
 * Flags changesets that contain the DynamoDB change deleting a global secondary index and supplies
 * the failure message naming the changeset. When the DynamoDB extension classes cannot be loaded,
 * the type test throws NoClassDefFoundError. That error is logged as a warning and the change
 * counts as not of interest. Database-object evaluation is not supported.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.config.model.BasicRule;
import com.ralvizo.ext.dynamodb.change.DynamoDeleteGlobalSecondaryIndexChange;

import liquibase.Scope;
import liquibase.change.Change;
import liquibase.changelog.ChangeSet;
import liquibase.structure.DatabaseObject;

public class DeleteGlobalSecondaryIndexCheck extends AbstractDynamoDeleteChangeRule {

    @Override
    protected boolean isChangeOfInterest(Change change) {
        // Referencing the DynamoDB change class triggers class loading, which throws
        // NoClassDefFoundError when the extension jar is absent.
        try {
            return change instanceof DynamoDeleteGlobalSecondaryIndexChange;
        } catch (NoClassDefFoundError ignore) {
            // If the change has no changeset, the warning names it "UNKNOWN" instead of an id.
            ChangeSet changeSet = change.getChangeSet();
            Scope.getCurrentScope()
                .getLog(DeleteGlobalSecondaryIndexCheck.class)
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
        // Only changeset evaluation applies here; any call for a database object throws.
        throw new UnsupportedOperationException();
    }

    @Override
    protected String getFailureMessage(ChangeSet changeSet) {
      // For example, a changeset with id "7" yields "Changeset '7' contains the Dynamo-specific
      // deleteGlobalSecondaryIndex changetype".
      return "Changeset '" + changeSet.getId()
                + "' contains the Dynamo-specific deleteGlobalSecondaryIndex changetype";
    }

    @Override
    public String getName() {
        return "Warn on Dynamo-specific deleteGlobalSecondaryIndex changetype";
    }

    @Override
    public String getShortName() {
        return "DynamoDeleteGlobalSecondaryIndexCheck";
    }

    @Override
    public String getDescription() {
        return
            "Alerts when changesets try to remove Global Secondary Indexes from DynamoDB tables, helping verify that deleting these indexes will not negatively impact query performance or break application functionality that depends on these alternative access patterns for retrieving DynamoDB data.";
    }

    @Override
    public String getCategory() {
        return "Data Protection";
    }

    @Override
    public int getPriority() {
        return 808;
    }
}
