package com.dradedex.liquibase.ext.command.checks;

import com.dradedex.liquibase.ext.ChangelogChecks;
import com.dradedex.liquibase.ext.checks.basic.TableMustHaveAnIndex;
import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;
import com.dradedex.liquibase.ext.checks.config.model.CheckSettingsConfig;
import com.dradedex.liquibase.ext.checks.dynamic.DisallowPostgresNonReservedKeywords;
import com.dradedex.liquibase.ext.checks.output.FormattedDatabaseChecksIssue;
import com.dradedex.liquibase.ext.checks.output.FormattedDatabaseChecksResultModel;
import com.dradedex.liquibase.ext.checks.snapshot.DatabaseSnapshotHelper;
import com.dradedex.liquibase.ext.command.helpers.ChecksAutoEnableNewChecksArgument;
import com.dradedex.liquibase.ext.command.helpers.ChecksAutoUpdateArgument;
import com.dradedex.liquibase.ext.rules.api.Fact;
import com.dradedex.liquibase.ext.rules.api.FactEnum;
import com.dradedex.liquibase.ext.rules.api.Facts;
import com.dradedex.liquibase.ext.rules.api.SeverityEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;
import com.dradedex.liquibase.ext.rules.core.LiquibaseQualityCheckResult;
import com.dradedex.liquibase.ext.rules.core.RuleCombination;
import liquibase.Scope;
import liquibase.command.CommandResultsBuilders;
import liquibase.command.CommandScope;
import liquibase.database.Database;
import liquibase.exception.CommandExecutionException;
import liquibase.exception.UnexpectedLiquibaseException;
import liquibase.resource.DirectoryResourceAccessor;
import liquibase.serializer.SnapshotSerializerFactory;
import liquibase.structure.DatabaseObject;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.OBJECT_TYPES;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The database scope of {@code checks run}: the lazy snapshot of a live JDBC URL or of an {@code offline:} snapshot
 * file, the checks evaluated on it as the licensed engine evaluates them, and the JSON/console report per object.
 */
class ChecksRunDatabaseScopeTest {

    /**
     * Every connection opened with this URL reaches the same named in-memory H2 database, so the
     * snapshots taken here see the tables created below. DB_CLOSE_DELAY=-1 keeps that database
     * alive after its last connection closes.
     */
    private static final String URL = "jdbc:h2:mem:p7scope;DB_CLOSE_DELAY=-1";

    @TempDir
    static Path dir;
    private static Connection keepAlive;

    @BeforeAll
    static void createDatabaseAndSnapshotFile() throws Exception {
        // Held open until closeDatabase, so the tables outlive each connection a snapshot opens
        // and closes.
        keepAlive = DriverManager.getConnection(URL);
        try (Statement statement = keepAlive.createStatement()) {
            // NOTES has no index and a column named OWNER. KEPT gets an index through its primary
            // key, so the expected report names only NOTES and its OWNER column.
            statement.execute("CREATE TABLE NOTES (BODY VARCHAR(10), OWNER VARCHAR(10))");
            statement.execute("CREATE TABLE KEPT (NUM INT PRIMARY KEY)");
        }
        // The offline snapshot file is taken from this same database, so both parameter rows
        // expect identical issues.
        Database database = LazyDatabaseSnapshot.createDatabaseObject(URL, null, null, null, null, null, null);
        Files.writeString(dir.resolve("snap.json"),
                SnapshotSerializerFactory.getInstance().getSerializer("json").serialize(DatabaseSnapshotHelper.takeSnapshot(URL, database, null), true));
        database.close();
    }

    @AfterAll
    static void closeDatabase() throws Exception {
        keepAlive.close();
    }

    /**
     * The offline snapshot path is relative. It is found through the resource accessor rooted at
     * the temporary directory, which Scope.child sets below.
     */
    @ParameterizedTest
    @CsvSource({URL + ",jdbcurl", "offline:h2?snapshot=snap.json,snapshot"})
    void reportsEachDatabaseObjectIssueInJsonAndOnTheConsole(String url, String targetType) throws Exception {
        Scope.child(Scope.Attr.resourceAccessor.name(), new DirectoryResourceAccessor(dir.toFile()), () -> {
            try (LazyDatabaseSnapshot snapshot = new LazyDatabaseSnapshot(url, null, null, null, null, null, null, null, null)) {
                TableMustHaveAnIndex index = new TableMustHaveAnIndex();
                DisallowPostgresNonReservedKeywords keywords = new DisallowPostgresNonReservedKeywords();
                AbstractConfigurableRule indexSettings = ChangelogChecks.settings(index);
                // MAJOR is what makes the return code 2; the keyword issue stays at INFO.
                indexSettings.setSeverity(SeverityEnum.MAJOR);
                AbstractConfigurableRule keywordSettings = ChangelogChecks.settings(keywords, OBJECT_TYPES, "table,column");
                keywordSettings.setEnabled(true);
                // The settings must be in the same order as the checks passed to run, which pairs
                // them by index.
                CheckSettingsConfig config = new CheckSettingsConfig(List.of(indexSettings, keywordSettings), List.of());

                EngineResults<DatabaseObject> results = run(snapshot, config, List.of(index, keywords));
                FormattedDatabaseChecksResultModel model = ChecksRunJsonOutputHelper.createDatabaseJsonOutput(results, url, snapshot,
                        true, "cli", config, results.getSkippedBecauseOfScope(), null, null, List.of());

                assertEquals(targetType, model.targetType);
                assertEquals(url, model.target);
                // issues() sorts the rows, so this list is in string order, not in the order the
                // checks ran.
                assertEquals(List.of(
                        "NOTES|table|P7SCOPE.PUBLIC.NOTES|CheckTablesForIndex|MAJOR|Table P7SCOPE.PUBLIC.NOTES found without an index, which can lead to performance issues",
                        "OWNER|column|P7SCOPE.PUBLIC.NOTES.OWNER|PostgresNonReservedKeywords|INFO|The COLUMN named OWNER is a Postgres non-reserved keyword. "
                                + "Please review and change the object name, or add this word to this check's Allowed List."), issues(model));
                assertEquals(2, model.issueCount);
                assertEquals(2, model.returnCode);

                ByteArrayOutputStream console = new ByteArrayOutputStream();
                try (PrintWriter out = new PrintWriter(console)) {
                    ChecksRunConsoleOutputHelper.printDatabaseResults(out, model, ChecksOutput.fromArgument("all"));
                }
                String text = console.toString();
                assertTrue(text.contains("Database objects Validated: in " + url + " (" + targetType + ")"), text);
                assertTrue(text.contains("Object Name:        NOTES\nObject Type:        table\nObject Location:    P7SCOPE.PUBLIC.NOTES\n"
                        + "Check Name:         Table must have an index (CheckTablesForIndex)\nCheck Severity:     MAJOR (Return code: 2)\n"), text);
                assertTrue(text.endsWith("2 issues found, return code 2\n"), text);
            }
        });
    }

    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
            "jdbc:h2:{dir}/missing;IFEXISTS=TRUE|/missing\" not found, and IFEXISTS=true",
            "offline:h2?snapshot=missing.json|The snapshot specified in the URL property 'offline:h2?snapshot=missing.json' cannot be accessed. "
                    + "Database-scoped checks cannot be completed."})
    void aTargetThatCannotBeReachedFailsEveryCheckAndTheReport(String url, String expectedMessage) throws Exception {
        Scope.child(Scope.Attr.resourceAccessor.name(), new DirectoryResourceAccessor(dir.toFile()), () -> {
            // CsvSource values are constants, so the temporary directory is put in place of {dir}
            // here. IFEXISTS=TRUE stops H2 from creating the missing database file, so the
            // connection fails.
            try (LazyDatabaseSnapshot snapshot = new LazyDatabaseSnapshot(url.replace("{dir}", dir.toString()), null, null, null, null, null, null, null, null)) {
                CommandExecutionException first = assertThrows(CommandExecutionException.class, snapshot::getSnapshot);
                assertTrue(first.getMessage().contains(expectedMessage), first.getMessage());
                // one attempt only: later calls rethrow the same failure without reconnecting
                assertSame(first, assertThrows(CommandExecutionException.class, snapshot::getSnapshot));
                // After a failed snapshot no database is kept.
                assertNull(snapshot.getDatabase());
            }
            // checks run fails every check under no object, and its report with the same reason
            Files.writeString(dir.resolve("checks.conf"), new CheckSettingsConfig(List.of(ChangelogChecks.settings(new TableMustHaveAnIndex())), List.of()).toYaml());
            // The settings file written above holds only the index check, which needs the
            // snapshot.
            CommandScope command = new CommandScope(ChecksRunCommandStep.COMMAND_NAME)
                    .addArgumentValue(ChecksRunCommandStep.URL_ARG, url.replace("{dir}", dir.toString()))
                    .addArgumentValue(ChecksRunCommandStep.CHECKS_SCOPE_ARG, "database")
                    .addArgumentValue(ChecksRunCommandStep.CHECKS_SETTINGS_FILE_ARG, dir.resolve("checks.conf").toString());
            // These are the values the auto-update and auto-enable argument steps would otherwise
            // provide.
            command.provideDependency(ChecksAutoUpdateArgument.class, false);
            command.provideDependency(ChecksAutoEnableNewChecksArgument.class, false);
            // The same snapshot failure surfaces from the whole run as an
            // UnexpectedLiquibaseException carrying the same message.
            UnexpectedLiquibaseException reportFailure = assertThrows(UnexpectedLiquibaseException.class,
                    () -> ChecksRunCommandStepTest.licensedStep().run(CommandResultsBuilders.create(command, new ByteArrayOutputStream())));
            assertTrue(reportFailure.getMessage().contains(expectedMessage), reportFailure.getMessage());
        });
    }

    /**
     * What the database engine does for each licensed, enabled check: evaluate it with the facts checks run builds,
     * then gather the results per database object, each object marked as checked by every executed check.
     * The checks are given in the order of their settings in the config.
     */
    private static EngineResults<DatabaseObject> run(LazyDatabaseSnapshot snapshot, CheckSettingsConfig config, List<AbstractLiquibaseRule> checks) {
        Facts facts = new Facts();
        facts.add(new Fact<>(FactEnum.DATABASE_SNAPSHOT.toString(), snapshot));
        facts.add(new Fact<>(FactEnum.SCOPE_CONTAINS_DATABASE.toString(), true));
        facts.add(new Fact<>(FactEnum.CHECK_ROLLBACKS.toString(), false));
        facts.add(new Fact<>(FactEnum.CONFIG_SETTINGS.toString(), config));
        facts.add(new Fact<>(FactEnum.SKIPPED_BECAUSE_OF_SCOPE.toString(), new ArrayList<AbstractConfigurableRule>()));
        LinkedHashMap<DatabaseObject, LiquibaseQualityCheckResult> results = new LinkedHashMap<>();
        for (int i = 0; i < checks.size(); i++) {
            AbstractLiquibaseRule rule = checks.get(i);
            // The i-th check is paired with the i-th rule of config.getRules(true). A different
            // order gives a check the wrong settings, and fewer rules than checks throws
            // IndexOutOfBoundsException.
            AbstractConfigurableRule settings = config.getRules(true).get(i);
            // This is set before each evaluate, so the check runs with the settings paired with
            // it.
            facts.add(new Fact<>(FactEnum.INSTANCE_SETTINGS.toString(), settings));
            rule.evaluate(facts);
            // Results are grouped per object in first-reported order; an object reported by both
            // checks keeps one entry holding both results.
            rule.getDatabaseResults().forEach((object, result) ->
                    results.computeIfAbsent(object, o -> new LiquibaseQualityCheckResult()).addResults(List.of(result)));
            // Marks every object gathered so far as checked by this check, including objects
            // reported by earlier checks.
            results.values().forEach(result -> result.addExecutedRules(Set.of(new RuleCombination(rule, settings))));
        }
        // Only the database-object results are filled; the other parts stay empty.
        return new EngineResults<>(new ArrayList<>(), new LinkedHashMap<>(), results, List.of());
    }

    private static List<String> issues(FormattedDatabaseChecksResultModel model) {
        List<String> issues = new ArrayList<>();
        for (FormattedDatabaseChecksIssue issue : model.issues) {
            issues.add(String.join("|", issue.databaseObjectName, issue.databaseObjectType, issue.databaseObjectLocation,
                    issue.checkShortName, issue.checkSeverity, issue.checkMessage));
        }
        // Natural string order, so the assertion does not depend on which check reported first.
        issues.sort(null);
        return issues;
    }
}
