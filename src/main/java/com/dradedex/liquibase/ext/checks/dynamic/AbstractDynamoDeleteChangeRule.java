/*
 * Base class for basic rules that flag every change a subclass picks out through
 * isChangeOfInterest. The failure message comes from getFailureMessage. Forward and rollback
 * evaluation go through the same loop and differ only in the change list and the rollback flag.
 * The result then comes from returnAtEndOfRule. The rule is off by default, belongs to the DYNAMO
 * extension with changelog scope, and returns null for several descriptive members.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.BasicRule;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.api.StageEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseBasicRule;

import java.util.Collections;
import java.util.List;

import liquibase.change.Change;
import liquibase.changelog.ChangeSet;
import liquibase.structure.DatabaseObject;

public abstract class AbstractDynamoDeleteChangeRule extends AbstractLiquibaseBasicRule {

    @Override
    public boolean internalEvaluate(ChangeSet changeSet, BasicRule basicRule) {
        // Forward evaluation reads the change set's own changes.
        doEvaluate(changeSet, changeSet.getChanges(), basicRule, false);
        return returnAtEndOfRule(changeSet, basicRule, false);
    }

    @Override
    public boolean internalRollbackEvaluate(ChangeSet changeSet, List<Change> changes, BasicRule basicRule) {
        // Rollback evaluation uses the change list passed in by the caller.
        doEvaluate(changeSet, changes, basicRule, true);
        return returnAtEndOfRule(changeSet, basicRule, true);
    }

    /**
     * Adds one failure for each matching change, so a change set with three matching changes
     * records three failures with the same message.
     */
    private void doEvaluate(ChangeSet changeSet, List<Change> changes, BasicRule basicRule, boolean isRollback) {
        for (Change change : changes) {
            if (!isChangeOfInterest(change)) {
                continue;
            }
            addFailureRuleIteration(changeSet, getFailureMessage(changeSet), basicRule, isRollback);
        }
    }

    protected abstract boolean isChangeOfInterest(Change change);

    protected abstract String getFailureMessage(ChangeSet changeSet);

    @Override
    public boolean internalEvaluate(DatabaseObject databaseObject, BasicRule basicRule) {
        return false;
    }

    @Override
    public String getShortName() {
        return null;
    }

    @Override
    public List<RuleParameter<?>> getParameters() {
        return null;
    }

    @Override
    public StageEnum getStage() {
        return null;
    }

    @Override
    public List<String> getTags() {
        return null;
    }

    @Override
    public String getMinLiquibaseVersion() {
        return null;
    }

    @Override
    public String getMaxLiquibaseVersion() {
        return null;
    }

    @Override
    public List<ScopeEnum> getScope() {
        return Collections.singletonList(ScopeEnum.CHANGELOG);
    }

    @Override
    public boolean isEnabledByDefault() {
        return false;
    }

    @Override
    public Extension getExtension() {
        return Extension.DYNAMO;
    }
}
