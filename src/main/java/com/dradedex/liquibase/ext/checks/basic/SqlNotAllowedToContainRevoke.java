/*
 * Warns when changelog SQL contains a REVOKE keyword. It supplies the parent
 * not-allowed-to-contain rule with two patterns, a failure message and fixed metadata, and asks
 * for every changeset format. It mirrors the GRANT rule apart from the keyword, the texts and the
 * priority.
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

public class SqlNotAllowedToContainRevoke extends AbstractNotAllowedToContainRule {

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
        // Unlike the GRANT rule's cached list, this builds and compiles a new fixed-size list on
        // every call. 'revoke\\s' needs whitespace after the keyword, as in 'revoke select on t
        // from u'. 'revoke\\[' needs an opening bracket instead. Neither has a case flag, so each
        // alone matches only lowercase text.
        return Arrays.asList(
                Pattern.compile("revoke\\s"),
                Pattern.compile("revoke\\[")
        );
    }

    @Override
    public String getFailureMessage() {
        return "A statement revoking privileges from a role or user was detected in your changelog. Revoking privileges can lead to issues with data access and the proper function of database objects and applications that depend on the role or user.  We recommend this changeset be carefully reviewed.";
    }

    @Override
    public String getName() {
        return "Warn on Detection of 'REVOKE' Statements";
    }

    @Override
    public String getDescription() {
        return "Flags REVOKE statements in SQL that remove database privileges from users or roles" +
                ", allowing you to verify that removing these permissions will not accidentally break application functionality" +
                " or prevent legitimate access to critical data.";
    }

    @Override
    public String getCategory() {
        return "Authorization and Access";
    }

    @Override
    public String getShortName() {
        return "SqlRevokeWarn";
    }

    @Override
    public int getPriority() {
        return 20;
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
