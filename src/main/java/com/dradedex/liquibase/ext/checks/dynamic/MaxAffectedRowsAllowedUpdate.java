/*
 * Flags changesets whose UPDATE statements would affect more rows than a configured limit, using
 * the same AbstractMaxAffectedRows flow as MaxAffectedRowsAllowedInsert. Only the keyword, the "on
 * update" pattern and the metadata differ. internalEvaluate stores the database and delegates to
 * the inherited doEvaluate with the changeset's changes and the keyword "update".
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

public class MaxAffectedRowsAllowedUpdate extends AbstractMaxAffectedRows {

    /**
     * Finds "on", then whitespace, then "update" anywhere in a string, such as "ON UPDATE" or
     * "on\tupdate", but not "onupdate". "on" may end a longer word, as in "addon update".
     */
    private static final Pattern ON_UPDATE_PATTERN = Pattern.compile("on\\s+update", Pattern.CASE_INSENSITIVE);
    /**
     * Has no trailing space, unlike the insert keyword. It is both the value getSupportedStatement
     * returns and the keyword handed to doEvaluate.
     */
    public static final String UPDATE = "update";

    @Override
    public String getName() {
        return "Check Affected Rows Count on Update";
    }

    @Override
    public List<ScopeEnum> getScope() {
        return Collections.singletonList(ScopeEnum.CHANGELOG);
    }

    @Override
    public String getSupportedStatement() {
        return UPDATE;
    }

    @Override
    public List<String> getTags() {
        return Collections.emptyList();
    }

    @Override
    public String getShortName() {
        return "MaxAffectedRowsAllowedUpdate";
    }

    @Override
    public boolean internalEvaluate(ChangeSet changeSet, Database database, DynamicRule dynamicRule) {
        // Set first so the inherited field refers to this call's database during doEvaluate. Every
        // evaluation replaces it.
        this.database = database;
        return doEvaluate(changeSet.getChanges(), changeSet, dynamicRule, UPDATE);
    }

    @Override
    public boolean requiresPendingChanges() {
        return true;
    }

    @Override
    public String getDescription() {
        return "Checks UPDATE statements against a configurable limit to protect against unintended mass updates, preventing mistakes like missing WHERE clauses or overly broad conditions that could accidentally change more rows of data than intended.";
    }

    @Override
    public String getCategory() {
        return "Data Protection";
    }

    @Override
    public int getPriority() {
        return 79;
    }

    @Override
    public List<RuleParameter<?>> getParameters() {
        // Same parameter pair as the insert rule: MAX_ROWS built from its enum constant alone, and
        // MESSAGE with a default text using the <AFFECTED_ROWS>, <THRESHOLD> and <STATEMENT>
        // placeholders.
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
     * Short-circuits on the first string that contains the pattern, and an empty array gives
     * false. Lower-casing and trimming have no effect on the outcome, because the pattern ignores
     * case and find() searches the whole string.
     */
    @Override
    protected boolean hasOnPrefix(String[] sqlStrings) {
        return Arrays.stream(sqlStrings).anyMatch(
                sqlString -> ON_UPDATE_PATTERN.matcher(sqlString.toLowerCase().trim()).find()
        );
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }
}
