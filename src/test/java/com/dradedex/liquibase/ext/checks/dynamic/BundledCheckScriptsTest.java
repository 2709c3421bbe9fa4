package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.ChangelogChecks;
import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;
import com.ralvizo.executor.PythonScriptExecutor;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.params.provider.Arguments.arguments;

/**
 * The raw-SQL part of DetectChangeType, PrimaryKeyOnCreateTable and TableCommentPatternCheck, run
 * by the bundled scripts through ScriptCheckHelper, from behind the licence check:
 * PythonScriptExecutor.getPriority refuses without a licence when ScriptCheckHelper looks its
 * executor up, so one plain executor for the class is set as the executor it reuses.
 */
class BundledCheckScriptsTest {

    @TempDir
    Path dir;

    @BeforeAll
    static void executor() throws Exception {
        // getOrCreateScriptExecutor reuses scriptExecutorCache before it asks the factory, whose
        // lookup is where the executor refuses without a licence; so the test starts past it.
        Field cache = ScriptCheckHelper.class.getDeclaredField("scriptExecutorCache");
        cache.setAccessible(true);
        // The field is static, so it is set with a null target. The one executor then serves every
        // parameterized case in the class.
        cache.set(null, new PythonScriptExecutor());
    }

    @AfterAll
    static void close() {
        // Runs once after all cases, so the executor set in executor() stays in place for the
        // whole class.
        ScriptCheckHelper.resetCache();
    }

    /**
     * Each case holds the rule, its parameters as enum/value pairs (empty when none), the raw SQL
     * of one changeset, and the expected failure messages in order.
     */
    static Stream<Arguments> rawSql() {
        String noKey = "Create table actions must include a primary key. If you do not require a primary key on \"t1\" add it to the EXCEPTIONS_LIST to avoid this warning.";
        String dropTable = "A ChangeSet includes a 'dropTable' change. This ChangeType has been flagged for review in your checks configuration. Review this ChangeSet to confirm that use of this ChangeType is acceptable.";
        // A primary key satisfies PrimaryKeyOnCreateTable whether it is declared inline or added
        // by an ALTER in the same changeset. Listing t1 in EXCEPTIONS_LIST silences the warning.
        // Only change types named in CHANGE_TYPE_LIST are flagged, so a create table passes.
        return Stream.of(
                arguments(new PrimaryKeyOnCreateTable(), new Object[0], "create table t1 (id int);", List.of(noKey)),
                arguments(new PrimaryKeyOnCreateTable(), new Object[0], "create table t1 (id int primary key);", List.of()),
                arguments(new PrimaryKeyOnCreateTable(), new Object[0], "create table t1 (id int);\nalter table t1 add constraint pk_t1 primary key (id);", List.of()),
                arguments(new PrimaryKeyOnCreateTable(), new Object[]{DynamicRuleParameterEnum.EXCEPTIONS_LIST, "t1"}, "create table t1 (id int);", List.of()),
                arguments(new WarnOnSpecificChangeTypes(), new Object[]{DynamicRuleParameterEnum.CHANGE_TYPE_LIST, "dropTable,dropColumn"}, "drop table t1;", List.of(dropTable)),
                arguments(new WarnOnSpecificChangeTypes(), new Object[]{DynamicRuleParameterEnum.CHANGE_TYPE_LIST, "dropTable,dropColumn"}, "create table t1 (id int);", List.of()),
                arguments(new TableCommentPatternCheck(), new Object[]{DynamicRuleParameterEnum.SEARCH_STRING, "secret", DynamicRuleParameterEnum.MESSAGE, "Comment names a secret"},
                        "comment on table t1 is 'a secret table';", List.of("Comment names a secret")),
                arguments(new TableCommentPatternCheck(), new Object[]{DynamicRuleParameterEnum.SEARCH_STRING, "secret", DynamicRuleParameterEnum.MESSAGE, "Comment names a secret"},
                        "comment on table t1 is 'a public table';", List.of()));
    }

    @ParameterizedTest
    @MethodSource("rawSql")
    void rawSqlIsCheckedByTheBundledScript(AbstractLiquibaseRule rule, Object[] parameters, String sql, List<String> expected) throws Exception {
        // The formatted-SQL header makes the raw SQL the body of changeset a:1. The rules then
        // read it as SQL through the bundled scripts rather than as typed changes.
        String changelog = "--liquibase formatted sql\n--changeset a:1\n" + sql + "\n";

        List<String> failures = ChangelogChecks.failures(dir, "changelog.sql", changelog, rule, ChangelogChecks.settings(rule, parameters));

        assertEquals(expected, failures);
    }
}
