package com.dradedex.liquibase.ext.rules.core;

import com.dradedex.liquibase.ext.checks.config.model.BasicRule;
import com.dradedex.liquibase.ext.command.checks.LazyDatabaseSnapshot;
import com.dradedex.liquibase.ext.rules.api.FactEnum;
import com.dradedex.liquibase.ext.rules.api.Facts;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import liquibase.Scope;
import liquibase.change.Change;
import liquibase.changelog.ChangeSet;
import liquibase.database.Database;
import liquibase.diff.DiffResult;
import liquibase.exception.CommandExecutionException;
import liquibase.exception.DatabaseException;
import liquibase.exception.UnexpectedLiquibaseException;
import liquibase.snapshot.InvalidExampleException;
import liquibase.structure.DatabaseObject;

/**
 * Base class for Liquibase rules that process individual changesets or database objects
 * by looking at them individually.
 *
 */
public abstract class AbstractLiquibaseBasicRule extends AbstractLiquibaseRule {

    /**
     * This is implemented by non-dynamic rules that follow the basic pattern of looking
     * at changesets, comparing them to established expectations, and reporting failures.
     *
     * @param changeset changeset to evaluate
     * @param rule      used to compile changeset failures, bundled into warning/error detail
     * @return <code>true</code> if a failure was found
     */
    public abstract boolean internalEvaluate(ChangeSet changeset, BasicRule rule);

    /**
     * This is implemented by non-dynamic rules that follow the basic pattern of looking
     * at database objects, comparing them to established expectations, and reporting failures.
     *
     * @param databaseObject database object to evaluate
     * @param rule           used to compile database object failures, bundled into warning/error detail
     * @return <code>true</code> if a failure was found
     */
    public abstract boolean internalEvaluate(DatabaseObject databaseObject, BasicRule rule);

    /**
     * Evaluates changesets and database objects and reports results.
     *
     * @param facts facts holding the changesets, database snapshot and rule settings
     * @return <code>true</code> if any changeset or database object failed
     * @see AbstractLiquibaseRule#evaluate(Facts)
     */
    @Override
    public final boolean evaluate(Facts facts) {
        // Each fact is looked up by its enum name; a missing fact comes back as null, which the
        // checks below rely on to skip the changeset or snapshot pass.
        List<ChangeSet> changeSets = (List<ChangeSet>) new FactsAccessor().getFact(FactEnum.CHANGESETS.toString(), facts);
        var lazyDatabaseSnapshot = (LazyDatabaseSnapshot) new FactsAccessor().getFact(FactEnum.DATABASE_SNAPSHOT.toString(), facts);
        var configurableRule = (BasicRule) new FactsAccessor().getFact(FactEnum.INSTANCE_SETTINGS.toString(), facts);

        boolean result = false;

        // With neither changesets nor a snapshot there is nothing to evaluate, so the rule reports
        // no failure and records no result.
        if (changeSets == null && lazyDatabaseSnapshot == null) {
            return result;
        }
        if (changeSets != null) {
            // Check changesets
            Scope.getCurrentScope().getLog(getClass()).info("Starting check '"+ configurableRule.getShortName() + "' on " + changeSets.size() + " changesets");
            
            int processedCount = 0;
            int totalChangesets = changeSets.size();
            // Progress lines are only written for runs above 100 changesets, every 100th evaluated
            // one, so a 250-changeset run logs at 100 and 200.
            boolean useProgressLogging = totalChangesets > 100;

            for (ChangeSet changeSet : changeSets) {
                boolean thisResult;
                // Null or filtered-out changesets still get a successful result recorded so every
                // input has an entry, but they do not count toward progress.
                if (changeSet == null || !shouldBeEvaluated(changeSet, configurableRule)) {
                    thisResult = this.putResultSuccessful(changeSet, false, null);
                } else {

                    processedCount++;
                    
                    // Log progress for large checks
                    if (useProgressLogging && processedCount % 100 == 0) {
                        Scope.getCurrentScope().getLog(getClass()).fine("Check '"+ configurableRule.getShortName() + "' progress: " + processedCount + "/" + totalChangesets + " changesets processed");
                    }

                    // The lambda run by Scope.child cannot assign a local variable, so the outcome
                    // is carried out through this holder.
                    AtomicBoolean perChangeSetResult = new AtomicBoolean();
                    boolean checkRollbacks = Boolean.TRUE.equals(new FactsAccessor().getFact(FactEnum.CHECK_ROLLBACKS.toString(), facts));

                    // The target tag names the changeset for results reported inside
                    // internalEvaluate; the finally block clears it so a later object is never
                    // tagged with this changeset.
                    setCurrentTargetTag(formatChangeSetTag(changeSet));
                    try {
                        Scope.child(Collections.singletonMap("checksRunCurrentCheckName", configurableRule.getShortName()), () -> {
                            perChangeSetResult.set(internalEvaluate(changeSet, configurableRule));

                            if (checkRollbacks) {
                                // The rollback check runs only when the CHECK_ROLLBACKS fact is
                                // exactly Boolean.TRUE; its return value is not folded into the
                                // result.
                                internalRollbackEvaluate(changeSet, changeSet.getRollback().getChanges(), configurableRule);
                            }
                        });
                    } catch (Exception e) {
                        // Any checked exception from the scoped run is rethrown unchecked, which
                        // stops the remaining changesets from being evaluated.
                        throw new UnexpectedLiquibaseException(e);
                    } finally {
                        setCurrentTargetTag(null);
                    }
                    thisResult = perChangeSetResult.get();
                }
                // Once any changeset has failed the result stays true; later successes cannot
                // reset it.
                if (!result) {
                    result = thisResult;
                }
            }
        }
        if (lazyDatabaseSnapshot != null) {
            try {
                DiffResult diffResult = lazyDatabaseSnapshot.createDiffResult();
                Database database = lazyDatabaseSnapshot.getDatabase();
                // Seeded with the changeset outcome so an earlier failure survives this pass,
                // since line 141 overwrites the result with this value.
                AtomicBoolean hasFailure = new AtomicBoolean(result);

                // Running inside a child scope with the snapshot's database set lets rule code
                // read that database from the current scope.
                Scope.child(
                    Collections.singletonMap(Scope.Attr.database.name(), database),
                    (Scope.ScopedRunnerWithReturn<Object>) () -> {
                        for (DatabaseObject databaseObject : diffResult.getMissingObjects()) {
                            // Liquibase's own tracking tables are skipped so rules only judge user
                            // objects.
                            if (!database.isLiquibaseObject(databaseObject)
                                    && shouldBeEvaluated(databaseObject, configurableRule)) {
                                setCurrentTargetTag(formatDatabaseObjectTag(databaseObject));
                                try {
                                    boolean thisResult = internalEvaluate(databaseObject, configurableRule);
                                    if (thisResult && !hasFailure.get()) {
                                        hasFailure.set(true);
                                    }
                                } finally {
                                    setCurrentTargetTag(null);
                                }
                            }
                        }
                        return null;
                    }
                );

                result = hasFailure.get();
            } catch (DatabaseException | InvalidExampleException | CommandExecutionException e) {
                Scope.getCurrentScope().getLog(getClass()).severe("Failed to generate diff from database snapshot, and thus failed to run the database checks.", e);
                // A diff failure is reported as a single unsuccessful result with no object
                // attached; the return value still reflects only the changeset pass.
                putResultUnsuccessful((DatabaseObject) null, "Failed to generate diff from database snapshot", configurableRule);
            } catch (Exception e) {
                throw new UnexpectedLiquibaseException("Unexpected error during database object evaluation", e);
            }
        }
        return result;
    }

    /**
     * Evaluates the rollback changes of a changeset.
     *
     * @param changeSet    ChangeSet to be processed
     * @param changes      List of rollback Changes of the ChangeSet to be processed
     * @param configurableRule BasicRule instance
     * @return <code>true</code> if a failure was found
     */
    public boolean internalRollbackEvaluate(ChangeSet changeSet, List<Change> changes, BasicRule configurableRule) {
        // Default does no rollback checking; subclasses override it when they inspect rollback
        // changes.
        return false;
    }
}
