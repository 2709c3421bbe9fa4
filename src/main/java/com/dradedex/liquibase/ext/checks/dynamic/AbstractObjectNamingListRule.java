/*
 * Flags object names containing forbidden words by running the parent naming rule once for each
 * forbidden word that is absent from the allowed list. For each run it adds an EQUALS operator
 * parameter and a SEARCH_STRING parameter to the caller's DynamicRule, then removes them, so the
 * rule's parameter list is altered while evaluation is in progress. Changeset and rollback
 * evaluation share one loop; database objects use a separate one. Subclasses supply the forbidden
 * words and the message shown when the allowed list fails validation.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.OperatorEnum;
import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.cli.StringListGetter;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import liquibase.change.Change;
import liquibase.changelog.ChangeSet;
import liquibase.database.Database;
import liquibase.structure.DatabaseObject;

public abstract class AbstractObjectNamingListRule extends AbstractObjectNamingRule {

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

    @Override
    public boolean internalEvaluate(ChangeSet changeSet, DynamicRule dynamicRule) {
        return doInternalEvaluate(changeSet.getChanges(), changeSet, dynamicRule, false);
    }

    /**
     * The operator parameter is removed in a finally block, so it is taken off even if a run
     * throws.
     */
    private boolean doInternalEvaluate(List<Change> changes, ChangeSet changeSet, DynamicRule dynamicRule, boolean isRollback) {
        DynamicRuleParameter allowedListParameter = dynamicRule.getParameter(DynamicRuleParameterEnum.ALLOWED_LIST);
        List<String> allowedList = StringListGetter.split((String) allowedListParameter.getValue());
        DynamicRuleParameter operatorParam = new DynamicRuleParameter(DynamicRuleParameterEnum.OPERATOR, OperatorEnum.EQUALS.toString());
        dynamicRule.getParameters().add(operatorParam);
        try {
            Boolean sqlFailedToParse = null;
            // The parse-failure flag is read once, after the first word actually evaluated. If
            // that run recorded SQL parse failures for the changeset, no further words are tried.
            // Word order follows the iteration order of the subclass's set.
            for (Iterator<String> forbiddenWordsIterator = getForbiddenWords().iterator(); forbiddenWordsIterator.hasNext() && (sqlFailedToParse == null || !sqlFailedToParse); ) {
                String forbiddenWord = forbiddenWordsIterator.next();
                if (!allowedList.contains(forbiddenWord)) {
                    DynamicRuleParameter searchStringParam = new DynamicRuleParameter(DynamicRuleParameterEnum.SEARCH_STRING, forbiddenWord);
                    dynamicRule.getParameters().add(searchStringParam);
                    if (isRollback) {
                        super.internalRollbackEvaluate(changeSet, changes, null, dynamicRule);
                    } else {
                        super.internalEvaluate(changeSet, dynamicRule);
                    }
                    dynamicRule.getParameters().remove(searchStringParam);
                    if (sqlFailedToParse == null) {
                        // Assumes the parent run stored a result for this changeset.
                        sqlFailedToParse = getResults().get(changeSet).hasSqlParseFailures();
                    }
                }
            }
        } finally {
            dynamicRule.getParameters().remove(operatorParam);
        }
        return returnAtEndOfRule(changeSet, dynamicRule, isRollback);
    }

    /**
     * Same per-word loop for database objects, without the parse-failure early stop.
     */
    @Override
    public boolean internalEvaluate(DatabaseObject databaseObject, DynamicRule dynamicRule) {
        DynamicRuleParameter allowedListParameter = dynamicRule.getParameter(DynamicRuleParameterEnum.ALLOWED_LIST);
        List<String> allowedList = StringListGetter.split((String) allowedListParameter.getValue());
        DynamicRuleParameter operatorParam = new DynamicRuleParameter(DynamicRuleParameterEnum.OPERATOR, OperatorEnum.EQUALS.toString());
        dynamicRule.getParameters().add(operatorParam);
        try {
            for (String forbiddenWord : getForbiddenWords()) {
                if (!allowedList.contains(forbiddenWord)) {
                    DynamicRuleParameter searchStringParam = new DynamicRuleParameter(DynamicRuleParameterEnum.SEARCH_STRING, forbiddenWord);
                    dynamicRule.getParameters().add(searchStringParam);
                    super.internalEvaluate(databaseObject, dynamicRule);
                    dynamicRule.getParameters().remove(searchStringParam);
                }
            }
        } finally {
            dynamicRule.getParameters().remove(operatorParam);
        }
        return returnAtEndOfRule(databaseObject, dynamicRule);
    }

    @Override
    public boolean internalRollbackEvaluate(ChangeSet changeSet, List<Change> changes, Database database, DynamicRule dr) {
        return doInternalEvaluate(changes, changeSet, dr, true);
    }

    @Override
    public boolean shouldParseSql() {
        return false;
    }

    @Override
    public boolean operatorMatchCallback(boolean matches) {
        return matches;
    }

    /**
     * The allowed-list validator checks each entered value against getForbiddenWords() and reports
     * problems with the subclass's message.
     */
    @Override
    public List<RuleParameter<?>> getParameters() {
        return Arrays.asList(
                new RuleParameter<>(DynamicRuleParameterEnum.OBJECT_TYPES),
                new RuleParameter<>(DynamicRuleParameterEnum.ALLOWED_LIST,
                        (value, newParameterValues) -> StringListGetter.validate(value, getForbiddenWords(), getAllowedListValidationErrorMessage()),
                        null,
                        null,
                        true),
                new RuleParameter<>(DynamicRuleParameterEnum.CASE_SENSITIVE)
        );
    }

    public abstract Set<String> getForbiddenWords();

    public abstract String getAllowedListValidationErrorMessage();

    @Override
    public List<String> getSupportedChangesetFormats() {
        return AbstractLiquibaseRule.SupportedChangesetFormats.MODELED;
    }
}
