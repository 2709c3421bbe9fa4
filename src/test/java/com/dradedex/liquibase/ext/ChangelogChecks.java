package com.dradedex.liquibase.ext;

import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.rules.api.Fact;
import com.dradedex.liquibase.ext.rules.api.FactEnum;
import com.dradedex.liquibase.ext.rules.api.Facts;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;
import com.dradedex.liquibase.ext.rules.core.RuleIteration;
import liquibase.Scope;
import liquibase.changelog.ChangeLogParameters;
import liquibase.changelog.ChangeSet;
import liquibase.changelog.DatabaseChangeLog;
import liquibase.database.Database;
import liquibase.database.DatabaseFactory;
import liquibase.database.OfflineConnection;
import liquibase.parser.ChangeLogParserFactory;
import liquibase.resource.DirectoryResourceAccessor;
import liquibase.resource.ResourceAccessor;
import org.junit.jupiter.api.Named;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Test support: evaluates one check on a changelog the test writes, with the facts that {@code checks run}
 * builds for the changelog scope, past the engine's licence check (the rule's own {@code evaluate(Facts)}).
 */
public final class ChangelogChecks {

    private ChangelogChecks() {
    }

    /** The settings of a check as a new settings file holds them, with the given parameters set. */
    public static AbstractConfigurableRule settings(AbstractLiquibaseRule rule, Object... parameterValuePairs) {
        // Built from the rule's own defaults, as a new settings file holds them.
        AbstractConfigurableRule settings = AbstractConfigurableRule.fromRuleImplementation(rule, null);
        // Arguments come in pairs: a parameter, then its value. An odd count throws on the missing
        // last value.
        for (int i = 0; i < parameterValuePairs.length; i += 2) {
            ((DynamicRule) settings).getParameter((DynamicRuleParameterEnum) parameterValuePairs[i]).setValue(parameterValuePairs[i + 1]);
        }
        return settings;
    }

    /** Writes {@code content} as {@code fileName} in {@code dir}, evaluates the check, and returns its failed iterations' messages. */
    public static List<String> failures(Path dir, String fileName, String content, AbstractLiquibaseRule rule, AbstractConfigurableRule settings) throws Exception {
        // Overwrites any file of the same name, so one directory can serve many calls.
        Files.writeString(dir.resolve(fileName), content);
        List<String> messages = new ArrayList<>();
        for (RuleIteration iteration : evaluate(dir, fileName, rule, settings)) {
            // Only failed iterations are returned. Each one's messages are joined with spaces into
            // a single entry.
            if (!iteration.isSuccess()) {
                messages.add(String.join(" ", iteration.getMessages()));
            }
        }
        return messages;
    }

    /** Evaluates the check on the changelog {@code fileName} in {@code dir} and returns every iteration it recorded. */
    public static List<RuleIteration> evaluate(Path dir, String fileName, AbstractLiquibaseRule rule, AbstractConfigurableRule settings) throws Exception {
        // Resources resolve from dir only, so files a changelog includes, such as sqlFile paths,
        // must be written there first.
        ResourceAccessor accessor = new DirectoryResourceAccessor(dir.toFile());
        // Carries the result out of the scope lambda, which cannot assign a local variable.
        AtomicReference<List<RuleIteration>> iterations = new AtomicReference<>();
        Scope.child(Map.of(Scope.Attr.resourceAccessor.name(), accessor), () -> {
            // An offline H2 connection gives a database object without connecting anywhere.
            Database database = DatabaseFactory.getInstance().findCorrectDatabaseImplementation(new OfflineConnection("offline:h2", accessor));
            DatabaseChangeLog changeLog = ChangeLogParserFactory.getInstance().getParser(fileName, accessor)
                    .parse(fileName, new ChangeLogParameters(database), accessor);
            List<ChangeSet> changeSets = changeLog.getChangeSets();
            Facts facts = new Facts();
            // These are the facts the check reads for the changelog scope. Rollbacks are not
            // checked, and no live database is in scope.
            facts.add(new Fact<>(FactEnum.CHANGESETS.toString(), changeSets));
            facts.add(new Fact<>(FactEnum.DATABASE.toString(), database));
            facts.add(new Fact<>(FactEnum.CHECK_ROLLBACKS.toString(), false));
            facts.add(new Fact<>(FactEnum.SCOPE_CONTAINS_DATABASE.toString(), false));
            facts.add(new Fact<>(FactEnum.INSTANCE_SETTINGS.toString(), settings));
            // Calls the rule directly, skipping the engine's licence check.
            rule.evaluate(facts);
            List<RuleIteration> all = new ArrayList<>();
            // Iterations from all results are gathered into one list, in the order of the results
            // map.
            rule.getResults().values().forEach(result -> all.addAll(result.getExecutions()));
            iterations.set(all);
        });
        return iterations.get();
    }

    /** An XML changelog holding the given changesets. */
    public static String xml(String changeSets) {
        return "<databaseChangeLog xmlns=\"http://www.liquibase.org/xml/ns/dbchangelog\"\n"
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n"
                + " xsi:schemaLocation=\"http://www.liquibase.org/xml/ns/dbchangelog http://www.liquibase.org/xml/ns/dbchangelog/dbchangelog-latest.xsd\">\n"
                + changeSets + "\n</databaseChangeLog>\n";
    }

    /** The ids of the changesets the check failed, after an evaluation. */
    public static List<String> failedChangeSets(AbstractLiquibaseRule rule) {
        // Reads the results of the last evaluation of this same rule instance, so it only makes
        // sense after evaluate.
        return rule.getResults().entrySet().stream().filter(e -> !e.getValue().hasRuleSucceeded()).map(e -> e.getKey().getId()).toList();
    }

    /** A check named by its short name, for parameterized tests. */
    public static Named<AbstractLiquibaseRule> named(AbstractLiquibaseRule rule) {
        return Named.of(rule.getShortName(), rule);
    }
}
