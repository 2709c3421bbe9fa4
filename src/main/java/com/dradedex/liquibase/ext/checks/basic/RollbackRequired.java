/*
 * Flags a changeset that has no explicit rollback block and also has changes that cannot all roll
 * themselves back. The rule declares changelog scope only. internalEvaluate on a changeset picks
 * one of three outcomes and reports it through the parent forecast rule's putResultSuccessful or
 * putResultUnsuccessful, passing back whatever those return. The other methods return fixed
 * metadata.
 */
package com.dradedex.liquibase.ext.checks.basic;

import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.BasicRule;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseBasicForecastRule;

import java.util.Collections;
import java.util.List;

import liquibase.changelog.ChangeSet;
import liquibase.changelog.RollbackContainer;
import liquibase.structure.DatabaseObject;

public class RollbackRequired extends AbstractLiquibaseBasicForecastRule {

    @Override
    public List<ScopeEnum> getScope() {
        return Collections.singletonList(ScopeEnum.CHANGELOG);
    }

    @Override
    public List<String> getTags() {
        // Tags are null here, while the keyword rules in this package return an empty list.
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
    public boolean internalEvaluate(ChangeSet changeSet, BasicRule basicRule) {

        RollbackContainer rollbackContainer = changeSet.getRollback();

        // An explicit rollback with at least one change always passes, whatever the forward
        // changes are. A rollback container that is present but empty falls through to the checks
        // below.
        if (rollbackContainer != null && !rollbackContainer.getChanges().isEmpty()) {
            return putResultSuccessful(changeSet, true, basicRule);
        } else if (changeSet.getChanges() != null && !changeSet.getChanges().isEmpty()) {
            // Each change is asked whether it can roll back by itself, with no database given. One
            // change answering false fails the whole changeset: with three changes where only the
            // third says false, the result is unsuccessful.
            if (!changeSet.getChanges().stream().allMatch(c -> c.supportsRollback(null))) {
                return putResultUnsuccessful(changeSet,
                        "Liquibase recommends writing explicit rollback code for a changeset, where possible. While Liquibase does generate automatic rollback code for many changetypes, this check triggers when rollback code is not included.",
                        basicRule);
            } else {
                return putResultSuccessful(changeSet, true, basicRule);
            }
        } else {
            // A changeset with null or no changes has nothing to undo, so it passes.
            return putResultSuccessful(changeSet, true, basicRule);
        }

    }

    @Override
    public boolean internalEvaluate(DatabaseObject databaseObject, BasicRule basicRule) {
        // Only changelog scope is declared, and this overload throws on any call.
        throw new UnsupportedOperationException();
    }

    @Override
    public String getDescription() {
        return "Ensures every changeset includes rollback instructions to reverse the change if needed" +
                ", promoting safer deployments by guaranteeing you can undo database modifications if issues arise" +
                ", which is critical for maintaining database recoverability and reducing deployment risk.";
    }

    @Override
    public String getCategory() {
        return "Scripting Standards";
    }

    @Override
    public String getShortName() {
        return "RollbackRequired";
    }

    @Override
    public String getName() {
        return "Rollback Required for Changeset";
    }

    @Override
    public int getPriority() {
        return 160;
    }

    @Override
    public List<RuleParameter<?>> getParameters() {
        return null;
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }
}
