/*
 * Collects database-scope quality check outcomes into report-ready state. addDatabaseResults walks
 * each object's result, adds its successful checks to a shared set, and builds a per-object
 * DatabaseCheckResults holding that object's triggered checks, keeping only objects where
 * something triggered. Those entries are then merged into databaseCheckResults: an entry equal by
 * type and object name receives only the triggered checks it lacks. The running
 * triggeredCheckCount grows by exactly the checks added, so repeated calls accumulate without
 * recounting identical checks.
 */
package com.dradedex.liquibase.ext.reports.checks;

import com.dradedex.liquibase.ext.checks.config.model.CheckSettingsConfig;
import com.dradedex.liquibase.ext.reports.ReportArguments;
import com.dradedex.liquibase.ext.rules.api.Rule;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.core.LiquibaseQualityCheckResult;
import com.dradedex.liquibase.ext.rules.core.RuleCombination;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import liquibase.structure.DatabaseObject;
import liquibase.util.StringUtil;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.apache.commons.lang3.StringUtils;

/**
 * Holds the results of database quality checks for use in reports.
 */
@Data
public class DatabaseChecksRunInfo {

    private int checksTriggered;
    /**
     * Passed through to TriggeredCheck.buildTriggeredChecks, so set it before calling
     * addDatabaseResults.
     */
    private Integer sqlParserFailSeverity;
    private Integer maxAffectedFailSeverity;
    private Set<SuccessfulCheck> successfulChecks = new LinkedHashSet<>();
    private List<String> checksRun = new ArrayList<>();
    private List<TriggeredCheck> triggeredChecks = new ArrayList<>();
    private List<String> databaseObjectsValidated = new ArrayList<>();
    private List<VerboseDatabaseObject> verboseObjectsValidated = new ArrayList<>();
    private Set<DatabaseCheckResults> databaseCheckResults = new LinkedHashSet<>();
    private TriggeredCheckCount triggeredCheckCount = new TriggeredCheckCount();

    /**
     * True once at least one check name is in checksRun.
     */
    public boolean getShowChecksRun() {
        return !checksRun.isEmpty();
    }

    public boolean getShowVerboseObjectsValidated() {
        return !verboseObjectsValidated.isEmpty();
    }

    public void addDatabaseResults(LinkedHashMap<DatabaseObject, LiquibaseQualityCheckResult> databaseResults, String checkSettingsFile, List<String> checksInChains, CheckSettingsConfig checkSettingsConfig, ReportArguments reportArguments) {
        List<DatabaseCheckResults> checkResultsList = new ArrayList<>();

        databaseResults.forEach((databaseObject, liquibaseQualityCheckResult) -> {
            // Results keyed by a null object are skipped entirely.
            if (databaseObject == null) {
                return;
            }
            // gather info on all of the checks that were run
            List<Rule> executedRules = liquibaseQualityCheckResult
                .getExecutedRules(checkSettingsFile)
                .stream()
                .map(RuleCombination::getRule).toList();
            // successfulChecks is a LinkedHashSet, so equal checks from different objects collapse
            // while first insertion order is kept; the scope label becomes "Database".
            getSuccessfulChecks()
                .addAll(SuccessfulCheck.buildSuccessfulChecks(
                    liquibaseQualityCheckResult.getRuleResults(), executedRules,
                    checkSettingsFile, checksInChains, checkSettingsConfig,
                    StringUtils.capitalize(ScopeEnum.DATABASE.name().toLowerCase())));

            // gather info on the checks that were triggered
            DatabaseCheckResults databaseCheckRunResults = new DatabaseCheckResults();
            databaseCheckRunResults.setObject(databaseObject.getName());
            // Splits the object type name on camel-case boundaries and capitalizes each word, so
            // "primaryKey" becomes "Primary Key".
            databaseCheckRunResults.setType(Arrays.stream(StringUtil.splitCamelCase(databaseObject.getObjectTypeName()))
                .map(StringUtil::upperCaseFirst).collect(Collectors.joining(" ")));
            // The two severity fields are read at this moment, so later changes to them do not
            // affect results already built.
            databaseCheckRunResults.getTriggeredChecks()
                .addAll(TriggeredCheck.buildTriggeredChecks(liquibaseQualityCheckResult.getRuleResults(),
                    executedRules, getSqlParserFailSeverity(), getMaxAffectedFailSeverity(),
                    checkSettingsFile, checksInChains, checkSettingsConfig, reportArguments));
            // only add results that have triggered checks
            if (!databaseCheckRunResults.getTriggeredChecks().isEmpty()) {
                // The per-object count covers only this object's checks; the overall total is
                // updated during the merge below.
                databaseCheckRunResults.setTriggeredCheckCount(
                    TriggeredCheckCount.buildTriggeredCheckCount(databaseCheckRunResults.getTriggeredChecks()));
                checkResultsList.add(databaseCheckRunResults);
            }
        });

        // merge the triggered checks if same type and object
        checkResultsList.forEach(checkResults -> {
            databaseCheckResults.stream()
                .filter(existingResults -> existingResults.equals(checkResults))
                .findFirst()
                .ifPresent(existingResult -> {
                    // Copies the incoming checks and drops those already present, leaving only the
                    // new ones.
                    Set<TriggeredCheck> newChecks = new LinkedHashSet<>(checkResults.getTriggeredChecks());
                    newChecks.removeAll(existingResult.getTriggeredChecks());
                    // addAll returns false when nothing new was added, which skips the recount and
                    // the total update.
                    if (existingResult.getTriggeredChecks().addAll(newChecks)) {
                        existingResult.setTriggeredCheckCount(
                            TriggeredCheckCount.buildTriggeredCheckCount(existingResult.getTriggeredChecks()));
                        // Adds the count of only the new checks, so a repeat call with identical
                        // checks leaves the total unchanged.
                        triggeredCheckCount = TriggeredCheckCount.add(triggeredCheckCount,
                            TriggeredCheckCount.buildTriggeredCheckCount(newChecks));
                    }
                });
            
            // Fails when an equal entry already exists, including one just merged above; the
            // incoming object is then discarded and its checks are not counted again.
            if (databaseCheckResults.add(checkResults)) {
                triggeredCheckCount = TriggeredCheckCount.add(triggeredCheckCount, 
                    TriggeredCheckCount.buildTriggeredCheckCount(checkResults.getTriggeredChecks()));
            }
        });
    }

    @Data
    public static class VerboseDatabaseObject {
        /**
         * Final fields give this type a constructor taking type, count and objects.
         */
        private final String type;
        private final int count;
        private final List<String> objects;
    }

    @Data
    public static class DatabaseCheckResults {
        private String type;
        private String object;
        /**
         * Count and checks are excluded, so equality and hashing depend only on type and object
         * name, which is what the merge lookup matches on.
         */
        @EqualsAndHashCode.Exclude
        private TriggeredCheckCount triggeredCheckCount = new TriggeredCheckCount();
        @EqualsAndHashCode.Exclude
        private Set<TriggeredCheck> triggeredChecks = new LinkedHashSet<>();
    }
}
