/*
 * Warns on GRANT statements that end with WITH ADMIN OPTION. Like the other keyword rules, it
 * hands a pattern, a failure message and metadata to the parent not-allowed-to-contain rule. It
 * also adds getRequiredSubstring, a literal word that must be present before the pattern is tried.
 */
package com.dradedex.liquibase.ext.checks.basic;

import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;

import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public class SqlNotAllowedToContainGrantWithAdminOption extends AbstractNotAllowedToContainRule {

    @Override
    public String getName() {
        return "Warn on Detection of grant that contains 'WITH ADMIN OPTION'";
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
        return "SqlGrantAdminWarn";
    }

    @Override
    public List<Pattern> getReservedPhrase() {
        // A new Pattern is compiled on each call. Traced on 'grant dba to app_user with admin
        // option': the pattern matches 'grant', the group takes 'dba', then 'to' matches, '.*'
        // takes 'app_user ', and 'with admin option' ends the match. Without DOTALL, '.' stops at
        // line breaks, so the statement must sit on one line to match. The pattern is lowercase
        // and has no case flag.
        return Collections.singletonList(Pattern.compile(".*grant[\\s]+(.*)[\\s]+to[\\s]+.*with[\\s]+admin[\\s]+option"));
    }

    /**
     * The last literal word must appear before the regular expression is tried. This cheap test skips
     * the costly pattern for most SQL, and it must stay in step with the tail of the pattern.
     */
    @Override
    protected String getRequiredSubstring() {
        // The GRANT OPTION rule returns this same word, so both rules let the same SQL through to
        // their patterns, and only the patterns tell the two apart.
        return "option";
    }

    @Override
    public String getFailureMessage() {
        return "A statement granting privileges to a role or user with the ADMIN OPTION was detected in your changelog. Granting privileges to users or roles with the ADMIN OPTION can lead to security issues.  We recommend this changeset be carefully reviewed.";
    }

    @Override
    public String getDescription() {
        return "Identifies highly sensitive GRANT statements that include WITH ADMIN OPTION" +
                ", which allows recipients to grant and revoke the same administrative privileges to others" +
                ", helping prevent security risks from uncontrolled admin role distribution.";
    }

    @Override
    public String getCategory() {
        return "Authorization and Access";
    }

    @Override
    public int getPriority() {
        return 130;
    }

    @Override
    public List<RuleParameter<?>> getParameters() {
        return null;
    }

    @Override
    public List<String> getSupportedChangesetFormats() {
        return AbstractLiquibaseRule.SupportedChangesetFormats.ALL;
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }
}
