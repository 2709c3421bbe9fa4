/*
 * Checks the changes of a changeset, or of a rollback, for tables created without a primary key,
 * and records a failure for each one not named in the exception list. Modeled create-table changes
 * are inspected directly through their column constraints. Raw SQL changes are handed to a bundled
 * Python script through ScriptCheckHelper, together with the exception list and case flag, and
 * that script runs only when a database is supplied. Both evaluate entry points and the rollback
 * entry point share doEvaluate, which records failure or non-applicable iterations and then leaves
 * the boolean result to the base class.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.cli.StringListGetter;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseDynamicForecastRule;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;
import com.dradedex.liquibase.ext.rules.core.RuleIteration;
import com.dradedex.liquibase.ext.scripts.ScriptReturnDTO;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import liquibase.change.AbstractSQLChange;
import liquibase.change.Change;
import liquibase.change.core.CreateTableChange;
import liquibase.changelog.ChangeSet;
import liquibase.database.Database;
import liquibase.structure.DatabaseObject;

public class PrimaryKeyOnCreateTable extends AbstractLiquibaseDynamicForecastRule {

    private static final String SCRIPT_PATH = "scripts/primary_key_on_create_table.py";
    /**
     * Default message passed to the script as its message binding; the script may replace it
     * before the result comes back, and its text matches the message built for modeled changes.
     */
    private static final String SCRIPT_MESSAGE_TEMPLATE =
            "Create table actions must include a primary key. If you do not require a primary key on \"__TABLE_NAME__\" add it to the EXCEPTIONS_LIST to avoid this warning.";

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

    /**
     * Only changelog scope is declared, which is why the database-object entry point below rejects
     * every call.
     */
    @Override
    public List<ScopeEnum> getScope() {
        return Collections.singletonList(ScopeEnum.CHANGELOG);
    }

    @Override
    public boolean internalEvaluate(ChangeSet changeSet, DynamicRule dynamicRule) {
        return doEvaluate(changeSet.getChanges(), changeSet, dynamicRule, null, false);
    }

    /**
     * Unlike the database-less overload, this one lets raw SQL changes reach the script, so it can
     * report failures the other overload cannot.
     */
    @Override
    public boolean internalEvaluate(ChangeSet changeSet, Database database, DynamicRule dynamicRule) {
        return doEvaluate(changeSet.getChanges(), changeSet, dynamicRule, database, false);
    }

    /**
     * The rule parameters are read once per call and reused for every change; isRollback is passed
     * through so failures are recorded against the rollback rather than the forward evaluation.
     */
    private boolean doEvaluate(List<Change> changes, ChangeSet changeSet, DynamicRule dynamicRule, Database database, boolean isRollback) {
        DynamicRuleParameter exceptions = dynamicRule.getParameter(DynamicRuleParameterEnum.EXCEPTIONS_LIST);
        List<String> exceptionList = StringListGetter.split((String) exceptions.getValue());
        Boolean caseSensitive = (Boolean) dynamicRule.getParameter(DynamicRuleParameterEnum.CASE_SENSITIVE).getValue();
        boolean applicable = false;

        for (Change change : changes) {
            if (change instanceof CreateTableChange createTableChange) {
                applicable = true;
                String tableName = createTableChange.getTableName();
                // A column counts as a primary key only when its constraints object exists and its
                // primary-key flag is non-null and true; only column-level constraints inside this
                // change are consulted.
                boolean hasPrimaryKey = createTableChange.getColumns().stream()
                        .anyMatch(columnConfig -> columnConfig.getConstraints() != null
                                && columnConfig.getConstraints().isPrimaryKey() != null
                                && columnConfig.getConstraints().isPrimaryKey());
                // The table name must equal a whole exception entry; with CASE_SENSITIVE false, a
                // table "ORDERS" is skipped by the entry "orders", while with it true that table
                // is still checked.
                boolean validTableToCheck = exceptionList.stream()
                        .noneMatch(exception -> caseSensitive ? tableName.equals(exception) : tableName.equalsIgnoreCase(exception));
                // Each offending table adds its own failure, so a changeset creating two keyless
                // tables gets two failures.
                if (!hasPrimaryKey && validTableToCheck) {
                    addFailureRuleIteration(changeSet,
                            "Create table actions must include a primary key. If you do not require a primary key on \""
                                    + tableName + "\" add it to the EXCEPTIONS_LIST to avoid this warning.",
                            dynamicRule, isRollback);
                }
            }
        }

        List<Change> sqlChanges = changes.stream()
                .filter(AbstractSQLChange.class::isInstance)
                .collect(Collectors.toList());

        // Raw SQL changes are checked by the bundled script, which needs a database.
        if (!sqlChanges.isEmpty()) {
            // Raw SQL counts as applicable even when no database is given, so the changeset is not
            // reported as non-applicable although the script does not run.
            applicable = true;
            if (database != null) {
                Map<String, Object> additionalBindings = new HashMap<>();
                // The exception list and case flag reach the script as extra bindings, added after
                // the standard ones that ScriptCheckHelper sets.
                additionalBindings.put("exceptions_list_binding", exceptionList);
                additionalBindings.put("case_sensitive_binding", caseSensitive);
                ScriptReturnDTO result = ScriptCheckHelper.executeScript(SCRIPT_PATH, sqlChanges, changeSet, database, SCRIPT_MESSAGE_TEMPLATE, additionalBindings);
                // At most one failure comes from the script per call, carrying whatever message
                // the script left in the result.
                if (result.fired) {
                    addFailureRuleIteration(changeSet, result.message, dynamicRule, isRollback);
                }
            }
        }

        // Reached only when the changes held neither a create-table change nor any raw SQL change,
        // for example an empty change list.
        if (!applicable) {
            addNonApplicableRuleIteration(changeSet,
                    String.format("Changeset '%s' not applicable for rule '%s'", changeSet.toString(), dynamicRule.getShortName()),
                    RuleIteration.FailureReason.OBJECT_TYPE_NOT_APPLICABLE, dynamicRule);
        }
        return returnAtEndOfRule(changeSet, dynamicRule, isRollback);
    }

    /**
     * Rollback changes go through the same checks as forward ones; only the rollback flag on
     * recorded iterations differs.
     */
    @Override
    public boolean internalRollbackEvaluate(ChangeSet changeSet, List<Change> changes, Database database, DynamicRule dr) {
        return doEvaluate(changes, changeSet, dr, database, true);
    }

    @Override
    public boolean internalEvaluate(DatabaseObject databaseObject, DynamicRule dynamicRule) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getDescription() {
        return "Flags table creation statements that do not define a PRIMARY KEY, promoting database design best practices by ensuring every table has a unique identifier for rows, which is essential for data integrity, relationships, and efficient querying.";
    }

    @Override
    public String getCategory() {
        return "Data Protection";
    }

    @Override
    public String getShortName() {
        return "PrimaryKeyOnCreateTable";
    }

    @Override
    public String getName() {
        return "Require primary key when creating table";
    }

    @Override
    public int getPriority() {
        return 225;
    }

    @Override
    public List<RuleParameter<?>> getParameters() {
        // These are the two values doEvaluate reads from the DynamicRule.
        return Arrays.asList(
                new RuleParameter<>(DynamicRuleParameterEnum.EXCEPTIONS_LIST),
                new RuleParameter<>(DynamicRuleParameterEnum.CASE_SENSITIVE));
    }

    @Override
    public List<String> getSupportedChangesetFormats() {
        return AbstractLiquibaseRule.SupportedChangesetFormats.ALL;
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }
}
