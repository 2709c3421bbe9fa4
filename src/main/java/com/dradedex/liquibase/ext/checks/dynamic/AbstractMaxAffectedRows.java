/*
 * Decides whether the DML in a pending changeset would touch more rows than a configured threshold
 * by asking the database for a forecast. For each change it gets the SQL: raw text for SQL
 * changes, generated text for modeled ones. It strips comments, splits the text into statements
 * and caches both per change in a shared static map. A fixed sequence of text, connection and
 * pending-state checks can end the whole changeset early as not applicable or not checked.
 * Otherwise the statements go to the forecast DML command, which reports rows affected per
 * statement. Each statement is compared to the threshold, and the sum is compared only when no
 * single statement failed. The database field is never assigned here, so it must hold a database
 * before doEvaluate runs.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;
import com.dradedex.liquibase.ext.command.ForecastDMLCommandStep;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseDynamicForecastRule;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;
import com.dradedex.liquibase.ext.rules.core.RuleIteration;
import com.dradedex.liquibase.ext.util.InterruptibleCharSequence;
import com.dradedex.liquibase.ext.util.StatementSplitter;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import liquibase.Scope;
import liquibase.change.AbstractSQLChange;
import liquibase.change.Change;
import liquibase.change.core.CreateProcedureChange;
import liquibase.changelog.ChangeSet;
import liquibase.changeset.ChangeSetService;
import liquibase.changeset.ChangeSetServiceFactory;
import liquibase.command.CommandResults;
import liquibase.command.CommandScope;
import liquibase.command.core.helpers.DbUrlConnectionArgumentsCommandStep;
import liquibase.database.Database;
import liquibase.exception.CommandExecutionException;
import liquibase.exception.DatabaseException;
import liquibase.sql.Sql;
import liquibase.sqlgenerator.SqlGeneratorFactory;
import liquibase.structure.DatabaseObject;
import liquibase.util.Cache;
import liquibase.util.ExceptionUtil;
import liquibase.util.SqlUtil;
import liquibase.util.StringUtil;

public abstract class AbstractMaxAffectedRows extends AbstractLiquibaseDynamicForecastRule {

    /**
     * Shared sentence for "not checked" results; the %s receives the kind of content found, such
     * as "multi-statement SQL" or "a trigger".
     */
    private static final String NOT_CHECKED_MESSAGE_TEMPLATE =
            "No check performed. This changeset contains %s which cannot be executed by this check.";

    /**
     * Maps a readable object kind to its patterns, in insertion order. hasInvalidDDL returns the
     * first kind that matches, so "procedure body" and "package body" must come before "procedure"
     * and "package". For example, "CREATE PACKAGE BODY p" also matches the plain package pattern,
     * because BODY follows whitespace, but it is labelled "package body" because that entry is
     * tried first.
     */
    private static final Map<String, List<Pattern>> INVALID_SQL_PATTERNS;

    static {
        // NB use of LinkedHashMap preserves the order
        final Map<String, List<String>> regexMap = new LinkedHashMap<>();
        regexMap.put("procedure body", Arrays.asList("\\s*CREATE\\s+PROCEDURE\\s+BODY\\s+", "\\s*CREATE\\s+OR\\s+REPLACE\\s+PROCEDURE\\s+BODY\\s+"));
        regexMap.put("procedure", Arrays.asList("\\s*CREATE\\s+PROCEDURE\\s+", "\\s*CREATE\\s+OR\\s+REPLACE\\s+PROCEDURE\\s+"));
        regexMap.put("function", Arrays.asList("\\s*CREATE\\s+FUNCTION\\s+", "\\s*CREATE\\s+OR\\s+REPLACE\\s+FUNCTION\\s+"));
        regexMap.put("package body", Arrays.asList("\\s*CREATE\\s+PACKAGE\\s+BODY\\s+", "\\s*CREATE\\s+OR\\s+REPLACE\\s+PACKAGE\\s+BODY\\s+"));
        regexMap.put("package", Arrays.asList("\\s*CREATE\\s+PACKAGE\\s+", "\\s*CREATE\\s+OR\\s+REPLACE\\s+PACKAGE\\s+"));
        regexMap.put("trigger", Arrays.asList("\\s*CREATE\\s+TRIGGER\\s+", "\\s*CREATE\\s+OR\\s+REPLACE\\s+TRIGGER\\s+"));

        INVALID_SQL_PATTERNS = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> entry : regexMap.entrySet()) {
            String type = entry.getKey();
            List<String> regexList = entry.getValue();
            // Patterns are case-insensitive and have no start anchor, and hasInvalidDDL uses
            // find(), so a match anywhere in the text counts.
            List<Pattern> patterns = Arrays.asList(regexList.stream()
                    .map(regex -> Pattern.compile(regex, Pattern.CASE_INSENSITIVE))
                    .toArray(Pattern[]::new));
            INVALID_SQL_PATTERNS.put(type, patterns);
        }
    }

    // Caches the SQL generated for each change, so it is only computed once per change
    private static final Map<Change, CachedSqlState> SQL_STATE_CACHE = java.util.Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * Holds the comment-stripped full text, used for whole-word and DDL searches, and its split
     * statements, used for prefix checks and as the command input.
     */
    private static final class CachedSqlState {
        final String sql;
        final String[] sqlStrings;

        CachedSqlState(String sql, String[] sqlStrings) {
            this.sql = sql;
            this.sqlStrings = sqlStrings;
        }
    }

    /**
     * Used only in the unsupported multi-statement message, after trimming.
     */
    public abstract String getSupportedStatement();

    /**
     * Used to generate SQL for modeled changes, to check for a live connection, and as the
     * database argument of the forecast command.
     */
    protected Database database;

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
        return false;
    }

    /**
     * The cache is static and keyed only by the Change, so the end delimiter and database in use
     * on the first call fix the result for every later call and every subclass. Weak keys let an
     * entry go once its Change is no longer referenced elsewhere.
     */
    private CachedSqlState getOrComputeSqlState(Change change, ChangeSet changeSet) {
        CachedSqlState cached = SQL_STATE_CACHE.get(change);
        if (cached != null) {
            return cached;
        }
        String sql;
        if (change instanceof AbstractSQLChange) {
            sql = AbstractLiquibaseRule.getSql((AbstractSQLChange) change);
        } else {
            Sql[] sqlStatements = SqlGeneratorFactory.getInstance().generateSql(change, database);
            sql = SqlUtil.convertSqlArrayToString(sqlStatements);
        }
        // Comments are stripped before splitting, so commented-out statements are not counted and
        // prefix tests see the first real keyword.
        sql = StringUtil.stripComments(sql);
        String[] sqlStrings = StatementSplitter.split(sql, false, getEndDelimiter(changeSet));
        CachedSqlState state = new CachedSqlState(sql, sqlStrings);
        SQL_STATE_CACHE.put(change, state);
        return state;
    }

    /**
     * The threshold is read from the first rule parameter by position and cast to Integer. Each
     * early return stops evaluation of the whole changeset, including any remaining changes, and
     * every exit calls returnAtEndOfRule with false. The total is declared outside the loop, so it
     * sums across all changes; it is an AtomicInteger because the result lambda must change it.
     */
    protected boolean doEvaluate(List<Change> changes, ChangeSet changeSet, DynamicRule dynamicRule, String dmlPrefix) {
        DynamicRuleParameter messageParam = dynamicRule.getParameter(DynamicRuleParameterEnum.MESSAGE);
        String messageTemplate = (String) messageParam.getValue();
        DynamicRuleParameter thresholdParam = dynamicRule.getParameters().get(0);
        Integer threshold = (Integer) thresholdParam.getValue();
        AtomicInteger total = new AtomicInteger();
        for (Change change : changes) {
            if (change instanceof CreateProcedureChange) {
                addNonApplicableRuleIteration(changeSet, String.format("Changeset contains stored logic and is not applicable for rule '%s'", dynamicRule.getShortName()), RuleIteration.FailureReason.OBJECT_TYPE_NOT_APPLICABLE, dynamicRule);
                return returnAtEndOfRule(changeSet, dynamicRule, false);
            }
            CachedSqlState state = getOrComputeSqlState(change, changeSet);
            String sql = state.sql;
            String[] sqlStrings = state.sqlStrings;
            // The changeset is treated as not applicable only when both tests fail. The first test
            // needs a statement to start with dmlPrefix after lowercasing and trimming. The second
            // looks for the trimmed prefix as a whole word anywhere: with prefix "update ", text
            // containing "SELECT ... FOR UPDATE" passes the second test.
            boolean anyUpdatesFound = anyMatchingSql(sqlStrings, dmlPrefix);
            boolean containsSomeUpdates = Pattern.compile("\\b" + Pattern.quote(dmlPrefix.trim()) + "\\b", Pattern.CASE_INSENSITIVE)
                    .matcher(new InterruptibleCharSequence(sql))
                    .find();
            String invalidDdlMessage = hasInvalidDDL(sql);
            // Unlike anyMatchingSql, this test lowercases each statement but does not trim it.
            String invalidMultiStatementMessage = hasInvalidMultiStatementSql(sqlStrings, dmlPrefix);
            boolean hasOnPrefix = hasOnPrefix(sqlStrings);
            // The cheap text checks run before the connection and pending checks, so SQL without
            // matching DML is reported as not applicable even when no connection exists.
            if (!anyUpdatesFound && !containsSomeUpdates) {
                addNonApplicableRuleIteration(changeSet, String.format("Changeset does not contain applicable DML statements for rule '%s'", dynamicRule.getShortName()), RuleIteration.FailureReason.OBJECT_TYPE_NOT_APPLICABLE, dynamicRule);
                return returnAtEndOfRule(changeSet, dynamicRule, false);
            }
            if (hasOnPrefix) {
                addNonApplicableRuleIteration(changeSet, String.format("Changeset uses ON prefix syntax and is not applicable for rule '%s'", dynamicRule.getShortName()), RuleIteration.FailureReason.OBJECT_TYPE_NOT_APPLICABLE, dynamicRule);
                return returnAtEndOfRule(changeSet, dynamicRule, false);
            }
            if (database.getConnection() == null) {
                String errorMessage =
                        String.format("Unable to execute check for change set '%s'.  No database connection available.", changeSet);
                putResultUnsuccessful(changeSet, errorMessage, dynamicRule, RuleIteration.FailureReason.MAX_AFFECTED_COULD_NOT_CHECK);
                return returnAtEndOfRule(changeSet, dynamicRule, false);
            }
            if (!changeSetIsPending(changeSet)) {
                addNonApplicableRuleIteration(changeSet, String.format("Changeset is not pending and is not applicable for rule '%s'", dynamicRule.getShortName()), RuleIteration.FailureReason.OBJECT_TYPE_NOT_APPLICABLE, dynamicRule);
                return returnAtEndOfRule(changeSet, dynamicRule, false);
            }
            if (invalidDdlMessage != null) {
                addNonApplicableRuleIteration(changeSet, String.format("Changeset contains stored logic and is not applicable for rule '%s'", dynamicRule.getShortName()), RuleIteration.FailureReason.OBJECT_TYPE_NOT_APPLICABLE, dynamicRule);
                return returnAtEndOfRule(changeSet, dynamicRule, false);
            }
            // Mixed statement kinds give an unsuccessful result rather than a non-applicable one.
            if (invalidMultiStatementMessage != null) {
                putResultUnsuccessful(changeSet, invalidMultiStatementMessage, dynamicRule, RuleIteration.FailureReason.MAX_AFFECTED_COULD_NOT_CHECK);
                return returnAtEndOfRule(changeSet, dynamicRule, false);
            }
            // Result keys are "rowsAffected_" followed by the statement text, and values are ints.
            // The order in which they arrive depends on the command's result map.
            try {
                CommandScope commandScope = new CommandScope(ForecastDMLCommandStep.COMMAND_NAME);
                commandScope.addArgumentValue(ForecastDMLCommandStep.SQL_STATEMENTS_ARG, sqlStrings);
                commandScope.addArgumentValue(DbUrlConnectionArgumentsCommandStep.DATABASE_ARG, database);
                commandScope.addArgumentValue(ForecastDMLCommandStep.DML_PREFIX_ARG, dmlPrefix);
                CommandResults results = commandScope.execute();
                results.getResults().forEach((k, v) -> {
                    if (k.startsWith("rowsAffected_")) {
                        int value = (int) v;
                        // Example with a threshold of 100: statements affecting 40 and 70 raise no
                        // single failure, but the total of 110 later gives a "multiple rows"
                        // failure. A statement affecting 150 fails alone and sets the total to -1.
                        // That stops all further summing, including for later changes.
                        if (value > threshold) {
                            String sqlToReport = k.replace("rowsAffected_", "");
                            String failureMessage = getFailureMessage(messageTemplate, value, threshold, sqlToReport, changeSet);
                            addFailureRuleIteration(changeSet, failureMessage, dynamicRule);
                            // A single statement already failed, so the aggregate total check is skipped
                            total.set(-1);
                        }
                        if (total.get() >= 0) {
                            total.addAndGet(value);
                        }
                    }
                });
            } catch (CommandExecutionException cee) {
                // Prefers the cause of the DatabaseException, often the driver's message, then
                // that exception's own message, then the command exception's message. No return
                // follows, so the loop goes on to the next change.
                Throwable databaseException = ExceptionUtil.findExceptionInCauseChain(cee, DatabaseException.class);
                String errorMessage = "ERROR: %s";
                if (databaseException != null) {
                    String error;
                    if (databaseException.getCause() != null) {
                        error = databaseException.getCause().getMessage();
                    } else {
                        error = databaseException.getMessage();
                    }
                    errorMessage = String.format(errorMessage, error);
                } else {
                    errorMessage = String.format(errorMessage, cee.getMessage());
                }
                Scope.getCurrentScope().getLog(AbstractMaxAffectedRows.class).warning(String.format("Check '%s' could not evaluate changeset '%s': %s", dynamicRule.getShortName(), changeSet, errorMessage));
                putResultUnsuccessful(changeSet, errorMessage, dynamicRule, RuleIteration.FailureReason.MAX_AFFECTED_COULD_NOT_CHECK);
            }
        }
        int finalTotal = total.get();
        // A total of -1, meaning summing was abandoned, or any total of 0 or less, never reports.
        if (finalTotal > 0 && finalTotal > threshold) {
            String sqlToReport = "multiple rows";
            String failureMessage = getFailureMessage(messageTemplate, finalTotal, threshold, sqlToReport, changeSet);
            addFailureRuleIteration(changeSet, failureMessage, dynamicRule);
        }
        return returnAtEndOfRule(changeSet, dynamicRule, false);
    }

    /**
     * When true, the changeset is reported as not applicable before any connection or pending
     * check.
     */
    protected abstract boolean hasOnPrefix(String[] sqlStrings);

    /**
     * Looks first for a cached set under "pendingChangeSetsSet" in the current scope. Any
     * exception or a null set there falls through to the list under "pendingChangeSets". Any
     * failure in the list lookup, including a missing list cache, is rethrown unchecked, while a
     * null list means the changeset is not pending.
     */
    private boolean changeSetIsPending(ChangeSet changeSet) {

        Cache<Set<ChangeSet>> pendingSetCache = (Cache<Set<ChangeSet>>) Scope.getCurrentScope().get("pendingChangeSetsSet", Cache.class);

        if (pendingSetCache != null) {
            // Prefer the set lookup when it is available
            try {
                Set<ChangeSet> pendingSet = pendingSetCache.get();
                if (pendingSet != null) {
                    return pendingSet.contains(changeSet);
                }
            } catch (Exception ex) {
                // fall back to the pending list below
            }
        }

        // Fall back to the pending list populated by Liquibase core
        Cache<List<ChangeSet>> pendingListCache = (Cache<List<ChangeSet>>) Scope.getCurrentScope().get("pendingChangeSets", Cache.class);

        try {
            List<ChangeSet> pendingList = pendingListCache.get();
            if (pendingList == null) {
                return false;
            }
            return pendingList.stream().anyMatch(c -> c.equals(changeSet));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean internalEvaluate(DatabaseObject databaseObject, DynamicRule dynamicRule) {
        return false;
    }

    /**
     * Delegates to a ChangeSetService from the factory; the result is the delimiter the statement
     * splitter uses.
     */
    public static String getEndDelimiter(ChangeSet changeSet) {
        ChangeSetService service = ChangeSetServiceFactory.getInstance().createChangeSetService();
        return service.getEndDelimiter(changeSet);
    }

    private boolean anyMatchingSql(String[] sqlStrings, String dmlPrefix) {
        return Arrays.stream(sqlStrings).anyMatch((String sqlString) -> sqlString.toLowerCase().trim().startsWith(dmlPrefix));
    }

    /**
     * With rowsAffected 150 and threshold 100, "<AFFECTED_ROWS>" becomes "'150'" and "<THRESHOLD>"
     * becomes "100". For the aggregate report, the exact phrase "The SQL statement is
     * '<STATEMENT>'" is swapped for a generic sentence. Otherwise the statement and the changeset
     * are each placed on a new line inside the existing quote.
     */
    private String getFailureMessage(String messageTemplate, Integer rowsAffected, Integer threshold, String sql, ChangeSet changeSet) {
        String prefix = messageTemplate
                .replace("<AFFECTED_ROWS>", "'" + rowsAffected.toString() + "'")
                .replace("<THRESHOLD>", threshold.toString());
        if (sql.contains("multiple rows")) {
            return prefix
                    .replace("The SQL statement is '<STATEMENT>'", "There are multiple SQL statements")
                    .replace("'<CHANGESET>", "'" + changeSet.toString());
        } else {
            return prefix
                    .replace("'<STATEMENT>", "\n'" + sql)
                    .replace("'<CHANGESET>", "\n'" + changeSet.toString());
        }
    }

    /**
     * Returns a message if any statement does not start with the prefix, for example an INSERT
     * beside UPDATEs under prefix "update". Returns null when all statements match, including for
     * an empty array.
     */
    private String hasInvalidMultiStatementSql(String[] sqlStrings, String dmlPrefix) {
        boolean hasInvalidSql = Arrays.stream(sqlStrings)
                .anyMatch(sql -> !sql.toLowerCase().startsWith(dmlPrefix));
        if (hasInvalidSql) {
            String baseMessage = String.format(NOT_CHECKED_MESSAGE_TEMPLATE, "multi-statement SQL");
            String supports = String.format("This check only supports '%s' statements.", getSupportedStatement().trim());
            return String.format("%s %s", baseMessage, supports);
        }
        return null;
    }

    /**
     * Returns the "not checked" message for the first matching kind in map order, or null when
     * nothing matches.
     */
    private static String hasInvalidDDL(String sqlText) {
        final InterruptibleCharSequence interruptibleSqlText = new InterruptibleCharSequence(sqlText);
        for (Map.Entry<String, List<Pattern>> invalidSql : INVALID_SQL_PATTERNS.entrySet()) {
            String type = invalidSql.getKey();
            List<Pattern> patterns = invalidSql.getValue();
            for (Pattern pattern : patterns) {
                if (pattern.matcher(interruptibleSqlText)
                        .find()) {
                    return String.format(NOT_CHECKED_MESSAGE_TEMPLATE, "a " + type);
                }
            }
        }
        return null;
    }

    @Override
    public boolean canMessageGenerateSql() {
        return true;
    }

    @Override
    public boolean canMessageShowException() {
        return true;
    }

}
