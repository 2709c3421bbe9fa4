/*
 * Collects changelog checks results across one or more calls into two ordered sets, one for checks
 * with no findings and one for changesets that triggered or skipped checks, and keeps a running
 * total of triggered checks. addChangelogResults builds a ChangeSetCheckResults entry per
 * changeset and keeps it only when the entry has findings or skips. When an equal entry is already
 * present (same id, author, file path and SQL file), mergeIntoExisting folds the new findings into
 * the stored entry. In both branches the total grows only by the count of checks not already
 * recorded for that changeset.
 */
package com.dradedex.liquibase.ext.reports.checks;

import com.dradedex.liquibase.ext.checks.config.model.CheckSettingsConfig;
import com.dradedex.liquibase.ext.reports.ReportArguments;
import com.dradedex.liquibase.ext.rules.api.Rule;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.core.LiquibaseQualityCheckResult;
import com.dradedex.liquibase.ext.rules.core.RuleCombination;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import liquibase.change.core.SQLFileChange;
import liquibase.changelog.ChangeSet;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.apache.commons.lang3.StringUtils;

/**
 * Holds the results of changelog quality checks for use in reports.
 */
@Data
public class ChangelogChecksRunInfo {

    /**
     * Severity thresholds handed to TriggeredCheck.buildTriggeredChecks for every changeset. They
     * are read on each call, so they must be set before addChangelogResults to have any effect;
     * until then they stay null.
     */
    private Integer sqlParserFailSeverity;
    private Integer maxAffectedFailSeverity;
    /**
     * Insertion-ordered sets keep report order stable and drop duplicate checks gathered across
     * several changesets.
     */
    private Set<SuccessfulCheck> successfulChecks = new LinkedHashSet<>();
    private Set<ChangeSetCheckResults> changeSetCheckResults = new LinkedHashSet<>();
    private TriggeredCheckCount triggeredCheckCount = new TriggeredCheckCount();

    /**
     * Adds the results of one checks run. skippedChecks holds, per changeset, the names of checks
     * that skipped it (bulk data); it may be null.
     */
    public void addChangelogResults(LinkedHashMap<ChangeSet, LiquibaseQualityCheckResult> changeSetResults, String checkSettingsFile,
                                    List<String> checksInChains, CheckSettingsConfig checkSettingsConfig, ReportArguments reportArguments,
                                    Map<ChangeSet, Set<String>> skippedChecks) {
        // Iteration follows the LinkedHashMap's order, so changeset rows are inserted in the order
        // the run produced them.
        changeSetResults.forEach((changeSet, liquibaseQualityCheckResult) -> {
            // A null changeset key is skipped entirely, including its successful checks.
            if (changeSet == null) {
                return;
            }
            // Reduces the rule combinations that ran under the given settings file to the rules
            // themselves.
            List<Rule> executedRules = liquibaseQualityCheckResult
                .getExecutedRules(checkSettingsFile)
                .stream()
                .map(RuleCombination::getRule).toList();
            // Successful checks from every changeset go into one set, so a check that passed on
            // several changesets is kept once when SuccessfulCheck equality treats the entries as
            // the same. The scope label passed is "Changelog", built from the enum name
            // "CHANGELOG".
            getSuccessfulChecks()
                .addAll(SuccessfulCheck.buildSuccessfulChecks(
                    liquibaseQualityCheckResult.getRuleResults(), executedRules,
                    checkSettingsFile, checksInChains, checkSettingsConfig,
                    StringUtils.capitalize(ScopeEnum.CHANGELOG.name().toLowerCase())));

            ChangeSetCheckResults results = new ChangeSetCheckResults();
            results.setChangeSetId(changeSet.getId());
            results.setChangeSetAuthor(changeSet.getAuthor());
            results.setChangeSetFilePath(changeSet.getFilePath());
            // The SQL file is the first sqlFile change of the changeset, if any.
            changeSet.getChanges().stream()
                .filter(change -> change instanceof SQLFileChange && ((SQLFileChange) change).getPath() != null)
                .findFirst()
                .ifPresent(change -> results.setSqlFilePath(((SQLFileChange) change).getPath()));
            // The skipped-check list stays empty when the map is null or has no entry for this
            // changeset.
            if (skippedChecks != null && skippedChecks.get(changeSet) != null) {
                results.getSkippedCheckNames().addAll(skippedChecks.get(changeSet));
            }
            results.getTriggeredChecks()
                .addAll(TriggeredCheck.buildTriggeredChecks(liquibaseQualityCheckResult.getRuleResults(),
                    executedRules, getSqlParserFailSeverity(), getMaxAffectedFailSeverity(),
                    checkSettingsFile, checksInChains, checkSettingsConfig, reportArguments));
            // Changesets are listed when they triggered a check or were skipped by one.
            if (!results.getTriggeredChecks().isEmpty() || !results.getSkippedCheckNames().isEmpty()) {
                results.setTriggeredCheckCount(TriggeredCheckCount.buildTriggeredCheckCount(results.getTriggeredChecks()));
                // add returns false when an equal entry exists. Equality leaves out the count and
                // the collections, so a second run over the same changeset produces an equal entry
                // and goes to the merge branch instead of adding a second row.
                if (changeSetCheckResults.add(results)) {
                    triggeredCheckCount = TriggeredCheckCount.add(triggeredCheckCount, results.getTriggeredCheckCount());
                } else {
                    mergeIntoExisting(results);
                }
            }
        });
    }

    private void mergeIntoExisting(ChangeSetCheckResults results) {
        // The new entry equals the stored one but is a different instance, so the stored one is
        // found by equality. orElseThrow cannot fail here because add has just reported a match.
        ChangeSetCheckResults existing = changeSetCheckResults.stream().filter(results::equals).findFirst().orElseThrow();
        // Only triggered checks that the existing entry lacks are counted. Example: existing holds
        // A and B and the new entry holds B and C, so added becomes {C}, and only C's count is
        // added to the entry and to the total.
        Set<TriggeredCheck> added = new LinkedHashSet<>(results.getTriggeredChecks());
        added.removeAll(existing.getTriggeredChecks());
        existing.getTriggeredChecks().addAll(added);
        // Skipped names are appended in order and without duplicates, even though the field is a
        // list.
        results.getSkippedCheckNames().stream()
            .filter(name -> !existing.getSkippedCheckNames().contains(name))
            .forEach(existing.getSkippedCheckNames()::add);
        TriggeredCheckCount addedCount = TriggeredCheckCount.buildTriggeredCheckCount(added);
        existing.setTriggeredCheckCount(TriggeredCheckCount.add(existing.getTriggeredCheckCount(), addedCount));
        triggeredCheckCount = TriggeredCheckCount.add(triggeredCheckCount, addedCount);
    }

    /**
     * Equality uses id, author, changelog path and SQL file path. The same changeset seen with a
     * different first SQL file therefore becomes a separate row.
     */
    @Data
    public static class ChangeSetCheckResults {
        private String changeSetId;
        private String changeSetAuthor;
        private String changeSetFilePath;
        private String sqlFilePath;
        /**
         * The count and collections are left out of equality and hashing, so the hash stays
         * stable while an entry sits in a set.
         */
        @EqualsAndHashCode.Exclude
        private TriggeredCheckCount triggeredCheckCount = new TriggeredCheckCount();
        @EqualsAndHashCode.Exclude
        private Set<TriggeredCheck> triggeredChecks = new LinkedHashSet<>();
        @EqualsAndHashCode.Exclude
        private List<String> skippedCheckNames = new ArrayList<>();
    }
}
