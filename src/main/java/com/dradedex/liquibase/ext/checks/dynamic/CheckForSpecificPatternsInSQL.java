package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.MatcherContext;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseDynamicForecastRule;
import com.dradedex.liquibase.ext.util.InterruptibleCharSequence;
import com.dradedex.liquibase.ext.util.StatementSplitter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import liquibase.Scope;
import liquibase.change.AbstractSQLChange;
import liquibase.change.Change;
import liquibase.changelog.ChangeSet;
import liquibase.database.Database;
import liquibase.structure.DatabaseObject;
import liquibase.util.StringUtil;

import org.apache.commons.lang3.StringUtils;

public class CheckForSpecificPatternsInSQL extends AbstractLiquibaseDynamicForecastRule {

    /**
     * Compiled lazily from the rule's parameters on first evaluation and cleared by
     * resetRuleCaches; while non-null, later evaluations reuse it even if the rule's parameters
     * change.
     */
    private Pattern searchPattern;
    private Pattern pathFilterPattern;
    private Pattern multilineSearchPattern;
    /**
     * Weak keys let an entry go away once its Change is no longer reachable; the synchronized
     * wrapper is needed because check threads read and write it concurrently.
     */
    private static final Map<Change, CachedSqlState> SQL_STATE_CACHE =
        Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * Per-Change cache that stores the result of SQL generation and comment stripping.
     * Keyed by Change so the entry is automatically GC'd when the Change is.
     * Also lazily caches the parsed statement array for split mode on first use.
     *
     * The {@link #parsedStatements} field is {@code volatile} so a parse done by one
     * check thread is visible to another reading the same cached state
     * ({@link #getOrParseStatements} can be invoked for the same Change from concurrent
     * check threads). The array is computed on demand; a benign duplicate parse by two
     * threads is acceptable, while publication itself is safe.
     */
    private static final class CachedSqlState {
        final boolean stripComments;
        final String preparedSql;
        volatile String[] parsedStatements;

        CachedSqlState(boolean stripComments, String preparedSql) {
            this.stripComments = stripComments;
            this.preparedSql = preparedSql;
        }
    }

    /**
     * Returns a cheap mandatory-substring <em>probe</em> pattern when {@code searchPattern}
     * opens with a positive lookahead of the form {@code (?=.*\b(TOKEN)\b)}, or {@code null}
     * when no such probe can be derived.
     *
     * <p>The lookahead requires {@code \bTOKEN\b} to occur somewhere in the SQL, so when the
     * case-insensitive probe finds no occurrence, the whole pattern cannot match and can be
     * skipped without running it. A lookahead of any other shape returns {@code null} and the
     * caller runs the whole pattern unchanged.</p>
     *
     * @param searchPattern the check's search pattern, or {@code null}
     * @return the probe pattern to match before running the whole pattern, or {@code null} to
     *     run the whole pattern unchanged
     */
    static Pattern getRequiredSubstringProbe(Pattern searchPattern) {
        if (searchPattern == null) {
            return null;
        }
        // The sentinel stands in for "no probe" because the cache cannot tell a stored null from a
        // missing key, so a pattern with no probe would otherwise be analyzed again on every call.
        Pattern cached = PROBE_CACHE.computeIfAbsent(searchPattern, p -> {
            Pattern probe = extractRequiredSubstringProbe(p);
            return probe != null ? probe : NO_PROBE;
        });
        return cached == NO_PROBE ? null : cached;
    }

    /**
     * Derives a mandatory-substring probe from a pattern whose opening construct is a positive
     * lookahead wrapping a literal word token, or returns {@code null} for any other shape.
     * Pure: no state is read or written, so the per-pattern compile happens once via the cache.
     *
     * @param searchPattern a non-null search pattern
     * @return the compiled probe, or {@code null} when the lookahead shape is not recognized
     */
    private static Pattern extractRequiredSubstringProbe(Pattern searchPattern) {
        Matcher m = POSITIVE_LOOKAHEAD_LITERAL.matcher(searchPattern.pattern());
        // An alternation may let another branch match without the lookahead's word.
        if (!m.find() || searchPattern.pattern().contains("|")) {
            return null;
        }
        // The literal is restricted to word characters joined by \s+ or \s* separators,
        // so it can be embedded in the probe without escaping.
        String literal = m.group(1);
        try {
            // The probe is case-insensitive even when the search pattern is not, so it can only
            // find more than the real lookahead would; it never skips SQL the whole pattern could
            // match.
            return Pattern.compile(
                "\\b" + literal + "\\b",
                Pattern.CASE_INSENSITIVE);
        } catch (PatternSyntaxException e) {
            // A literal that fails to compile just means no probe, and the whole pattern is run as
            // before.
            return null;
        }
    }

    /**
     * Memoizes {@link #extractRequiredSubstringProbe} by search pattern so the derivation runs
     * once per pattern rather than once per match.
     */
    private static final Map<Pattern, Pattern> PROBE_CACHE =
        Collections.synchronizedMap(new WeakHashMap<>());
    /** Negative-cache sentinel: the pattern was analyzed and has no derivable probe. */
    private static final Pattern NO_PROBE = Pattern.compile("(?!)");

    /**
     * Recognizes a search pattern that opens with a positive {@code (?=.*\b(TOKEN)\b)} lookahead,
     * where {@code TOKEN} is a single word or words joined by {@code \s+} or {@code \s*}.
     * Used by {@link #extractRequiredSubstringProbe} to derive the cheap probe.
     */
    private static final Pattern POSITIVE_LOOKAHEAD_LITERAL = Pattern.compile(
        "^(?:\\(\\?[a-zA-Z]+\\))?\\(\\?=\\.\\*\\\\b\\(?([a-zA-Z0-9_]+(?:\\\\s[+*][a-zA-Z0-9_]+)*)\\)?\\\\b\\)"
    );

    private void initializePatterns(DynamicRule dynamicRule) {
        // Only the null check on searchPattern guards the whole block, so the path filter is only
        // read on the same first call.
        if (searchPattern == null) {
            DynamicRuleParameter searchStringParam = dynamicRule
                    .getParameter(DynamicRuleParameterEnum.SEARCH_STRING);
            if (searchStringParam != null) {
                String searchStr = (String) searchStringParam.getValue();
                // A SEARCH_STRING that is not a valid regex throws PatternSyntaxException here,
                // before any change is checked.
                searchPattern = Pattern.compile(searchStr);
                multilineSearchPattern = Pattern.compile(searchStr, Pattern.MULTILINE);
            }
            DynamicRuleParameter pathFilterParam = dynamicRule
                    .getParameter(DynamicRuleParameterEnum.PATH_FILTER_REGEX);
            if (pathFilterParam != null) {
                String pathFilter = (String) pathFilterParam.getValue();
                // An empty path filter leaves pathFilterPattern null, which means every changeset
                // is checked.
                if (StringUtils.isNotEmpty(pathFilter)) {
                    pathFilterPattern = Pattern.compile(pathFilter);
                }
            }
        }
    }

    @Override
    public List<ScopeEnum> getScope() {
        return Collections.singletonList(ScopeEnum.CHANGELOG);
    }

    @Override
    public List<String> getTags() {
        // Null rather than an empty list means no tags; callers must allow for null.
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
    public boolean internalEvaluate(ChangeSet object, DynamicRule dynamicRule) {
        // This rule always needs a Database to generate SQL, so only the overload that takes one
        // is supported.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean internalEvaluate(ChangeSet changeSet, Database database, DynamicRule dynamicRule) {
        return doEvaluate(changeSet.getChanges(), changeSet, dynamicRule, database, false);
    }

    private boolean doEvaluate(List<Change> changes, ChangeSet changeSet, DynamicRule dynamicRule, Database database, boolean isRollback) {

        initializePatterns(dynamicRule);

        DynamicRuleParameter searchStringParam = dynamicRule.getParameter(DynamicRuleParameterEnum.SEARCH_STRING);
        DynamicRuleParameter messageParam = dynamicRule.getParameter(DynamicRuleParameterEnum.MESSAGE);
        DynamicRuleParameter stripCommentsParam = dynamicRule.getParameter(DynamicRuleParameterEnum.STRIP_COMMENTS);
        DynamicRuleParameter pathFilterParam = dynamicRule.getParameter(DynamicRuleParameterEnum.PATH_FILTER_REGEX);
        DynamicRuleParameter splitStatementsParam = dynamicRule.getParameter(DynamicRuleParameterEnum.SPLIT_STATEMENTS);

        // SEARCH_STRING, MESSAGE and STRIP_COMMENTS are required; PATH_FILTER_REGEX and
        // SPLIT_STATEMENTS may be missing.
        Objects.requireNonNull(searchStringParam);
        Objects.requireNonNull(messageParam);
        Objects.requireNonNull(stripCommentsParam);

        String messageTemplate = (String) messageParam.getValue();
        // Unboxed when passed to doCheck, so a null value here throws NullPointerException.
        Boolean stripComments = (Boolean) stripCommentsParam.getValue();

        String pathFilter = null;
        if (pathFilterParam != null) {
            pathFilter = (String) pathFilterParam.getValue();
        }

        Boolean splitStatements = null;
        if (splitStatementsParam != null) {
            splitStatements = (Boolean) splitStatementsParam.getValue();
        }

        for (Change change : changes) {
            try {
                MatcherContext matcherContext = doCheck(change, database, searchPattern, multilineSearchPattern, pathFilterPattern, stripComments, pathFilter, splitStatements);
                if (matcherContext.matchResult) {
                    addFailureRuleIteration(changeSet, change, getFailureMessage(messageTemplate, searchPattern, changeSet, pathFilter), dynamicRule, isRollback, matcherContext);
                }
            } catch (IllegalStateException ise) {
                Scope.getCurrentScope().getLog(CheckForSpecificPatternsInSQL.class)
                    .info("Error generating SQL for change '" + change.getDescription() + "': " + ise.getMessage());
                addFailureRuleIteration(changeSet, change, "Unable to generate SQL for change '" + change.getDescription() + "'. Checks executed against the H2 database for this object type are not available.", dynamicRule);
            }
        }

        return returnAtEndOfRule(changeSet, dynamicRule, isRollback);
    }

    @Override
    public boolean internalRollbackEvaluate(ChangeSet changeSet, List<Change> changes, Database database, DynamicRule dr) {
        return doEvaluate(changes, changeSet, dr, database, true);
    }

    @Override
    public boolean internalEvaluate(DatabaseObject databaseObject, DynamicRule dynamicRule) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns a context with matchResult false for a skipped path, empty SQL, a failed probe or a
     * single bulk-data statement; only the first match is reported.
     */
    public static MatcherContext doCheck(Change change, Database database, Pattern searchStringPattern, Pattern multilineSearchStringPattern, Pattern pathFilterPattern, boolean stripComments, String pathFilter, Boolean splitStatements) throws IllegalStateException {

        MatcherContext matcherContext = new MatcherContext();

        ChangeSet changeSet = change.getChangeSet();
        if (shouldSkipDueToPathFilter(pathFilterPattern, changeSet, change)) {
            return matcherContext;
        }

        // Prepared SQL is shared across rules and patterns for the same Change, so generation and
        // comment stripping run once per Change and stripComments setting.
        CachedSqlState state = getOrComputeSqlState(change, database, changeSet, stripComments);
        String sql = state.preparedSql;

        // Null or empty SQL, for example a change that generates nothing, never matches.
        if (StringUtils.isEmpty(sql)) {
            return matcherContext;
        }

        // Skip the regex entirely when the pattern's required opening lookahead names a mandatory
        // word that the SQL does not contain. A miss here means the whole pattern cannot match
        // (see getRequiredSubstringProbe), so a clean script costs one cheap probe scan instead
        // of a full regex run.
        Pattern requiredSubstringProbe = getRequiredSubstringProbe(searchStringPattern);
        if (requiredSubstringProbe != null
            && !requiredSubstringProbe.matcher(sql).find()) {
            return matcherContext;
        }

        // The bulk-data check runs after the probe, so SQL already ruled out by the probe is never
        // scanned for bulk data.
        boolean skipBulkData = BulkDataSkipUtils.isSkipBulkDataEnabled();

        // Single bulk-data statement: skip entirely
        if (skipBulkData && BulkDataSkipUtils.isBulkDataStatement(sql)
            && BulkDataSkipUtils.isSingleStatement(sql)) {
            BulkDataSkipUtils.logBulkDataSkipped(changeSet);
            return matcherContext;
        }

        // Decide whether to use split mode
        boolean shouldSplit = Boolean.TRUE.equals(splitStatements)
            || (splitStatements == null && sql.length() > BulkDataSkipUtils.BULK_DATA_THRESHOLD_BYTES)
            || (skipBulkData && BulkDataSkipUtils.containsBulkData(sql));
        if (shouldSplit) {
            return matchInSplitStatements(sql, searchStringPattern, change, stripComments);
        } else {
            // The MULTILINE variant is passed in but only searchStringPattern is used to match.
            matcherContext = createMatcherContext(searchStringPattern, matcherContext, sql);
        }

        return matcherContext;
    }

    private static boolean shouldSkipDueToPathFilter(Pattern pathFilterPattern, ChangeSet changeSet, Change change) {
        if (pathFilterPattern == null) {
            return false;
        }
        String filePath = changeSet.getFilePath();
        // matches() needs the whole file path to fit the filter, not just a part of it.
        Matcher matcher = pathFilterPattern.matcher(filePath);
        if (!matcher.matches()) {
            Scope.getCurrentScope().getLog(CheckForSpecificPatternsInSQL.class).fine("Skipping change " + change + " from changeset " + changeSet + " because the path filter does not match the path of this changeset.");
            return true;
        }
        return false;
    }

    private static CachedSqlState getOrComputeSqlState(Change change, Database database, ChangeSet changeSet, boolean stripComments) {
        CachedSqlState cached = SQL_STATE_CACHE.get(change);
        // A cached entry made with the other stripComments setting is replaced, so switching
        // settings recomputes and overwrites it.
        if (cached != null && cached.stripComments == stripComments) {
            return cached;
        }

        String sql;
        if (change instanceof AbstractSQLChange) {
            sql = getSql((AbstractSQLChange) change);
        } else {
            sql = generateSqlFromChange(change, database);
        }

        if (stripComments && sql != null) {
            sql = StringUtil.stripComments(sql, changeSet);
        }

        CachedSqlState state = new CachedSqlState(stripComments, sql);
        // Skip caching oversized SQL (> 5 MB)
        if (sql == null || sql.length() <= 5242880) {
            SQL_STATE_CACHE.put(change, state);
        }
        return state;
    }

    private static MatcherContext matchInSplitStatements(String sql, Pattern searchStringPattern, Change change, boolean stripComments) {
        MatcherContext matcherContext = new MatcherContext();

        String[] statements = getOrParseStatements(change, sql, stripComments);
        int currentOffset = 0;

        boolean skipBulkData = BulkDataSkipUtils.isSkipBulkDataEnabled();
        boolean anyBulkSkipped = false;

        for (String statement : statements) {
            // Offsets are tracked so that positions found within a statement map back to positions
            // in the full SQL text.
            int statementOffset = findStatementOffset(sql, statement, currentOffset);

            // Skip bulk-data statements when exclusion is enabled
            if (skipBulkData && BulkDataSkipUtils.isBulkDataStatement(statement)) {
                anyBulkSkipped = true;
                // Moving currentOffset past each statement keeps the next prefix search from
                // landing on an earlier identical statement.
                currentOffset = statementOffset + statement.length();
                continue;
            }

            // Check for multi-value INSERT that needs special splitting
            InsertSplitUtils.InsertSplitResult splitResult = InsertSplitUtils.splitMultiValueInsert(statement, statementOffset);
            if (splitResult != null) {
                Scope.getCurrentScope().getLog(CheckForSpecificPatternsInSQL.class)
                    .fine("Splitting multi-value INSERT into " + splitResult.valueTuples.size()
                        + " individual statements for pattern matching");
                // A multi-value INSERT is matched as its prefix and then each value tuple, so one
                // pattern cannot span two tuples.
                MatcherContext result = matchInSplitInsert(sql, splitResult, searchStringPattern, statementOffset);
                if (result.matchResult) {
                    return logIfBulkSkipped(result, anyBulkSkipped, change);
                }
                currentOffset = statementOffset + statement.length();
                continue;
            }

            // Standard statement matching
            Matcher statementMatcher = searchStringPattern.matcher(new InterruptibleCharSequence(statement));
            if (statementMatcher.find()) {
                matcherContext.matchResult = true;
                matcherContext.start = statementOffset + statementMatcher.start();
                matcherContext.end = statementOffset + statementMatcher.end();
                matcherContext.sqlText = sql;
                return logIfBulkSkipped(matcherContext, anyBulkSkipped, change);
            }

            currentOffset = statementOffset + statement.length();
        }

        return logIfBulkSkipped(matcherContext, anyBulkSkipped, change);
    }

    /**
     * Returns the parsed statement array for the given change and SQL, caching the result
     * in the {@link CachedSqlState} so that multiple search patterns reuse the same parse.
     */
    private static String[] getOrParseStatements(Change change, String sql, boolean stripComments) {
        // Reuse the parse stored on the per-Change cached state when it was made with the same
        // comment-stripping setting; otherwise parse and publish it there (volatile).
        CachedSqlState state = SQL_STATE_CACHE.get(change);
        if (state != null && state.stripComments == stripComments && state.parsedStatements != null) {
            return state.parsedStatements;
        }

        // Parse outside any lock; two threads may both parse, and the last write wins with an
        // equal result.
        String[] parsed = StatementSplitter.split(sql, stripComments, effectiveEndDelimiter(change, sql));

        // Not stored when there is no cached state (oversized SQL) or it was made with the other
        // stripComments setting.
        if (state != null && state.stripComments == stripComments) {
            state.parsedStatements = parsed;
        }
        return parsed;
    }

    /**
     * Resolves the statement delimiter for splitting one change's SQL. A declared delimiter
     * always wins. Otherwise, when the SQL contains {@code GO} batch separator lines, {@code GO}
     * is used so the script is split into its batches; when none appears, the declared value
     * is returned unchanged.
     */
    private static String effectiveEndDelimiter(Change change, String sql) {
        // For a non-SQL change, the delimiter comes from the changeset instead of the change.
        String declared = (change instanceof AbstractSQLChange sqlChange)
                ? sqlChange.getEndDelimiter()
                : AbstractMaxAffectedRows.getEndDelimiter(change.getChangeSet());
        // Only GO on a line by itself, any case, with optional surrounding whitespace, counts; a
        // GO inside other text does not.
        if ((declared == null || declared.isEmpty()) && GO_BATCH_SEPARATOR.matcher(sql).find()) {
            return "GO";
        }
        return declared;
    }

    private static final java.util.regex.Pattern GO_BATCH_SEPARATOR =
            Pattern.compile("(?im)^\\s*GO\\s*$");

    private static MatcherContext logIfBulkSkipped(MatcherContext ctx, boolean anyBulkSkipped, Change change) {
        if (anyBulkSkipped) {
            BulkDataSkipUtils.logBulkDataSkipped(change.getChangeSet());
        }
        return ctx;
    }

    public static MatcherContext createMatcherContext(Pattern searchStringPattern, MatcherContext matcherContext, String sql) {
        Matcher matcher = searchStringPattern.matcher(new InterruptibleCharSequence(sql));
        matcherContext.matchResult = matcher.find();

        if (matcherContext.matchResult) {
            matcherContext.start = matcher.start();
            matcherContext.end = matcher.end();
            matcherContext.sqlText = sql;
        }

        return matcherContext;
    }

    /**
     * Finds the character offset of a statement within the original SQL string.
     * Uses a prefix search to avoid false matches from duplicate statements
     * (e.g., two identical DROP INDEX statements). Falls back to the lenient
     * offset if the statement cannot be located.
     */
    private static int findStatementOffset(String originalSql, String statement, int searchFrom) {
        if (statement == null || statement.isEmpty()) {
            return searchFrom;
        }
        String trimmedStatement = statement.trim();
        if (trimmedStatement.isEmpty()) {
            return searchFrom;
        }
        // Using at most the first 50 trimmed characters keeps the search cheap and still finds
        // statements whose leading whitespace differs from the split result.
        String searchKey = trimmedStatement.substring(0, Math.min(50, trimmedStatement.length()));
        int pos = originalSql.indexOf(searchKey, searchFrom);
        // If no match is found, the running offset is used, so the reported positions can be
        // approximate.
        return pos >= 0 ? pos : searchFrom;
    }

    /** Visible for testing. */
    static boolean hasMultipleValuesSets(String statement) {
        return InsertSplitUtils.hasMultipleValuesSets(statement);
    }

    /** Visible for testing. */
    static InsertSplitUtils.InsertSplitResult splitMultiValueInsert(String statement, int statementOffset) {
        return InsertSplitUtils.splitMultiValueInsert(statement, statementOffset);
    }

    private static MatcherContext matchInSplitInsert(String originalSql,
                                                     InsertSplitUtils.InsertSplitResult splitResult,
                                                     Pattern searchPattern,
                                                     int originalStatementOffset) {
        MatcherContext context = new MatcherContext();

        Matcher prefixMatcher = searchPattern.matcher(new InterruptibleCharSequence(splitResult.insertPrefix));
        if (prefixMatcher.find()) {
            context.matchResult = true;
            context.start = originalStatementOffset + prefixMatcher.start();
            context.end = originalStatementOffset + prefixMatcher.end();
            context.sqlText = originalSql;
            return context;
        }

        for (int i = 0; i < splitResult.valueTuples.size(); i++) {
            String tuple = splitResult.valueTuples.get(i);
            // Tuple positions are already absolute in the full SQL, so statementOffset is not
            // added here, unlike the prefix.
            int tupleOriginalPos = splitResult.tuplePositions.get(i);

            Matcher tupleMatcher = searchPattern.matcher(new InterruptibleCharSequence(tuple));
            if (tupleMatcher.find()) {
                context.matchResult = true;
                context.start = tupleOriginalPos + tupleMatcher.start();
                context.end = tupleOriginalPos + tupleMatcher.end();
                context.sqlText = originalSql;
                return context;
            }
        }

        return context;
    }

    private String getFailureMessage(String messageTemplate, Pattern searchStringPattern, ChangeSet changeSet, String pathFilter) {
        // Placeholders are written as <NAME> and use the enum's string form; <CHANGESET> becomes
        // the changeset id.
        String msg = messageTemplate.replace("<" + DynamicRuleParameterEnum.SEARCH_STRING + ">", searchStringPattern.pattern());
        msg = msg.replace("<CHANGESET>", changeSet.getId());
        // With no path filter, the path placeholder is left in the message as written.
        if (StringUtils.isNotEmpty(pathFilter)) {
            msg = msg.replace("<" + DynamicRuleParameterEnum.PATH_FILTER_REGEX + ">", pathFilter);
        }
        return msg;
    }

    @Override
    public void resetRuleCaches() {
        super.resetRuleCaches();
        // Clearing these makes the next evaluation recompile from the rule's current parameters.
        searchPattern = null;
        pathFilterPattern = null;
        multilineSearchPattern = null;
    }

    @Override
    public String getDescription() {
        return "Allows user-defined custom Regex patterns or specific text strings to search for within SQL code, "
                + "enabling enforcement of organization-specific coding standards, "
                + "both detecting prohibited patterns or proving inclusion of required patterns, "
                + "building an audit trail of development practices.";
    }
    @Override
    public String getCategory() {
        return "Scripting Standards";
    }

    @Override
    public String getShortName() {
        return "SqlUserDefinedPatternCheck";
    }

    @Override
    public int getPriority() {
        return 60;
    }

    @Override
    public List<RuleParameter<?>> getParameters() {
        return Arrays.asList(
            new RuleParameter<>(DynamicRuleParameterEnum.SEARCH_STRING),
            new RuleParameter<>(DynamicRuleParameterEnum.MESSAGE, null, null, "A match for regular expression <" + DynamicRuleParameterEnum.SEARCH_STRING + "> was detected in Changeset <CHANGESET> in changelog path <" + DynamicRuleParameterEnum.PATH_FILTER_REGEX + ">.", false),
            new RuleParameter<>(DynamicRuleParameterEnum.STRIP_COMMENTS),
            new RuleParameter<>(DynamicRuleParameterEnum.PATH_FILTER_REGEX, null, null, null, true, true, false),
            new RuleParameter<>(DynamicRuleParameterEnum.SPLIT_STATEMENTS, null, null, null, true, true, false)
        );
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }
}
