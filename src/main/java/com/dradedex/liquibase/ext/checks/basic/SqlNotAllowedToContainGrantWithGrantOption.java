/*
 * Warns on GRANT statements that end with WITH GRANT OPTION. It gives the parent
 * not-allowed-to-contain rule one pattern, a pre-filter word, a failure message and fixed
 * metadata. It differs from the ADMIN OPTION rule only in the pattern's tail, its names, its
 * message and its priority.
 */
package com.dradedex.liquibase.ext.checks.basic;

import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;

import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public class SqlNotAllowedToContainGrantWithGrantOption extends AbstractNotAllowedToContainRule {

    @Override
    public String getName() {
        return "Warn on Detection of grant that contains 'WITH GRANT OPTION'";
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
        return "SqlGrantOptionWarn";
    }

    @Override
    public List<Pattern> getReservedPhrase() {
        // 'grant select on orders to clerk with grant option' matches, with the group holding
        // 'select on orders'. Because the first '.*' and the group can stretch, 'grant a to b; x
        // with grant option' on one line also matches. Line breaks stop '.', and a fresh Pattern
        // is built on every call.
        return Collections.singletonList(Pattern.compile(".*grant[\\s]+(.*)[\\s]+to[\\s]+.*with[\\s]+grant[\\s]+option"));
    }

    /**
     * The literal phrase must appear before the pattern is tried. Keep it a single word the
     * pattern always requires so a true match is never filtered out.
     */
    @Override
    protected String getRequiredSubstring() {
        // 'grant select on t to u' lacks 'option', so it is dropped here and the regular
        // expression never runs on it.
        return "option";
    }

    @Override
    public String getFailureMessage() {
        return "A statement granting privileges to a role or user with the GRANT OPTION was detected in your changelog. Granting privileges to users or roles with the GRANT OPTION can lead to security issues.  We recommend this changeset be carefully reviewed.";
    }

    @Override
    public String getDescription() {
        return "Detects WITH GRANT OPTION statements, which allows the recipient to pass permissions on to other users, " +
                "helping you prevent privilege escalation security risks which could spread beyond intended recipients.";
    }

    @Override
    public String getCategory() {
        return "Authorization and Access";
    }

    @Override
    public int getPriority() {
        return 110;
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
