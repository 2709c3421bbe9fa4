package com.dradedex.liquibase.ext.rules.core;

import com.dradedex.liquibase.ext.ChangelogChecks;
import com.dradedex.liquibase.ext.checks.basic.ChangesetCommentCheck;
import com.dradedex.liquibase.ext.checks.basic.TableMustHaveAnIndex;
import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.checks.dynamic.ChainedChecksTemplate;
import com.dradedex.liquibase.ext.checks.dynamic.MaxAffectedRowsAllowedUpdate;
import com.dradedex.liquibase.ext.command.checks.LazyDatabaseSnapshot;
import com.dradedex.liquibase.ext.rules.api.Fact;
import com.dradedex.liquibase.ext.rules.api.FactEnum;
import com.dradedex.liquibase.ext.rules.api.Facts;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.LOGIC_CONDITIONAL;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.MAX_ROWS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The database engine of {@code checks run}, with the database-scope facts: it evaluates only checks of the database
 * scope and no chain with a check outside that scope.
 */
class DatabaseQualityChecksRulesEngineTest {

    @Test
    void evaluatesOnlyDatabaseChecksAndNoChainWithACheckOutsideTheDatabaseScope() {
        AbstractConfigurableRule index = ChangelogChecks.settings(new TableMustHaveAnIndex());
        AbstractConfigurableRule maxRows = ChangelogChecks.settings(new MaxAffectedRowsAllowedUpdate(), MAX_ROWS, 5);
        AbstractConfigurableRule comment = ChangelogChecks.settings(new ChangesetCommentCheck());
        // The chain names CheckTablesForIndex and the changelog-only ChangesetCommentCheck, so it
        // mixes scopes and must not be evaluated.
        DynamicRule chain = (DynamicRule) ChangelogChecks.settings(new ChainedChecksTemplate(), LOGIC_CONDITIONAL, "CheckTablesForIndex && ChangesetCommentCheck");
        // The engine gets the settings of all four checks. Filtering by scope is left to
        // shouldBeEvaluated.
        DatabaseQualityChecksRulesEngine engine = new DatabaseQualityChecksRulesEngine(List.of(index, maxRows, comment, chain));
        // as checks run builds them: ChangesetCommentCheck is a changelog-only check
        Facts facts = facts();
        // The engine reads this list to skip any chain that refers to a check in it.
        facts.add(new Fact<>(FactEnum.SKIPPED_BECAUSE_OF_SCOPE.toString(), List.of(comment)));

        assertTrue(shouldBeEvaluated(engine, new TableMustHaveAnIndex(), index, facts));
        // MAX_ROWS is set, yet this check is expected not to run in the database engine.
        assertFalse(shouldBeEvaluated(engine, new MaxAffectedRowsAllowedUpdate(), maxRows, facts));
        assertFalse(shouldBeEvaluated(engine, new ChainedChecksTemplate(), chain, facts));
        // The skipped chain is recorded against the out-of-scope checks it named, here only
        // ChangesetCommentCheck.
        assertEquals(Map.of(chain, List.of(comment)), engine.getSkippedBecauseOfScopeAll());
    }

    /** The database-scope facts of checks run; the snapshot is never taken here. */
    private static Facts facts() {
        Facts facts = new Facts();
        // Only a JDBC URL is given and the other arguments are null. This holds only while no
        // evaluated check asks for the snapshot.
        facts.add(new Fact<>(FactEnum.DATABASE_SNAPSHOT.toString(), new LazyDatabaseSnapshot("jdbc:h2:mem:p7engine", null, null, null, null, null, null, null, null)));
        facts.add(new Fact<>(FactEnum.SCOPE_CONTAINS_DATABASE.toString(), true));
        facts.add(new Fact<>(FactEnum.CHECK_ROLLBACKS.toString(), false));
        return facts;
    }

    private static boolean shouldBeEvaluated(DatabaseQualityChecksRulesEngine engine, AbstractLiquibaseRule rule, AbstractConfigurableRule settings, Facts facts) {
        // All calls share one Facts, so each call adds the settings of the rule under test before
        // asking the engine.
        facts.add(new Fact<>(FactEnum.INSTANCE_SETTINGS.toString(), settings));
        return engine.shouldBeEvaluated(rule, facts);
    }
}
