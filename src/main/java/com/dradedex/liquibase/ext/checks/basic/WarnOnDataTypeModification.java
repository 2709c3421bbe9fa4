/*
 * Warns when a changeset changes a column's data type, through a ModifyDataTypeChange or through
 * raw SQL. The reserved-phrase list is empty; instead doCheck runs two whole-string regexes over
 * the normalized SQL, one for ALTER TABLE ... MODIFY and one for ALTER TABLE ... ALTER COLUMN.
 */
package com.dradedex.liquibase.ext.checks.basic;

import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.MatcherContext;
import com.dradedex.liquibase.ext.checks.dynamic.BulkDataSkipUtils;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import liquibase.change.AbstractSQLChange;
import liquibase.change.Change;
import liquibase.change.core.ModifyDataTypeChange;
import liquibase.util.StringUtil;

public class WarnOnDataTypeModification extends AbstractNotAllowedToContainRule {

    /**
     * The leading and trailing .* with DOTALL let matches() search across lines. The optional
     * whitespace-or-bracket groups can match nothing, so the test reduces to alter, whitespace,
     * table, then modify somewhere later, as in alter table t modify c varchar(10).
     */
    private static Pattern pattern1 = Pattern.compile(".*alter([\\s]+)table([\\s]*|[\\[]*).*modify([\\s]*|[\\[]*).*", Pattern.DOTALL | Pattern.MULTILINE);
    /**
     * Same shape for ALTER COLUMN, where the whitespace between alter and column may be absent.
     * For example, alter table t alter column c type int matches.
     */
    private static Pattern pattern2 = Pattern.compile(".*alter([\\s]+)table([\\s]*|[\\[]*).*alter([\\s]*)column([\\s]*|[\\[]*).*", Pattern.DOTALL | Pattern.MULTILINE);

    @Override
    public List<Pattern> getReservedPhrase() {
        // Matching is done by the patterns in doCheck instead.
        return new ArrayList<Pattern>();
    }

    @Override
    public String getFailureMessage() {
        return "Liquibase recommends that changesets which result in modification of a column\u2019s data type are reviewed carefully to prevent the unintentional loss of data.  Review this changeset to confirm that the referenced table is being dropped safely ";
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
        return "Flags any changes that modify the data type of an existing column, helping avoid data truncation or loss when converting between " +
                "incompatible types, such as changing from a larger to smaller size or from text to numeric formats.";
    }

    @Override
    public String getCategory() {
        return "Data Protection";
    }

    @Override
    public String getName() {
        return "Warn when 'MODIFY <column>' detected";
    }

    @Override
    public String getShortName() {
        return "ModifyDataTypeWarn";
    }
    
    @Override
    public int getPriority() {
        return 50;
    }
    
    @Override
    public List<RuleParameter<?>> getParameters() {
        return null;
    }

    @Override
    public List<Class<? extends Change>> getOtherCompatibleChangeTypes() {
        return Collections.singletonList(ModifyDataTypeChange.class);
    }

    @Override
    public MatcherContext doCheck(AbstractSQLChange change) {
        String sql = getNormalizedSqlForCheck(change);
        // Empty normalized SQL returns a fresh context without any pattern matching.
        if (StringUtil.isEmpty(sql)) {
            return new MatcherContext();
        } else if (wasBulkMaskedFor(change)) {
            BulkDataSkipUtils.logBulkDataSkipped(change.getChangeSet());
        }
        Matcher m1 = pattern1.matcher(sql);
        Matcher m2 = pattern2.matcher(sql);
        MatcherContext matcherContext = new MatcherContext();
        // A match on either pattern alone flags the change.
        matcherContext.matchResult = m1.matches() || m2.matches();
        return matcherContext;
    }

    @Override
    public MatcherContext doCheck(Change change) {
        MatcherContext matcherContext = new MatcherContext();
        // Structured changes match only as ModifyDataTypeChange, the same type returned by
        // getOtherCompatibleChangeTypes.
        matcherContext.matchResult = (change instanceof ModifyDataTypeChange);
        return matcherContext;
    }
    
    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }

}
