/*
 * Checks on created tables and object names run over small changelogs in XML, YAML and formatted
 * SQL, some written as modelled changes and some as raw SQL. Each check must flag the changeset
 * named 'bad' and pass 'good'. Further tests cover the REGEXP operator of the name-pattern check
 * and the validation callback of its search string. The last tests show how the SQL-parsing checks
 * report and log statements they cannot parse, which depends on a Scope setting read during the
 * run.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.ChangelogChecks;
import com.dradedex.liquibase.ext.checks.basic.TableMustHaveAComment;
import com.dradedex.liquibase.ext.checks.config.OperatorEnum;
import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;
import com.dradedex.liquibase.ext.command.checks.ChecksRunCommandStep;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;
import com.dradedex.liquibase.ext.rules.core.RuleIteration;
import liquibase.Scope;
import liquibase.logging.core.BufferedLogService;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.logging.Level;
import java.util.regex.PatternSyntaxException;
import java.util.stream.Stream;

import static com.dradedex.liquibase.ext.ChangelogChecks.failedChangeSets;
import static com.dradedex.liquibase.ext.ChangelogChecks.named;
import static com.dradedex.liquibase.ext.ChangelogChecks.xml;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.ALLOWED_LIST;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.CASE_SENSITIVE;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.CHANGE_TYPE_LIST;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.EXCEPTIONS_LIST;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.MAX_COLUMNS;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.OBJECT_TYPES;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.OPERATOR;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.SEARCH_STRING;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The checks on the tables and object names a changelog creates (modelled changes, and raw SQL read with
 * JSqlParser): each reports the changeset that breaks its rule, with its message, and not the one that keeps it.
 */
class TableAndNamingChecksTest {

    /**
     * Expected text of a parse failure once the iteration's messages are joined with single
     * spaces.
     */
    private static final String PARSE_FAILURE = "Some or all of the SQL could not be parsed by this check. "
            + "Please review the changeset or SQL directly to make sure it is valid.";

    /**
     * Per-test directory into which ChangelogChecks writes each changelog.
     */
    @TempDir
    Path dir;

    /** rule, parameters, changelog file name, changelog with changesets "bad" (triggers) and "good" (does not), messages */
    static Stream<Arguments> checks() {
        return Stream.of(
                Arguments.of(named(new TableColumnCountWarning()), new Object[]{MAX_COLUMNS, 2}, "c.sql",
                        "--liquibase formatted sql\n--changeset a:bad\nCREATE TABLE t (a INT, b INT, c INT);\n"
                                + "--changeset a:good\nCREATE TABLE u (a INT, b INT);\n",
                        List.of("Table must not have more than 2 columns.")),
                Arguments.of(named(new TableColumnCountWarning()), new Object[]{MAX_COLUMNS, 2}, "c.sql",
                        "--liquibase formatted sql\n--changeset a:bad\nCREATE TABLE t (a INT, b INT, c INT);\n"
                                + "--changeset a:good\nCREATE TABLE u AS SELECT a, b, c FROM t;\n",
                        List.of("Table must not have more than 2 columns.")),
                Arguments.of(named(new ObjectNamePatternMatch()), new Object[]{OBJECT_TYPES, "table", SEARCH_STRING, "tmp_"}, "c.yaml",
                        "databaseChangeLog:\n"
                                + "- changeSet: {id: bad, author: a, changes: [{createTable: {tableName: tmp_orders, columns: [{column: {name: id, type: int}}]}}]}\n"
                                + "- changeSet: {id: good, author: a, changes: [{createTable: {tableName: orders, columns: [{column: {name: id, type: int}}]}}]}\n",
                        List.of("Object type TABLE name matches the supplied pattern: starts with \"tmp_\". Please review the indicated changeset for proper configuration.")),
                Arguments.of(named(new ObjectNamePatternNotMatch()), new Object[]{OBJECT_TYPES, "column", OPERATOR, "ENDS_WITH", SEARCH_STRING, "_ID", CASE_SENSITIVE, false}, "c.xml",
                        xml("<changeSet id=\"bad\" author=\"a\"><sql>ALTER TABLE t ADD customer INT</sql></changeSet>"
                                + "<changeSet id=\"good\" author=\"a\"><sql>ALTER TABLE t ADD customer_id INT</sql></changeSet>"),
                        List.of("Object type COLUMN name does NOT match the supplied pattern: ends with \"_ID\". Please review the indicated changeset for proper configuration.")),
                Arguments.of(named(new ObjectNamePatternNotMatch()), new Object[]{OBJECT_TYPES, "column", OPERATOR, "ENDS_WITH", SEARCH_STRING, "_ID", CASE_SENSITIVE, false}, "c.xml",
                        xml("<changeSet id=\"bad\" author=\"a\"><sql>ALTER TABLE t ADD customer INT</sql></changeSet>"
                                + "<changeSet id=\"good\" author=\"a\"><sql>CREATE TABLE u AS SELECT customer FROM t</sql></changeSet>"),
                        List.of("Object type COLUMN name does NOT match the supplied pattern: ends with \"_ID\". Please review the indicated changeset for proper configuration.")),
                Arguments.of(named(new DisallowPostgresNonReservedKeywords()), new Object[]{OBJECT_TYPES, "table,column", ALLOWED_LIST, "ACCESS", CASE_SENSITIVE, false}, "c.xml",
                        xml("<changeSet id=\"bad\" author=\"a\"><createTable tableName=\"orders\"><column name=\"comment\" type=\"int\"/></createTable></changeSet>"
                                + "<changeSet id=\"good\" author=\"a\"><createTable tableName=\"access\"><column name=\"remark\" type=\"int\"/></createTable></changeSet>"),
                        List.of("The COLUMN named comment is a Postgres non-reserved keyword. Please review and change the object name, or add this word to this check's Allowed List.")),
                Arguments.of(named(new PrimaryKeyOnCreateTable()), new Object[]{EXCEPTIONS_LIST, "audit_log"}, "c.yaml",
                        "databaseChangeLog:\n"
                                + "- changeSet: {id: bad, author: a, changes: [{createTable: {tableName: orders, columns: [{column: {name: id, type: int}}]}}]}\n"
                                + "- changeSet: {id: good, author: a, changes: [{createTable: {tableName: audit_log, columns: [{column: {name: id, type: int}}]}},"
                                + " {createTable: {tableName: items, columns: [{column: {name: id, type: int, constraints: {primaryKey: true}}}]}}]}\n",
                        List.of("Create table actions must include a primary key. If you do not require a primary key on \"orders\" add it to the EXCEPTIONS_LIST to avoid this warning.")),
                Arguments.of(named(new TableCommentPatternCheck()), new Object[]{SEARCH_STRING, "todo"}, "c.xml",
                        xml("<changeSet id=\"bad\" author=\"a\"><setTableRemarks tableName=\"t\" remarks=\"TODO: describe\"/></changeSet>"
                                + "<changeSet id=\"good\" author=\"a\"><createTable tableName=\"u\" remarks=\"Orders\"><column name=\"id\" type=\"int\"/></createTable></changeSet>"),
                        List.of("A match for regular expression todo was detected in bad. Please review the indicated changeset for the table comment content.")),
                Arguments.of(named(new WarnOnSpecificChangeTypes()), new Object[]{CHANGE_TYPE_LIST, "dropTable, RENAMETABLE"}, "c.xml",
                        xml("<changeSet id=\"bad\" author=\"a\"><renameTable oldTableName=\"t\" newTableName=\"u\"/></changeSet>"
                                + "<changeSet id=\"good\" author=\"a\"><dropColumn tableName=\"t\" columnName=\"c\"/></changeSet>"),
                        List.of("A ChangeSet includes a 'RENAMETABLE' change. This ChangeType has been flagged for review in your checks configuration. "
                                + "Review this ChangeSet to confirm that use of this ChangeType is acceptable.")));
    }

    /**
     * Parameters arrive as an Object[] of alternating names and values, so one method source can
     * feed rules with different settings.
     */
    @ParameterizedTest(name = "{0}")
    @MethodSource("checks")
    void checkReportsTheChangesetThatBreaksItsRule(AbstractLiquibaseRule rule, Object[] parameters, String fileName, String changelog, List<String> messages) throws Exception {
        // The whole message list is compared, so a rule that also flagged 'good' or repeated a
        // message would break this.
        assertEquals(messages, ChangelogChecks.failures(dir, fileName, changelog, rule, ChangelogChecks.settings(rule, parameters)));
        // Only the id 'bad' may be recorded, the same in every file format.
        assertEquals(List.of("bad"), failedChangeSets(rule));
    }

    @Test
    void regexpOperatorFindsTheExpressionAndRefusesACaseSensitiveSetting() throws Exception {
        // 'Orders' does not end in a lowercase letter followed by '_items', while 'order_items'
        // does ('r_items'), so only 'bad' breaks the not-match rule.
        String changelog = xml("<changeSet id=\"bad\" author=\"a\"><createTable tableName=\"Orders\"><column name=\"id\" type=\"int\"/></createTable></changeSet>"
                + "<changeSet id=\"good\" author=\"a\"><createTable tableName=\"order_items\"><column name=\"id\" type=\"int\"/></createTable></changeSet>");
        ObjectNamePatternNotMatch rule = new ObjectNamePatternNotMatch();
        // Settings built this way carry a CASE_SENSITIVE parameter even though none is passed.
        // That is why it has to be taken out here, and why the run further down is refused.
        AbstractConfigurableRule settings = ChangelogChecks.settings(rule, OBJECT_TYPES, "table", OPERATOR, "REGEXP", SEARCH_STRING, "[a-z]_items$");
        // as `checks customize` stores a REGEXP copy: without CASE_SENSITIVE
        ((DynamicRule) settings).getParameters().removeIf(p -> p.getParameterAsEnum() == CASE_SENSITIVE);
        // The message quotes the expression exactly as given, after 'matches regular expression'.
        assertEquals(List.of("Object type TABLE name does NOT match the supplied pattern: matches regular expression \"[a-z]_items$\". "
                + "Please review the indicated changeset for proper configuration."), ChangelogChecks.failures(dir, "c.xml", changelog, rule, settings));
        assertEquals(List.of("bad"), failedChangeSets(rule));

        // Same settings, but with CASE_SENSITIVE left in place.
        ObjectNamePatternNotMatch withCase = new ObjectNamePatternNotMatch();
        List<String> failures = ChangelogChecks.failures(dir, "c.xml", changelog, withCase,
                ChangelogChecks.settings(withCase, OBJECT_TYPES, "table", OPERATOR, "REGEXP", SEARCH_STRING, "[a-z]_items$"));
        // The conflict between REGEXP and CASE_SENSITIVE shows up as the first failure message.
        assertEquals("Rule is using a REGEXP operator, but also has a value for the CASE_SENSITIVE param.", failures.get(0));
    }

    @Test
    void searchStringMustCompileOnlyForTheRegexpOperator() {
        // The callback takes a candidate value plus the rule's other parameters, and here its
        // answer depends on the OPERATOR among them.
        BiFunction<String, List<DynamicRuleParameter>, Boolean> validation = new ObjectNamePatternMatch().getParameters().get(1).getValidationCallback();
        // 'tmp_(' leaves a group unclosed, so under REGEXP the value fails to compile and the
        // thrown exception carries the description checked below.
        PatternSyntaxException e = assertThrows(PatternSyntaxException.class,
                () -> validation.apply("tmp_(", List.of(new DynamicRuleParameter(OPERATOR, OperatorEnum.REGEXP))));
        assertEquals("The supplied input is not a valid regular expression", e.getDescription());
        // Under STARTS_WITH the same text is accepted as a plain prefix.
        assertTrue(validation.apply("tmp_(", List.of(new DynamicRuleParameter(OPERATOR, OperatorEnum.STARTS_WITH))));
    }

    /**
     * The three checks that parse raw SQL, each given just enough parameters to run;
     * TableMustHaveAComment comes from the basic package.
     */
    static Stream<Arguments> sqlParsingChecks() {
        return Stream.of(
                Arguments.of(named(new TableMustHaveAComment()), new Object[0]),
                Arguments.of(named(new TableColumnCountWarning()), new Object[0]),
                Arguments.of(named(new ObjectNamePatternMatch()), new Object[]{OBJECT_TYPES, "table", SEARCH_STRING, "tmp_"}));
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("sqlParsingChecks")
    void unparseableSqlIsReportedAndLoggedAtTheSqlParseExceptionLevel(AbstractLiquibaseRule rule, Object[] parameters) throws Exception {
        // The missing ')' after 'INT' makes the only statement unparseable.
        String changelog = "--liquibase formatted sql\n--changeset a:bad\nCREATE TABLE t (id INT;\n";
        BufferedLogService log = new BufferedLogService();
        // The run happens inside a child Scope that swaps in a buffering log service and sets the
        // parse-failure log level to WARNING, so the check sees both while it runs.
        List<RuleIteration> iterations = Scope.child(Map.of(Scope.Attr.logService.name(), log,
                        ChecksRunCommandStep.SQL_PARSE_EXCEPTION_LOG_AT_LEVEL_ARG.getName(), Level.WARNING),
                () -> {
                    ChangelogChecks.failures(dir, "c.sql", changelog, rule, ChangelogChecks.settings(rule, parameters));
                    // The executions are read while still inside the scope; the first iteration
                    // carries the messages and failure reason checked below.
                    return rule.getResults().values().iterator().next().getExecutions();
                });
        // The messages are joined with spaces, so the expected text may arrive as more than one
        // message.
        assertEquals(PARSE_FAILURE, String.join(" ", iterations.get(0).getMessages()));
        assertEquals(RuleIteration.FailureReason.SQL_PARSING, iterations.get(0).getFailureReason());
        // With the level set to WARNING, the parse failure reaches the WARNING log.
        assertTrue(log.getLogAsString(Level.WARNING).contains("Failed to parse SQL"));

        // without the setting the parse failure is logged at FINE only
        AbstractLiquibaseRule again = rule.getClass().getDeclaredConstructor().newInstance();
        // A new instance of the same class, made through its no-argument constructor, now runs
        // with a fresh log service and no level setting.
        BufferedLogService quiet = new BufferedLogService();
        Scope.child(Scope.Attr.logService.name(), quiet,
                () -> ChangelogChecks.failures(dir, "c.sql", changelog, again, ChangelogChecks.settings(again, parameters)));
        // Reading from INFO up leaves the message out while reading from FINE takes it in, so
        // without the setting it is logged below INFO.
        assertFalse(quiet.getLogAsString(Level.INFO).contains("Failed to parse SQL"));
        assertTrue(quiet.getLogAsString(Level.FINE).contains("Failed to parse SQL"));
    }
}
