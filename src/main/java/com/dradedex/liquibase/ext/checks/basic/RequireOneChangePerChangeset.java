/*
 * Fails any changeset that does more than one thing: several changes, or one SQL change whose text
 * splits into more than one statement. internalEvaluate hands the decision to
 * hasOnlyOneChangeOrSqlStatement and records success or failure through the base class helpers.
 * The rule names its forecast stage itself, is on by default and does not support object-level
 * evaluation.
 */
package com.dradedex.liquibase.ext.checks.basic;

import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.BasicRule;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.api.StageEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseBasicRule;
import com.dradedex.liquibase.ext.util.StatementSplitter;

import java.util.Collections;
import java.util.List;

import liquibase.change.AbstractSQLChange;
import liquibase.change.Change;
import liquibase.changelog.ChangeSet;
import liquibase.structure.DatabaseObject;

public class RequireOneChangePerChangeset extends AbstractLiquibaseBasicRule {

    @Override
    public StageEnum getStage() {
        return StageEnum.FORECAST;
    }

    @Override
    public List<ScopeEnum> getScope() {
        return Collections.singletonList(ScopeEnum.CHANGELOG);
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
    public boolean internalEvaluate(ChangeSet changeSet, BasicRule basicRule) {
        // Success is recorded and returned first, and the failure below is reached only when the
        // helper says no.
        if (hasOnlyOneChangeOrSqlStatement(changeSet)) {
            return putResultSuccessful(changeSet, true, basicRule);
        }

        return putResultUnsuccessful(changeSet,
                "The changeset contains more than one change type or SQL statement. Changesets with multiple changes are discouraged to prevent partial execution of the " +
                        "changeset which requires more manual intervention to correct so that automation can proceed.", basicRule);
    }

    private boolean hasOnlyOneChangeOrSqlStatement(ChangeSet changeset) {
        // More than one change fails at once, before any SQL is looked at.
        if (changeset.getChanges().size() > 1) {
            return false;
        }
        // A changeset with no changes holds no more than one change, so it passes.
        if (changeset.getChanges().isEmpty()) {
            return true;
        }
        Change change = changeset.getChanges().get(0);
        // Any single change that is not an SQL change counts as one change and passes.
        if (!(change instanceof AbstractSQLChange)) {
            return true;
        }
        AbstractSQLChange sqlChange = (AbstractSQLChange) change;
        // Only an explicit false skips splitting, and that change passes without its SQL being
        // inspected. When splitStatements is null or true, the SQL is split and counted.
        if (Boolean.FALSE.equals(sqlChange.isSplitStatements())) {
            return true;
        }
        // The result rests on how StatementSplitter breaks the text at the change's end delimiter.
        // Only exactly one piece passes, so "create table a(id int); insert into a values (1)"
        // fails if it comes back as two, and zero pieces fails too.
        String[] sqlStrings = StatementSplitter.split(sqlChange.getSql(), true, sqlChange.getEndDelimiter());
        return sqlStrings.length == 1;
    }

    @Override
    public boolean internalEvaluate(DatabaseObject databaseObject, BasicRule basicRule) {
        // Only changesets are checked, and evaluating a database object always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public String getDescription() {
        return "Enforces the best practice of ONE CHANGE per changeset to keep changesets focused and atomic, making it easier to troubleshoot issues, rollback specific changes independently, and understand the history " +
                "of individual database modifications.";
    }

    @Override
    public String getCategory() {
        return "Scripting Standards";
    }

    @Override
    public String getShortName() {
        return "OneChangePerChangeset";
    }

    @Override
    public int getPriority() {
        return 180;
    }

    @Override
    public List<RuleParameter<?>> getParameters() {
        return null;
    }

    @Override
    public String getName() {
        return "One Change Per Changeset";
    }

    @Override
    public boolean isEnabledByDefault() {
        // On by default, unlike the changeset ID rule.
        return true;
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }
}
