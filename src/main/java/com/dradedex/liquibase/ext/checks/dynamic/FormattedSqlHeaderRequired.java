/*
 * Checks that each changeset from a .sql changelog comes from a file Liquibase's formatted SQL
 * parser accepts, and records a failure naming the file otherwise. Forward and rollback evaluation
 * both go through doEvaluate, which reads a wildcard exception list and asks isValidSQLFile for a
 * verdict. Changelogs that pass are remembered in a bounded set shared by all evaluations on this
 * instance, so later changesets from the same file skip the parser. resetRuleCaches empties that
 * set.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import liquibase.Scope;
import liquibase.change.Change;
import liquibase.changelog.ChangeSet;
import liquibase.changelog.DatabaseChangeLog;
import liquibase.database.Database;
import liquibase.parser.core.formattedsql.FormattedSqlChangeLogParser;
import liquibase.structure.DatabaseObject;

import org.apache.commons.io.FilenameUtils;

public class FormattedSqlHeaderRequired extends AbstractLiquibaseDynamicForecastRule {

    private static final int MAX_CHANGELOG_CACHE_SIZE = 1000;

    /**
     * An access-ordered LinkedHashMap whose removeEldestEntry drops the least recently used
     * changelog once the size passes 1000, so the set cannot grow without bound. The initial
     * capacity of 1001 leaves room for the one extra entry that exists just before an eviction.
     */
    private final Set<DatabaseChangeLog> alreadySeenChangelogs = Collections.newSetFromMap(
            new LinkedHashMap<DatabaseChangeLog, Boolean>(MAX_CHANGELOG_CACHE_SIZE + 1, 0.75f, true) {
                @Override
                protected boolean removeEldestEntry(Map.Entry<DatabaseChangeLog, Boolean> eldest) {
                    return size() > MAX_CHANGELOG_CACHE_SIZE;
                }
            }
    );

    @Override
    public String getName() {
        return "Check for Formatted SQL header";
    }

    @Override
    public List<ScopeEnum> getScope() {
        return Collections.singletonList(ScopeEnum.CHANGELOG);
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
        return "FormattedSqlHeaderRequired";
    }

    /**
     * isRollback is passed unchanged to the failure and to the result, so rollback and forward
     * results stay separate.
     */
    private boolean doEvaluate(ChangeSet changeSet, DynamicRule dynamicRule, boolean isRollback) {
        DynamicRuleParameter exceptions = dynamicRule.getParameter(DynamicRuleParameterEnum.SQL_FILE_EXCEPTIONS_LIST);
        // With no exceptions parameter the list is empty and every .sql file gets checked;
        // otherwise the parameter value is split into wildcard patterns.
        List<String> exceptionList = exceptions != null ? StringListGetter.split((String) exceptions.getValue()) : new ArrayList<>();
        // Both branches end in returnAtEndOfRule; the only difference is that an invalid file adds
        // a failure first.
        if (isValidSQLFile(changeSet, exceptionList)) {
            return returnAtEndOfRule(changeSet, dynamicRule, isRollback);
        } else {
            addErrorMessage(changeSet, getFilePath(changeSet), dynamicRule, isRollback);
        }
        return returnAtEndOfRule(changeSet, dynamicRule, isRollback);
    }

    @Override
    public boolean internalEvaluate(ChangeSet changeSet, DynamicRule instance) {
        return doEvaluate(changeSet, instance, false);
    }

    /**
     * The changes and database arguments are ignored; the verdict depends only on the changeset's
     * file.
     */
    @Override
    public boolean internalRollbackEvaluate(ChangeSet changeSet, List<Change> changes, Database database, DynamicRule dr) {
        return doEvaluate(changeSet, dr, true);
    }

    @Override
    public boolean internalEvaluate(DatabaseObject databaseObject, DynamicRule dynamicRule) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void resetRuleCaches() {
        alreadySeenChangelogs.clear();
    }

    /**
     * Returns false only for a path ending in .sql that no exception matches and that the parser
     * does not accept. A cached changelog, a null path or any other extension returns true.
     */
    private boolean isValidSQLFile(ChangeSet changeSet, List<String> exceptionList) {

        if (alreadySeenChangelogs.contains(changeSet.getChangeLog())) {
            return true;
        }

        String filePath = getFilePath(changeSet);
        // Lowercasing makes "db/Init.SQL" count as a .sql file as well.
        if (filePath != null && filePath.toLowerCase().endsWith(".sql")) {
            for (String exception : exceptionList) {
                if (FilenameUtils.wildcardMatch(filePath.toLowerCase(), exception.toLowerCase())) {
                    Scope.getCurrentScope().getLog(FormattedSqlHeaderRequired.class).info(String.format("File '%s' matches exception '%s' and will be skipped for evaluation.", filePath, exception));
                    return true;
                }
            }

            FormattedSqlChangeLogParser parser = new FormattedSqlChangeLogParser();

            boolean isFormattedSQL = parser.supports(filePath, Scope.getCurrentScope().getResourceAccessor());

            // Only files that pass are cached, so a failing file is parsed again for every
            // changeset that comes from it.
            if (isFormattedSQL) {
                alreadySeenChangelogs.add(changeSet.getChangeLog());
            }

            return isFormattedSQL;
        }

        return true;
    }

    /**
     * Returns null when the changeset has no changelog, which isValidSQLFile treats as valid.
     */
    private static String getFilePath(ChangeSet changeSet) {

        DatabaseChangeLog changeLog = changeSet.getChangeLog();
        if (changeLog == null) {
            return null;
        }

        return changeLog.getPhysicalFilePath();
    }

    private void addErrorMessage(ChangeSet changeSet, String filePath, DynamicRule instance, boolean isRollback) {
        addFailureRuleIteration(changeSet, String.format("The required formatted SQL header was not found at the start of file '%s'.", filePath), instance, isRollback);
    }

    @Override
    public String getDescription() {
        return "Ensures Formatted SQL changelog files include the required Liquibase header comment, preventing execution errors and ensuring the changelog is processed by Liquibase, with all its tracking and versioning capabilities, rather than treated as raw SQL.";
    }

    @Override
    public String getCategory() {
        return "Metadata Content";
    }

    @Override
    public int getPriority() {
        return 96;
    }

    @Override
    public List<RuleParameter<?>> getParameters() {
        return Collections.singletonList(
                new RuleParameter<>(DynamicRuleParameterEnum.SQL_FILE_EXCEPTIONS_LIST)
        );
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }
}
