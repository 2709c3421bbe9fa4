/*
 * Warns when changelog SQL contains a GRANT keyword. The parent not-allowed-to-contain rule
 * receives its patterns from getReservedPhrase and its message from getFailureMessage. This class
 * supplies only those patterns, the message and fixed metadata, and it asks for every changeset
 * format.
 */
package com.dradedex.liquibase.ext.checks.basic;

import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public class SqlNotAllowedToContainGrant extends AbstractNotAllowedToContainRule {
    /**
     * Compiled once when the class loads and shared by every instance, so each call to
     * getReservedPhrase returns the same fixed-size list. The first pattern needs whitespace after
     * the keyword, as in 'grant select'. The second needs an opening bracket, as in 'grant[dbo]'.
     * Neither has a CASE_INSENSITIVE flag, so each alone matches only lowercase 'grant'.
     */
    private static final List<Pattern> CACHED_PATTERNS = Arrays.asList(
        Pattern.compile("grant\\s"),
        Pattern.compile("grant\\[")
    );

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
    public List<Pattern> getReservedPhrase() {
        return CACHED_PATTERNS;
    }

    @Override
    public String getFailureMessage() {
        return "A statement granting privileges to a role or user was detected in your changelog. To prevent unintended access to the database or data it is recommended that the granting and revocation of privileges be carefully reviewed.";
    }

    @Override
    public String getName() {
        return "Warn on Detection of 'GRANT' Statements";
    }

    @Override
    public String getDescription() {
        return "Alerts when SQL code contains GRANT statements that assign database privileges to users or roles" +
                ", helping review potential security vulnerabilities by ensuring permissions are appropriately scoped" +
                " and do not provide unintended access.";
    }

    @Override
    public String getCategory() {
        return "Authorization and Access";
    }

    @Override
    public String getShortName() {
        return "SqlGrantWarn";
    }

    @Override
    public int getPriority() {
        return 10;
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
