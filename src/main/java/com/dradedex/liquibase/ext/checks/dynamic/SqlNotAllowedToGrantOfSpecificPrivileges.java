/*
 * Flags raw SQL changes whose GRANT statement hands out any privilege from a configured
 * comma-separated list. The text of each SQL change is lowercased, optionally stripped of
 * comments, and matched against GRANT_PATTERN. The captured privilege list is then compared with
 * the configured names, and a failure carrying the match position and SQL text is recorded for
 * each offending change. Forward and rollback evaluation share doExecute, and a changeset without
 * any raw SQL change is recorded as not applicable.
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
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;
import com.dradedex.liquibase.ext.rules.core.RuleIteration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import liquibase.change.AbstractSQLChange;
import liquibase.change.Change;
import liquibase.changelog.ChangeSet;
import liquibase.database.Database;
import liquibase.structure.DatabaseObject;
import liquibase.util.StringUtil;

public class SqlNotAllowedToGrantOfSpecificPrivileges extends AbstractLiquibaseDynamicForecastRule {

    // Group 1 captures the comma-separated privilege list of a GRANT statement.
    private static final Pattern GRANT_PATTERN = Pattern.compile("grant\\s+(.*?)\\s+(?:on\\s+.*\\s+)?to\\s+", Pattern.DOTALL);

    @Override
    public String getName() {
        return "Warn on Grant of Specific Privileges";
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
        return "SqlGrantSpecificPrivsWarn";
    }

    /**
     * PRIVILEGE_LIST must be present, and requireNonNull throws if the rule lacks it;
     * STRIP_COMMENTS is optional and stays false when absent.
     */
    private boolean doExecute(List<Change> changes, ChangeSet changeSet, DynamicRule dynamicRule, boolean isRollback) {
        DynamicRuleParameter privilegeList = dynamicRule.getParameter(DynamicRuleParameterEnum.PRIVILEGE_LIST);
        DynamicRuleParameter stripCommentsParam = dynamicRule.getParameter(DynamicRuleParameterEnum.STRIP_COMMENTS);
        Objects.requireNonNull(privilegeList);
        boolean stripComments = Boolean.FALSE;
        if (null != stripCommentsParam) {
            stripComments = (Boolean) stripCommentsParam.getValue();
        }
        boolean applicable = false;
        // Configured names are split on commas but kept untrimmed here; trimming, lowercasing and
        // quote removal happen per comparison below.
        String[] privileges = ((String) privilegeList.getValue()).split(",");
        for (Change change : changes) {
            if (change instanceof AbstractSQLChange) {
                applicable = true;
                AbstractSQLChange abstractSQLChange = (AbstractSQLChange) change;
                // Lowercasing first lets the lowercase pattern and the comparisons match GRANT
                // written in any case; comment stripping then runs on the lowercased text.
                String sql = getSql(abstractSQLChange).toLowerCase();
                if (stripComments) {
                    sql = StringUtil.stripComments(sql);
                }

                // Only the first GRANT found in each change is examined, since find is called
                // once.
                Matcher matcher = SqlNotAllowedToGrantOfSpecificPrivileges.GRANT_PATTERN.matcher(sql);

                if (!matcher.find()) {
                    continue;
                }
                String capture = matcher.group(1);
                if (capture == null) {
                    continue;
                }
                // Example: "GRANT SELECT, DELETE ON t TO u" becomes "grant select, delete on t to
                // u", the group captures "select, delete", and the split yields "select" and "
                // delete", which are trimmed when compared.
                String[] grantedPrivileges = matcher.group(1).split(",");

                List<String> forbiddenPrivileges = new ArrayList<>();
                for (String privilege : privileges) {
                    // With PRIVILEGE_LIST "DELETE, Drop", the entries are "DELETE" and " Drop";
                    // "DELETE" normalizes to "delete" and matches the grant above, so "'DELETE'"
                    // is listed, while "drop" is not granted; entries are reported in their
                    // configured form, leading space included.
                    String normalized = privilege.toLowerCase().trim().replace("\"", "");
                    boolean found = Arrays.stream(grantedPrivileges).anyMatch(p -> p.trim().toLowerCase().equals(normalized));
                    if (found) {
                        forbiddenPrivileges.add("'" + privilege + "'");
                    }
                }
                if (!forbiddenPrivileges.isEmpty()) {
                    // The context spans the whole GRANT match, from "grant" through "to" and its
                    // following whitespace, within the processed SQL, which may differ from the
                    // original text by case and comments.
                    MatcherContext ctx = new MatcherContext();
                    ctx.matchResult = true;
                    ctx.start = matcher.start();
                    ctx.end = matcher.end();
                    ctx.sqlText = sql;
                    // One failure per change lists every forbidden privilege it grants, for
                    // example "Changeset 42 contains 'DELETE','ALTER'".
                    addFailureRuleIteration(changeSet, change, getFailureMessage(" contains ", forbiddenPrivileges, changeSet), dynamicRule, isRollback, ctx);
                }
            }
        }
        // Reached only when no change in the list is a raw SQL change; GRANT-free SQL still counts
        // as applicable.
        if (!applicable) {
            addNonApplicableRuleIteration(changeSet, String.format("Changeset '%s' not applicable for rule '%s'", changeSet.toString(), dynamicRule.getShortName()), RuleIteration.FailureReason.OBJECT_TYPE_NOT_APPLICABLE, dynamicRule);
        }
        return returnAtEndOfRule(changeSet, dynamicRule, isRollback);
    }

    @Override
    public boolean internalEvaluate(ChangeSet changeSet, DynamicRule dynamicRule) {
        return doExecute(changeSet.getChanges(), changeSet, dynamicRule, false);
    }

    @Override
    public boolean internalRollbackEvaluate(ChangeSet changeSet, List<Change> changes, Database database, DynamicRule dynamicRule) {
        return doExecute(changes, changeSet, dynamicRule, true);
    }

    @Override
    public boolean internalEvaluate(DatabaseObject databaseObject, DynamicRule dynamicRule) {
        throw new UnsupportedOperationException();
    }

    /**
     * Privileges are joined with a comma and no space, after the changeset id and the given
     * prefix.
     */
    private String getFailureMessage(String prefix, List<String> privilegeList, ChangeSet changeSet) {
        String message = StringUtil.join(privilegeList, ",");
        return "Changeset " + changeSet.getId() + prefix + message;
    }

    @Override
    public String getDescription() {
        return "Alerts when changesets contain GRANT statements that assign particular database privileges designated as requiring review, helping maintain strict control over sensitive permissions like DELETE, DROP, ALTER, or administrative rights which pose security risks.";
    }

    @Override
    public String getCategory() {
        return "Authorization and Access";
    }

    @Override
    public int getPriority() {
        return 90;
    }

    @Override
    public List<RuleParameter<?>> getParameters() {
        // These are the two parameters doExecute reads; doExecute also tolerates STRIP_COMMENTS
        // being absent.
        return Arrays.asList(
                new RuleParameter<>(DynamicRuleParameterEnum.PRIVILEGE_LIST),
                new RuleParameter<>(DynamicRuleParameterEnum.STRIP_COMMENTS, null, null, null, false, true, false)
        );
    }

    @Override
    public List<String> getSupportedChangesetFormats() {
        return AbstractLiquibaseRule.SupportedChangesetFormats.UNMODELED;
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }
}
