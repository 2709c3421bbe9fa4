/*
 * Checks SQL changes, and optionally other listed change types, for forbidden phrases, and records
 * a failure for the first change in a changeset that contains one. Subclasses supply the regex
 * list and the failure message. doEvaluate walks the changes and calls doCheck, which strips
 * comments from the SQL, lowercases it, masks bulk-data statements when bulk skipping is on,
 * applies an optional substring gate and then searches the patterns. Normalized SQL is kept in one
 * static weak cache keyed by change and shared by every subclass. Repeated checks of the same
 * change reuse it as long as the bulk-skip setting has not changed.
 */
package com.dradedex.liquibase.ext.checks.basic;

import com.dradedex.liquibase.ext.checks.config.model.BasicRule;
import com.dradedex.liquibase.ext.checks.config.model.MatcherContext;
import com.dradedex.liquibase.ext.checks.dynamic.BulkDataSkipUtils;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseBasicForecastRule;
import com.dradedex.liquibase.ext.rules.core.RuleIteration;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import liquibase.change.AbstractSQLChange;
import liquibase.change.Change;
import liquibase.changelog.ChangeSet;
import liquibase.structure.DatabaseObject;
import liquibase.util.StringUtil;

public abstract class AbstractNotAllowedToContainRule extends AbstractLiquibaseBasicForecastRule {

    /**
     * Patterns run against lowercased, comment-stripped SQL, so a pattern must match lowercase
     * text to fire.
     */
    public abstract List<Pattern> getReservedPhrase();

    public abstract String getFailureMessage();

    /**
     * Optional substring gate.
     * If non-null, and this substring is NOT present (case-insensitive) in the SQL, skip regex matching.
     * Subclasses that override this MUST pass it as lowercase.
     */
    protected String getRequiredSubstring() {
        return null;
    }

    /**
     * Change types besides SQL changes that this rule also inspects through doCheck(Change). The
     * default empty list means only SQL changes can fail.
     */
    public List<Class<? extends Change>> getOtherCompatibleChangeTypes() {
        return Collections.emptyList();
    }

    // Cache normalized SQL state so bulk-data masking doesn't redo string work.
    private record CachedNormalizedSql(boolean skipBulkData, String value, boolean anyBulkMasked) {}

    /**
     * Weak keys let an entry go once its change is no longer referenced elsewhere. The
     * synchronized wrapper is there because the map is static and shared by all rule instances.
     */
    private static final Map<AbstractSQLChange, CachedNormalizedSql> NORMALIZED_SQL_CACHE =
            Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * Stops at the first matching change: the failure is recorded and returnAtEndOfRule is
     * returned at once, so later changes in the list are not examined.
     */
    private boolean doEvaluate(ChangeSet changeSet, List<Change> changes, boolean isRollback, BasicRule basicRule) {
        for (Change change : changes) {
            if (change instanceof AbstractSQLChange abstractSQLChange) {
                MatcherContext matcherContext = doCheck(abstractSQLChange);
                if (matcherContext.matchResult) {
                    addFailureRuleIteration(changeSet, change, getFailureMessage(), basicRule, isRollback, matcherContext);
                    return returnAtEndOfRule(changeSet, basicRule, isRollback);
                }
            }

            // applicable is set only by the compatible-type loop below. Any change whose class is
            // not in that list, SQL changes included, therefore gets a not-applicable iteration
            // even after it was scanned.
            boolean applicable = false;
            if (getOtherCompatibleChangeTypes() != null) {
                for (Class<?> otherCompatibleChangeType : getOtherCompatibleChangeTypes()) {
                    if (otherCompatibleChangeType.isAssignableFrom(change.getClass())) {
                        applicable = true;
                        MatcherContext matcherContext = doCheck(change);
                        if (matcherContext.matchResult) {
                            addFailureRuleIteration(changeSet, getFailureMessage(), basicRule, isRollback);
                            return returnAtEndOfRule(changeSet, basicRule, isRollback);
                        }
                    }
                }
            }

            if (!applicable) {
                addNonApplicableRuleIteration(
                        changeSet,
                        String.format("Changeset '%s' not applicable for rule '%s'", changeSet.toString(), basicRule.getShortName()),
                        RuleIteration.FailureReason.OBJECT_TYPE_NOT_APPLICABLE,
                        basicRule
                );
            }
        }
        return returnAtEndOfRule(changeSet, basicRule, isRollback);
    }

    @Override
    public final boolean internalEvaluate(ChangeSet changeSet, BasicRule basicRule) {
        // The forward check scans every change of the changeset. Rollback evaluation passes its
        // own change list and flags the result as rollback.
        return doEvaluate(changeSet, changeSet.getChanges(), false, basicRule);
    }

    @Override
    public boolean internalEvaluate(DatabaseObject databaseObject, BasicRule basicRule) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean internalRollbackEvaluate(ChangeSet changeSet, List<Change> changes, BasicRule basicRule) {
        return doEvaluate(changeSet, changes, true, basicRule);
    }

    /**
     * The base version sets nothing on the context. Subclasses that list other compatible change
     * types override it to test those changes.
     */
    public MatcherContext doCheck(Change change) {
        return new MatcherContext();
    }

    public MatcherContext doCheck(AbstractSQLChange change) {
        MatcherContext matcherContext = new MatcherContext();

        String rawSql = getSql(change);
        if (StringUtil.isEmpty(rawSql)) {
            matcherContext.matchResult = false;
            return matcherContext;
        }

        boolean skipBulkData = BulkDataSkipUtils.isSkipBulkDataEnabled();

        // Large-statement bypass (only when bulk-skip is enabled)
        if (skipBulkData
                && BulkDataSkipUtils.isBulkDataStatement(rawSql)
                && BulkDataSkipUtils.isSingleStatement(rawSql)) {

            // Reached only when bulk skipping is on and the whole SQL is one bulk statement. A
            // script with several statements goes through masking below instead, so its other
            // statements are still checked.
            BulkDataSkipUtils.logBulkDataSkipped(change.getChangeSet());
            matcherContext.matchResult = false;
            return matcherContext;
        }

        // Normalize lowercase + strip comments (bulk-mask only if enabled)
        CachedNormalizedSql cached = getOrComputeNormalizedSqlState(change, rawSql, skipBulkData);
        final String scanned = cached.value;

        if (cached.anyBulkMasked()) {
            BulkDataSkipUtils.logBulkDataSkipped(change.getChangeSet());
        }

        // Fast substring gate (no allocation)
        final String required = getRequiredSubstring();
        // A cheap rejection before any regex runs. It works only because scanned is already
        // lowercase.
        if (required != null && !scanned.contains(required)) {
            matcherContext.matchResult = false;
            return matcherContext;
        }

        for (Pattern reservedPhrase : getReservedPhrase()) {
            Matcher matcher = reservedPhrase.matcher(scanned);
            // Every occurrence per pattern is tested. If one sits mid-word (for example "xdrop"
            // for a "drop" pattern), later occurrences of the same pattern are still tried.
            while (matcher.find()) {
                int reservedPhraseIndex = matcher.start();
                char charBeforeReservedPhrase = (reservedPhraseIndex == 0) ? 0 : scanned.charAt(reservedPhraseIndex - 1);
                // A match counts only at the start of the text or after whitespace or an undefined
                // character. For "xdrop table; drop table" and a "drop" pattern, the hit at index
                // 1 follows 'x' and is passed over, while the one at 13 follows a space and is
                // reported. A phrase right after "(" or ";" is not counted.
                if ((reservedPhraseIndex == 0 || (!Character.isDefined(charBeforeReservedPhrase) || Character.isWhitespace(charBeforeReservedPhrase)))) {
                    matcherContext.matchResult = true;
                    matcherContext.start = matcher.start();
                    matcherContext.end = matcher.end();
                    // start and end index into this normalized text, not into the raw SQL.
                    matcherContext.sqlText = scanned;
                    return matcherContext;
                }
            }
        }
        // Patterns are tried in list order, and no hit in any of them gives false.
        matcherContext.matchResult = false;
        return matcherContext;
    }

    /**
     * Shared normalization used by subclasses to ensure skipped bulk-data statements are ignored
     * anywhere in a changeset (not just single statements).
     */
    protected final String getNormalizedSqlForCheck(AbstractSQLChange change) {
        String rawSql = getSql(change);
        // Null or empty SQL is returned as is, and nothing is cached for it.
        if (StringUtil.isEmpty(rawSql)) return rawSql;

        boolean skipBulkData = BulkDataSkipUtils.isSkipBulkDataEnabled();
        return getOrComputeNormalizedSqlState(change, rawSql, skipBulkData).value;
    }

    /**
     * Reads the cache only, so it reports false until doCheck or getNormalizedSqlForCheck has
     * processed this change. Call it after one of them.
     */
    protected final boolean wasBulkMaskedFor(AbstractSQLChange change) {
        CachedNormalizedSql cached = NORMALIZED_SQL_CACHE.get(change);
        return cached != null && cached.anyBulkMasked();
    }

    private static CachedNormalizedSql getOrComputeNormalizedSqlState(
            AbstractSQLChange change, String rawSql, boolean skipBulkData) {

        CachedNormalizedSql cached = NORMALIZED_SQL_CACHE.get(change);
        // A hit needs the same bulk-skip setting and a stored string. Entries stored without text
        // for oversized SQL always fall through and are rebuilt.
        if (cached != null && cached.skipBulkData() == skipBulkData && cached.value() != null) {
            return cached;
        }

        // strip comments (depends on change context) then lowercase once
        String sql = StringUtil.stripComments(rawSql, change.getChangeSet()).toLowerCase();

        boolean anyBulk = false;
        if (skipBulkData) {
            BulkDataSkipUtils.MaskResult r =
                    BulkDataSkipUtils.maskBulkStatements(sql, change.getEndDelimiter());
            sql = r.maskedSql;
            anyBulk = r.anyMasked;
        }

        // Avoid copying / caching enormous strings.
        // If rawSql is longer than 5,242,880 chars, don't store the string; otherwise store.
        final int MAX_CACHE_SQL_CHARS = 5 * 1024 * 1024;

        CachedNormalizedSql fresh = new CachedNormalizedSql(skipBulkData, sql, anyBulk);
        // The limit is tested on the raw SQL length. The caller still gets the full normalized
        // string through fresh, even when only the flag is stored.
        if (rawSql.length() <= MAX_CACHE_SQL_CHARS) {
            NORMALIZED_SQL_CACHE.put(change, fresh);
        } else {
            // still cache the "anyMasked" flag, but without the huge string payload
            NORMALIZED_SQL_CACHE.put(change, new CachedNormalizedSql(skipBulkData, null, anyBulk));
        }

        return fresh;
    }

}
