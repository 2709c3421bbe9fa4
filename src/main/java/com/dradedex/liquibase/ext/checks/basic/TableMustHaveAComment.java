/*
 * Flags tables created without a table comment, in changelog changesets and in database snapshot
 * objects. For a changeset, each raw SQL change has its SQL comments removed, is split into
 * statements on the change's end delimiter and is parsed through JSqlParserCache. A CREATE TABLE
 * passes only if one of its table option tokens is "comment", and a structured CreateTableChange
 * is judged by its remarks. Each miss is recorded with addFailureRuleIteration, and
 * returnAtEndOfRule turns what was recorded for the changeset or object into the boolean result.
 * Forward and rollback evaluation share one routine and differ only in the isRollback flag passed
 * to each recording call.
 */
package com.dradedex.liquibase.ext.checks.basic;

import com.dradedex.liquibase.ext.checks.JSqlParserCache;
import com.dradedex.liquibase.ext.checks.SqlParseException;
import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.BasicRule;
import com.dradedex.liquibase.ext.command.checks.ChecksRunCommandStep;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseBasicForecastRule;
import com.dradedex.liquibase.ext.rules.core.RuleIteration;
import com.dradedex.liquibase.ext.util.DatabaseObjectUtils;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;

import liquibase.Scope;
import liquibase.change.AbstractSQLChange;
import liquibase.change.Change;
import liquibase.change.core.CreateTableChange;
import liquibase.changelog.ChangeSet;
import liquibase.structure.DatabaseObject;
import liquibase.structure.core.Table;
import liquibase.util.CollectionUtil;
import liquibase.util.StringUtil;

import net.sf.jsqlparser.statement.Statement;
import net.sf.jsqlparser.statement.Statements;
import net.sf.jsqlparser.statement.create.table.CreateTable;

public class TableMustHaveAComment extends AbstractLiquibaseBasicForecastRule {

    @Override
    public List<ScopeEnum> getScope() {
        return Arrays.asList(ScopeEnum.CHANGELOG, ScopeEnum.DATABASE);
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


    /**
     * Runs the forward logic with isRollback set to true. The list of already completed changes is
     * not consulted, so the result depends only on the changeset's own changes.
     */
    @Override
    public boolean internalRollbackEvaluate(ChangeSet changeSet, List<Change> changesCompletedSuccessfullyInLiquibase, BasicRule rule) {
        return doEvaluate(changeSet, rule, true);
    }

    @Override
    public boolean internalEvaluate(ChangeSet changeSet, BasicRule rule) {
        return doEvaluate(changeSet, rule, false);
    }

    private boolean doEvaluate(ChangeSet changeSet, BasicRule rule, boolean isRollback) {

        List<Change> changes = changeSet.getChanges();
        // Set only when a CREATE TABLE statement or a CreateTableChange is seen. A SQL parse
        // failure leaves it false, so a changeset whose only SQL fails to parse gets both the
        // parsing failure and the not-applicable entry.
        boolean applicable = false;

        for (Change change : changes) {
            if (change instanceof AbstractSQLChange) {
                AbstractSQLChange abstractSQLChange = (AbstractSQLChange) change;
                try {
                    // SQL comments are removed before splitting, so delimiters or CREATE TABLE
                    // text inside them are neither split on nor parsed. A COMMENT table option is
                    // SQL syntax, not a comment, so it survives this step.
                    String[] splitSqls = StringUtil.splitSQL(StringUtil.stripComments(getSql(abstractSQLChange), changeSet), abstractSQLChange.getEndDelimiter(), changeSet);
                    for (String splitSql : splitSqls) {
                        // One split piece can still yield several statements, and each of them is
                        // examined; statements that are not CREATE TABLE are ignored.
                        Statements statements = JSqlParserCache.parseSql(splitSql, true);
                        for (Statement statement : statements) {
                            if (statement instanceof CreateTable) {
                                applicable = true;
                                CreateTable createTableStatement = (CreateTable) statement;
                                String tableName = createTableStatement.getTable().getName();
                                // A CREATE TABLE with no table options gives an empty list here,
                                // so the loop finds nothing and the table fails.
                                List<String> tableOptionsStrings = CollectionUtil.createIfNull(createTableStatement.getTableOptionsStrings());
                                boolean foundComment = false;
                                for (String tableOptionsString : tableOptionsStrings) {
                                    // Only an option token that is exactly comment after trimming,
                                    // in any case, counts. An option string COMMENT passes, while
                                    // a single string holding comment='x' would not.
                                    if (StringUtil.trimToEmpty(tableOptionsString).equalsIgnoreCase("comment")) {
                                        foundComment = true;
                                        break;
                                    }
                                }
                                if (!foundComment) {
                                    // One failure is added for each uncommented CREATE TABLE, so a
                                    // script that creates three tables without comments yields
                                    // three failures tied to this change.
                                    addFailureRuleIteration(changeSet, change, buildErrorMessage(tableName), rule, isRollback);
                                }
                            }
                        }
                    }
                } catch (SqlParseException e) {
                    // The log level comes from the scope value named by
                    // SQL_PARSE_EXCEPTION_LOG_AT_LEVEL_ARG and falls back to FINE when that value
                    // is not set.
                    Level level = Scope.getCurrentScope().get(ChecksRunCommandStep.SQL_PARSE_EXCEPTION_LOG_AT_LEVEL_ARG.getName(), Level.FINE);
                    Scope.getCurrentScope().getLog(getClass()).log(level, "Failed to parse SQL", e);
                    // The try covers the whole change, so a parse error skips the remaining split
                    // pieces of this change. Failures already added for earlier pieces stay, and
                    // the next change in the changeset is still checked.
                    addFailureRuleIteration(changeSet, "Some or all of the SQL could not be parsed by this check. " +
                                    "Please review the changeset or SQL directly to make sure it is valid.",
                            RuleIteration.FailureReason.SQL_PARSING, rule, isRollback);
                }
            } else if (change instanceof CreateTableChange) {
                applicable = true;
                CreateTableChange createTableChange = (CreateTableChange) change;
                String remarks = createTableChange.getRemarks();
                String tableName = createTableChange.getTableName();
                // A null or empty remarks value fails the table.
                if (StringUtil.isEmpty(remarks)) {
                        addFailureRuleIteration(changeSet, buildErrorMessage(tableName), rule, isRollback);
                }
            }
        }

        if (!applicable) {
            addNonApplicableRuleIteration(changeSet, String.format("Changeset '%s' not applicable for rule '%s'",
                            changeSet.toString(), rule.getShortName()),
                    RuleIteration.FailureReason.OBJECT_TYPE_NOT_APPLICABLE, rule);
        }

        return returnAtEndOfRule(changeSet, rule, isRollback);
    }

    /**
     * Only Table snapshot objects are judged, by their remarks; every other object type is
     * recorded as not applicable.
     */
    @Override
    public boolean internalEvaluate(DatabaseObject databaseObject, BasicRule rule) {
        if (databaseObject instanceof Table) {
            Table table = (Table) databaseObject;
            if (StringUtil.isEmpty(table.getRemarks())) {
                // Here the message names the table by its fully qualified name, whereas changeset
                // failures use the bare table name from the SQL or the change.
                addFailureRuleIteration(databaseObject, buildErrorMessage(DatabaseObjectUtils.buildFullyQualifiedName(databaseObject)), rule);
            }
        } else {
            addNonApplicableRuleIteration(databaseObject, String.format("Object '%s' not applicable for rule '%s'",
                    databaseObject.getName(), rule.getShortName()), RuleIteration.FailureReason.OBJECT_TYPE_NOT_APPLICABLE, rule);
        }
        return returnAtEndOfRule(databaseObject, rule);
    }

    private String buildErrorMessage(String tableName) {
        return String.format("Table '%s' found without comment. Liquibase recommends " +
                        "tables have a comment to prevent siloed knowledge and to ensure table's purpose is easily understood by others. " +
                        "(Note: This is not a check for a Liquibase changelog comment.)",
                tableName);
    }

    @Override
    public String getDescription() {
        return "Flags database tables that do not include COMMENTS, used to explain its purpose and contents, promoting self-documenting " +
                "schemas that help developers efficiently understand the data model without needing to consult external documentation.";
    }

    @Override
    public String getCategory() {
        return "Metadata Content";
    }

    @Override
    public String getShortName() {
        return "TableCommentCheck";
    }

    @Override
    public int getPriority() {
        return 500;
    }

    @Override
    public List<RuleParameter<?>> getParameters() {
        return null;
    }

    @Override
    public boolean isEnabledByDefault() {
        return false;
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }
}
