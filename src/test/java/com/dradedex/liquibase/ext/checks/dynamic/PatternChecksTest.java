/*
 * Runs each pattern and file check against a changelog written into a temporary directory, then
 * compares the changesets and messages it reports. ChangelogChecks builds the rule's settings from
 * alternating parameter and value arguments, runs the rule over the file and returns the failure
 * messages. failedChangeSets then reads back the changesets recorded on that same rule object, so
 * each run gets its own rule instance.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.ChangelogChecks;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import static com.dradedex.liquibase.ext.ChangelogChecks.failedChangeSets;
import static com.dradedex.liquibase.ext.ChangelogChecks.xml;
import static com.dradedex.liquibase.ext.ChangelogChecks.named;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.CASE_SENSITIVE;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.PATTERN_A;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.PATTERN_B;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.SEARCH_STRING;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.SQL_FILE_EXCEPTIONS_LIST;
import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The checks on the text and files of a changelog: the order of two patterns in the SQL, an end delimiter where
 * a pattern needs one, and the header of a formatted SQL file.
 */
class PatternChecksTest {

    /** "ab": A then B; "ba": B then A (and B in a comment); "a": A only, in the SQL generated for a modelled change; "none": neither. */
    private static final String CHANGELOG = xml("<changeSet id=\"ab\" author=\"a\"><sql>CREATE TABLE t (id INT);\nGRANT SELECT ON t TO r</sql></changeSet>\n"
            + "<changeSet id=\"ba\" author=\"a\"><sql>GRANT SELECT ON t TO r;\nCREATE TABLE t (id INT);\n-- grant again</sql></changeSet>\n"
            + "<changeSet id=\"a\" author=\"a\"><createTable tableName=\"t\"><column name=\"id\" type=\"int\"/></createTable></changeSet>\n"
            + "<changeSet id=\"none\" author=\"a\"><sql>SELECT 1</sql></changeSet>");

    /**
     * JUnit gives each test a fresh directory to hold the changelog and any SQL files it includes.
     */
    @TempDir
    Path dir;

    /**
     * Each case pairs one of the four order checks with the changesets it must flag and its first
     * message, all run on CHANGELOG with A = 'create table' and B = 'grant'. 'ab' is flagged by
     * the followed-by and not-preceded-by checks, and 'ba' by the other two. The '-- grant again'
     * comment after its CREATE TABLE does not make it followed. 'a', whose generated CREATE TABLE
     * has no GRANT, counts as both not followed and not preceded. 'none' has no A and is never
     * flagged.
     */
    static Stream<Arguments> patternChecks() {
        return Stream.of(
                Arguments.of(named(new PatternAFollowedByPatternB()), List.of("ab"),
                        "Match found: 'create table' is followed by 'grant' in Changeset 'ab'."),
                Arguments.of(named(new PatternANotFollowedByPatternB()), List.of("ba", "a"),
                        "Match found: 'create table' is NOT followed by 'grant' in Changeset 'ba'."),
                Arguments.of(named(new PatternAPrecededByPatternB()), List.of("ba"),
                        "Match found: 'create table' is preceded by 'grant' in Changeset 'ba'."),
                Arguments.of(named(new PatternANotPrecededByPatternB()), List.of("ab", "a"),
                        "Match found: 'create table' is NOT preceded by 'grant' in Changeset 'ab'. "));
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("patternChecks")
    void patternCheckReportsTheChangesetsWithTheFlaggedOrder(AbstractLiquibaseRule rule, List<String> failed, String firstMessage) throws Exception {
        // The lowercase patterns match the uppercase SQL only because CASE_SENSITIVE is false.
        List<String> failures = ChangelogChecks.failures(dir, "c.xml", CHANGELOG, rule,
                ChangelogChecks.settings(rule, PATTERN_A, "create table", PATTERN_B, "grant", CASE_SENSITIVE, false));
        // The expected lists follow changelog order, so 'ba' comes before 'a'.
        assertEquals(failed, failedChangeSets(rule));
        // Only the first message is compared; it names the first flagged changeset.
        assertEquals(firstMessage, failures.get(0));
    }

    @Test
    void anAlternationInAPatternStaysWholeBeforeTheOtherPattern() throws Exception {
        PatternAFollowedByPatternB rule = new PatternAFollowedByPatternB();
        ChangelogChecks.failures(dir, "c.xml", CHANGELOG, rule,
                ChangelogChecks.settings(rule, PATTERN_A, "create table|create view", PATTERN_B, "grant", CASE_SENSITIVE, false));
        // Joined to B without a group, 'create table|create view' would read as 'create table' or
        // as 'create view' followed by 'grant', which would also flag 'ba' and 'a'. Expecting only
        // 'ab' shows A is kept as one unit.
        assertEquals(List.of("ab"), failedChangeSets(rule));
    }

    @Test
    void endDelimiterExistsWhenPatternExistsReportsSqlWithThePatternButNoDelimiter() throws Exception {
        // 'bad' ends its procedure with the default delimiter, and 'good' sets endDelimiter:/ and
        // closes with a '/' line. In 'comment' the search string sits only inside a '--' comment,
        // which the expected result shows is not matched.
        String changelog = "--liquibase formatted sql\n"
                + "--changeset a:bad\nCREATE PROCEDURE p AS BEGIN SELECT 1; END;\n"
                + "--changeset a:good endDelimiter:/\nCREATE PROCEDURE p AS BEGIN SELECT 1; END;\n/\n"
                + "--changeset a:comment\n-- create procedure later\nSELECT 1;\n";
        EndDelimiterExistsWhenPatternExists rule = new EndDelimiterExistsWhenPatternExists();
        // A formatted SQL changeset is named by file path, id and author joined with '::'.
        assertEquals(List.of("The pattern 'create procedure' was found without an end delimiter in Changeset 'c.sql::bad::a'."),
                ChangelogChecks.failures(dir, "c.sql", changelog, rule, ChangelogChecks.settings(rule, SEARCH_STRING, "create procedure", CASE_SENSITIVE, false)));
    }

    @Test
    void formattedSqlHeaderRequiredReportsAnIncludedSqlFileWithoutTheHeader() throws Exception {
        // plain.sql lacks the '--liquibase formatted sql' first line; formatted.sql below starts
        // with it.
        Files.writeString(dir.resolve("plain.sql"), "CREATE TABLE t (id INT);\n");
        Files.writeString(dir.resolve("formatted.sql"), "--liquibase formatted sql\n--changeset a:1\nCREATE TABLE u (id INT);\n");
        // The YAML master changelog includes both files by paths relative to the temporary
        // directory.
        String master = "databaseChangeLog:\n- include: {file: plain.sql}\n- include: {file: formatted.sql}\n";
        FormattedSqlHeaderRequired rule = new FormattedSqlHeaderRequired();
        // Only plain.sql is named, and the message speaks of the file rather than a changeset.
        assertEquals(List.of("The required formatted SQL header was not found at the start of file 'plain.sql'."),
                ChangelogChecks.failures(dir, "master.yaml", master, rule, ChangelogChecks.settings(rule)));

        // A new rule object keeps this run's recorded results apart from the first run's.
        FormattedSqlHeaderRequired excepted = new FormattedSqlHeaderRequired();
        // The exceptions value is a comma-separated list of file patterns with spaces after the
        // commas. '*plain.sql' covers plain.sql, so nothing is reported.
        assertEquals(List.of(), ChangelogChecks.failures(dir, "master.yaml", master, excepted,
                ChangelogChecks.settings(excepted, SQL_FILE_EXCEPTIONS_LIST, "legacy/*.sql, *plain.sql")));
    }
}
