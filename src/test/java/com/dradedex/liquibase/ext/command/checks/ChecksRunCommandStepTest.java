package com.dradedex.liquibase.ext.command.checks;

import com.dradedex.liquibase.ext.checks.basic.ChangesetCommentCheck;
import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;
import com.dradedex.liquibase.ext.checks.config.model.BasicRule;
import com.dradedex.liquibase.ext.checks.config.model.CheckSettingsConfig;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.command.helpers.ChecksAutoEnableNewChecksArgument;
import com.dradedex.liquibase.ext.command.helpers.ChecksAutoUpdateArgument;
import com.dradedex.liquibase.ext.rules.api.Fact;
import com.dradedex.liquibase.ext.rules.api.FactEnum;
import com.dradedex.liquibase.ext.rules.api.Facts;
import com.dradedex.liquibase.ext.rules.api.Rule;
import com.dradedex.liquibase.ext.rules.api.Rules;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.api.SeverityEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;
import com.dradedex.liquibase.ext.rules.core.ChangesetQualityChecksRulesEngine;
import com.dradedex.liquibase.ext.rules.core.CheckCancellationHook;
import com.dradedex.liquibase.ext.rules.core.CheckCancellationRegistry;
import com.dradedex.liquibase.ext.rules.core.DatabaseQualityChecksRulesEngine;
import com.dradedex.liquibase.ext.rules.core.QualityChecksRulesEngine;
import com.dradedex.liquibase.ext.rules.core.RuleCombination;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import liquibase.Scope;
import liquibase.changelog.ChangeSet;
import liquibase.command.CommandFailedException;
import liquibase.command.CommandResultsBuilders;
import liquibase.command.CommandScope;
import liquibase.resource.DirectoryResourceAccessor;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.OBJECT_TYPES;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.OPERATOR;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.SEARCH_STRING;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * {@code checks run} from its step's run(), past the licence check of validate. Without a licence the engine skips
 * every check; the "licensed" runs give the step an engine that takes, for every check, the path doFire takes for a
 * licensed rule, so the console, JSON and report output are built from real check results.
 */
class ChecksRunCommandStepTest {

    /**
     * The same three changesets in XML, YAML and formatted SQL: drop triggers ChangeDropTableWarn,
     * grant triggers SqlGrantWarn, ok triggers neither.
     */
    private static final String XML = "<databaseChangeLog xmlns=\"http://www.liquibase.org/xml/ns/dbchangelog\""
            + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://www.liquibase.org/xml/ns/dbchangelog"
            + " http://www.liquibase.org/xml/ns/dbchangelog/dbchangelog-latest.xsd\">\n"
            + "  <changeSet id=\"drop\" author=\"a\"><dropTable tableName=\"t\"/></changeSet>\n"
            + "  <changeSet id=\"grant\" author=\"a\"><sql>GRANT SELECT ON t TO app</sql></changeSet>\n"
            + "  <changeSet id=\"ok\" author=\"a\"><sql>SELECT 1</sql></changeSet>\n"
            + "</databaseChangeLog>\n";
    private static final String YAML = "databaseChangeLog:\n"
            + "- changeSet: {id: drop, author: a, changes: [{dropTable: {tableName: t}}]}\n"
            + "- changeSet: {id: grant, author: a, changes: [{sql: {sql: GRANT SELECT ON t TO app}}]}\n"
            + "- changeSet: {id: ok, author: a, changes: [{sql: {sql: SELECT 1}}]}\n";
    private static final String SQL = "--liquibase formatted sql\n"
            + "--changeset a:drop\nDROP TABLE t;\n"
            + "--changeset a:grant\nGRANT SELECT ON t TO app;\n"
            + "--changeset a:ok\nSELECT 1;\n";

    @TempDir
    Path dir;

    private String output;

    /** ChangeDropTableWarn at MAJOR (return code 2), SqlGrantWarn at CRITICAL (3). */
    @BeforeEach
    void writeSettings() throws Exception {
        // Default settings from every rule the service locator finds, then two severities raised.
        List<AbstractLiquibaseRule> rules = Scope.getCurrentScope().getServiceLocator().findInstances(AbstractLiquibaseRule.class);
        CheckSettingsConfig config = CheckSettingsConfig.generateDefaultConfigFromRules(rules, null);
        config.getRuleByShortName("ChangeDropTableWarn").setSeverity(SeverityEnum.MAJOR);
        config.getRuleByShortName("SqlGrantWarn").setSeverity(SeverityEnum.CRITICAL);
        // Rewritten before each test since the temp dir is new each time.
        Files.writeString(dir.resolve("checks.conf"), config.toYaml());
        Files.writeString(dir.resolve("c.xml"), XML);
        Files.writeString(dir.resolve("c.yaml"), YAML);
        Files.writeString(dir.resolve("c.sql"), SQL);
    }

    @Test
    void withoutLicenceEveryCheckIsSkippedAndNothingFails() throws Exception {
        // The plain step, so the engine applies its own licence check.
        int statusCode = run(false, "c.xml", "TEXT", "all", "ChangeDropTableWarn,SqlGrantWarn", false);

        assertEquals(0, statusCode);
        assertTrue(output.contains("Changeset ID drop was not checked without a valid license; skipped checks: "
                + "Warn on Detection of 'GRANT' Statements, Warn when 'DROP TABLE' detected"), output);
        // All three changesets are counted but no check runs, so the return code is 0.
        assertTrue(output.contains("Checks run against 3 changesets: 0 checks, 0 issues found, return code 0"), output);
    }

    @ParameterizedTest
    @ValueSource(strings = {"c.xml", "c.yaml", "c.sql"})
    void consoleOutputOfRealResults(String changelog) throws Exception {
        int statusCode = run(true, changelog, "TEXT", "all", "ChangeDropTableWarn,SqlGrantWarn", false);

        // 3 comes from SqlGrantWarn at CRITICAL, the higher of the two triggered severities (2 and
        // 3).
        assertEquals(3, statusCode);
        assertTrue(output.contains("Checks run against each changeset:"), output);
        // (?s) lets .* cross lines. Output line breaks are already normalised to \n.
        assertTrue(output.matches("(?s).*Changeset ID: +drop\n.*Check Severity: +MAJOR \\(Return code: 2\\).*"), output);
        assertTrue(output.matches("(?s).*Changeset ID: +grant\n.*Check Severity: +CRITICAL \\(Return code: 3\\).*"), output);
        assertTrue(output.contains("Checks run against 3 changesets: 2 checks, 2 issues found, return code 3"), output);
    }

    @Test
    void jsonOutputAndHtmlReportOfRealResults() throws Exception {
        run(true, "c.yaml", "JSON", "all", "ChangeDropTableWarn,SqlGrantWarn", true);

        JsonNode result = new ObjectMapper().readTree(output).path("policyChecksReport").path("checksReport").path(0).path("changelogChecksResult");
        assertEquals(3, result.path("returnCode").asInt());
        assertEquals(3, result.path("changesetsValidatedCount").asInt());
        List<String> issues = new ArrayList<>();
        result.path("issues").forEach(issue -> issues.add(issue.path("changesetId").asText() + ":" + issue.path("checkShortName").asText()
                + ":" + issue.path("checkSeverity").asText()));
        // Issues are listed in changeset order.
        assertEquals(List.of("drop:ChangeDropTableWarn:MAJOR", "grant:SqlGrantWarn:CRITICAL"), issues);

        // The report is written under REPORT_PATH_ARG with REPORT_NAME_ARG, both set to the temp
        // dir and report.html.
        String html = Files.readString(dir.resolve("report.html"));
        assertTrue(html.contains("1 CRITICAL DETECTED! 1 CRITICAL - 1 MAJOR") && html.contains("<h3>ChangeDropTableWarn (Changelog)</h3>")
                && html.contains("<h3>SqlGrantWarn (Changelog)</h3>"), html);
    }

    /** The exit code is that of the highest severity triggered; --checks-output only filters the issues printed. */
    @ParameterizedTest
    @CsvSource({"ChangeDropTableWarn, issues, 2, true, false", "'ChangeDropTableWarn,SqlGrantWarn', issues2, 3, true, false",
            "ChangesetCommentCheck, all, 0, false, false"})
    void exitCodeIsThatOfTheHighestSeverity(String checkNames, String checksOutput, int exitCode, boolean majorShown, boolean criticalShown) throws Exception {
        // The second row exits with 3 even though CRITICAL is not printed. The third row triggers
        // nothing and exits with 0.
        assertEquals(exitCode, run(true, "c.xml", "TEXT", checksOutput, checkNames, false));
        // Matches the exact spacing of the console line.
        assertEquals(majorShown, output.contains("Check Severity:     MAJOR"), output);
        assertEquals(criticalShown, output.contains("Check Severity:     CRITICAL"), output);
    }

    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
            "missing.xml | TEXT | all | The file missing.xml was not found",
            "bad.xml     | TEXT | all | Error parsing line",
            "c.xml       | TEXT | issues9 | Invalid checks-output value 'issues9'",
            "c.xml       | XML  | all | Invalid format 'XML'"})
    void errorPaths(String changelog, String format, String checksOutput, String message) throws Exception {
        // A truncated changelog. It is written for every row, but only the bad.xml row reads it.
        Files.writeString(dir.resolve("bad.xml"), "<databaseChangeLog><changeSet id=\"1\"");
        Exception failure = assertThrows(Exception.class, () -> run(true, changelog, format, checksOutput, "ChangeDropTableWarn", false));
        // String.valueOf guards against an exception whose message is null.
        assertTrue(String.valueOf(failure.getMessage()).contains(message), failure.toString());
    }

    /**
     * Checks whose settings cannot be used record their result under no changeset or database object: the changelog
     * count stays that of the changelog, and the database report lists the other checks' issues.
     */
    @Test
    void resultsOfUnusableSettingsAreKeptUnderNoTarget() throws Exception {
        // A new settings file replaces the one written in @BeforeEach.
        CheckSettingsConfig config = CheckSettingsConfig.generateDefaultConfigFromRules(
                Scope.getCurrentScope().getServiceLocator().findInstances(AbstractLiquibaseRule.class), null);
        // At MAJOR its issue gives exit code 2 in the database run.
        config.getRuleByShortName("CheckTablesForIndex").setSeverity(SeverityEnum.MAJOR);
        // enabled with no attribute to check, and with a misspelt object type
        config.getRuleByShortName("ChangesetAttributesAndValue").setEnabled(true);
        DynamicRule objectNames = (DynamicRule) config.getRuleByShortName("ObjectNameMustMatch");
        objectNames.setEnabled(true);
        objectNames.getParameter(OBJECT_TYPES).setValue("tabel");
        objectNames.getParameter(OPERATOR).setValue("STARTS_WITH");
        objectNames.getParameter(SEARCH_STRING).setValue("NO");
        Files.writeString(dir.resolve("checks.conf"), config.toYaml());

        // No exit code is checked here; only the changeset count must stay at the changelog's 3.
        run(true, "c.yaml", "JSON", "all", "ChangesetAttributesAndValue", false);
        JsonNode report = new ObjectMapper().readTree(output).path("policyChecksReport").path("checksReport").path(0);
        assertEquals(3, report.path("changelogChecksResult").path("changesetsValidatedCount").asInt(), output);

        // DB_CLOSE_DELAY=-1 keeps the in-memory database after its last connection closes, and the
        // step connects by the same name. The connection stays open for the whole run.
        try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:runscope;DB_CLOSE_DELAY=-1")) {
            // A table with no index, so CheckTablesForIndex reports it.
            connection.createStatement().execute("CREATE TABLE NOTES (BODY VARCHAR(10))");
            // Exit code 2 is CheckTablesForIndex at MAJOR. The misspelt object type of
            // ObjectNameMustMatch adds no database-object issue.
            assertEquals(2, run(true, command("c.yaml", "JSON", "all", "ObjectNameMustMatch,CheckTablesForIndex", false)
                    .addArgumentValue(ChecksRunCommandStep.URL_ARG, "jdbc:h2:mem:runscope")
                    .addArgumentValue(ChecksRunCommandStep.CHECKS_SCOPE_ARG, "database")));
        }
        JsonNode issue = new ObjectMapper().readTree(output).path("policyChecksReport").path("checksReport").path(0)
                .path("databaseChecksResult").path("issues").path(0);
        // The first database issue is the table's, not one from the unusable settings.
        assertEquals("NOTES:CheckTablesForIndex", issue.path("databaseObjectName").asText() + ":" + issue.path("checkShortName").asText(), output);
    }

    /**
     * A check running past --check-timeout-seconds is cancelled through CheckCancellationRegistry and fails with the
     * timeout message. The engine's licence check comes before its per-rule evaluation, so the test calls that
     * evaluation (QualityChecksRulesEngine.evaluateWithTimeout) directly.
     */
    @Test
    void aCheckThatExceedsItsTimeoutIsCancelled() throws Exception {
        // The 30-second sleep is far past the 1-second deadline, so only cancellation ends it in
        // time. The interrupt flag is restored before returning.
        AbstractLiquibaseRule slowCheck = new ChangesetCommentCheck() {
            @Override
            public boolean internalEvaluate(ChangeSet changeSet, BasicRule basicRule) {
                try {
                    Thread.sleep(30_000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return false;
            }
        };
        AbstractConfigurableRule settings = AbstractConfigurableRule.fromRuleImplementation(slowCheck, null);
        Facts facts = new Facts();
        // The two facts a changeset check reads: the changesets to check and the settings of this
        // configuration.
        facts.add(new Fact<>(FactEnum.CHANGESETS.toString(), List.of(new ChangeSet("slow", "a", false, false, "c.xml", null, null, null))));
        facts.add(new Fact<>(FactEnum.INSTANCE_SETTINGS.toString(), settings));
        ChangesetQualityChecksRulesEngine engine = new ChangesetQualityChecksRulesEngine(List.of(settings));
        // Private, so it is reached by reflection; calling fire would stop at the licence check
        // first.
        Method evaluateWithTimeout = QualityChecksRulesEngine.class.getDeclaredMethod("evaluateWithTimeout", Rule.class, Facts.class, String.class);
        evaluateWithTimeout.setAccessible(true);
        List<Thread> cancelled = new ArrayList<>();
        // Records the worker thread, and its interrupt ends the sleep early.
        CheckCancellationHook hook = worker -> {
            cancelled.add(worker);
            worker.interrupt();
        };
        // Registered through a static call, so it is removed in finally to keep it out of other
        // tests.
        CheckCancellationRegistry.register(hook);
        try {
            // The deadline comes from the scope value, 1 second here. Method.invoke wraps the
            // thrown exception, so its message is read from the cause.
            InvocationTargetException timeout = assertThrows(InvocationTargetException.class, () -> Scope.child(Map.of("checksRunCheckTimeoutSeconds", 1),
                    () -> evaluateWithTimeout.invoke(engine, slowCheck, facts, "ChangesetCommentCheck")));
            assertEquals("Check 'ChangesetCommentCheck' exceeded its 1-second deadline and was cancelled.", timeout.getCause().getMessage());
        } finally {
            CheckCancellationRegistry.unregister(hook);
        }
        // The hook ran exactly once, for the one slow check.
        assertEquals(1, cancelled.size());
    }

    /** Runs the step and returns its exit code: 0, or that of the CommandFailedException it throws for issues. */
    private int run(boolean licensedPath, String changelog, String format, String checksOutput, String checkNames, boolean report) throws Exception {
        return run(licensedPath, command(changelog, format, checksOutput, checkNames, report));
    }

    private CommandScope command(String changelog, String format, String checksOutput, String checkNames, boolean report) throws Exception {
        return new CommandScope(ChecksRunCommandStep.COMMAND_NAME)
                .addArgumentValue(ChecksRunCommandStep.CHANGELOG_FILE_ARG, changelog)
                .addArgumentValue(ChecksRunCommandStep.CHECKS_SETTINGS_FILE_ARG, dir.resolve("checks.conf").toString())
                .addArgumentValue(ChecksRunCommandStep.FORMAT_ARG, format)
                .addArgumentValue(ChecksRunCommandStep.CHECKS_OUTPUT_ARG, checksOutput)
                .addArgumentValue(ChecksRunCommandStep.CHECK_NAME_ARG, checkNames)
                .addArgumentValue(ChecksRunCommandStep.REPORT_ENABLED_ARG, report)
                .addArgumentValue(ChecksRunCommandStep.REPORT_NAME_ARG, "report.html")
                .addArgumentValue(ChecksRunCommandStep.REPORT_PATH_ARG, dir.toString());
    }

    /**
     * Changelog names resolve against the temp dir through the scope's resource accessor.
     */
    private int run(boolean licensedPath, CommandScope commandScope) throws Exception {
        commandScope.provideDependency(ChecksAutoUpdateArgument.class, false);
        commandScope.provideDependency(ChecksAutoEnableNewChecksArgument.class, false);
        ChecksRunCommandStep step = licensedPath ? licensedStep() : new ChecksRunCommandStep();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            Scope.child(Map.of(Scope.Attr.resourceAccessor.name(), new DirectoryResourceAccessor(dir.toFile())),
                    () -> step.run(CommandResultsBuilders.create(commandScope, out)));
            // No exception means no issue failed the run.
            return 0;
        } catch (CommandFailedException e) {
            return e.getExitCode();
        } finally {
            // Kept even when the step throws, with line separators normalised so the assertions
            // can use \n on every platform.
            output = out.toString(StandardCharsets.UTF_8).replace(System.lineSeparator(), "\n");
        }
    }

    /** A step whose engines evaluate every check as fireAsLicensed does. */
    static ChecksRunCommandStep licensedStep() {
        return new ChecksRunCommandStep() {
            @Override
            protected QualityChecksRulesEngine<?> createEngine(ScopeEnum scope, List<AbstractConfigurableRule> rulesToRun) {
                // Database scope gets the database engine; every other scope gets the changeset
                // engine.
                return scope == ScopeEnum.DATABASE ? new DatabaseQualityChecksRulesEngine(rulesToRun) {
                    @Override
                    public void fire(Rules rules, Facts facts) {
                        fireAsLicensed(this, rules, facts);
                    }
                } : new ChangesetQualityChecksRulesEngine(rulesToRun) {
                    @Override
                    public void fire(Rules rules, Facts facts) {
                        fireAsLicensed(this, rules, facts);
                    }
                };
            }
        };
    }

    /** What QualityChecksRulesEngine.doFire does for each configuration of a rule whose licence is valid. */
    private static <T> void fireAsLicensed(QualityChecksRulesEngine<T> engine, Rules rules, Facts facts) {
        for (Rule rule : rules) {
            for (AbstractConfigurableRule configuration : engine.getApplicableInstances(rule.getId())) {
                facts.add(new Fact<>(FactEnum.INSTANCE_SETTINGS.toString(), configuration));
                if (engine.shouldBeEvaluated(rule, facts)) {
                    // Cleared before each evaluation so results of the previous configuration are
                    // not counted again.
                    rule.getResults().clear();
                    rule.getDatabaseResults().clear();
                    rule.evaluate(facts);
                    engine.getExecutedRules().add(new RuleCombination(rule, configuration));
                }
                // Results are gathered per target for every configuration, including ones not
                // evaluated.
                engine.getRuleResults(rule).forEach((target, result) -> engine.getResults().computeIfAbsent(target, k -> new ArrayList<>()).add(result));
                // Caches are reset after each configuration so the next one starts fresh.
                rule.resetRuleCaches();
            }
        }
    }
}
