/*
 * Flags a changeset whose runInTransaction attribute equals the boolean configured for the rule.
 * Forward and rollback evaluation both go through doEvaluate, which differs only in the isRollback
 * flag passed to the failure and result helpers. doEvaluate compares the changeset's flag with the
 * first rule parameter and records at most one failure per changeset. It then lets
 * returnAtEndOfRule produce the result. Evaluating database objects is not supported.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseDynamicForecastRule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import liquibase.change.Change;
import liquibase.changelog.ChangeSet;
import liquibase.database.Database;
import liquibase.structure.DatabaseObject;

/**
 * Flag if a changeset has "runInTransaction" set to true or false
 * - useful in flagging changesets run in transaction for non-transactional changes, or vice-versa
 */
public class CheckRunInTransactionValue extends AbstractLiquibaseDynamicForecastRule {

    @Override
    public String getName() {
        return "Check Changeset runInTransaction value";
    }

    @Override
    public List<ScopeEnum> getScope() {
        return Collections.singletonList(ScopeEnum.CHANGELOG);
    }

    @Override
    public List<String> getTags() {
        return Collections.emptyList();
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
    public String getShortName() {
        return "CheckRunInTransactionValue";
    }

    private boolean doEvaluate(ChangeSet changeSet, DynamicRule instance, boolean isRollback) {
        boolean changeSetValue = changeSet.isRunInTransaction();
        // Index 0 is read as the configured boolean, matching getParameters, which declares
        // RUN_IN_TRANSACTION_VALUE first. The cast requires a Boolean value, and a null value
        // would fail when unboxed.
        boolean checkValue = (Boolean) instance.getParameters().get(0).getValue();
        // A match is the failure case. For example, if the configured value is false and the
        // changeset runs outside a transaction, it is flagged with "...value of 'false'."
        if (changeSetValue == checkValue) {
            addErrorMessage(changeSet, checkValue, instance, isRollback);
        }
        // This runs whether or not a failure was recorded, so the base class decides the outcome
        // from the failures collected so far.
        return returnAtEndOfRule(changeSet, instance, isRollback);
    }

    @Override
    public boolean internalEvaluate(ChangeSet changeSet, DynamicRule instance) {
        return doEvaluate(changeSet, instance, false);
    }

    @Override
    public boolean internalRollbackEvaluate(ChangeSet changeSet, List<Change> changes, Database database, DynamicRule dr) {
        // Rollback ignores the changes and database and repeats the same attribute comparison on
        // the changeset, marked as rollback.
        return doEvaluate(changeSet, dr, true);
    }

    @Override
    public boolean internalEvaluate(DatabaseObject databaseObject, DynamicRule dynamicRule) {
        // The rule's scope is CHANGELOG only, so object-level evaluation has no meaning here.
        throw new UnsupportedOperationException();
    }

    private void addErrorMessage(ChangeSet changeSet, boolean value, DynamicRule instance, boolean isRollback) {
        addFailureRuleIteration(changeSet, String.format("Changeset has a runInTransaction value of '%s'.", value), instance, isRollback);
    }

    @Override
    public String getDescription() {
        return "Validates the runInTransaction attribute to enforce whether changesets must run inside or outside of transactions, "
                + "ensuring operations that require transactional safety are properly wrapped while certain DDL statements "
                + "in some databases that can't run in transactions are appropriately configured.";

    }

    @Override
    public String getCategory() {
        return "Scripting Standards";
    }

    @Override
    public int getPriority() {
        return 95;
    }

    @Override
    public List<RuleParameter<?>> getParameters() {
        return Arrays.asList(
            new RuleParameter<>(DynamicRuleParameterEnum.RUN_IN_TRANSACTION_VALUE),
            new RuleParameter<>(DynamicRuleParameterEnum.MESSAGE)
        );
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }
}
