/*
 * Warns on SELECT * in changelog SQL by giving the parent not-allowed-to-contain rule one pattern,
 * a failure message and fixed metadata. It does not override getSupportedChangesetFormats, so it
 * keeps the parent's choice, whereas the other keyword rules here ask for all formats.
 */
package com.dradedex.liquibase.ext.checks.basic;

import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;

import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public class SqlNotAllowedToContainSelectAll extends AbstractNotAllowedToContainRule {

    @Override
    public List<Pattern> getReservedPhrase() {
        // '\\s*' allows any amount of whitespace, including none, so 'select *', 'select*' and
        // 'select' followed by a line break and '*' all match. 'select count(*)' does not match,
        // since other text sits between the keyword and the star. No case flag is set, and a new
        // Pattern is compiled on each call.
        return Collections.singletonList(Pattern.compile("select\\s*\\*"));
    }

    @Override
    public String getName() {
        return "Warn on Detection of 'SELECT *'";
    }

    @Override
    public String getFailureMessage() {
        return "Liquibase recommends that Changesets which include 'SELECT *' are reviewed carefully to ensure that selecting all fields in a query is necessary and won’t lead to unacceptable resource utilization which can degrade performance of the database.";
    }

    @Override
    public List<String> getTags() {
        return Collections.emptyList();
    }

    @Override
    public List<ScopeEnum> getScope() {
        return Collections.singletonList(ScopeEnum.CHANGELOG);
    }

    @Override
    public String getDescription() {
        return "Identifies SQL queries that use SELECT * to retrieve all columns from a table" +
                ", encouraging best practices for query performance and maintainability by requiring developers to explicitly specify which columns" +
                " they actually need rather than retrieving unnecessary data.";
    }

    @Override
    public String getCategory() {
        return "Data Protection";
    }

    @Override
    public String getShortName() {
        return "SqlSelectStarWarn";
    }

    @Override
    public int getPriority() {
        return 55;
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
    public List<RuleParameter<?>> getParameters() {
        return null;
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }
}
