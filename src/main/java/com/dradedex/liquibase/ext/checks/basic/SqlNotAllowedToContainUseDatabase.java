package com.dradedex.liquibase.ext.checks.basic;

import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Flags statements that switch the current database in several SQL dialects.
 */
public class SqlNotAllowedToContainUseDatabase extends AbstractNotAllowedToContainRule {

    @Override
    public String getFailureMessage() {
        return "Liquibase recommends that Changesets which include USE DATABASE are reviewed carefully to ensure the specified database is as intended.";
    }

    @Override
    public List<ScopeEnum> getScope() {
        return Collections.singletonList(ScopeEnum.CHANGELOG);
    }

    @Override
    public String getDescription() {
        return "Detects USE DATABASE statements in SQL scripts to help maintain portability and prevent unintended database switching" +
                ", ensuring changesets do not accidentally execute against the wrong database context" +
                " or create deployment issues across different environments.";
    }

    @Override
    public String getCategory() {
        return "Database Compatibility";
    }

    @Override
    public String getName() {
        return "Warn on Detection of 'USE DATABASE' statements";
    }

    @Override
    public String getShortName() {
        return "WarnOnUseDatabase";
    }

    @Override
    public int getPriority() {
        return 25;
    }

    /**
     * Flag 40 is DOTALL|MULTILINE (32+8) and flag 8 is MULTILINE alone. In those modes "$" also
     * matches at each line end, which lets a statement without a terminator be found. The three
     * patterns overlap, so one statement may match more than one of them.
     */
    @Override
    public List<Pattern> getReservedPhrase() {
        return Arrays.asList(
                // USE [DATABASE] statement; the negative lookahead skips USE SECONDARY ROLES, ROLE, SCHEMA and WAREHOUSE
                // Accepts plain, quoted, bracketed and backtick identifiers followed by a semicolon, end of input or a comment
                // Matches: USE DATABASE mydb; USE mydb; USE "mydb"; USE [mydb]; USE `mydb`
                // Skips: USE ROLE admin; USE SECONDARY ROLES;
                Pattern.compile("(?i)\\bUSE\\s+(?:DATABASE\\s+)?(?!SECONDARY\\s+ROLES\\b|ROLE\\b|SCHEMA\\b|WAREHOUSE\\b)([a-zA-Z_][a-zA-Z0-9_$]*|`[^`]+`|\\[[^\\]]+\\]|\"[^\"]+\")\\s*(?:;|$|--)"),
                // Same statement in DOTALL and MULTILINE mode, so it may also end at a line end
                // Matches: USE DATABASE staging (without semicolon, at the end of a line)
                // Skips: USE ROLE admin; USE WAREHOUSE compute;
                Pattern.compile("(?i)\\bUSE\\s+(?:DATABASE\\s+)?(?!SECONDARY\\s+ROLES\\b|ROLE\\b|SCHEMA\\b|WAREHOUSE\\b)\\s*([a-zA-Z_][a-zA-Z0-9_$]*|`[^`]+`|\\[[^\\]]+\\]|\"[^\"]+\")\\s*(?:;|$|--)", 40),
                // MULTILINE pattern that also accepts a GO terminator, as used by SQL Server
                // Matches: USE master; USE model GO
                Pattern.compile("(?i)\\bUSE\\s+(?:DATABASE\\s+)?([a-zA-Z_][a-zA-Z0-9_$]*|\\[[^\\]]+\\])\\s*(?:GO\\b|;|$)", 8)
        );
    }

    @Override
    public List<String> getTags() {
        return Collections.emptyList();
    }

    @Override
    public List<String> getSupportedChangesetFormats() {
        return AbstractLiquibaseRule.SupportedChangesetFormats.ALL;
    }

    @Override
    public List<RuleParameter<?>> getParameters() {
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
    public Extension getExtension() {
        return Extension.PROVIDED;
    }
}
