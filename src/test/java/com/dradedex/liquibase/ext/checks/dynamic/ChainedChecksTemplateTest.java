package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.ChangelogChecks;
import com.dradedex.liquibase.ext.checks.basic.TableMustHaveAComment;
import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;
import com.dradedex.liquibase.ext.checks.config.model.CheckSettingsConfig;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.rules.api.Fact;
import com.dradedex.liquibase.ext.rules.api.FactEnum;
import com.dradedex.liquibase.ext.rules.api.Facts;
import com.dradedex.liquibase.ext.rules.core.AbstractChainedChecksRule;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;
import com.dradedex.liquibase.ext.rules.core.LiquibaseQualityCheckResult;
import com.dradedex.liquibase.ext.rules.core.RuleCombination;
import liquibase.Scope;
import liquibase.changelog.ChangeSet;
import liquibase.ui.ConsoleUIService;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.LOGIC_CONDITIONAL;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.MAX_COLUMNS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

/**
 * ChainedChecksTemplate in the changelog scope: the second pass of {@code checks run}, where the chained check reads
 * the results of the checks of the first pass (the RULE_RESULTS fact) and the settings of the run.
 */
class ChainedChecksTemplateTest {

    /** "wide": a wide table without comment; "narrow": a narrow table without comment; "insert": no table at all. */
    private static final String CHANGELOG = "--liquibase formatted sql\n"
            + "--changeset a:wide\nCREATE TABLE t (a INT, b INT, c INT);\n"
            + "--changeset a:narrow\nCREATE TABLE u (a INT);\n"
            + "--changeset a:insert\nINSERT INTO u VALUES (1);\n";

    @TempDir
    Path dir;

    @Test
    void chainReportsTheChangesetsWhereItsConditionHolds() throws Exception {
        // Only "narrow" meets the condition. Its table u has one column, within MAX_COLUMNS=2, and
        // no comment. "wide" has three columns, so TableColumnLimit fires and the negation fails.
        // "insert" creates no table, so TableCommentCheck does not fire.
        Map<String, List<String>> failures = runChain("TableCommentCheck && !TableColumnLimit");
        assertEquals(Map.of("narrow", List.of("The conditions in 'ChainedChecksTemplate' were met for 'TableCommentCheck && !TableColumnLimit'.  "
                + "The chained checks include 'TableCommentCheck::triggered', 'TableColumnLimit::false'.")), failures);
    }

    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
            "(TableCommentCheck && TableColumnLimit | Unable to compile the expression '(TableCommentCheck && TableColumnLimit': unbalanced braces in expression: (1): (column 1)",
            "TableCommentCheck && NoSuchCheck | This chain is broken! Check 'NoSuchCheck' is disabled or deleted.  Enable check(s) and try again with 'liquibase checks run --checkname='ChainedChecksTemplate'"})
    void chainThatCannotBeEvaluatedSaysWhy(String condition, String message) throws Exception {
        // Only the messages on "wide", the first changeset, are asserted for a condition that
        // cannot be evaluated.
        assertEquals(List.of(message), runChain(condition).get("wide"));
    }

    @Test
    void aNestedChainReplacesOnlyItsWholeName() {
        // The inner chain's short name "Table" is a prefix of "TableCommentCheck". The expected
        // result shows that only the standalone name is replaced, by its condition wrapped as "
        // (…)".
        AbstractConfigurableRule inner = ChangelogChecks.settings(new ChainedChecksTemplate(), LOGIC_CONDITIONAL, "TableColumnLimit");
        inner.setShortName("Table");
        DynamicRule outer = (DynamicRule) ChangelogChecks.settings(new ChainedChecksTemplate(), LOGIC_CONDITIONAL, "TableCommentCheck && !Table");
        CheckSettingsConfig config = new CheckSettingsConfig(new ArrayList<>(List.of(inner, outer)), null);
        assertEquals("TableCommentCheck && ! (TableColumnLimit)", AbstractChainedChecksRule.expandChainedChecks("TableCommentCheck && !Table", outer, config));
    }

    @Test
    void customizeRefusesAConditionNamingAnUnknownCheck() throws Exception {
        ChainedChecksTemplate chain = new ChainedChecksTemplate();
        AbstractConfigurableRule comment = ChangelogChecks.settings(new TableMustHaveAComment());
        CheckSettingsConfig config = new CheckSettingsConfig(new ArrayList<>(List.of(comment)), null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ConsoleUIService ui = new ConsoleUIService();
        ui.setOutputStream(new PrintStream(out, true));
        // The validation callback reads the settings config and the UI from the Scope, so both are
        // supplied here. Its refusal is written to the captured output.
        Boolean valid = Scope.child(Map.of(CheckSettingsConfig.CHECK_SETTINGS_CONFIG_KEY, config, Scope.Attr.ui.name(), ui),
                () -> chain.getParameters().get(0).getValidationCallback().apply("TableCommentCheck || NoSuchCheck", List.of()));
        assertFalse(valid);
        assertEquals("Check 'NoSuchCheck' does not exist", out.toString().trim());
    }

    /**
     * Runs TableCommentCheck and TableColumnLimit (MAX_COLUMNS=2) on {@link #CHANGELOG} as the first pass of
     * {@code checks run} does, then the chain in the second pass; returns the failure messages of the chain by changeset id.
     */
    private Map<String, List<String>> runChain(String condition) throws Exception {
        Files.writeString(dir.resolve("c.sql"), CHANGELOG);
        AbstractLiquibaseRule comment = new TableMustHaveAComment();
        AbstractLiquibaseRule columns = new TableColumnCountWarning();
        ChainedChecksTemplate chain = new ChainedChecksTemplate();
        AbstractConfigurableRule commentSettings = ChangelogChecks.settings(comment);
        commentSettings.setEnabled(true);
        AbstractConfigurableRule columnSettings = ChangelogChecks.settings(columns, MAX_COLUMNS, 2);
        AbstractConfigurableRule chainSettings = ChangelogChecks.settings(chain, LOGIC_CONDITIONAL, condition);
        ChangelogChecks.evaluate(dir, "c.sql", comment, commentSettings);
        ChangelogChecks.evaluate(dir, "c.sql", columns, columnSettings);

        // This rebuilds what the first pass hands on: one result per changeset, gathering the
        // result of each check that reported on it.
        LinkedHashMap<ChangeSet, LiquibaseQualityCheckResult> results = new LinkedHashMap<>();
        Set<RuleCombination> executed = new LinkedHashSet<>(List.of(new RuleCombination(comment, commentSettings), new RuleCombination(columns, columnSettings)));
        for (AbstractLiquibaseRule rule : List.of(comment, columns)) {
            rule.getResults().forEach((changeSet, result) -> results.computeIfAbsent(changeSet, k -> new LiquibaseQualityCheckResult()).addResults(List.of(result)));
        }
        // Every changeset's result lists the rule combinations that ran, letting the chain tell
        // which of its named checks were executed.
        results.values().forEach(result -> result.addExecutedRules(executed));

        Facts facts = new Facts();
        facts.add(new Fact<>(FactEnum.CHANGESETS.toString(), new ArrayList<>(results.keySet())));
        facts.add(new Fact<>(FactEnum.CHECK_ROLLBACKS.toString(), false));
        // CONFIG_SETTINGS holds all three settings so the chain can resolve the check names in its
        // condition. INSTANCE_SETTINGS holds the chain's own settings.
        facts.add(new Fact<>(FactEnum.CONFIG_SETTINGS.toString(), new CheckSettingsConfig(new ArrayList<>(List.of(commentSettings, columnSettings, chainSettings)), null)));
        facts.add(new Fact<>(FactEnum.RULE_RESULTS.toString(), results));
        facts.add(new Fact<>(FactEnum.INSTANCE_SETTINGS.toString(), chainSettings));
        chain.evaluate(facts);

        Map<String, List<String>> failures = new LinkedHashMap<>();
        // Only failed iterations are kept, and the messages of each are joined with a space.
        chain.getResults().forEach((changeSet, result) -> result.getExecutions().stream().filter(i -> !i.isSuccess())
                .forEach(i -> failures.computeIfAbsent(changeSet.getId(), k -> new ArrayList<>()).add(String.join(" ", i.getMessages()))));
        return failures;
    }
}
