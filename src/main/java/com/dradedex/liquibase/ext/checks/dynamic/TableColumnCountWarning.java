/*
 * Flags tables whose column count exceeds a configured maximum, both in changelog changesets and
 * in tables read from a database. For changesets, doEvaluate walks each change. It counts
 * CreateTableChange columns directly. Raw SQL changes are screened with a regular expression, then
 * parsed with JSqlParser, and the column definitions of each CREATE TABLE statement are counted.
 * Each table over the limit records a failure, unparsable SQL records a parse failure, and a
 * changeset with no table creation is recorded as not applicable. Forward and rollback evaluation
 * share doEvaluate and differ only in the change list and the rollback flag passed on to the
 * reporting calls.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.JSqlParserCache;
import com.dradedex.liquibase.ext.checks.SqlParseException;
import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.command.checks.ChecksRunCommandStep;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseDynamicForecastRule;
import com.dradedex.liquibase.ext.rules.core.RuleIteration;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.regex.Pattern;

import liquibase.Scope;
import liquibase.change.AbstractSQLChange;
import liquibase.change.Change;
import liquibase.change.core.CreateTableChange;
import liquibase.changelog.ChangeSet;
import liquibase.database.Database;
import liquibase.structure.DatabaseObject;
import liquibase.structure.core.Table;
import liquibase.util.StringUtil;

import net.sf.jsqlparser.statement.Statement;
import net.sf.jsqlparser.statement.Statements;
import net.sf.jsqlparser.statement.create.table.CreateTable;

public class TableColumnCountWarning extends AbstractLiquibaseDynamicForecastRule {

    @Override
    public String getName() {
        return "Check Table Column Count";
    }

    @Override
    public List<ScopeEnum> getScope() {
        return Arrays.asList(ScopeEnum.CHANGELOG, ScopeEnum.DATABASE);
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
        return "TableColumnLimit";
    }

    /**
     * Returns whatever returnAtEndOfRule reports after findings are recorded. The applicable flag
     * turns true as soon as any CreateTableChange or parsed CreateTable is seen, whether or not it
     * exceeds the limit. Changes of any other type are skipped without a record.
     */
    private boolean doEvaluate(List<Change> changes, ChangeSet changeSet, DynamicRule dynamicRule, boolean isRollback) {
        boolean applicable = false;
        for (Change change : changes) {
            // The limit is the first configured parameter, cast to Integer; getParameters declares
            // MAX_COLUMNS as the only one.
            Integer threshold = (Integer) dynamicRule.getParameters().get(0).getValue();
            if (change instanceof CreateTableChange) {
                CreateTableChange createTableChange = (CreateTableChange) change;
                applicable = true;
                if (doTableColumnCountCheck(createTableChange, threshold)) {
                    addErrorMessage(changeSet, change, threshold, dynamicRule, isRollback);
                }
            } else if (change instanceof AbstractSQLChange) {
                AbstractSQLChange abstractSQLChange = (AbstractSQLChange) change;
                String sql = getSql(abstractSQLChange);
                String sqlWithoutComments = StringUtil.stripComments(sql, changeSet);

                // The screen runs on the comment-stripped text, so a CREATE TABLE that appears
                // only inside a comment does not count. A change that fails the screen gets its
                // own not-applicable record here, separate from the changeset-level record added
                // after the loop.
                if (!containsCreateTable(sqlWithoutComments)) {
                    String nonAppMessage = String.format("Change does not contain CREATE TABLE statement and is not applicable for rule '%s'", dynamicRule.getShortName());
                    addNonApplicableRuleIteration(changeSet, nonAppMessage, RuleIteration.FailureReason.OBJECT_TYPE_NOT_APPLICABLE, dynamicRule);
                    // This SQL will not be parsable as a CREATE TABLE statement so move on to next change
                    continue;
                }

                try {
                    // One SQL change may hold several statements, and each CREATE TABLE among them
                    // is checked on its own, so two oversized tables in one change produce two
                    // failures.
                    Statements statements = JSqlParserCache.parseSql(sql, true);
                    for (Statement statement: statements.getStatements()
                    ) {
                        if (statement instanceof CreateTable) {
                            CreateTable createTable = (CreateTable) statement;
                            applicable = true;
                            if (doTableColumnCountCheck(createTable, threshold)) {
                                addErrorMessage(changeSet, change, threshold, dynamicRule, isRollback);
                            }
                        }
                    }
                } catch (SqlParseException e) {
                    // The log level is read from the SQL_PARSE_EXCEPTION_LOG_AT_LEVEL_ARG scope
                    // value and falls back to FINE. A parse failure does not set applicable, so if
                    // nothing else in the changeset applies, a not-applicable record is also added
                    // after the loop.
                    Level level = Scope.getCurrentScope().get(ChecksRunCommandStep.SQL_PARSE_EXCEPTION_LOG_AT_LEVEL_ARG.getName(), Level.FINE);
                    Scope.getCurrentScope().getLog(this.getClass()).log(level, "Failed to parse SQL", e);
                    String warningMessage = "Some or all of the SQL could not be parsed by this check. Please review the changeset or SQL directly to make sure it is valid.";
                    addFailureRuleIteration(changeSet, change, warningMessage, RuleIteration.FailureReason.SQL_PARSING, dynamicRule, isRollback);
                }
            }
        }
        if (!applicable) {
            String nonAppMessage = String.format("Changeset '%s' not applicable for rule '%s'", changeSet.toString(), dynamicRule.getShortName());
            addNonApplicableRuleIteration(changeSet, nonAppMessage, RuleIteration.FailureReason.OBJECT_TYPE_NOT_APPLICABLE, dynamicRule);
        }

        return this.returnAtEndOfRule(changeSet, dynamicRule, isRollback);
    }

    @Override
    public boolean internalEvaluate(ChangeSet changeSet, DynamicRule dynamicRule) {
        return doEvaluate(changeSet.getChanges(), changeSet, dynamicRule, false);
    }

    @Override
    public boolean internalRollbackEvaluate(ChangeSet changeSet, List<Change> changes, Database database, DynamicRule dr) {
        return doEvaluate(changes, changeSet, dr, true);
    }

    /**
     * Only Table objects are counted, using the columns captured for that table; every other
     * object type is recorded as not applicable.
     */
    @Override
    public boolean internalEvaluate(DatabaseObject databaseObject, DynamicRule dynamicRule) {
        Integer threshold = (Integer) dynamicRule.getParameters().get(0).getValue();
        if (databaseObject instanceof Table) {
            Table table = (Table) databaseObject;
            if (doTableColumnCountCheck(table, threshold)) {
                addErrorMessage(databaseObject, threshold, dynamicRule);
            }
        } else {
            String infoMessage = String.format("Object '%s' not applicable for rule '%s'", databaseObject.getName(), dynamicRule.getShortName());
            addNonApplicableRuleIteration(databaseObject, infoMessage, RuleIteration.FailureReason.OBJECT_TYPE_NOT_APPLICABLE, dynamicRule);
        }

        return this.returnAtEndOfRule(databaseObject, dynamicRule);
    }

    /**
     * Changeset failures do not name the table, while the database variant below does. With a
     * limit of 1 the text reads "Table must not have more than 1 column."
     */
    private void addErrorMessage(ChangeSet changeSet, Change change, Integer threshold, DynamicRule instance, boolean isRollback) {
        String plurality = determinePlurality(threshold);
        addFailureRuleIteration(changeSet, change, String.format("Table must not have more than %d %s.", threshold, plurality), instance, isRollback);
    }

    private void addErrorMessage(DatabaseObject databaseObject, Integer threshold, DynamicRule instance) {
        String plurality = determinePlurality(threshold);
        addFailureRuleIteration(databaseObject, String.format("Table %s must not have more than %d %s.", databaseObject.getName(), threshold, plurality), instance);
    }

    /**
     * Only exactly 1 takes the singular; 0 and every other value get "columns".
     */
    private String determinePlurality(Integer threshold) {
        if (threshold == 1) {
            return "column";
        }
        return "columns";
    }

    /**
     * A pre-filter that decides whether a SQL change is worth parsing. Upper-casing makes the
     * match ignore letter case, and the optional GLOBAL and TEMPORARY words let "create global
     * temporary table t (...)" match, while "CREATE VIEW v" does not.
     */
    private boolean containsCreateTable(String sql) {
        if (sql == null || sql.trim().isEmpty()) {
            return false;
        }

        String upperSql = sql.toUpperCase();

        Pattern pattern = Pattern.compile("\\bCREATE\\s+(GLOBAL\\s+)?(TEMPORARY\\s+)?TABLE\\b");
        return pattern.matcher(upperSql).find();
    }

    /**
     * All three overloads compare strictly: with a limit of 10, a table with 10 columns passes and
     * one with 11 fails.
     */
    private boolean doTableColumnCountCheck(CreateTableChange change, int threshold) {
        return change.getColumns().size() > threshold;
    }

    private boolean doTableColumnCountCheck(Table table, int threshold) {
        return table.getColumns().size() > threshold;
    }

    /**
     * A parsed statement with no column definition list counts as within the limit.
     */
    private boolean doTableColumnCountCheck(CreateTable change, int threshold) {
        return change.getColumnDefinitions() != null && change.getColumnDefinitions().size() > threshold;
    }

    @Override
    public String getDescription() {
        return "Enforces a maximum TABLE COLUMN LIMIT to maintain database design quality and prevent overly wide tables " + 
        "that can indicate poor normalization, hurt query performance, and make the schema difficult to understand and maintain over time.";
    }

    @Override
    public String getCategory() {
        return "Data Protection";
    }

    @Override
    public int getPriority() {
        return 70;
    }

    /**
     * A single parameter, which both evaluation paths read by position as the threshold.
     */
    @Override
    public List<RuleParameter<?>> getParameters() {
        return Collections.singletonList(new RuleParameter<>(DynamicRuleParameterEnum.MAX_COLUMNS));
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }
}
