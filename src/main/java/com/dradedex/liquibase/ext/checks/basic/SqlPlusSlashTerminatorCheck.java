/*
 * Reports SQL*Plus slash terminator problems in changesets that run with sqlplus. internalEvaluate
 * filters on runWith, walks each SQL change, gets its text with getSql and passes that text to
 * SqlPlusContentAnalyzer.analyzeSqlContent. A reported issue becomes a failure unless the text
 * ends in ';/'. Results go through the parent's putResultSuccessful and putResultUnsuccessful,
 * possibly several times for one changeset.
 */
package com.dradedex.liquibase.ext.checks.basic;

import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.BasicRule;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseBasicForecastRule;
import com.dradedex.liquibase.ext.tools.SqlPlusContentAnalyzer;

import java.util.Collections;
import java.util.List;

import liquibase.Scope;
import liquibase.change.AbstractSQLChange;
import liquibase.change.Change;
import liquibase.changelog.ChangeSet;
import liquibase.structure.DatabaseObject;
import liquibase.util.StringUtil;

public class SqlPlusSlashTerminatorCheck extends AbstractLiquibaseBasicForecastRule {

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
    public boolean internalEvaluate(ChangeSet changeSet, BasicRule basicRule) {
        String runWith = changeSet.getRunWith();
        
        // The comparison ignores case, so 'SQLPLUS' is checked too. A null runWith or any other
        // runner passes at once.
        if (runWith == null || !runWith.equalsIgnoreCase("sqlplus")) {
            return putResultSuccessful(changeSet, true, basicRule);
        }

        boolean hasIssues = false;
        
        if (changeSet.getChanges() == null || changeSet.getChanges().isEmpty()) {
            return putResultSuccessful(changeSet, true, basicRule);
        }

        for (Change change : changeSet.getChanges()) {
            // Only AbstractSQLChange subclasses carry text to analyse. Every other change type is
            // skipped and does not affect the outcome.
            if (change instanceof AbstractSQLChange) {
                AbstractSQLChange abstractSQLChange = (AbstractSQLChange) change;
                String sql = getSql(abstractSQLChange);
                
                // Because empty text is skipped, a changeset whose SQL changes are all empty ends
                // up successful.
                if (StringUtil.isEmpty(sql)) {
                    continue;
                }
                
                try {
                    SqlPlusContentAnalyzer.SlashAnalysisResult result = SqlPlusContentAnalyzer.analyzeSqlContent(sql);
                    
                    // Content ending in ";/" counts as auto-correctable and is not reported
                    boolean isAutoCorrectableIssue = sql.trim().endsWith(";/") && result.hasSlashIssues();
                    
                    // The text 'begin null; end;/' trims to end in ';/', so it is never reported
                    // even when the analyzer finds issues. The text 'begin null; end;' followed by
                    // a line break and '/' does not end in ';/', so it is reported when issues are
                    // found.
                    if (result.hasSlashIssues() && !isAutoCorrectableIssue) {
                        String errorMessage = "SqlPlus slash terminator issue detected: " + 
                            result.getRecommendationReason();
                        
                        // Each failing change records its own failure, so two bad SQL changes give
                        // two unsuccessful results for one changeset. The loop keeps going after a
                        // failure.
                        putResultUnsuccessful(changeSet, errorMessage, basicRule);
                        hasIssues = true;
                    }
                } catch (Exception e) {
                    // Analysis errors are logged and the changeset is marked successful
                    Scope.getCurrentScope().getLog(getClass()).warning(
                        "Error analyzing SQL content for slash terminator issues: " + e.getMessage(), e);
                    // This records success for this change only. The loop continues, and a failure
                    // found in another change still sets hasIssues.
                    putResultSuccessful(changeSet, true, basicRule);
                }
            }
        }
        
        if (!hasIssues) {
            return putResultSuccessful(changeSet, true, basicRule);
        }
        
        // Reached only when some change failed, so this returns true rather than a value from
        // putResultUnsuccessful.
        return hasIssues;
    }

    @Override
    public boolean internalEvaluate(DatabaseObject databaseObject, BasicRule basicRule) {
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public String getDescription() {
        return "This check triggers when SQL content has SqlPlus slash terminator issues that could cause hangs or double execution.";
    }

    @Override
    public String getShortName() {
        return "SqlPlusSlashTerminatorCheck";
    }

    @Override
    public String getCategory() {
        return "Scripting Standards";
    }

    @Override
    public String getName() {
        return "Warn on SqlPlus slash terminator issues";
    }

    @Override
    public int getPriority() {
        return 200;
    }

    @Override
    public List<RuleParameter<?>> getParameters() {
        return null;
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }
}
