/*
 * Warns when a changeset drops a column, either through a DropColumnChange or through raw SQL. For
 * SQL, doCheck first requires the normalized text to contain both alter table and drop, then hands
 * it to the inherited check with the reserved DROP COLUMN patterns. If that check finds nothing,
 * any remaining ALTER TABLE ... DROP is treated as a column drop, unless one of the NOT_MATCHES
 * phrases for constraints, keys, indexes or partitions appears.
 */
package com.dradedex.liquibase.ext.checks.basic;

import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.MatcherContext;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import liquibase.change.AbstractSQLChange;
import liquibase.change.Change;
import liquibase.change.core.DropColumnChange;
import liquibase.util.StringUtil;

public class WarnOnColumnDrops extends AbstractNotAllowedToContainRule{
    /**
     * Drops of these other object kinds also follow ALTER TABLE ... DROP. Finding any of these
     * phrases anywhere in the normalized SQL suppresses the fallback match.
     */
    private static final String[] NOT_MATCHES = new String[]{"drop foreign", "drop primary", "drop index", "drop key", "drop unique", "drop check", "drop constraint", "drop partition"};

    /**
     * The first pattern needs whitespace after COLUMN; the second covers a bracket-quoted name, as
     * in drop column [c].
     */
    @Override
    public List<Pattern> getReservedPhrase() {
        // Add support for dialects that drop in this context.
        return Arrays.asList(
                Pattern.compile("drop[\\s]+column[\\s]+"),
                Pattern.compile("drop[\\s]+column[\\s]*\\[")
        );
    }

    @Override
    public String getFailureMessage() {
        return "Liquibase recommends that changesets which result in columns being dropped are reviewed carefully" +
                " to prevent the unintentional loss of data.  Review this changeset to confirm that the referenced column is being dropped safely.";
    }

    @Override
    public List<ScopeEnum> getScope() {
        return Collections.singletonList(ScopeEnum.CHANGELOG);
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
    public String getDescription() {
        return "Alerts when DROP COLUMN is detected, giving you an opportunity to verify the column removal will not cause data loss or break " +
                "dependencies, and that both necessary data and application code are migrated or updated.";
    }

    @Override
    public String getCategory() {
        return "Data Protection";
    }

    @Override
    public String getName() {
        return "Warn when 'DROP COLUMN' detected";
    }

    @Override
    public String getShortName() {
        return "ChangeDropColumnWarn";
    }

    @Override
    public int getPriority() {
        return 40;
    }

    @Override
    public List<RuleParameter<?>> getParameters() {
        return null;
    }

    @Override
    public List<Class<? extends Change>> getOtherCompatibleChangeTypes() {
        return Collections.singletonList(DropColumnChange.class);
    }

    @Override
    public MatcherContext doCheck(AbstractSQLChange change) {
        MatcherContext matcherContext = new MatcherContext();
        String sql = getNormalizedSqlForCheck(change);
        if (StringUtil.isEmpty(sql)) {
            matcherContext.matchResult = false;
            return matcherContext;
        }
        // Both tests are plain substring checks on the normalized SQL. SQL without alter table
        // skips them and returns the initial context with no match set.
        if (sql.contains("alter table")) {
            if (sql.contains("drop ")) {
                //handle the extra statements that we don't want to flag.
                matcherContext = super.doCheck(change);
                // A reserved-phrase hit, such as alter table t drop column c, is returned exactly
                // as the inherited check produced it.
                if (matcherContext.matchResult) {
                    return matcherContext;
                }
                // Example: alter table t drop constraint fk contains drop constraint and is not
                // flagged, while alter table t drop c contains none of these phrases and is
                // flagged.
                for (String notMatch : NOT_MATCHES) {
                    if (sql.contains(notMatch)) {
                        //we detected something that looks like what we expect, but we don't want to flag it.
                        return new MatcherContext();
                    }
                }
                //if we didn't find a not match, then it must be a match
                matcherContext.matchResult = true;
                // The whole normalized SQL is stored as the matched text, because no single phrase
                // identified the drop.
                matcherContext.sqlText = sql;
                return matcherContext;
            }
        }
        return matcherContext;
    }

    @Override
    public MatcherContext doCheck(Change change) {
        MatcherContext matcherContext = new MatcherContext();
        // Structured changes match only when they are a DropColumnChange, the type listed as
        // compatible above.
        matcherContext.matchResult = (change instanceof DropColumnChange);
        return matcherContext;
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }

}
