package com.dradedex.liquibase.ext.rules.core;

import com.dradedex.liquibase.ext.checks.config.CheckSettingsConfigHelper;
import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.CheckSettingsConfig;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;
import com.dradedex.liquibase.ext.checks.dynamic.AbstractChangetypeAttributesCheck;
import com.dradedex.liquibase.ext.command.checks.LazyDatabaseSnapshot;
import com.dradedex.liquibase.ext.rules.api.FactEnum;
import com.dradedex.liquibase.ext.rules.api.Facts;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import liquibase.Scope;
import liquibase.change.Change;
import liquibase.changelog.ChangeSet;
import liquibase.database.Database;
import liquibase.diff.DiffResult;
import liquibase.exception.CommandExecutionException;
import liquibase.exception.DatabaseException;
import liquibase.snapshot.InvalidExampleException;
import liquibase.sql.Sql;
import liquibase.sqlgenerator.SqlGeneratorFactory;
import liquibase.statement.SqlStatement;
import liquibase.structure.DatabaseObject;

/**
 * Base class for Liquibase rules that process individual changesets or database objects
 * by looking at them individually.
 *
 */
public abstract class AbstractLiquibaseDynamicRule extends AbstractLiquibaseRule {

    /**
     * Maximum number of generated SQL entries kept in the cache; the least recently
     * accessed entries are evicted first.
     */
    private static final int MAX_SQL_CACHE_SIZE = 1000;
    /**
     * Access-ordered LinkedHashMap acting as an LRU cache, shared by all rules and wrapped for
     * thread-safe single calls; with capacity limit 1000, inserting the 1001st key evicts the
     * least recently read or written entry.
     */
    private static final Map<String, String> generatedSqlCache = Collections.synchronizedMap(new LinkedHashMap<>(MAX_SQL_CACHE_SIZE + 1, .75F, true) {
        // This method is called just after a new entry has been added
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, String> eldest) {
            return size() > MAX_SQL_CACHE_SIZE;
        }
    });

    /**
     * Shared marker changeset with a null parameter.
     */
    public final static ChangeSet CHANGESET_WITH_VALIDATION_FAILURES = new ChangeSet(null);

    /**
     * This is implemented by dynamic rules that follow the basic pattern of looking
     * at change sets, comparing them to established expectations, and reporting failures.
     *
     * @param changeset   changeset to evaluate
     * @param dynamicRule used to compile changeset failures, bundled into warning/error detail
     * @return <code>true</code> if a failure was found
     */
    public abstract boolean internalEvaluate(ChangeSet changeset, DynamicRule dynamicRule);

    /**
     * This is implemented by dynamic rules that follow the basic pattern of looking
     * at database objects, comparing them to established expectations, and reporting failures.
     *
     * @param databaseObject database object to evaluate
     * @param dynamicRule    used to compile database object failures, bundled into warning/error detail
     * @return <code>true</code> if a failure was found
     */
    public abstract boolean internalEvaluate(DatabaseObject databaseObject, DynamicRule dynamicRule);

    /**
     * Internal evaluation that needs the results of all evaluated changesets to be able to complete.
     *
     * @param changeSet         ChangeSet to check the results of
     * @param changeSetResults  Results of all of the checks ran so far for various dynamic rules
     * @param dynamicRule       This check
     * @param configSettings    Any configuration settings specified for this check
     * @return <code>true</code> if a failure was found
     */
    public boolean internalEvaluate(ChangeSet changeSet, Map<ChangeSet, LiquibaseQualityCheckResult> changeSetResults, DynamicRule dynamicRule, CheckSettingsConfig configSettings) {
        // Default reports a failure; rules evaluated against prior results are expected to
        // override this.
        return true;
    }

    public boolean internalEvaluate(DatabaseObject databaseObject, Map<DatabaseObject, LiquibaseQualityCheckResult> databaseResults, DynamicRule dynamicRule, CheckSettingsConfig configSettings) {
        return true;
    }

    /**
     * Default ignores the database and falls back to the two-argument form.
     */
    public boolean internalEvaluate(ChangeSet changeSet, Database database, DynamicRule dynamicRule) {
        return this.internalEvaluate(changeSet, dynamicRule);
    }

    /**
     * Internal method for rules to use to evaluate rollbacks for a changeset.
     *
     * @param changeSet          ChangeSet that contains the changes being rolled back
     * @param changeSetResults   Map of all ChangeSets and their <code>LiquibaseQualityCheckResult</code>(s)
     * @param dynamicRule             Current dynamic rule being evaluated
     * @param config             Any configuration settings specified for this check
     * @return <code>true</code> if a failure was found
     */
    public boolean internalRollbackEvaluate(ChangeSet changeSet, Map<ChangeSet, LiquibaseQualityCheckResult> changeSetResults, DynamicRule dynamicRule, CheckSettingsConfig config) {
        return false;
    }

    public boolean internalRollbackEvaluate(ChangeSet changeSet, List<Change> changes, Database database, DynamicRule dr) {
        return false;
    }

    /**
     * Evaluates changesets and database objects and reports results.
     *
     * @param facts facts holding the changesets, database snapshot and rule settings
     * @return <code>true</code> if any changeset or database object failed
     * @see AbstractLiquibaseRule#evaluate(Facts)
     */
    @Override
    public final boolean evaluate(Facts facts) {

        List<ChangeSet> changeSets = (List<ChangeSet>) new FactsAccessor().getFact(FactEnum.CHANGESETS.toString(), facts);
        var lazyDatabaseSnapshot = (LazyDatabaseSnapshot) new FactsAccessor().getFact(FactEnum.DATABASE_SNAPSHOT.toString(), facts);

        // Unlike the basic rule, an empty input still records one successful result, unless
        // earlier rule results are available to evaluate.
        if (changeSets == null && lazyDatabaseSnapshot == null && !this.hasResults(facts)) {
            return putResultSuccessful((ChangeSet) null, false, null);
        }

        Database database =(Database) new FactsAccessor().getFact(FactEnum.DATABASE.toString(), facts);
        DynamicRule dr =  (DynamicRule) new FactsAccessor().getFact(FactEnum.INSTANCE_SETTINGS.toString(), facts);

        // Invalid or missing parameters stop the rule before any changeset is checked and record
        // one unsuccessful result.
        if (!validateParameters(dr)) {
            return putResultUnsuccessful((ChangeSet) null, "Validation failed on the parameters for this rule.", dr);
        }

        AtomicBoolean result = new AtomicBoolean(false);

        if (changeSets  != null) {
            // Check changesets
            Scope.getCurrentScope().getLog(getClass()).info("Starting check '"+ dr.getShortName() + "' on " + changeSets.size() + " changesets");
            
            int processedCount = 0;
            int totalChangesets = changeSets.size();
            boolean useProgressLogging = totalChangesets > 100;

            for (ChangeSet changeSet : changeSets) {
                // Unlike the basic rule, skipped changesets get no result entry here; a null
                // element reaches shouldBeEvaluated unfiltered.
                if (!shouldBeEvaluated(changeSet, dr)) {
                    continue;
                }

                processedCount++;
                
                // Log progress for large checks
                if (useProgressLogging && processedCount % 100 == 0) {
                    Scope.getCurrentScope().getLog(getClass()).fine("Check '"+ dr.getShortName() + "' progress: " + processedCount + "/" + totalChangesets + " changesets processed");
                }

                HashMap<String, Object> scopedValues = new HashMap<>();
                scopedValues.put("checksRunCurrentCheckName", dr.getShortName());

                setCurrentTargetTag(formatChangeSetTag(changeSet));
                try {
                    Scope.child(scopedValues, () -> {
                        Map<ChangeSet, LiquibaseQualityCheckResult> changeSetResults = (Map<ChangeSet, LiquibaseQualityCheckResult>) new FactsAccessor().getFact(FactEnum.RULE_RESULTS.toString(), facts);

                        boolean thisResult;
                        // When RULE_RESULTS is present the rule evaluates against results of the
                        // checks run so far; otherwise it gets the database directly.
                        if (changeSetResults != null) {
                            thisResult = internalEvaluate(changeSet, changeSetResults, dr, (CheckSettingsConfig) new FactsAccessor().getFact(FactEnum.CONFIG_SETTINGS.toString(), facts));
                        } else {
                            thisResult = internalEvaluate(changeSet, database, dr);
                        }

                        // Sticky failure: once true the flag is never set back to false.
                        if (!result.get()) {
                            result.set(thisResult);
                        }

                        if (Boolean.TRUE.equals(new FactsAccessor().getFact(FactEnum.CHECK_ROLLBACKS.toString(), facts))) {
                            if (changeSetResults != null) {
                                internalRollbackEvaluate(changeSet, changeSetResults, dr, (CheckSettingsConfig) new FactsAccessor().getFact(FactEnum.CONFIG_SETTINGS.toString(), facts));
                            } else {
                                internalRollbackEvaluate(changeSet, changeSet.getRollback().getChanges(), database, dr);
                            }
                        }
                    });
                } catch (Exception e) {
                    // Any failure inside the scoped run aborts the whole evaluation as an
                    // unchecked exception.
                    throw new RuntimeException(e);
                } finally {
                    setCurrentTargetTag(null);
                }
            }
        }

        Boolean scopeContainsDatabase = (Boolean) new FactsAccessor().getFact(FactEnum.SCOPE_CONTAINS_DATABASE.toString(), facts);
        // Database objects are checked only when a snapshot exists and SCOPE_CONTAINS_DATABASE is
        // exactly true; a null flag skips the pass.
        if (lazyDatabaseSnapshot != null && scopeContainsDatabase != null && scopeContainsDatabase) {
            // Check database objects (common)
            try {
                DiffResult diffResult = lazyDatabaseSnapshot.createDiffResult();

                Database snapshotDatabase = lazyDatabaseSnapshot.getDatabase();

                for (DatabaseObject databaseObject : diffResult.getMissingObjects()) {
                    if (!snapshotDatabase.isLiquibaseObject(databaseObject) && shouldBeEvaluated(databaseObject, dr)) {
                        // The same RULE_RESULTS fact is read here typed by database object instead
                        // of changeset.
                        Map<DatabaseObject, LiquibaseQualityCheckResult> databaseResults = (Map<DatabaseObject, LiquibaseQualityCheckResult>) new FactsAccessor().getFact(FactEnum.RULE_RESULTS.toString(), facts);
                        evaluateDatabaseObject(facts, databaseObject, lazyDatabaseSnapshot, databaseResults, dr, result);
                    }
                }

            } catch (DatabaseException | InvalidExampleException | CommandExecutionException e) {
                Scope.getCurrentScope().getLog(getClass()).severe("Failed to generate diff from database snapshot, and thus failed to run the database checks.", e);
                // A diff failure records one unsuccessful result with no object; the changeset
                // outcome in the result is kept.
                putResultUnsuccessful((DatabaseObject) null, "Failed to generate diff from database snapshot", dr);
            }
        }

        return result.get();
    }

    /**
     * Evaluates one object inside a child scope that exposes the snapshot and its database under
     * the fact names, and folds a failure into the shared flag.
     */
    private void evaluateDatabaseObject(Facts facts, DatabaseObject databaseObject, LazyDatabaseSnapshot lazyDatabaseSnapshot, Map<DatabaseObject, LiquibaseQualityCheckResult> databaseResults, DynamicRule dr, AtomicBoolean result) throws CommandExecutionException {
        setCurrentTargetTag(formatDatabaseObjectTag(databaseObject));
        try {
            HashMap<String, Object> scopedValues = new HashMap<>();
            scopedValues.put(FactEnum.DATABASE_SNAPSHOT.toString(), lazyDatabaseSnapshot.getSnapshot());
            scopedValues.put(FactEnum.DATABASE.toString(), lazyDatabaseSnapshot.getDatabase());

            Scope.child(scopedValues, () -> {
                boolean thisResult;
                if (databaseResults != null) {
                    thisResult = internalEvaluate(databaseObject, databaseResults, dr, (CheckSettingsConfig) new FactsAccessor().getFact(FactEnum.CONFIG_SETTINGS.toString(), facts));
                } else {
                    thisResult = internalEvaluate(databaseObject, dr);
                }
                if (!result.get()) {
                    result.set(thisResult);
                }
            });
        } catch (Exception e) {
            // Wrapped as CommandExecutionException, which the caller's catch at 394 then reports
            // as a diff failure rather than rethrowing.
            throw new CommandExecutionException(e);
        } finally {
            setCurrentTargetTag(null);
        }
    }

    public static String generateSqlFromChange(Change change, Database database) throws IllegalStateException {
        // Check if we already have generated the sql for this change before
        String key = generateKey(change);
        // Entries are keyed by the change checksum, so changes with equal checksums share one
        // cached SQL text regardless of the database passed.
        if (generatedSqlCache.containsKey(key)) {
            return generatedSqlCache.get(key);
        }

        StringBuilder builder = new StringBuilder();

        SqlStatement[] statements = change.generateStatements(database);

        for (SqlStatement statement : statements) {
            Sql[] sqls = SqlGeneratorFactory.getInstance().generateSql(statement, database);

            for (Sql oneSql : sqls) {
                String sql = oneSql.toSql();
                // Each generated statement ends with a newline, so two statements yield "a\nb\n".
                builder.append(sql).append("\n");
            }
        }

        // Cached only after full generation; an exception during generation leaves no entry.
        generatedSqlCache.put(key, builder.toString());
        return builder.toString();
    }

    private static String generateKey(Change change) {
        return change.generateCheckSum().toString();
    }

    /**
     * Validate parameters for this rule, logging a warning when values are missing.
     *
     * @param dynamicRule Dynamic rule containing parameters to validate
     * @return <code>false</code> if the parameters are missing or incomplete
     */
    private boolean validateParameters(DynamicRule dynamicRule) {
        List<DynamicRuleParameter> parameters = dynamicRule.getParameters();
        if (parameters == null || parameters.isEmpty()) {
            String message = String.format("Rule instance %s has no value parameters.  No check performed", dynamicRule.getName());
            Scope.getCurrentScope().getLog(getClass()).warning(message);
            return false;
        }

        // Counts only parameters that need no prompt and existed at release; a rule instance with
        // fewer stored values than that is treated as incomplete.
        if (parameters.size() < getParameters().stream().filter(p -> p.getShouldPrompt() == null && !p.isAddedAfterRelease()).count()) {
            String message = String.format("Rule instance %s has some missing value parameters.  No check performed.%nRun checks customize to supply values for the missing parameters.", dynamicRule.getShortName());
            Scope.getCurrentScope().getLog(getClass()).warning(message);
            return false;
        }

        Set<String> processedParameters = new HashSet<>();
        for (DynamicRuleParameter drp : parameters) {
            String name = drp.getParameterAsEnum().name();

            // Parameters are normalized to their replacement form so an old and a new name for the
            // same parameter are validated once.
            DynamicRuleParameter replacementParameter = CheckSettingsConfigHelper.createReplacementParameter(drp, Optional.empty(), name);

            if (processedParameters.contains(replacementParameter.getParameterAsEnum().name())) {
                continue;
            }
            processedParameters.add(replacementParameter.getParameterAsEnum().name());

            RuleParameter<?> ruleParameter = findRuleParameter(replacementParameter);
            if (ruleParameter == null) {
                Scope.getCurrentScope().getLog(getClass()).warning("Unable to find rule parameter " + replacementParameter.getParameterAsEnum().name());
                continue;
            }

            // A missing value blocks the check only when the rule is enabled and the parameter
            // does not allow empty values.
            if (dynamicRule.isEnabled() && drp.getValue() == null && !ruleParameter.allowEmpty()) {
                String message = String.format("Rule instance %s has parameters with no values.  No check performed.%nRun checks customize to supply values for the missing parameters.", dynamicRule.getShortName());
                Scope.getCurrentScope().getLog(getClass()).warning(message);
                return false;
            }
        }

        return true;
    }

    @SuppressWarnings("unchecked")
    public RuleParameter<?> findRuleParameter(DynamicRuleParameter drp) {
        // Primary parameters are searched first; the secondary lookup is used only by change-type
        // attribute checks.
        RuleParameter<?> ruleParameter = findPrimaryRuleParameter(drp);

        if (ruleParameter == null) {
            if (this instanceof AbstractChangetypeAttributesCheck) {
                ruleParameter = ((AbstractChangetypeAttributesCheck) this).getSecondaryRuleParameterFromDynamicRuleParameter(drp);
            }
        }
        return ruleParameter;
    }

    @SuppressWarnings("unchecked")
    private RuleParameter<?> findPrimaryRuleParameter(DynamicRuleParameter drp) {
        for (RuleParameter<?> ruleParameter : getParameters()) {
            // Identity comparison suffices because the parameters are enum constants.
            if (ruleParameter.getParameter() == drp.getParameterAsEnum()) {
                return ruleParameter;
            }
        }
        return null;
    }

    /**
     * Clear the generated SQL cache.
     */
    public static void clearGeneratedSqlCache() {
        generatedSqlCache.clear();
    }
}
