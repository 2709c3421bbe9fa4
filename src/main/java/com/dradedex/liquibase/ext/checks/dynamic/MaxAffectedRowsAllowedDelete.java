/*
 * Rule that counts the rows DELETE statements in a changeset would affect and compares them with a
 * configured maximum. Most of the work is in AbstractMaxAffectedRows: this class supplies the
 * "delete from" statement prefix, the parameters and default message, and hasOnPrefix, which
 * recognises an "on delete" clause. internalEvaluate stores the Database in an inherited field
 * before delegating to doEvaluate.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import liquibase.changelog.ChangeSet;
import liquibase.database.Database;

public class MaxAffectedRowsAllowedDelete extends AbstractMaxAffectedRows {
    /**
     * Matches "on", any whitespace, then "delete" in any case, for example "ON DELETE CASCADE" in
     * a foreign key clause.
     */
    private static final Pattern ON_DELETE_PATTERN = Pattern.compile("on\\s+delete", Pattern.CASE_INSENSITIVE);
    public static final String DELETE_FROM = "delete from";

    @Override
    public String getName() {
        return "Check Affected Rows Count on Delete";
    }

    @Override
    public List<ScopeEnum> getScope() {
        return Collections.singletonList(ScopeEnum.CHANGELOG);
    }

    @Override
    public String getSupportedStatement() {
        return DELETE_FROM;
    }

    @Override
    public List<String> getTags() {
        return Collections.emptyList();
    }

    @Override
    public String getShortName() {
        return "MaxAffectedRowsAllowedDelete";
    }

    @Override
    public boolean internalEvaluate(ChangeSet changeSet, Database database, DynamicRule dynamicRule) {
        // Must be set before doEvaluate, since the inherited logic reads the database from this
        // field rather than from a parameter.
        this.database = database;
        return doEvaluate(changeSet.getChanges(), changeSet, dynamicRule, DELETE_FROM);
    }

    @Override
    public boolean requiresPendingChanges() {
        return true;
    }

    @Override
    public String getDescription() {
        return "Validates DELETE statements against a configurable threshold limit to prevent removing too many rows of data, providing a safety net against runaway deletions that could remove more data than intended and helping ensure bulk delete operations are properly scoped.";
    }

    @Override
    public String getCategory() {
        return "Data Protection";
    }

    @Override
    public int getPriority() {
        return 77;
    }

    @Override
    public List<RuleParameter<?>> getParameters() {
        // The default message uses the <AFFECTED_ROWS>, <THRESHOLD> and <STATEMENT> placeholders;
        // MAX_ROWS sets the limit.
        return Arrays.asList(
                new RuleParameter<>(DynamicRuleParameterEnum.MAX_ROWS),
                new RuleParameter<>(DynamicRuleParameterEnum.MESSAGE,
                        null,
                        null,
                        "<AFFECTED_ROWS> rows will be affected, which is more than the allowed '<THRESHOLD>' rows. The SQL statement is '<STATEMENT>'.", false)
        );
    }

    /**
     * True as soon as any string contains an "on delete" clause, and false for an empty array. For
     * example, "ALTER TABLE c ADD FOREIGN KEY (p) REFERENCES p(id) ON DELETE CASCADE" returns
     * true.
     */
    @Override
    protected boolean hasOnPrefix(String[] sqlStrings) {
        return Arrays.stream(sqlStrings).anyMatch(sqlString ->
                ON_DELETE_PATTERN.matcher(sqlString.toLowerCase().trim()).find());
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }

}
