package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.ChangelogChecks;
import com.dradedex.liquibase.ext.checks.basic.TableMustHaveAComment;
import com.dradedex.liquibase.ext.checks.basic.TableMustHaveAnIndex;
import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;
import com.dradedex.liquibase.ext.checks.config.model.CheckSettingsConfig;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.command.checks.LazyDatabaseSnapshot;
import com.dradedex.liquibase.ext.rules.api.Fact;
import com.dradedex.liquibase.ext.rules.api.FactEnum;
import com.dradedex.liquibase.ext.rules.api.Facts;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;
import com.dradedex.liquibase.ext.rules.core.LiquibaseQualityCheckResult;
import com.dradedex.liquibase.ext.rules.core.RuleIteration;
import com.dradedex.liquibase.ext.util.DatabaseObjectUtils;
import liquibase.structure.DatabaseObject;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import static com.dradedex.liquibase.ext.ChangelogChecks.named;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.COLUMN_NAME;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.CONSTRAINT;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.CONSTRAINT_OPERATOR;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.LOGIC_CONDITIONAL;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.MAX_COLUMNS;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.OBJECT_TYPES;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.OPERATOR;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.SEARCH_STRING;
import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The database-scope checks, evaluated as {@code checks run --checks-scope=database} evaluates each enabled check
 * (its facts: the lazy snapshot of a live H2 database, SCOPE_CONTAINS_DATABASE): each reports the database objects
 * that break its rule, with its message.
 */
class DatabaseScopeChecksTest {

    /**
     * The database name appears upper-cased as the first part of every qualified name, e.g.
     * P7CHECKS.PUBLIC.LOG.
     */
    private static final String URL = "jdbc:h2:mem:p7checks;DB_CLOSE_DELAY=-1";
    private static final String NO_COMMENT = "' found without comment. Liquibase recommends tables have a comment to prevent siloed"
            + " knowledge and to ensure table's purpose is easily understood by others. (Note: This is not a check for a Liquibase changelog comment.)";

    private static Connection keepAlive;
    private static LazyDatabaseSnapshot snapshot;

    @BeforeAll
    static void createDatabase() throws Exception {
        keepAlive = DriverManager.getConnection(URL);
        try (Statement statement = keepAlive.createStatement()) {
            // NOTES: no index, comment or primary key; LOG: commented, but no index; WIDE: six columns
            statement.execute("CREATE TABLE ORDERS (NUM INT PRIMARY KEY, STATUS VARCHAR(10))");
            // ORDERS has a comment and a primary key, so none of the checks below should report
            // it.
            statement.execute("COMMENT ON TABLE ORDERS IS 'orders'");
            statement.execute("CREATE TABLE NOTES (BODY VARCHAR(10), OWNER VARCHAR(10))");
            statement.execute("CREATE TABLE LOG (MSG VARCHAR(10))");
            statement.execute("COMMENT ON TABLE LOG IS 'log'");
            statement.execute("CREATE TABLE WIDE (NUM INT PRIMARY KEY, C1 INT, C2 INT, C3 INT, C4 INT, C5 INT)");
            statement.execute("COMMENT ON TABLE WIDE IS 'wide'");
        }
        // The snapshot is created only after the tables and comments exist.
        snapshot = new LazyDatabaseSnapshot(URL, null, null, null, null, null, null, null, null);
    }

    @AfterAll
    static void closeDatabase() throws Exception {
        snapshot.close();
        keepAlive.close();
    }

    /**
     * LOG and NOTES have no primary key, hence no index, and only NOTES lacks a comment. WIDE has
     * six columns against a limit of 5. "W" starts only WIDE, and WIDE is the only table whose
     * name lacks "O". OWNER is the only reported keyword. LOG and NOTES have no NUM column, so
     * both of its required constraints are reported for each.
     */
    static Stream<Arguments> checks() {
        return Stream.of(
                Arguments.of(named(new TableMustHaveAnIndex()), new Object[0], Map.of(
                        "P7CHECKS.PUBLIC.LOG", List.of("Table P7CHECKS.PUBLIC.LOG found without an index, which can lead to performance issues"),
                        "P7CHECKS.PUBLIC.NOTES", List.of("Table P7CHECKS.PUBLIC.NOTES found without an index, which can lead to performance issues"))),
                Arguments.of(named(new TableMustHaveAComment()), new Object[0], Map.of(
                        "P7CHECKS.PUBLIC.NOTES", List.of("Table 'P7CHECKS.PUBLIC.NOTES" + NO_COMMENT))),
                Arguments.of(named(new TableColumnCountWarning()), new Object[]{MAX_COLUMNS, 5}, Map.of(
                        "P7CHECKS.PUBLIC.WIDE", List.of("Table WIDE must not have more than 5 columns."))),
                Arguments.of(named(new ObjectNamePatternMatch()), new Object[]{OBJECT_TYPES, "table", SEARCH_STRING, "W"}, Map.of(
                        "P7CHECKS.PUBLIC.WIDE", List.of("Object type TABLE name matches the supplied pattern: starts with \"W\". "
                                + "Please review this database object for proper configuration."))),
                Arguments.of(named(new ObjectNamePatternNotMatch()), new Object[]{OBJECT_TYPES, "table", OPERATOR, "CONTAINS", SEARCH_STRING, "O"}, Map.of(
                        "P7CHECKS.PUBLIC.WIDE", List.of("Object type TABLE name does NOT match the supplied pattern: contains \"O\". "
                                + "Please review this database object for proper configuration."))),
                Arguments.of(named(new DisallowPostgresNonReservedKeywords()), new Object[]{OBJECT_TYPES, "table,column"}, Map.of(
                        "P7CHECKS.PUBLIC.NOTES.OWNER", List.of("The COLUMN named OWNER is a Postgres non-reserved keyword. "
                                + "Please review and change the object name, or add this word to this check's Allowed List."))),
                Arguments.of(named(new ConstraintMustExist()), new Object[]{CONSTRAINT_OPERATOR, "EQUALS", COLUMN_NAME, "NUM", CONSTRAINT, "PRIMARYKEY,NOTNULL"}, Map.of(
                        "P7CHECKS.PUBLIC.LOG", List.of(
                                "The specified table 'P7CHECKS.PUBLIC.LOG' does not contain the required 'PRIMARYKEY' constraint.",
                                "The specified table 'P7CHECKS.PUBLIC.LOG' does not contain the required 'NOTNULL' constraint."),
                        "P7CHECKS.PUBLIC.NOTES", List.of(
                                "The specified table 'P7CHECKS.PUBLIC.NOTES' does not contain the required 'PRIMARYKEY' constraint.",
                                "The specified table 'P7CHECKS.PUBLIC.NOTES' does not contain the required 'NOTNULL' constraint."))));
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("checks")
    void reportsTheDatabaseObjectsThatBreakTheCheck(AbstractLiquibaseRule rule, Object[] parameters, Map<String, List<String>> expected) {
        AbstractConfigurableRule settings = enabled(rule, parameters);
        // The config holds only this check, so no other check's settings affect its run.
        evaluate(rule, settings, facts(new CheckSettingsConfig(List.of(settings), List.of())));
        // Map equality ignores order. The TreeMap only gives both sides the same key order when a
        // mismatch is printed.
        assertEquals(new TreeMap<>(expected), failures(rule));
    }

    @Test
    void chainedChecksTemplateCombinesTheDatabaseChecksOfEachObject() {
        TableMustHaveAnIndex index = new TableMustHaveAnIndex();
        TableMustHaveAComment comment = new TableMustHaveAComment();
        ChainedChecksTemplate chainRule = new ChainedChecksTemplate();
        AbstractConfigurableRule indexSettings = enabled(index);
        AbstractConfigurableRule commentSettings = enabled(comment);
        DynamicRule chain = (DynamicRule) enabled(chainRule, LOGIC_CONDITIONAL, "CheckTablesForIndex && TableCommentCheck");
        // The short name is the name the chain's failure message uses.
        chain.setShortName("NoIndexNoComment");
        Facts facts = facts(new CheckSettingsConfig(List.of(indexSettings, commentSettings, chain), List.of()));

        // as checks run does: the chain runs after the other checks and reads their results per object
        LinkedHashMap<DatabaseObject, LiquibaseQualityCheckResult> results = new LinkedHashMap<>();
        for (AbstractLiquibaseRule rule : List.of(index, comment)) {
            // INSTANCE_SETTINGS is added again before each rule with that rule's own settings,
            // while the other facts are shared.
            evaluate(rule, rule == index ? indexSettings : commentSettings, facts);
            rule.getDatabaseResults().forEach((object, result) ->
                    results.computeIfAbsent(object, o -> new LiquibaseQualityCheckResult()).addResults(List.of(result)));
        }
        // RULE_RESULTS is added only after both checks have run, as in the second pass of checks
        // run.
        facts.add(new Fact<>(FactEnum.RULE_RESULTS.toString(), results));
        evaluate(chainRule, chain, facts);

        // LOG has no index but a comment, so only NOTES meets both conditions
        assertEquals(Map.of("P7CHECKS.PUBLIC.NOTES", List.of("The conditions in 'NoIndexNoComment' were met for 'CheckTablesForIndex && TableCommentCheck'."
                + "  The chained checks include 'CheckTablesForIndex::triggered', 'TableCommentCheck::triggered'.")), failures(chainRule));
    }

    private static Facts facts(CheckSettingsConfig config) {
        Facts facts = new Facts();
        facts.add(new Fact<>(FactEnum.DATABASE_SNAPSHOT.toString(), snapshot));
        facts.add(new Fact<>(FactEnum.SCOPE_CONTAINS_DATABASE.toString(), true));
        facts.add(new Fact<>(FactEnum.CHECK_ROLLBACKS.toString(), false));
        facts.add(new Fact<>(FactEnum.CONFIG_SETTINGS.toString(), config));
        // An ArrayList rather than List.of(), so the list can be added to during evaluation.
        facts.add(new Fact<>(FactEnum.SKIPPED_BECAUSE_OF_SCOPE.toString(), new ArrayList<AbstractConfigurableRule>()));
        return facts;
    }

    private static void evaluate(AbstractLiquibaseRule rule, AbstractConfigurableRule settings, Facts facts) {
        facts.add(new Fact<>(FactEnum.INSTANCE_SETTINGS.toString(), settings));
        rule.evaluate(facts);
    }

    /** The settings of an enabled check, as a settings file holds them after `checks enable`/`customize`. */
    private static AbstractConfigurableRule enabled(AbstractLiquibaseRule rule, Object... parameters) {
        AbstractConfigurableRule settings = ChangelogChecks.settings(rule, parameters);
        settings.setEnabled(true);
        return settings;
    }

    /** Qualified object name -> messages of the failed iterations, per object the check reported. */
    private static Map<String, List<String>> failures(AbstractLiquibaseRule rule) {
        Map<String, List<String>> failures = new TreeMap<>();
        rule.getDatabaseResults().forEach((object, result) -> {
            for (RuleIteration iteration : result.getExecutions()) {
                if (!iteration.isSuccess()) {
                    // Keys are fully qualified names: P7CHECKS.PUBLIC.NOTES for a table, or
                    // P7CHECKS.PUBLIC.NOTES.OWNER for a column.
                    failures.computeIfAbsent(DatabaseObjectUtils.buildFullyQualifiedName(object), k -> new ArrayList<>())
                            .add(String.join(" ", iteration.getMessages()));
                }
            }
        });
        return failures;
    }
}
