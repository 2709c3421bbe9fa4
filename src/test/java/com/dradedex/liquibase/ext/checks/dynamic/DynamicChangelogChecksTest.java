/*
 * Runs the customizable changelog checks against small changelogs and checks what they report and
 * what they refuse. Each case writes a changelog to a temporary directory, builds the rule's
 * settings from parameter/value pairs with ChangelogChecks.settings, and collects the failure
 * messages with ChangelogChecks.failures. It then reads which changeset ids failed with
 * failedChangeSets. The last group skips the changelog and calls each parameter's validation
 * callback directly. That shows how the customize prompt turns down values the check cannot use.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.ChangelogChecks;
import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import java.nio.file.Path;
import java.util.List;
import java.util.regex.PatternSyntaxException;
import java.util.stream.Stream;

import static com.dradedex.liquibase.ext.ChangelogChecks.failedChangeSets;
import static com.dradedex.liquibase.ext.ChangelogChecks.named;
import static com.dradedex.liquibase.ext.ChangelogChecks.xml;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.ATTRIBUTE;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.OPERATOR;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.PRIVILEGE_LIST;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.SEARCH_STRING;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The customizable changelog checks: with their parameters set as a customized copy holds them, each reports
 * the changeset of the changelog that breaks its rule, with its message, and not the one that keeps it.
 */
class DynamicChangelogChecksTest {

    /**
     * JUnit gives each test its own empty directory, so the changelogs written by different cases
     * never share a file, even when they reuse names such as c.sql.
     */
    @TempDir
    Path dir;

    /** rule, parameters, changelog file name, changelog with changesets "bad" (triggers) and "good" (does not), message */
    static Stream<Arguments> changesetAttributeChecks() {
        // Each row pairs a rule with a changelog in a different format (XML, formatted SQL, YAML)
        // holding one breaking and one keeping changeset. For example, author "bob" fails the
        // pattern [a-z]+\.[a-z]+ while "jane.doe" passes. For labels, the good changeset passes
        // because one of its labels, JIRA-12, matches ^JIRA-\d+$, and the bad one has none, which
        // shows up as '<no labels>'. For the boolean attributes, the bad changeset fails with
        // failOnError false and runOnChange absent.
        return Stream.of(
                Arguments.of(named(new CheckRunInTransactionValue()), new Object[0], "c.xml",
                        xml("<changeSet id=\"bad\" author=\"a\" runInTransaction=\"false\"><sql>VACUUM</sql></changeSet>"
                                + "<changeSet id=\"good\" author=\"a\"><sql>SELECT 1</sql></changeSet>"),
                        "Changeset has a runInTransaction value of 'false'."),
                Arguments.of(named(new ChangesetAttributesAndValue()), new Object[]{ATTRIBUTE, "author", SEARCH_STRING, "[a-z]+\\.[a-z]+"}, "c.sql",
                        "--liquibase formatted sql\n--changeset bob:bad\nSELECT 1;\n--changeset jane.doe:good\nSELECT 1;\n",
                        "The attribute 'author' does not match the required pattern '[a-z]+\\.[a-z]+'."),
                Arguments.of(named(new ChangesetAttributesSetTrueOrFalse()), new Object[]{ATTRIBUTE, "failOnError,runOnChange", SEARCH_STRING, "true"}, "c.yaml",
                        "databaseChangeLog:\n"
                                + "- changeSet: {id: bad, author: a, failOnError: false, changes: [{tagDatabase: {tag: v1}}]}\n"
                                + "- changeSet: {id: good, author: a, failOnError: true, runOnChange: true, changes: [{tagDatabase: {tag: v2}}]}\n",
                        "The attributes 'failOnError, runOnChange' are set to false, but should be set to true."),
                Arguments.of(named(new UserDefinedContextCheck()), new Object[]{OPERATOR, "STARTS_WITH", SEARCH_STRING, "env_"}, "c.sql",
                        "--liquibase formatted sql\n--changeset a:bad context:dev\nSELECT 1;\n--changeset a:good context:\"env_dev and !env_prod\"\nSELECT 1;\n",
                        "Changeset context: 'dev' did not match the pattern: starts with 'env_'. Please review this context."),
                Arguments.of(named(new UserDefinedLabelCheck()), new Object[]{OPERATOR, "REGEXP", SEARCH_STRING, "^JIRA-\\d+$"}, "c.yaml",
                        "databaseChangeLog:\n"
                                + "- changeSet: {id: bad, author: a, changes: [{tagDatabase: {tag: v1}}]}\n"
                                + "- changeSet: {id: good, author: a, labels: 'release-2, JIRA-12', changes: [{tagDatabase: {tag: v2}}]}\n",
                        "Changeset label: '<no labels>' did not match the pattern: matches regular expression '^JIRA-\\d+$'. Please review this label."));
    }

    /**
     * The display name {0} is the rule name that named() attached, so a failing row is reported
     * under its check rather than an object dump.
     */
    @ParameterizedTest(name = "{0}")
    @MethodSource("changesetAttributeChecks")
    void changesetAttributeChecksReportTheChangesetWithTheWrongValue(AbstractLiquibaseRule rule, Object[] parameters, String fileName, String changelog, String message) throws Exception {
        // A one-element list proves the check raised exactly one message over both changesets, so
        // the "good" changeset raised nothing.
        assertEquals(List.of(message), ChangelogChecks.failures(dir, fileName, changelog, rule, ChangelogChecks.settings(rule, parameters)));
        // Pins the failure to the changeset with id "bad", so the right message could not come
        // from the wrong changeset.
        assertEquals(List.of("bad"), failedChangeSets(rule));
    }

    @Test
    void sqlUserDefinedPatternCheckFindsThePatternInRawAndGeneratedSqlButNotInComments() throws Exception {
        CheckForSpecificPatternsInSQL rule = new CheckForSpecificPatternsInSQL();
        // Covers three paths: "bad" only has VARCHAR(4000) in the SQL generated from createTable,
        // "bad2" has it in raw SQL, and "good" has it only after a -- comment marker, with its
        // real column at VARCHAR(40).
        String changelog = xml("<changeSet id=\"bad\" author=\"a\"><createTable tableName=\"t\"><column name=\"c\" type=\"varchar(4000)\"/></createTable></changeSet>"
                + "<changeSet id=\"bad2\" author=\"a\"><sql>ALTER TABLE t ADD d VARCHAR(4000)</sql></changeSet>"
                + "<changeSet id=\"good\" author=\"a\"><sql>-- not VARCHAR(4000)\nALTER TABLE t ADD e VARCHAR(40)</sql></changeSet>");
        // The (?i) flag makes the pattern match regardless of case, so the upper-case raw SQL and
        // the lower-case column type in the generated SQL both match.
        List<String> failures = ChangelogChecks.failures(dir, "c.xml", changelog, rule, ChangelogChecks.settings(rule, SEARCH_STRING, "(?i)varchar\\(4000\\)"));
        assertEquals(List.of("bad", "bad2"), failedChangeSets(rule));
        // Only the first message is checked for its exact text; the second changeset is covered by
        // the id list above.
        assertEquals("A match for regular expression (?i)varchar\\(4000\\) was detected in Changeset bad in changelog path <PATH_FILTER_REGEX>.", failures.get(0));
    }

    @Test
    void aLookaheadWordIsNotRequiredOfTheOtherAlternative() throws Exception {
        CheckForSpecificPatternsInSQL rule = new CheckForSpecificPatternsInSQL();
        String changelog = "--liquibase formatted sql\n--changeset a:bad\nTRUNCATE TABLE t;\n--changeset a:good\nDELETE FROM t;\n";
        // Alternation binds loosest, so the lookahead guards only drop\s+table. TRUNCATE TABLE
        // matches the second alternative with no "drop" on the line, while DELETE FROM matches
        // neither.
        ChangelogChecks.failures(dir, "c.sql", changelog, rule,
                ChangelogChecks.settings(rule, SEARCH_STRING, "(?i)(?=.*\\bdrop\\b)drop\\s+table|truncate\\s+table"));
        assertEquals(List.of("bad"), failedChangeSets(rule));
    }

    @Test
    void sqlGrantSpecificPrivsWarnNamesTheListedPrivilegesGranted() throws Exception {
        SqlNotAllowedToGrantOfSpecificPrivileges rule = new SqlNotAllowedToGrantOfSpecificPrivileges();
        // The "lines" changeset spreads its GRANT over three lines, so the privilege must be found
        // across line breaks. "good" grants only SELECT and INSERT, neither of which is in the
        // list.
        String changelog = "--liquibase formatted sql\n--changeset a:bad\nGRANT SELECT, DELETE, DROP ON t TO app;\n"
                + "--changeset a:good\nGRANT SELECT, INSERT ON t TO app;\n"
                + "--changeset a:lines\nGRANT ALTER\nON t\nTO app;\n";
        // The list is given in mixed case and the SQL in upper case, yet ALTER is still found
        // under "alter". Each message quotes the listed spelling and names several privileges when
        // one GRANT holds more than one.
        List<String> failures = ChangelogChecks.failures(dir, "c.sql", changelog, rule, ChangelogChecks.settings(rule, PRIVILEGE_LIST, "DELETE,Drop,alter"));
        assertEquals(List.of("Changeset bad contains 'DELETE','Drop'", "Changeset lines contains 'alter'"), failures);
    }

    @Test
    void aSearchStringThatIsNotARegularExpressionStopsTheCheck() {
        CheckForSpecificPatternsInSQL rule = new CheckForSpecificPatternsInSQL();
        // The opening parenthesis is never closed, so the value cannot compile as a regular
        // expression.
        AbstractConfigurableRule settings = ChangelogChecks.settings(rule, SEARCH_STRING, "varchar(");
        Exception e = assertThrows(RuntimeException.class, () -> ChangelogChecks.failures(dir, "c.sql",
                "--liquibase formatted sql\n--changeset a:1\nSELECT 1;\n", rule, settings));
        // The failure may be wrapped several times on its way out, so the test walks to the
        // innermost cause and expects the regex compiler's exception there.
        assertInstanceOf(PatternSyntaxException.class, rootCause(e), e::toString);
    }

    @Test
    void aCheckWithoutItsSearchStringIsNotRun() throws Exception {
        UserDefinedContextCheck rule = new UserDefinedContextCheck();
        // No parameters are given, so SEARCH_STRING is left unset; the copy is switched on by hand
        // so that the check runs at all.
        AbstractConfigurableRule settings = ChangelogChecks.settings(rule);
        settings.setEnabled(true);
        List<String> failures = ChangelogChecks.failures(dir, "c.sql", "--liquibase formatted sql\n--changeset a:1\nSELECT 1;\n", rule, settings);
        // Rather than crashing or passing, the run yields a single parameter-validation message in
        // place of any changeset result.
        assertEquals(List.of("Validation failed on the parameters for this rule."), failures);
    }

    /** rule, operator entered before, parameter index, value entered at the prompt, message of the refusal */
    static Stream<Arguments> refusedParameterValues() {
        // Index 0 is the first parameter the rule prompts for (the attribute) and index 1 the
        // second (the value or search string). An operator is given only where the search string
        // is validated by it: REGEXP asks for a compilable pattern such as env_( fails, and
        // STARTS_WITH refuses an empty string.
        return Stream.of(
                Arguments.of(named(new ChangesetAttributesAndValue()), null, 0, "author,id", "Only one attribute can be checked by this rule."),
                Arguments.of(named(new ChangesetAttributesSetTrueOrFalse()), null, 0, "runOnChange,author",
                        "The attribute 'author' cannot be checked by this rule, it is not a boolean attribute."),
                Arguments.of(named(new ChangesetAttributesSetTrueOrFalse()), null, 0, "runOnChange,nonsense",
                        "Could not find matching value. Valid options include: 'id', 'author', 'context', 'labels', 'dbms', 'runOnChange', "
                                + "'runAlways', 'failOnError', 'runInTransaction', 'ignore', 'onValidationFail', 'runWith', 'runWithSpoolFile', "
                                + "'logicalFilePath', 'created', 'runOrder', 'objectQuotingStrategy'."),
                Arguments.of(named(new ChangesetAttributesSetTrueOrFalse()), null, 1, "yes", "The value must be true or false."),
                Arguments.of(named(new UserDefinedContextCheck()), "REGEXP", 1, "env_(", "The supplied input is not a valid regular expression"),
                Arguments.of(named(new ObjectNamePatternMatch()), "REGEXP", 1, "tmp_(", "The supplied input is not a valid regular expression"),
                Arguments.of(named(new UserDefinedLabelCheck()), "STARTS_WITH", 1, "", "The search string is empty or contains invalid characters."));
    }

    @ParameterizedTest(name = "{0} {3}")
    @MethodSource("refusedParameterValues")
    void customizationRefusesValuesTheCheckCannotUse(AbstractLiquibaseRule rule, String operator, int index, String value, String message) {
        // The parameter is taken by its position in the rule's own list, which is the order the
        // prompt asks in.
        RuleParameter<?> parameter = rule.getParameters().get(index);
        // The callback receives the values entered earlier, so the operator is passed as already
        // entered, since it decides how the search string is judged.
        List<DynamicRuleParameter> entered = operator == null ? List.of() : List.of(new DynamicRuleParameter(OPERATOR, operator));
        // The callback is called as the prompt would call it, and each value here has to be
        // refused with IllegalArgumentException.
        Exception e = assertThrows(IllegalArgumentException.class, () -> parameter.getValidationCallback().apply(value, entered));
        // Only the start of the message is compared, so text that follows it, such as an
        // explanation from the regex compiler, does not break the case.
        assertTrue(e.getMessage().startsWith(message), e::getMessage);
    }

    private static Throwable rootCause(Throwable t) {
        // Recurses until a throwable has no cause; for an exception with no wrapper it returns the
        // exception itself.
        return t.getCause() == null ? t : rootCause(t.getCause());
    }
}
