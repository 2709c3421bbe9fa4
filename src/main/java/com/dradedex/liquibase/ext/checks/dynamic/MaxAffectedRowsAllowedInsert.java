/*
 * Flags changesets whose INSERT statements would affect more rows than a configured limit, as a
 * changelog-scoped rule built on AbstractMaxAffectedRows. This class supplies metadata, the
 * statement keyword, the rule parameters and a pattern test. internalEvaluate records the database
 * and passes the changeset's changes and the keyword to the inherited doEvaluate, which computes
 * the result.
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

public class MaxAffectedRowsAllowedInsert extends AbstractMaxAffectedRows {

    /**
     * Matches "on" and "insert" separated by one or more whitespace characters anywhere in the
     * text, so "ON  INSERT" and "on\ninsert" match but "oninsert" does not. "on" need not start a
     * word, so "addon insert" also matches.
     */
    private static final Pattern ON_INSERT_PATTERN = Pattern.compile("on\\s+insert", Pattern.CASE_INSENSITIVE);
    /**
     * Keeps a trailing space, which the update keyword lacks. getSupportedStatement reports this
     * same string, and it is also passed to doEvaluate.
     */
    public static final String INSERT = "insert ";

    @Override
    public String getName() {
        return "Check Affected Rows Count on Insert";
    }

    @Override
    public List<ScopeEnum> getScope() {
        return Collections.singletonList(ScopeEnum.CHANGELOG);
    }

    @Override
    public String getSupportedStatement() {
        return INSERT;
    }

    @Override
    public List<String> getTags() {
        return Collections.emptyList();
    }

    @Override
    public String getShortName() {
        return "MaxAffectedRowsAllowedInsert";
    }

    @Override
    public boolean internalEvaluate(ChangeSet changeSet, Database database, DynamicRule dynamicRule) {
        // Assigned before delegating so the inherited field holds this call's database while
        // doEvaluate runs.
        this.database = database;
        return doEvaluate(changeSet.getChanges(), changeSet, dynamicRule, INSERT);
    }

    @Override
    public boolean requiresPendingChanges() {
        return true;
    }

    @Override
    public String getDescription() {
        return "Alerts when an INSERT operation would add more rows than your configured limit, helping catch potential issues with bulk data loads or runaway insert statements that might impact database performance or storage.";
    }

    @Override
    public String getCategory() {
        return "Data Protection";
    }

    @Override
    public int getPriority() {
        return 78;
    }

    @Override
    public List<RuleParameter<?>> getParameters() {
        // MAX_ROWS is built with only its enum constant. MESSAGE gets a default template whose
        // placeholders stand for the row count, the threshold and the statement.
        return Arrays.asList(
                new RuleParameter<>(DynamicRuleParameterEnum.MAX_ROWS),
                new RuleParameter<>(
                        DynamicRuleParameterEnum.MESSAGE,
                        null,
                        null,
                        "<AFFECTED_ROWS> rows will be affected, which is more than the allowed '<THRESHOLD>' rows. The SQL statement is '<STATEMENT>'.",
                        false
                )
        );
    }

    /**
     * Returns true once any string contains the pattern, and false for an empty array. The pattern
     * is already case-insensitive and found anywhere, so lower-casing and trimming do not change
     * the result.
     */
    @Override
    protected boolean hasOnPrefix(String[] sqlStrings) {
        return Arrays.stream(sqlStrings).anyMatch(
                sqlString -> ON_INSERT_PATTERN.matcher(sqlString.toLowerCase().trim()).find()
        );
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }
}
