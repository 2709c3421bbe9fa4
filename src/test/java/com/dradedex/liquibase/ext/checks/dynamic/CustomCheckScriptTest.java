package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.ChangelogChecks;
import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.command.checks.CustomScriptArguments;
import com.dradedex.liquibase.ext.command.checks.LazyDatabaseSnapshot;
import com.dradedex.liquibase.ext.rules.api.Fact;
import com.dradedex.liquibase.ext.rules.api.FactEnum;
import com.dradedex.liquibase.ext.rules.api.Facts;
import com.dradedex.liquibase.ext.rules.core.RuleIteration;
import com.dradedex.liquibase.ext.scripts.ScriptExecutor;
import com.ralvizo.executor.PythonScriptExecutor;
import liquibase.Scope;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * A customized copy of CustomCheckTemplate running the user's Python script, from behind the
 * licence check: PythonScriptExecutor.getPriority refuses without a licence when the check looks
 * its executor up, so a licensed check is given one plain executor for the class as the executor
 * it reuses.
 */
class CustomCheckScriptTest {

    /**
     * DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections. The snapshots open
     * their own connections to the same URL.
     */
    private static final String URL = "jdbc:h2:mem:customCheckScriptTest;DB_CLOSE_DELAY=-1";
    private static final String CHANGELOG = String.join("\n", "--liquibase formatted sql",
            "--changeset a:1", "--comment: has a comment", "create table t1 (id int);",
            "--changeset a:2", "create table t2 (id int);", "");

    /**
     * The directory is static because the scripts are written once in setUp and reused by every
     * test.
     */
    @TempDir
    static Path dir;

    private static Connection connection;

    /**
     * One executor for the whole class. Each licensed check gets it, and it is closed only in
     * tearDown.
     */
    private static final ScriptExecutor EXECUTOR = new PythonScriptExecutor();

    @BeforeAll
    static void setUp() throws Exception {
        connection = DriverManager.getConnection(URL);
        // SNAP_ONE and SNAP_TWO are the tables the snapshot and database-scope tests expect to
        // see.
        connection.createStatement().execute("create table SNAP_ONE (id int); create table SNAP_TWO (id int)");
        // Fires and exits 1 only for a changeset without comments. The message is the configured
        // SCRIPT_MESSAGE followed by the changeset id, e.g. "No comment on 2".
        script("no_comment.py",
                "import sys, polyglot",
                "status = polyglot.import_value('status_binding')",
                "change_set = polyglot.import_value('changeSet_binding')",
                "if not change_set.getComments():",
                "    status.fired = True",
                "    status.message = polyglot.import_value('scriptMessage_binding') + ' ' + change_set.getId()",
                "    sys.exit(1)",
                "sys.exit(0)");
        // The raise is on the third line, which the expected message reports as "line:  3".
        script("raises.py", "x = 1", "y = 2", "raise ValueError('bad value')");
        script("snapshot.py",
                "import sys, polyglot",
                "snapshot = polyglot.import_value('databaseSnapshot_binding')",
                "status = polyglot.import_value('status_binding')",
                "status.fired = 'SNAP_TWO' in snapshot",
                "status.message = polyglot.import_value('checksScope_binding') + ' snapshot has SNAP_TWO'",
                "sys.exit(1)");
        script("table.py",
                "import sys, polyglot",
                "table = polyglot.import_value('databaseObject_binding')",
                "status = polyglot.import_value('status_binding')",
                "status.fired = table.getObjectTypeName() == 'table'",
                "status.message = polyglot.import_value('checksScope_binding') + ' ' + table.getName()",
                "sys.exit(1)");
    }

    @AfterAll
    static void tearDown() throws Exception {
        EXECUTOR.close();
        connection.close();
    }

    private static void script(String name, String... lines) throws Exception {
        Files.writeString(dir.resolve(name), String.join("\n", lines) + "\n");
    }

    private static CustomCheck check(boolean licensed) throws Exception {
        CustomCheck check = new CustomCheck();
        if (licensed) {
            // createScriptExecutor reuses scriptExecutorCache before it asks the factory, whose
            // lookup is where the executor refuses without a licence; so the test starts past it.
            Field cache = CustomCheck.class.getDeclaredField("scriptExecutorCache");
            cache.setAccessible(true);
            // The cache is an instance field, so only this check reuses EXECUTOR. An unlicensed
            // check is left to the factory lookup.
            cache.set(check, EXECUTOR);
        }
        return check;
    }

    /** The messages of each iteration, prefixed with F for a failure and S for a success. */
    private static List<String> changelogScope(CustomCheck check, String script, Object... parameters) throws Exception {
        // The first six slots are three name/value pairs: path, scope and message. Extra pairs
        // follow, so one extra pair gives a length of 8.
        Object[] settings = new Object[parameters.length + 6];
        settings[0] = DynamicRuleParameterEnum.SCRIPT_PATH;
        settings[1] = dir.resolve(script).toString();
        settings[2] = DynamicRuleParameterEnum.SCRIPT_SCOPE;
        settings[3] = "changelog";
        settings[4] = DynamicRuleParameterEnum.SCRIPT_MESSAGE;
        settings[5] = "No comment on";
        System.arraycopy(parameters, 0, settings, 6, parameters.length);
        Files.writeString(dir.resolve("changelog.sql"), CHANGELOG);
        try (LazyDatabaseSnapshot snapshot = new LazyDatabaseSnapshot(URL, null, null, null, null, null, null, null, null)) {
            Map<String, Object> scope = new HashMap<>();
            // The check reads its script arguments and the snapshot from the Scope, not from the
            // changelog.
            scope.put(CustomScriptArguments.SCOPE_KEY, new CustomScriptArguments(null, true, null));
            scope.put(FactEnum.DATABASE_SNAPSHOT.toString(), snapshot);
            return Scope.child(scope, () -> describe(ChangelogChecks.evaluate(dir, "changelog.sql", check,
                    ChangelogChecks.settings(check, settings))));
        }
    }

    private static List<String> describe(List<RuleIteration> iterations) {
        List<String> described = new ArrayList<>();
        for (RuleIteration iteration : iterations) {
            described.add((iteration.isSuccess() ? "S " : "F ") + String.join(" ", iteration.getMessages()));
        }
        return described;
    }

    @Test
    void changelogScopeRunsScriptOncePerChangeset() throws Exception {
        // Changeset 1 has a comment, so it succeeds with no message, giving "S " with a trailing
        // space.
        assertEquals(List.of("S ", "F No comment on 2"), changelogScope(check(true), "no_comment.py"));
    }

    @Test
    void scriptErrorIsReportedOnceWithItsLine() throws Exception {
        // A script error fails once for the run, not once per changeset.
        assertEquals(List.of("F ValueError: bad value line:  3"), changelogScope(check(true), "raises.py"));
    }

    @Test
    void requiresSnapshotHandsTheSnapshotToTheScript() throws Exception {
        // SNAP_TWO exists, and the script runs once per changeset, so both changesets fail with
        // the same message.
        assertEquals(List.of("F CHANGELOG snapshot has SNAP_TWO", "F CHANGELOG snapshot has SNAP_TWO"),
                changelogScope(check(true), "snapshot.py", DynamicRuleParameterEnum.REQUIRES_SNAPSHOT, true));
    }

    @Test
    void missingScriptOrNoLicensedExecutorIsReported() throws Exception {
        // A missing script is reported as a success on every changeset. With no executor, there is
        // a single failure instead.
        assertEquals(List.of("S Could not find script", "S Could not find script"), changelogScope(check(true), "missing.py"));
        assertEquals(List.of("F No script executor found for script type 'PYTHON'"), changelogScope(check(false), "no_comment.py"));
    }

    @Test
    void databaseScopeRunsScriptOncePerObject() throws Exception {
        CustomCheck check = check(true);
        try (LazyDatabaseSnapshot snapshot = new LazyDatabaseSnapshot(URL, null, null, null, null, null, null, null, null)) {
            Facts facts = new Facts();
            facts.add(new Fact<>(FactEnum.DATABASE_SNAPSHOT.toString(), snapshot));
            facts.add(new Fact<>(FactEnum.SCOPE_CONTAINS_DATABASE.toString(), true));
            facts.add(new Fact<>(FactEnum.CHECK_ROLLBACKS.toString(), false));
            facts.add(new Fact<>(FactEnum.INSTANCE_SETTINGS.toString(), ChangelogChecks.settings(check,
                    DynamicRuleParameterEnum.SCRIPT_PATH, dir.resolve("table.py").toString(),
                    DynamicRuleParameterEnum.SCRIPT_SCOPE, "database")));
            Scope.child(Map.of(CustomScriptArguments.SCOPE_KEY, new CustomScriptArguments(null, true, null)), () -> {
                check.evaluate(facts);
            });
        }
        List<String> failures = new ArrayList<>();
        check.getDatabaseResults().values().forEach(result -> failures.addAll(describe(result.getExecutions())));
        // Other snapshot objects that are not tables succeed and are dropped. Sorting removes any
        // dependence on snapshot order.
        failures.removeIf(described -> described.startsWith("S "));
        failures.sort(null);
        assertEquals(List.of("F DATABASE SNAP_ONE", "F DATABASE SNAP_TWO"), failures);
    }
}
