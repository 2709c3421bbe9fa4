/*
 * Warns when a changeset truncates a table, and checks raw SQL only: doCheck(Change) returns a
 * fresh context with no result set, and no structured change type is listed as compatible. SQL is
 * tried first by the inherited check with the TRUNCATE TABLE phrase. If that misses, a looser
 * line-start pattern that accepts TRUNCATE without TABLE is tried next.
 */
package com.dradedex.liquibase.ext.checks.basic;

import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.MatcherContext;
import com.dradedex.liquibase.ext.checks.dynamic.CheckForSpecificPatternsInSQL;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import liquibase.change.AbstractSQLChange;
import liquibase.change.Change;
import liquibase.util.StringUtil;

public class WarnOnTableTruncate  extends AbstractNotAllowedToContainRule {

    @Override
    public List<Pattern> getReservedPhrase() {
        // Requires truncate, table and a table name token. With MULTILINE, $ can end the match at
        // any line end, as in truncate table orders; followed by more lines.
        return Collections.singletonList(Pattern.compile("truncate\\s+table\\s+\\S+.*$", Pattern.MULTILINE));
    }

    @Override
    public String getFailureMessage() {
        return "Liquibase recommends that changesets which result in tables being truncated" +
                " are reviewed carefully to prevent the unintentional loss of data.  Review this changeset to confirm that the referenced table is being truncated safely.";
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
        return "Alerts you when a changeset attempts to truncate a table and remove all its data, providing an opportunity to verify this " +
                "destructive operation is intentional and that any necessary data has been backed up or migrated, preventing accidental deletion of " +
                "entire table contents that may be difficult or impossible to recover.";
    }

    @Override
    public String getCategory() {
        return "Data Protection";
    }

    @Override
    public String getName() {
        return "Warn when 'TRUNCATE TABLE' detected";
    }

    @Override
    public String getShortName() {
        return "ChangeTruncateTableWarn";
    }
    
    @Override
    public int getPriority() {
        return 100;
    }
    
    @Override
    public List<RuleParameter<?>> getParameters() {
        return null;
    }

    @Override
    public List<Class<? extends Change>> getOtherCompatibleChangeTypes() {
        // Empty, so no structured change type is accepted alongside SQL.
        return new ArrayList<>();
    }

    @Override
    public MatcherContext doCheck(Change change) {
        return new MatcherContext();
    }

    @Override
    public MatcherContext doCheck(AbstractSQLChange change) {
        MatcherContext matcherContext = new MatcherContext();
        // The emptiness test uses the raw SQL from getSql, while the fallback pattern below runs
        // on the normalized SQL.
        if (StringUtil.isEmpty(getSql(change))) {
            matcherContext.matchResult = false;
            return matcherContext;
        }

        MatcherContext baseMatcherContext = super.doCheck(change);
        // A hit on the TRUNCATE TABLE phrase is returned unchanged, so the fallback runs only when
        // that phrase missed.
        if (baseMatcherContext.matchResult) {
            return baseMatcherContext;
        }

        String sql = getNormalizedSqlForCheck(change);

        // Also catch TRUNCATE written without the TABLE keyword.
        Pattern pattern = Pattern.compile("^\\s*truncate\\s+\\S+.*$", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);
        // The pattern above is case-insensitive and anchored at a line start with optional leading
        // spaces. A line such as truncate orders matches, while truncate placed after other text
        // on the same line does not; createMatcherContext builds the result from this pattern and
        // the SQL.
        matcherContext = CheckForSpecificPatternsInSQL.createMatcherContext(pattern, matcherContext, sql);

        return matcherContext;
    }

    @Override
    public List<String> getSupportedChangesetFormats() {
        // Declares support for every changeset format through SupportedChangesetFormats.ALL.
        return AbstractLiquibaseRule.SupportedChangesetFormats.ALL;
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }
}
