/*
 * Flags SQL changes in a changeset whose SQL matches a configured regular expression but which set
 * no end delimiter. The database-aware internalEvaluate reads four rule parameters, compiles the
 * expression through initializePatterns, passes each AbstractSQLChange to
 * CheckForSpecificPatternsInSQL.doCheck, and records a failure with text from getFailureMessage.
 * The compiled patterns, and the string and flags they were built from, are instance state kept
 * between evaluations: they are reused while those inputs stay the same and dropped by
 * resetRuleCaches. The other two internalEvaluate overloads only throw.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.MatcherContext;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseDynamicForecastRule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import liquibase.Scope;
import liquibase.change.AbstractSQLChange;
import liquibase.change.Change;
import liquibase.changelog.ChangeSet;
import liquibase.database.Database;
import liquibase.structure.DatabaseObject;

import org.apache.commons.lang3.StringUtils;

public class EndDelimiterExistsWhenPatternExists extends AbstractLiquibaseDynamicForecastRule {

    /**
     * Compiled from cachedSearchString and cachedFlags; null until the first evaluation and again
     * after resetRuleCaches.
     */
    private Pattern searchPattern;
    /**
     * Same expression as searchPattern with MULTILINE added, so ^ and $ also match at line breaks.
     */
    private Pattern multilineSearchPattern;
    private String cachedSearchString;
    /**
     * -1 is never produced by the flags logic, which yields only 0 or CASE_INSENSITIVE, so a
     * cleared cache never looks current.
     */
    private int cachedFlags = -1;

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
    public List<ScopeEnum> getScope() {
        return Collections.singletonList(ScopeEnum.CHANGELOG);
    }

    /**
     * Recompiles both patterns only when the cache is empty or the string or flags changed. For
     * example, flipping CASE_SENSITIVE from true to false changes flags from 0 to CASE_INSENSITIVE
     * and forces a rebuild even when the expression is the same.
     */
    private void initializePatterns(String searchStringParamValue, int flags) {
        // Pre-compile patterns only if they haven't been created yet or the search string or flags have changed
        if (searchPattern == null || !searchStringParamValue.equals(cachedSearchString) || flags != cachedFlags) {
            searchPattern = Pattern.compile(searchStringParamValue, flags);
            multilineSearchPattern = Pattern.compile(searchStringParamValue, flags | Pattern.MULTILINE);
            cachedSearchString = searchStringParamValue;
            cachedFlags = flags;
        }
    }

    @Override
    public boolean internalEvaluate(ChangeSet changeSet, Database database, DynamicRule dynamicRule) {
        DynamicRuleParameter searchStringParam = dynamicRule.getParameter(DynamicRuleParameterEnum.SEARCH_STRING);
        DynamicRuleParameter messageParam = dynamicRule.getParameter(DynamicRuleParameterEnum.MESSAGE);
        DynamicRuleParameter stripCommentsParam = dynamicRule.getParameter(DynamicRuleParameterEnum.STRIP_COMMENTS);
        DynamicRuleParameter caseSensitiveParam = dynamicRule.getParameter(DynamicRuleParameterEnum.CASE_SENSITIVE);

        //If any is null, throw an exception
        Objects.requireNonNull(searchStringParam);
        Objects.requireNonNull(messageParam);
        Objects.requireNonNull(stripCommentsParam);
        Objects.requireNonNull(caseSensitiveParam);

        // Case sensitive gives flags 0; otherwise CASE_INSENSITIVE, which initializePatterns also
        // uses as a cache key.
        int flags = 0;

        if (!(Boolean) caseSensitiveParam.getValue()) {
            flags = Pattern.CASE_INSENSITIVE;
        }

        String searchStringParamValue = searchStringParam.getValue().toString();
        initializePatterns(searchStringParamValue, flags);
        String messageTemplate = (String) messageParam.getValue();
        Boolean stripComments = (Boolean) stripCommentsParam.getValue();

        // Changes that are not AbstractSQLChange are skipped, since they have no end delimiter to
        // check.
        for (Change change : changeSet.getChanges()) {
            try {
                if (change instanceof AbstractSQLChange) {
                    AbstractSQLChange abstractSQLChange = (AbstractSQLChange) change;
                    // Both compiled patterns go to the shared SQL matcher; only its matchResult is
                    // used here.
                    MatcherContext matcherContext = CheckForSpecificPatternsInSQL.doCheck(change, database, searchPattern, multilineSearchPattern, null, stripComments, null, false);
                    if (matcherContext.matchResult) {
                        // isEmpty is true for both null and "", so a delimiter that is missing or
                        // blank counts as absent.
                        if (StringUtils.isEmpty(abstractSQLChange.getEndDelimiter())) {
                            addFailureRuleIteration(changeSet, change, getFailureMessage(messageTemplate, searchStringParamValue, changeSet), dynamicRule, false);
                        }
                    }
                }
            } catch (IllegalStateException ise) {
                // Catching inside the loop logs the failure for this change, records it as a rule
                // failure, and goes on to the next change instead of ending the evaluation.
                Scope.getCurrentScope().getLog(CheckForSpecificPatternsInSQL.class).info("Error generating SQL for change '" + change.getDescription() + "': " + ise.getMessage());
                addFailureRuleIteration(changeSet, change, "Unable to generate SQL for change '" + change.getDescription() + "'. Checks executed against the H2 database for this object type are not available.", dynamicRule);
            }
        }
        // The boolean comes from the base class after every change has added any failures.
        return returnAtEndOfRule(changeSet, dynamicRule);
    }

    /**
     * Fills in the placeholder built from the SEARCH_STRING constant, which is the same expression
     * the default MESSAGE text uses, plus <CHANGESET>. For example, the default text with search
     * string "GO" and changeset "a::1" reads "The pattern 'GO' was found ...".
     */
    private String getFailureMessage(String messageTemplate, String searchString, ChangeSet changeSet) {
        return messageTemplate
                .replace("<" + DynamicRuleParameterEnum.SEARCH_STRING + ">", searchString)
                .replace("<CHANGESET>", changeSet.toString());
    }

    /**
     * Only the overload that takes a Database is supported by this rule.
     */
    @Override
    public boolean internalEvaluate(ChangeSet changeSet, DynamicRule dynamicRule) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean internalEvaluate(DatabaseObject databaseObject, DynamicRule dynamicRule) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getDescription() {
        return "Ensures changesets contain proper end delimiters when certain SQL patterns exist, ensuring SQL commands are properly separated, preventing syntax errors and ensuring your database scripts execute as intended across different database platforms.";
    }

    @Override
    public String getCategory() {
        return "Scripting Standards";
    }

    @Override
    public String getShortName() {
        return "EndDelimiterExistsWhenPatternExists";
    }

    @Override
    public int getPriority() {
        return 65;
    }

    @Override
    public List<RuleParameter<?>> getParameters() {
        return Arrays.asList(
                new RuleParameter<>(DynamicRuleParameterEnum.SEARCH_STRING),
                new RuleParameter<>(DynamicRuleParameterEnum.CASE_SENSITIVE),
                new RuleParameter<>(DynamicRuleParameterEnum.STRIP_COMMENTS),
                new RuleParameter<>(DynamicRuleParameterEnum.MESSAGE, null, null, "The pattern '<" + DynamicRuleParameterEnum.SEARCH_STRING + ">' was found without an end delimiter in Changeset '<CHANGESET>'.", false)
        );
    }

    /**
     * Clears the compiled patterns and their keys after the base reset, so the next evaluation
     * recompiles from the current parameters.
     */
    @Override
    public void resetRuleCaches() {
        super.resetRuleCaches();
        searchPattern = null;
        multilineSearchPattern = null;
        cachedSearchString = null;
        cachedFlags = -1;
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }
}
