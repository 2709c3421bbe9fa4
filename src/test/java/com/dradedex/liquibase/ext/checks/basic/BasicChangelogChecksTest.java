/*
 * Runs each parameterless changelog check on a small changelog in which the changeset "bad" should
 * trigger it and the changeset "good" should not. Three method sources supply rows of rule, file
 * name, changelog text and expected message start. The three parameterized tests differ only in
 * name and pass their row to assertOnlyBadChangesetFails. That helper evaluates the check through
 * ChangelogChecks and asserts on both the failed changeset ids and the messages. The sql, yamlSql
 * and xml builders fix the ids "bad" and "good", which those assertions depend on.
 */
package com.dradedex.liquibase.ext.checks.basic;

import com.dradedex.liquibase.ext.ChangelogChecks;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import static com.dradedex.liquibase.ext.ChangelogChecks.failedChangeSets;
import static com.dradedex.liquibase.ext.ChangelogChecks.named;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The changelog checks without parameters, with the settings a new settings file holds: in a changelog (formatted
 * SQL, XML or YAML with raw SQL, an SQL file or modelled changes) the changeset "bad" triggers the check, with its
 * message, and the changeset "good" does not.
 */
class BasicChangelogChecksTest {

    /**
     * JUnit gives each test invocation a new temporary directory, so every parameter row writes
     * its changelog and drop.sql into its own directory, and reused names such as "c.sql" never
     * collide.
     */
    @TempDir
    Path dir;

    /** rule, changelog file name, changelog with changeset "bad" (triggers) and "good" (does not), message start */
    static Stream<Arguments> sqlContainsChecks() {
        // Most rows pair a hit with a near miss. "SELECT granted" contains GRANT without granting
        // anything. Two option rows split the phrase across a line break or extra spaces, so
        // whitespace between keywords must not defeat the match. The good REVOKE changeset
        // mentions revoke only in a "--" comment, and "USE ROLE admin" must not count as switching
        // databases.
        return Stream.of(
                Arguments.of(named(new SqlNotAllowedToContainGrant()), "c.sql",
                        sql("GRANT SELECT ON t TO app;", "SELECT granted FROM t;"),
                        "A statement granting privileges to a role or user was detected"),
                Arguments.of(named(new SqlNotAllowedToContainGrantWithAdminOption()), "c.sql",
                        sql("grant dba to bob with admin option;", "grant dba to bob;"),
                        "A statement granting privileges to a role or user with the ADMIN OPTION"),
                Arguments.of(named(new SqlNotAllowedToContainGrantWithAdminOption()), "c.sql",
                        sql("grant dba to bob with\nadmin  option;", "grant dba to bob;"),
                        "A statement granting privileges to a role or user with the ADMIN OPTION"),
                Arguments.of(named(new SqlNotAllowedToContainGrantWithGrantOption()), "c.yaml",
                        yamlSql("GRANT SELECT ON t TO app WITH GRANT OPTION", "GRANT SELECT ON t TO app"),
                        "A statement granting privileges to a role or user with the GRANT OPTION"),
                Arguments.of(named(new SqlNotAllowedToContainGrantWithGrantOption()), "c.sql",
                        sql("GRANT SELECT ON t TO app WITH GRANT\nOPTION;", "GRANT SELECT ON t TO app;"),
                        "A statement granting privileges to a role or user with the GRANT OPTION"),
                Arguments.of(named(new SqlNotAllowedToContainRevoke()), "c.xml",
                        xml("<sql>REVOKE SELECT ON t FROM app</sql>", "<sql>-- revoke later\nSELECT 1</sql>"),
                        "A statement revoking privileges"),
                Arguments.of(named(new SqlNotAllowedToContainSelectAll()), "c.sql",
                        sql("CREATE VIEW v AS SELECT * FROM t;", "CREATE VIEW v AS SELECT a, b FROM t;"),
                        "Liquibase recommends that Changesets which include 'SELECT *'"),
                Arguments.of(named(new SqlNotAllowedToContainUseDatabase()), "c.sql",
                        sql("USE sales;", "USE ROLE admin;"),
                        "Liquibase recommends that Changesets which include USE DATABASE"));
    }

    /**
     * Table drops are expected to be found three ways: a modelled dropTable, an sqlFile change
     * whose file holds the drop, and raw SQL. In the raw SQL, "nodrop table" inside a quoted
     * string comes before the real DROP, and the good changeset holds only that quoted text.
     * Dropping a constraint must not count as a column drop, and "TRUNCATE t" without TABLE must
     * still be seen after a DELETE.
     */
    static Stream<Arguments> dropTruncateModifyChecks() {
        return Stream.of(
                Arguments.of(named(new WarnOnTableDrops()), "c.xml",
                        xml("<dropTable tableName=\"t\"/>", "<createTable tableName=\"t\"><column name=\"a\" type=\"int\"/></createTable>"),
                        "Liquibase recommends that changesets which result in tables being dropped"),
                Arguments.of(named(new WarnOnTableDrops()), "c.xml",
                        xml("<sqlFile path=\"drop.sql\" relativeToChangelogFile=\"true\"/>", "<sql>DELETE FROM t</sql>"),
                        "Liquibase recommends that changesets which result in tables being dropped"),
                Arguments.of(named(new WarnOnTableDrops()), "c.sql",
                        sql("UPDATE t SET note = 'nodrop table';\nDROP TABLE t;", "UPDATE t SET note = 'nodrop table';"),
                        "Liquibase recommends that changesets which result in tables being dropped"),
                Arguments.of(named(new WarnOnColumnDrops()), "c.yaml",
                        "databaseChangeLog:\n"
                                + "- changeSet: {id: bad, author: a, changes: [{dropColumn: {tableName: t, columnName: c}}]}\n"
                                + "- changeSet: {id: good, author: a, changes: [{addColumn: {tableName: t, columns: [{column: {name: c, type: int}}]}}]}\n",
                        "Liquibase recommends that changesets which result in columns being dropped"),
                Arguments.of(named(new WarnOnColumnDrops()), "c.sql",
                        sql("ALTER TABLE t DROP c;", "ALTER TABLE t DROP CONSTRAINT pk_t;"),
                        "Liquibase recommends that changesets which result in columns being dropped"),
                Arguments.of(named(new WarnOnTableTruncate()), "c.sql",
                        sql("TRUNCATE TABLE t;", "DELETE FROM t;"),
                        "Liquibase recommends that changesets which result in tables being truncated"),
                Arguments.of(named(new WarnOnTableTruncate()), "c.sql",
                        sql("DELETE FROM t;\nTRUNCATE t;", "DELETE FROM t;"),
                        "Liquibase recommends that changesets which result in tables being truncated"),
                Arguments.of(named(new WarnOnDataTypeModification()), "c.xml",
                        xml("<modifyDataType tableName=\"t\" columnName=\"c\" newDataType=\"varchar(10)\"/>", "<renameColumn tableName=\"t\" oldColumnName=\"c\" newColumnName=\"d\"/>"),
                        "Liquibase recommends that changesets which result in modification of a column"),
                Arguments.of(named(new WarnOnDataTypeModification()), "c.sql",
                        sql("ALTER TABLE t ALTER COLUMN c SET DATA TYPE bigint;", "ALTER TABLE t ADD d int;"),
                        "Liquibase recommends that changesets which result in modification of a column"));
    }

    /**
     * The comment row adds a third changeset "tag" that has no comment either. Because the helper
     * expects only "bad" to fail, a tagDatabase-only changeset must pass. In the one-change rows,
     * a semicolon inside 'a;b' must not split the statement, and an empty good changeset must
     * pass. The UUID and SQL*Plus rows edit the generated headers with replace, and both SQL*Plus
     * changesets run with sqlplus, so the only difference is the closing "/" line.
     */
    static Stream<Arguments> changesetChecks() {
        return Stream.of(
                Arguments.of(named(new ChangesetCommentCheck()), "c.yaml",
                        "databaseChangeLog:\n"
                                + "- changeSet: {id: bad, author: a, changes: [{sql: {sql: SELECT 1}}]}\n"
                                + "- changeSet: {id: good, author: a, comment: 'Selects one', changes: [{sql: {sql: SELECT 1}}]}\n"
                                + "- changeSet: {id: tag, author: a, changes: [{tagDatabase: {tag: v1}}]}\n",
                        "Liquibase recommends that authors include comments"),
                Arguments.of(named(new ContextMustBeSet()), "c.xml",
                        xml("<sql>SELECT 1</sql>", "<sql>SELECT 1</sql>").replace("id=\"good\"", "id=\"good\" context=\"dev\""),
                        "Liquibase recommends that contexts be assigned"),
                Arguments.of(named(new LabelMustBeSet()), "c.yaml",
                        "databaseChangeLog:\n"
                                + "- changeSet: {id: bad, author: a, changes: [{tagDatabase: {tag: v1}}]}\n"
                                + "- changeSet: {id: good, author: a, labels: 'release-1', changes: [{tagDatabase: {tag: v2}}]}\n",
                        "Liquibase recommends that labels be assigned"),
                Arguments.of(named(new RequireOneChangePerChangeset()), "c.sql",
                        sql("INSERT INTO t VALUES (1);\nINSERT INTO t VALUES (2);", "INSERT INTO t VALUES ('a;b');"),
                        "The changeset contains more than one change type or SQL statement."),
                Arguments.of(named(new RequireOneChangePerChangeset()), "c.xml",
                        xml("<sql>SELECT 1; SELECT 2</sql>", ""),
                        "The changeset contains more than one change type or SQL statement."),
                Arguments.of(named(new RequireChangesetIDIsValidUUID()), "c.sql",
                        sql("SELECT 1;", "SELECT 1;").replace("a:good", "a:0a1b2c3d-0000-4000-8000-00000000000F"),
                        "The changeset ID \"bad\" does not follow the required 8-4-4-4-12 pattern"),
                Arguments.of(named(new RollbackRequired()), "c.sql",
                        sql("CREATE TABLE t (a int);", "CREATE TABLE t (a int);\n--rollback DROP TABLE t;"),
                        "Liquibase recommends writing explicit rollback code for a changeset"),
                Arguments.of(named(new SqlPlusSlashTerminatorCheck()), "c.sql",
                        sql("BEGIN\n  NULL;\nEND;", "BEGIN\n  NULL;\nEND;\n/").replace("a:bad", "a:bad runWith:sqlplus").replace("a:good", "a:good runWith:sqlplus"),
                        "SqlPlus slash terminator issue detected: The PL/SQL block starting at line 1 is not terminated by a '/' line"));
    }

    /**
     * The display name joins the check's short name, taken from named, with the changelog file
     * name, so rows of the same check can be told apart in reports.
     */
    @ParameterizedTest(name = "{0} {1}")
    @MethodSource("changesetChecks")
    void changesetChecksReportOnlyTheChangesetLackingWhatTheyRequire(AbstractLiquibaseRule rule, String fileName, String changelog, String message) throws Exception {
        assertOnlyBadChangesetFails(rule, fileName, changelog, message);
    }

    @ParameterizedTest(name = "{0} {1}")
    @MethodSource("sqlContainsChecks")
    void sqlContainsChecksReportOnlyTheChangesetWithTheStatement(AbstractLiquibaseRule rule, String fileName, String changelog, String message) throws Exception {
        assertOnlyBadChangesetFails(rule, fileName, changelog, message);
    }

    @ParameterizedTest(name = "{0} {1}")
    @MethodSource("dropTruncateModifyChecks")
    void dropTruncateModifyChecksReportOnlyTheChangesetWithTheChange(AbstractLiquibaseRule rule, String fileName, String changelog, String message) throws Exception {
        assertOnlyBadChangesetFails(rule, fileName, changelog, message);
    }

    /**
     * Each call evaluates a new settings object from ChangelogChecks.settings(rule) with no
     * parameter pairs, that is, the defaults a new settings file holds.
     */
    private void assertOnlyBadChangesetFails(AbstractLiquibaseRule rule, String fileName, String changelog, String message) throws Exception {
        // Written for every row, though only the sqlFile row reads it, and before evaluation so
        // that its path relative to the changelog resolves inside dir.
        Files.writeString(dir.resolve("drop.sql"), "drop table t;\n"); // for the sqlFile change
        // failures writes the changelog, evaluates the check, and returns one space-joined message
        // per failed iteration.
        List<String> failures = ChangelogChecks.failures(dir, fileName, changelog, rule, ChangelogChecks.settings(rule));
        // failedChangeSets reads the results the rule kept from this evaluation. Exactly ["bad"]
        // rules out both a missed detection and a false report on "good" or "tag". The supplier
        // builds the message text only when the assertion fails.
        assertEquals(List.of("bad"), failedChangeSets(rule), failures::toString);
        // Exactly one failed iteration is required, so a check that reports the bad changeset more
        // than once fails here even when the id list matched.
        assertEquals(1, failures.size(), failures::toString);
        // Only the start of the message is compared, and the full failure text is shown when it
        // differs.
        assertTrue(failures.get(0).startsWith(message), failures.get(0));
    }



    /**
     * Builds a formatted SQL changelog with the headers "--changeset a:bad" and "--changeset
     * a:good", meaning author a with ids bad and good. Rows that call replace on "a:bad" or
     * "a:good" depend on this exact text.
     */
    private static String sql(String bad, String good) {
        return "--liquibase formatted sql\n--changeset a:bad\n" + bad + "\n--changeset a:good\n" + good + "\n";
    }

    /**
     * Each statement goes inside a single-quoted YAML flow scalar, so a statement containing a
     * single quote would end the scalar early and break the changelog.
     */
    private static String yamlSql(String bad, String good) {
        return "databaseChangeLog:\n"
                + "- changeSet: {id: bad, author: a, changes: [{sql: {sql: '" + bad + "'}}]}\n"
                + "- changeSet: {id: good, author: a, changes: [{sql: {sql: '" + good + "'}}]}\n";
    }

    /**
     * Wraps the fragments in changeSet elements with ids bad and good inside ChangelogChecks.xml.
     * The ContextMustBeSet row depends on the exact text id="good" to add its context attribute.
     */
    private static String xml(String bad, String good) {
        return ChangelogChecks.xml("<changeSet id=\"bad\" author=\"a\">" + bad + "</changeSet>\n"
                + "<changeSet id=\"good\" author=\"a\">" + good + "</changeSet>");
    }
}
