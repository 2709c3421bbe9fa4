/*
 * Checks table remarks against a user-supplied text or pattern rule and reports each match as a
 * failure. In changesets, remarks from CreateTableChange and SetTableRemarksChange entries are
 * tested with the configured operator. Raw SQL changes are handed together to a Python script, but
 * only when a database is available. For databases, the remarks of each Table are tested and other
 * objects are marked not applicable. Failure messages come from a template whose placeholders are
 * filled with the search string and either the changeset id or the table's fully qualified name.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.OperatorEnum;
import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseDynamicForecastRule;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;
import com.dradedex.liquibase.ext.rules.core.RuleIteration;
import com.dradedex.liquibase.ext.scripts.ScriptReturnDTO;
import com.dradedex.liquibase.ext.util.DatabaseObjectUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import liquibase.change.AbstractSQLChange;
import liquibase.change.Change;
import liquibase.change.core.CreateTableChange;
import liquibase.change.core.SetTableRemarksChange;
import liquibase.changelog.ChangeSet;
import liquibase.database.Database;
import liquibase.structure.DatabaseObject;
import liquibase.structure.core.Table;

public class TableCommentPatternCheck extends AbstractLiquibaseDynamicForecastRule {

    /**
     * Path of the script that ScriptCheckHelper runs over the raw SQL changes.
     */
    private static final String SCRIPT_PATH = "scripts/table_comment_pattern.py";

    /**
     * Also the default value of the MESSAGE parameter, which is how the evaluation methods tell an
     * unchanged message from a custom one.
     */
    private static final String MESSAGE_TEMPLATE = "A match for regular expression <" +
            DynamicRuleParameterEnum.SEARCH_STRING +
            "> was detected in <IDENTIFIER>.";

    /**
     * A suffix is appended only when the configured message equals the default template, ignoring
     * case, so custom messages are used without one.
     */
    private static final String DATABASE_FAILURE_SUFFIX =
            " Please review the indicated table for the table comment content.";
    private static final String CHANGESET_FAILURE_SUFFIX =
            " Please review the indicated changeset for the table comment content.";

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
    public String getName() {
        return "Table Comment Pattern Check";
    }

    /**
     * Replaces the search-string placeholder and <IDENTIFIER>, here with the changeset id. With
     * search string "secret" and id "42", the default becomes "A match for regular expression
     * secret was detected in 42." plus the changeset suffix. Custom messages go through the same
     * replacements, so they may use either placeholder.
     */
    private String getFailureMessage(final String messageTemplate, final String searchString,
                                     final ChangeSet changeSet, final boolean appendDefaultSuffix) {
        return messageTemplate.replace("<" + DynamicRuleParameterEnum.SEARCH_STRING + ">", searchString)
                .replace("<IDENTIFIER>", changeSet.getId())
                .concat(appendDefaultSuffix ? CHANGESET_FAILURE_SUFFIX : "");
    }

    /**
     * Same substitution for database scope, using the table's fully qualified name from
     * DatabaseObjectUtils and the table-oriented suffix.
     */
    private String getFailureMessage(final String messageTemplate, final String searchString,
                                     final Table table,
                                     final boolean appendDefaultSuffix) {
        return messageTemplate.replace("<" + DynamicRuleParameterEnum.SEARCH_STRING + ">", searchString)
                .replace("<IDENTIFIER>", DatabaseObjectUtils.buildFullyQualifiedName(table))
                .concat(appendDefaultSuffix ? DATABASE_FAILURE_SUFFIX : "");
    }

    /**
     * A null database is passed here, so raw SQL changes never reach the script on this path; only
     * structured remark changes are checked.
     */
    @Override
    public boolean internalEvaluate(ChangeSet changeSet, DynamicRule instance) {
        return doEvaluate(changeSet.getChanges(), changeSet, instance, false, null);
    }

    /**
     * The database passed in lets doEvaluate also run the script over SQL changes.
     */
    @Override
    public boolean internalEvaluate(ChangeSet changeSet, Database database, DynamicRule instance) {
        return doEvaluate(changeSet.getChanges(), changeSet, instance, false, database);
    }

    /**
     * Each matching structured change adds its own failure, so a changeset that sets matching
     * remarks twice reports two. The script adds at most one more. Changes of other types are
     * ignored, and this method writes no not-applicable record.
     */
    private boolean doEvaluate(List<Change> changes, ChangeSet changeSet, DynamicRule instance, boolean isRollback, Database database) {
        String searchString = (String) instance.getParameterValue(DynamicRuleParameterEnum.SEARCH_STRING);
        String message = (String) instance.getParameterValue(DynamicRuleParameterEnum.MESSAGE);
        OperatorEnum operator = instance.getEnumParameterValue(DynamicRuleParameterEnum.OPERATOR, OperatorEnum.class);
        boolean isDefaultMessage = message.equalsIgnoreCase(MESSAGE_TEMPLATE);
        for (Change change : changes) {
            if (change instanceof CreateTableChange) {
                CreateTableChange createTableChange = (CreateTableChange) change;
                String comments = createTableChange.getRemarks();
                if (commentMatchesPattern(operator, searchString, comments)) {
                    addFailureRuleIteration(changeSet, getFailureMessage(message, searchString, changeSet, isDefaultMessage), instance, isRollback);
                }
            } else if (change instanceof SetTableRemarksChange) {
                SetTableRemarksChange setTableRemarksChange = (SetTableRemarksChange) change;
                String comments = setTableRemarksChange.getRemarks();
                if (commentMatchesPattern(operator, searchString, comments)) {
                    addFailureRuleIteration(changeSet, getFailureMessage(message, searchString, changeSet, isDefaultMessage), instance, isRollback);
                }
            }
        }

        // If there is a SQL change, let the python script check it against the pattern
        List<Change> sqlChanges = changes.stream()
                .filter(AbstractSQLChange.class::isInstance)
                .collect(Collectors.toList());
        if (!sqlChanges.isEmpty() && database != null) {
            Map<String, Object> additionalBindings = new HashMap<>();

            // Values passed to the python script
            additionalBindings.put("search_string_binding", searchString);
            // The operator is passed by enum constant name, and the message is filled in with the
            // changeset id before the script sees it.
            additionalBindings.put("operator_binding", operator.name());
            additionalBindings.put("message_binding", getFailureMessage(message, searchString, changeSet, isDefaultMessage));

            ScriptReturnDTO result = ScriptCheckHelper.executeScript(SCRIPT_PATH, sqlChanges, changeSet, database, null, additionalBindings);
            // The script reports through fired and message, and its message is recorded as
            // returned rather than rebuilt from the template.
            if (result.fired) {
                addFailureRuleIteration(changeSet, result.message, instance, isRollback);
            }
        }

        return this.returnAtEndOfRule(changeSet, instance, isRollback);
    }

    /**
     * Rollback evaluation passes the database through, so rollback SQL can also reach the script.
     */
    @Override
    public boolean internalRollbackEvaluate(ChangeSet changeSet, List<Change> changes, Database database, DynamicRule dr) {
        return doEvaluate(changes, changeSet, dr, true, database);
    }

    /**
     * A table yields at most one failure, based on its captured remarks.
     */
    @Override
    public boolean internalEvaluate(DatabaseObject object, DynamicRule instance) {
        String searchString = (String) instance.getParameterValue(DynamicRuleParameterEnum.SEARCH_STRING);
        String message = (String) instance.getParameterValue(DynamicRuleParameterEnum.MESSAGE);
        OperatorEnum operator = instance.getEnumParameterValue(DynamicRuleParameterEnum.OPERATOR, OperatorEnum.class);
        boolean isDefaultMessage = message.equalsIgnoreCase(MESSAGE_TEMPLATE);
        if (object instanceof Table) {
            Table table = (Table) object;
            String comments = table.getRemarks();
            if (commentMatchesPattern(operator, searchString, comments)) {
                addFailureRuleIteration(object, getFailureMessage(message, searchString, table, isDefaultMessage), instance);
            }
        } else {
            String infoMessage = String.format("Object '%s' not applicable for rule '%s'", object.getName(), instance.getShortName());
            addNonApplicableRuleIteration(object, infoMessage, RuleIteration.FailureReason.OBJECT_TYPE_NOT_APPLICABLE, instance);
        }

        return this.returnAtEndOfRule(object, instance);
    }

    /**
     * The one place where the operator is applied to remark text, shared by changeset and database
     * checks.
     */
    private boolean commentMatchesPattern(OperatorEnum operator, String searchString, String comments) {
        return operator.matches(searchString, comments, false);
    }

    @Override
    public String getDescription() {
        return "Scans TABLE COMMENTS for Regex patterns or specific text, allowing you to ensure required content is present or prohibited content is not included, according to user and organization specific policies.";
    }

    @Override
    public String getCategory() {
        return "Metadata Content";
    }

    @Override
    public String getShortName() {
        return "TableCommentPatternCheck";
    }

    @Override
    public int getPriority() {
        return 510;
    }

    @Override
    public List<RuleParameter<?>> getParameters() {
        // OPERATOR defaults to CONTAINS and MESSAGE to the default template; SEARCH_STRING has no
        // default.
        return Arrays.asList(
                new RuleParameter<>(DynamicRuleParameterEnum.OPERATOR, null, null, OperatorEnum.CONTAINS, false), // when not passed, defaults to contains
                new RuleParameter<>(DynamicRuleParameterEnum.SEARCH_STRING, null, null, null, false),
                new RuleParameter<>(DynamicRuleParameterEnum.MESSAGE, null, null, MESSAGE_TEMPLATE, false)
        );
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
