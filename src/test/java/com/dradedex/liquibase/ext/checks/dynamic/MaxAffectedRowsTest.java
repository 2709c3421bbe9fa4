/*
 * Checks the MaxAffectedRows forecast checks against an in-memory H2 database that holds a fixed
 * set of rows. Each case writes a formatted-SQL changelog and parses it through Liquibase against
 * that database. It then fills the changelog-scope facts and places the pending changesets under a
 * scope key, evaluates the rule with a limit of 5 rows, and flattens each result iteration to "id
 * REASON: message". A dump of both tables is taken before and after, and the two must match, which
 * proves the counting did not modify the rows.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.ChangelogChecks;
import com.dradedex.liquibase.ext.command.checks.LazyDatabaseSnapshot;
import com.dradedex.liquibase.ext.rules.api.Fact;
import com.dradedex.liquibase.ext.rules.api.FactEnum;
import com.dradedex.liquibase.ext.rules.api.Facts;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseDynamicForecastRule;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;
import com.dradedex.liquibase.ext.rules.core.RuleIteration;
import liquibase.Scope;
import liquibase.changelog.ChangeLogParameters;
import liquibase.changelog.ChangeSet;
import liquibase.command.core.helpers.DatabaseChangelogCommandStep;
import liquibase.database.Database;
import liquibase.resource.DirectoryResourceAccessor;
import liquibase.util.Cache;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Named;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;
import org.junit.jupiter.params.provider.ValueSource;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import static com.dradedex.liquibase.ext.ChangelogChecks.named;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.MAX_ROWS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The MaxAffectedRows checks on the pending changesets of a changelog, with the changelog-scope facts and scope keys
 * {@code checks run --url=...} sets: the rows each DML statement would touch are counted on the live H2 database by
 * the forecast, which leaves the data unchanged.
 */
class MaxAffectedRowsTest {

    /**
     * DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes, so
     * the Liquibase Database opened and closed in each evaluation still sees the tables created
     * once for the class.
     */
    private static final String URL = "jdbc:h2:mem:p7dml;DB_CLOSE_DELAY=-1";

    @TempDir
    Path dir;
    /**
     * Opened once before all tests and used to create the data and to read it back in contents();
     * it is closed only after the last test.
     */
    private static Connection keepAlive;

    @BeforeAll
    static void createDatabase() throws Exception {
        keepAlive = DriverManager.getConnection(URL);
        try (Statement statement = keepAlive.createStatement()) {
            statement.execute("CREATE TABLE ORDERS (NUM INT PRIMARY KEY, STATUS VARCHAR(10))");
            // ARCHIVE starts empty and is the target of the INSERT ... SELECT case, so a forecast
            // that really inserted would show up as 'A' rows in the dump.
            statement.execute("CREATE TABLE ARCHIVE (NUM INT, STATUS VARCHAR(10))");
            // 1-20 OLD, 21-30 NEW
            statement.execute("INSERT INTO ORDERS SELECT X, CASE WHEN X <= 20 THEN 'OLD' ELSE 'NEW' END FROM SYSTEM_RANGE(1, 30)");
        }
    }

    @AfterAll
    static void closeDatabase() throws Exception {
        keepAlive.close();
    }

    static Stream<Arguments> pendingDml() {
        // The limit text is shared by all rows; the fixed 5 comes from MAX_ROWS in evaluate.
        String limit = " rows will be affected, which is more than the allowed '5' rows. ";
        // Counts from the seeded data: the UPDATE hits the 20 OLD rows (1-20), the DELETE hits 16
        // to 30, which is 15 rows, and the INSERT copies the 10 NEW rows (21-30). All exceed 5.
        return Stream.of(
                Arguments.of(named(new MaxAffectedRowsAllowedUpdate()), "UPDATE ORDERS SET STATUS = 'X' WHERE STATUS = 'OLD';",
                        "'20'" + limit + "The SQL statement is \n'UPDATE ORDERS SET STATUS = 'X' WHERE STATUS = 'OLD''."),
                Arguments.of(named(new MaxAffectedRowsAllowedDelete()), "DELETE FROM ORDERS WHERE NUM > 15;",
                        "'15'" + limit + "The SQL statement is \n'DELETE FROM ORDERS WHERE NUM > 15'."),
                Arguments.of(named(new MaxAffectedRowsAllowedInsert()), "INSERT INTO ARCHIVE SELECT * FROM ORDERS WHERE STATUS = 'NEW';",
                        "'10'" + limit + "The SQL statement is \n'INSERT INTO ARCHIVE SELECT * FROM ORDERS WHERE STATUS = 'NEW''."),
                // 3 and 4 rows: each statement keeps the limit, their sum does not
                Arguments.of(Named.of("MaxAffectedRowsAllowedUpdate, two statements", new MaxAffectedRowsAllowedUpdate()),
                        "UPDATE ORDERS SET STATUS = 'Y' WHERE NUM <= 3;\nUPDATE ORDERS SET STATUS = 'Z' WHERE NUM > 26;",
                        "'7'" + limit + "There are multiple SQL statements."));
    }

    /**
     * Each case runs with the pending set under PENDING_CHANGE_SETS_SET, the key the check
     * prefers.
     */
    @ParameterizedTest(name = "{0}")
    @MethodSource("pendingDml")
    void reportsAPendingStatementThatWouldTouchMoreRowsThanAllowedWithoutChangingThem(AbstractLiquibaseRule rule, String sql, String expected) throws Exception {
        // Snapshot of both tables before the check, to be compared after it.
        String before = contents();
        // The changeset id is "dml", which evaluate marks pending, so the single entry must be its
        // failure.
        assertEquals(List.of("dml FAILED " + expected), evaluate(rule, "--changeset a:dml\n" + sql + "\n", AbstractLiquibaseDynamicForecastRule.PENDING_CHANGE_SETS_SET));
        // Equal dumps show that the UPDATE, DELETE and INSERT counted by the forecast left every
        // row as it was.
        assertEquals(before, contents());
    }

    @Test
    void aStatementTheForecastCannotRunIsReportedAsNotChecked() throws Exception {
        // The table does not exist, so the statement cannot be counted on the database.
        List<String> iterations = evaluate(new MaxAffectedRowsAllowedUpdate(), "--changeset a:dml\nUPDATE NO_SUCH_TABLE SET X = 1;\n",
                AbstractLiquibaseDynamicForecastRule.PENDING_CHANGE_SETS_SET);
        assertEquals(1, iterations.size());
        // The statement is reported with the MAX_AFFECTED_COULD_NOT_CHECK reason and the
        // database's error, not as a plain failure, and it is the only iteration.
        assertTrue(iterations.get(0).startsWith("dml MAX_AFFECTED_COULD_NOT_CHECK: ERROR: Table \"NO_SUCH_TABLE\" not found"), iterations.get(0));
    }

    /** checks run sets the pending changesets as a list and as a set; the check prefers the set and falls back to the list */
    @ParameterizedTest
    @ValueSource(strings = {AbstractLiquibaseDynamicForecastRule.PENDING_CHANGE_SETS_SET, AbstractLiquibaseDynamicForecastRule.PENDING_CHANGE_SETS})
    void onlyPendingChangesetsAreForecast(String pendingKey) throws Exception {
        // Both changesets are DML, but only "dml" is pending. The unconditional DELETE in
        // "deployed" would touch all 30 rows and must not be forecast.
        String changelog = "--changeset a:deployed\nDELETE FROM ORDERS;\n--changeset a:dml\nDELETE FROM ORDERS WHERE NUM > 24;\n";
        // NUM > 24 covers 25 to 30, which is 6 rows, one over the limit. The deployed changeset
        // still gets an iteration, marked not applicable.
        assertEquals(List.of("deployed OBJECT_TYPE_NOT_APPLICABLE: Changeset is not pending and is not applicable for rule 'MaxAffectedRowsAllowedDelete'",
                        "dml FAILED '6' rows will be affected, which is more than the allowed '5' rows. The SQL statement is \n'DELETE FROM ORDERS WHERE NUM > 24'."),
                evaluate(new MaxAffectedRowsAllowedDelete(), changelog, pendingKey));
    }

    /**
     * Parses the formatted-SQL changelog against the live database and evaluates the check (MAX_ROWS 5) as checks run
     * does, with the changesets whose id is "dml" pending under {@code pendingKey}. Returns "id REASON: message" for
     * each iteration that carries a message (FAILED for a plain failure).
     */
    private List<String> evaluate(AbstractLiquibaseRule rule, String changesets, String pendingKey) throws Exception {
        // The formatted-SQL header is prepended here, so callers pass only the changesets.
        Files.writeString(dir.resolve("dml.sql"), "--liquibase formatted sql\n" + changesets);
        List<String> iterations = new ArrayList<>();
        // The temporary directory becomes the resource accessor, so "dml.sql" is resolved inside
        // it when the changelog is parsed.
        Scope.child(Scope.Attr.resourceAccessor.name(), new DirectoryResourceAccessor(dir.toFile()), () -> {
            // Opens a Liquibase Database on the same H2 URL; it is closed in the finally block
            // below even when parsing or the check throws.
            Database database = LazyDatabaseSnapshot.createDatabaseObject(URL, null, null, null, null, null, null);
            try {
                // Parsing against the live database gives the changesets as a checks run would see
                // them, in file order.
                List<ChangeSet> changeSets = DatabaseChangelogCommandStep.getDatabaseChangeLog("dml.sql", new ChangeLogParameters(database), database).getChangeSets();
                // Marks as pending only the changesets with id "dml"; every other changeset counts
                // as already deployed.
                List<ChangeSet> pending = changeSets.stream().filter(changeSet -> changeSet.getId().equals("dml")).toList();
                // Under the list key the pending changesets are stored as a List; under the set
                // key they are stored as a LinkedHashSet, which keeps file order. Each is wrapped
                // in a Cache supplier, the form stored under these keys.
                Object cache = pendingKey.equals(AbstractLiquibaseDynamicForecastRule.PENDING_CHANGE_SETS)
                        ? new Cache<>(() -> pending) : new Cache<>(() -> new LinkedHashSet<>(pending));
                Facts facts = new Facts();
                // All changesets go in, not just the pending ones, so the check must filter them
                // itself, which is what yields the not-applicable entry.
                facts.add(new Fact<>(FactEnum.CHANGESETS.toString(), changeSets));
                facts.add(new Fact<>(FactEnum.DATABASE.toString(), database));
                facts.add(new Fact<>(FactEnum.CHECK_ROLLBACKS.toString(), false));
                // False, so the run is scoped to the changelog and not to the database, which
                // selects the changelog-scope behaviour tested here.
                facts.add(new Fact<>(FactEnum.SCOPE_CONTAINS_DATABASE.toString(), false));
                // Every case in this class uses a limit of 5 affected rows.
                facts.add(new Fact<>(FactEnum.INSTANCE_SETTINGS.toString(), ChangelogChecks.settings(rule, MAX_ROWS, 5)));
                // The pending entry exists only inside this nested scope, which is where the rule
                // is evaluated.
                Scope.child(Map.of(pendingKey, cache), () -> rule.evaluate(facts));
                rule.getResults().forEach((changeSet, result) -> {
                    for (RuleIteration iteration : result.getExecutions()) {
                        // Iterations without messages are dropped, so a changeset the check passed
                        // silently adds nothing to the list.
                        if (!iteration.getMessages().isEmpty()) {
                            // A null failure reason marks a plain failure and prints as "FAILED"
                            // followed by a space; any other reason prints its name followed by ":
                            // ". Example: "dml FAILED '6' rows ..." versus "deployed
                            // OBJECT_TYPE_NOT_APPLICABLE: Changeset ...".
                            String reason = iteration.getFailureReason() == null ? "FAILED" : iteration.getFailureReason().toString();
                            // Several messages in one iteration are joined with single spaces into
                            // one entry.
                            iterations.add(changeSet.getId() + " " + reason + (reason.equals("FAILED") ? " " : ": ") + String.join(" ", iteration.getMessages()));
                        }
                    }
                });
            } finally {
                database.close();
            }
        });
        // The list follows the order in which getResults() yields its changesets and each result's
        // executions.
        return iterations;
    }

    private static String contents() throws Exception {
        StringBuilder contents = new StringBuilder();
        // Rows from ORDERS are tagged 'O' and rows from ARCHIVE 'A', then sorted by tag and NUM,
        // so the same data always gives the same string and a moved or added row changes it.
        try (Statement statement = keepAlive.createStatement();
             ResultSet rows = statement.executeQuery("SELECT 'O', NUM, STATUS FROM ORDERS UNION ALL SELECT 'A', NUM, STATUS FROM ARCHIVE ORDER BY 1, 2")) {
            while (rows.next()) {
                // Each row becomes tag, number and status followed by ';'; for example, order 1 at
                // the start reads "O1OLD;".
                contents.append(rows.getString(1)).append(rows.getInt(2)).append(rows.getString(3)).append(';');
            }
        }
        return contents.toString();
    }
}
