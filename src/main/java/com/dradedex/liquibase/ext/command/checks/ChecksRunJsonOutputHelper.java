/*
 * Turns the results of a quality-check run into the JSON result models, with one path for
 * changelog checks and one for database checks. Each create method returns a model carrying only
 * the default INFO severity when there is nothing to report. Otherwise it fills in run metadata
 * and calls the process helpers in a fixed order, each appending to one list or count of the
 * model. A shared AtomicReference starts at INFO and the issue helpers raise it to the highest
 * severity they meet. The create method reads it last for maxSeverity and returnCode, so issue
 * processing must run before those assignments.
 */
package com.dradedex.liquibase.ext.command.checks;

import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;
import com.dradedex.liquibase.ext.checks.config.model.CheckSettingsConfig;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;
import com.dradedex.liquibase.ext.checks.output.ChecksOutputUtil;
import com.dradedex.liquibase.ext.checks.output.FormattedChangelogChecksIssue;
import com.dradedex.liquibase.ext.checks.output.FormattedChangelogChecksResultModel;
import com.dradedex.liquibase.ext.checks.output.FormattedChangesetValidated;
import com.dradedex.liquibase.ext.checks.output.FormattedCheckExecuted;
import com.dradedex.liquibase.ext.checks.output.FormattedCheckParameter;
import com.dradedex.liquibase.ext.checks.output.FormattedCheckSkipped;
import com.dradedex.liquibase.ext.checks.output.FormattedCheckSkippedBecauseOfScope;
import com.dradedex.liquibase.ext.checks.output.FormattedCheckUnrecognized;
import com.dradedex.liquibase.ext.checks.output.FormattedDatabaseChecksIssue;
import com.dradedex.liquibase.ext.checks.output.FormattedDatabaseChecksResultModel;
import com.dradedex.liquibase.ext.checks.output.FormattedDatabaseChecksValidated;
import com.dradedex.liquibase.ext.checks.output.FormattedMatchInfo;
import com.dradedex.liquibase.ext.checks.output.FormattedUnlicensedChangeset;
import com.dradedex.liquibase.ext.checks.output.FormattedUnparseableChangeset;
import com.dradedex.liquibase.ext.rules.api.Rule;
import com.dradedex.liquibase.ext.rules.api.SeverityEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;
import com.dradedex.liquibase.ext.rules.core.LiquibaseQualityCheckResult;
import com.dradedex.liquibase.ext.rules.core.LiquibaseRuleResult;
import com.dradedex.liquibase.ext.rules.core.RuleCombination;
import com.dradedex.liquibase.ext.rules.core.RuleIteration;
import com.dradedex.liquibase.ext.util.DatabaseObjectUtils;

import java.lang.reflect.Field;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import liquibase.Scope;
import liquibase.changelog.ChangeSet;
import liquibase.database.Database;
import liquibase.database.jvm.JdbcConnection;
import liquibase.exception.CommandExecutionException;
import liquibase.exception.UnexpectedLiquibaseException;
import liquibase.license.LicenseServiceUtils;
import liquibase.snapshot.DatabaseSnapshot;
import liquibase.structure.DatabaseObject;
import liquibase.structure.DatabaseObjectCollection;
import liquibase.util.LiquibaseUtil;
import liquibase.util.StringUtil;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.SystemProperties;

/**
 * Holds only static methods; the private constructor keeps it from being instantiated.
 */
public class ChecksRunJsonOutputHelper {

    // Private constructor to prevent instantiation of utility class
    private ChecksRunJsonOutputHelper() {
        // Utility class - should not be instantiated
    }

    /**
     * The helpers called here iterate executedRules, skippedBecauseOfLicenceRules,
     * skippedBecauseOfScope and config without null checks, so they must be non-null whenever
     * results is non-empty; instances and checksInChains are handed on to code that uses them.
     */
    public static FormattedChangelogChecksResultModel createChangelogJsonOutput(Map<ChangeSet, LiquibaseQualityCheckResult> results,
            Set<RuleCombination> executedRules, String changelogFilePath, String integration,
            CheckSettingsConfig config, List<RuleCombination> skippedBecauseOfLicenceRules,
            Map<AbstractConfigurableRule, List<AbstractConfigurableRule>> skippedBecauseOfScope,
            List<AbstractLiquibaseRule> instances, List<String> checksInChains,
            Integer sqlParserFailSeverity, Integer maxAffectedFailSeverity) {

        FormattedChangelogChecksResultModel changelogChecksResultModel = new FormattedChangelogChecksResultModel();
        // Held in an AtomicReference so the issue helpers can raise the shared maximum in place;
        // it starts at INFO, so a run with no issues reports INFO and INFO's exit value.
        AtomicReference<SeverityEnum> maxSeverityEnum = new AtomicReference<>(SeverityEnum.INFO);

        // On a null or empty result map or a missing changelog path, only maxSeverity is set;
        // metadata, counts and lists keep the model's defaults.
        if (results == null || results.isEmpty() || changelogFilePath == null) {
            changelogChecksResultModel.maxSeverity = maxSeverityEnum.get();
            return changelogChecksResultModel;
        }
        changelogChecksResultModel.username = SystemProperties.getUserName();
        changelogChecksResultModel.productVersion = LiquibaseUtil.getBuildVersionInfo();
        changelogChecksResultModel.hasProLicense = LicenseServiceUtils.isProLicenseValid();
        changelogChecksResultModel.integration = integration;
        changelogChecksResultModel.changelogFilePath = changelogFilePath;
        changelogChecksResultModel.executionDate = Instant.now().toString();
        // Counts the changesets only: a result kept under a null changeset key is not one, and the
        // changesetsValidated list below skips it too.
        changelogChecksResultModel.changesetsValidatedCount = results.size() - (results.containsKey(null) ? 1 : 0);

        // Entries follow the iteration order of the given map, so the JSON order matches whatever
        // order the caller's map keeps.
        results.forEach((changeSet, changeSetCheckResult) -> {
            if (changeSet != null) {
                FormattedChangesetValidated validated = new FormattedChangesetValidated();
                validated.author = changeSet.getAuthor();
                validated.id = changeSet.getId();
                validated.filepath = changeSet.getFilePath();
                changelogChecksResultModel.changesetsValidated.add(validated);
            }
        });

        // The unparseable and unlicensed sections are built before the checks and issues; only
        // processChangelogIssues touches maxSeverityEnum, so it must precede the returnCode line.
        processUnparseableChangesets(results, changelogChecksResultModel, config);
        processUnlicensedChangesets(results, changelogChecksResultModel, skippedBecauseOfLicenceRules);
        // Returns one count per RuleCombination in executedRules, not per distinct rule name.
        int executedChecksCount = processExecutedChangelogChecks(executedRules, changelogChecksResultModel, instances);
        processChecksSkippedBecauseOfValidation(executedRules, changelogChecksResultModel, instances);
        int issuesCount = processChangelogIssues(results, changelogChecksResultModel, maxSeverityEnum, sqlParserFailSeverity, maxAffectedFailSeverity, checksInChains);
        processUnrecognizedChangelogRules(changelogChecksResultModel, config);
        processChangelogSkippedBecauseOfScope(changelogChecksResultModel, skippedBecauseOfScope);

        changelogChecksResultModel.issueCount = issuesCount;
        changelogChecksResultModel.executedChecksCount = executedChecksCount;
        // Read after every helper has run, so returnCode reflects the worst severity among the
        // issues actually written.
        changelogChecksResultModel.returnCode = maxSeverityEnum.get().getExitValue();
        changelogChecksResultModel.maxSeverity = maxSeverityEnum.get();

        return changelogChecksResultModel;
    }

    /**
     * Each map entry ties a rule to a list of rules; an entry whose key is the very same object
     * (reference equality) as the list's first element is treated as the primary and produces no
     * output. Every value list must hold at least one element, or get(0) throws.
     */
    public static void processChangelogSkippedBecauseOfScope(FormattedChangelogChecksResultModel changelogChecksResultModel,
            Map<AbstractConfigurableRule, List<AbstractConfigurableRule>> skippedBecauseOfScope) {

        for (Map.Entry<AbstractConfigurableRule, List<AbstractConfigurableRule>> skippedRule : skippedBecauseOfScope.entrySet()) {
            if (skippedRule.getKey() == skippedRule.getValue().get(0)) {
                // then this is the primary rule. do nothing for now
            } else {
                // this rule was skipped. deal accordingly
                FormattedCheckSkippedBecauseOfScope formattedSkippedBecauseOfScope = createFormattedCheckSkippedBecauseOfScope(skippedRule);
                // Entries are added in the map's iteration order.
                changelogChecksResultModel.skippedBecauseOfScope.add(formattedSkippedBecauseOfScope);
            }
        }
    }

    /**
     * Unlike the changelog path, this needs a non-null url, which it reads with startsWith, and a
     * snapshot that can be loaded for the validated-object section.
     */
    public static FormattedDatabaseChecksResultModel createDatabaseJsonOutput(EngineResults<DatabaseObject> databaseResults,
            String url, LazyDatabaseSnapshot lazyDatabaseSnapshot, boolean verbose, String integration,
            CheckSettingsConfig config, Map<AbstractConfigurableRule, List<AbstractConfigurableRule>> skippedBecauseOfScope,
            Integer sqlParserFailSeverity, Integer maxAffectedFailSeverity, List<String> checksInChains) {

        FormattedDatabaseChecksResultModel databaseChecksResultModel = new FormattedDatabaseChecksResultModel();
        AtomicReference<SeverityEnum> maxSeverityEnum = new AtomicReference<>(SeverityEnum.INFO);

        Map<DatabaseObject, LiquibaseQualityCheckResult> results = databaseResults.getResults();
        // Proceeds even with an empty result map when some rules were skipped for licensing, so
        // such a run still yields a full model with metadata.
        if (results == null || (results.isEmpty() && databaseResults.getSkippedBecauseOfLicenceRules().isEmpty())) {
            // nothing to report beyond the default severity
            databaseChecksResultModel.maxSeverity = maxSeverityEnum.get();
            return databaseChecksResultModel;
        }
        databaseChecksResultModel.username = SystemProperties.getUserName();
        databaseChecksResultModel.productVersion = LiquibaseUtil.getBuildVersionInfo();
        databaseChecksResultModel.integration = integration;
        databaseChecksResultModel.executionDate = Instant.now().toString();
        // Only the sanitized URL is stored; targetType is decided from the raw URL's offline
        // prefix.
        databaseChecksResultModel.target = JdbcConnection.sanitizeUrl(url);
        if (url.startsWith("offline:")) {
            databaseChecksResultModel.targetType = "snapshot";
        } else {
            databaseChecksResultModel.targetType = "jdbcurl";
        }
        // Counts every object in the snapshot across all types, Liquibase's own objects included,
        // so it can differ from the per-type counts built in verbose mode.
        databaseChecksResultModel.databaseObjectsValidatedCount = calcSnapshotObjectCount(lazyDatabaseSnapshot);
        databaseChecksResultModel.hasProLicense = LicenseServiceUtils.isProLicenseValid();

        processDatabaseChecksValidated(databaseChecksResultModel, lazyDatabaseSnapshot, verbose);
        // Unlike the changelog path, the executed-check count comes from distinct rule short names
        // found in the results rather than from a set of rule combinations.
        int executedChecksCount = processExecutedDatabaseChecks(results, databaseChecksResultModel,
                sqlParserFailSeverity, maxAffectedFailSeverity);
        // Passes null for instances, so createFormattedCheckExecutedObject calls getShortName with
        // a null list on this path.
        processChecksSkippedBecauseOfValidation(databaseResults.getExecutedRules(), databaseChecksResultModel, null);
        // Raises maxSeverityEnum; it must run before returnCode and maxSeverity are read below.
        int issuesCount = processDatabaseIssues(results, databaseChecksResultModel, maxSeverityEnum, sqlParserFailSeverity,
                maxAffectedFailSeverity, checksInChains);
        processUnrecognizedDatabaseRules(databaseChecksResultModel, config);
        processDatabaseSkippedBecauseOfScope(databaseChecksResultModel, skippedBecauseOfScope);

        databaseChecksResultModel.issueCount = issuesCount;
        databaseChecksResultModel.executedChecksCount = executedChecksCount;
        databaseChecksResultModel.returnCode = maxSeverityEnum.get().getExitValue();
        databaseChecksResultModel.maxSeverity = maxSeverityEnum.get();

        return databaseChecksResultModel;
    }

    /**
     * Unlike the changelog variant, no entry is treated as primary: each map entry, whatever its
     * list, becomes a skipped-by-scope record.
     */
    public static void processDatabaseSkippedBecauseOfScope(FormattedDatabaseChecksResultModel databaseChecksResultModel,
            Map<AbstractConfigurableRule, List<AbstractConfigurableRule>> skippedBecauseOfScope) {

        for (Map.Entry<AbstractConfigurableRule, List<AbstractConfigurableRule>> skippedRule : skippedBecauseOfScope.entrySet()) {
            FormattedCheckSkippedBecauseOfScope formattedSkippedBecauseOfScope = createFormattedCheckSkippedBecauseOfScope(skippedRule);
            databaseChecksResultModel.skippedBecauseOfScope.add(formattedSkippedBecauseOfScope);

        }
    }

    /**
     * Lists, per included object type, how many snapshot objects were checked; with verbose on it
     * also names each object and drops Liquibase's own objects from both the names and the count.
     */
    public static void processDatabaseChecksValidated(FormattedDatabaseChecksResultModel databaseChecksResultModel,
            LazyDatabaseSnapshot lazyDatabaseSnapshot, boolean verbose) {
        try {
            // The types come from the snapshot control's include set and are sorted with the
            // console helper's comparator, so the JSON lists types in the same order as that
            // comparator gives.
            Set<Class<? extends DatabaseObject>> typesSet = lazyDatabaseSnapshot.getSnapshot().getSnapshotControl().getTypesToInclude();
            List<Class<? extends DatabaseObject>> typesToInclude = new ArrayList<>(typesSet);
            Collections.sort(typesToInclude, new ChecksRunConsoleOutputHelper.DatabaseObjectTypeSortComparator());
            for (Class<? extends DatabaseObject> includeType : typesToInclude) {
                Set<? extends DatabaseObject> databaseObjectsSet = lazyDatabaseSnapshot.getSnapshot().get(includeType);
                // Types with no snapshot objects are left out entirely rather than reported with a
                // zero count.
                if (databaseObjectsSet.isEmpty()) {
                    continue;
                }
                String objectTypeName = includeType.getSimpleName();
                FormattedDatabaseChecksValidated validated = new FormattedDatabaseChecksValidated();
                validated.objecttype = StringUtils.capitalize(objectTypeName);
                // Starts at the full set size; in verbose mode it is decremented once per
                // Liquibase object, for example five tables with one Liquibase table give a count
                // of four and four names. Without verbose, Liquibase objects stay counted.
                validated.count = databaseObjectsSet.size();
                if (verbose) {
                    Database database = lazyDatabaseSnapshot.getDatabase();
                    List<DatabaseObject> databaseObjects = new ArrayList<>(databaseObjectsSet);
                    Collections.sort(databaseObjects, new ChecksRunConsoleOutputHelper.DatabaseObjectSortComparator());
                    for (DatabaseObject databaseObject : databaseObjects) {
                        if (database.isLiquibaseObject(databaseObject)) {
                            validated.count--;
                            continue;
                        }
                        validated.objects.add(DatabaseObjectUtils.buildFullyQualifiedName(databaseObject));
                    }
                }
                databaseChecksResultModel.databaseObjectsValidated.add(validated);
            }
        } catch (CommandExecutionException cee) {
            throw new UnexpectedLiquibaseException(cee);
        }
    }

    /**
     * The key must be a DynamicRule whose LOGIC_CONDITIONAL parameter exists and holds a String;
     * otherwise the cast or getParameter dereference fails.
     */
    private static FormattedCheckSkippedBecauseOfScope createFormattedCheckSkippedBecauseOfScope(
            Map.Entry<AbstractConfigurableRule, List<AbstractConfigurableRule>> skippedRule) {

        FormattedCheckSkippedBecauseOfScope formattedSkippedBecauseOfScope = new FormattedCheckSkippedBecauseOfScope();

        formattedSkippedBecauseOfScope.name = skippedRule.getKey().getName();
        formattedSkippedBecauseOfScope.shortName = skippedRule.getKey().getShortName();
        formattedSkippedBecauseOfScope.logicConditional = (String) ((DynamicRule) skippedRule.getKey()).getParameter(DynamicRuleParameterEnum.LOGIC_CONDITIONAL).getValue();
        // Records the short names of every rule in the value list, the primary one included, in
        // list order.
        List<String> skippedRuleNames = skippedRule.getValue().stream().map(AbstractConfigurableRule::getShortName).collect(Collectors.toList());
        formattedSkippedBecauseOfScope.skippedChecks.addAll(skippedRuleNames);
        return formattedSkippedBecauseOfScope;
    }

    /**
     * Returns zero and logs a warning when the snapshot cannot be loaded, so the JSON output is
     * still produced.
     */
    private static int calcSnapshotObjectCount(LazyDatabaseSnapshot lazyDatabaseSnapshot) {
        DatabaseSnapshot snapshot = null;
        try {
            snapshot = lazyDatabaseSnapshot.getSnapshot();
        } catch (CommandExecutionException cee) {
            Scope.getCurrentScope().getLog(ChecksRunJsonOutputHelper.class)
                    .warning("Unable to get snapshot count of database objects: " + cee.getMessage());
            return 0;
        }
        int snapshotObjectCount = 0;

        // Reads the snapshot's serializable "objects" field and sums each type's set size from the
        // collection; map is used only for its key set of types.
        DatabaseObjectCollection objectCollection = (DatabaseObjectCollection) snapshot.getSerializableFieldValue("objects");
        Map<Class<? extends DatabaseObject>, Set<? extends DatabaseObject>> map = objectCollection.toMap();
        for (Class<? extends DatabaseObject> type : map.keySet()) {
            snapshotObjectCount += objectCollection.get(type).size();
        }
        return snapshotObjectCount;
    }

    /**
     * Every changeset in the returned map gets one record listing all the license-skipped rules,
     * since that list does not vary by changeset.
     */
    private static void processUnlicensedChangesets(Map<ChangeSet, LiquibaseQualityCheckResult> results, FormattedChangelogChecksResultModel checksResultModel, List<RuleCombination> skippedBecauseOfLicenceRules) {
        Map<ChangeSet, LiquibaseQualityCheckResult> unlicensedChangesetResults = getUnlicensedChangeSetResults(results, skippedBecauseOfLicenceRules);
        // Counts every entry returned, including one under a null key, while the loop below skips
        // a null key, so the count can exceed the list length by one.
        checksResultModel.unlicensedChangesetsCount = unlicensedChangesetResults.size();
        for (Map.Entry<ChangeSet, LiquibaseQualityCheckResult> unlicensed : unlicensedChangesetResults.entrySet()) {
            ChangeSet changeSet = unlicensed.getKey();
            if (changeSet == null) {
                continue;
            }
            LiquibaseQualityCheckResult checkResult = unlicensed.getValue();
            FormattedUnlicensedChangeset unlicensedChangeset = new FormattedUnlicensedChangeset();
            unlicensedChangeset.changesetId = changeSet.getId();
            for (RuleCombination skippedRule : skippedBecauseOfLicenceRules) {
                FormattedCheckSkipped skippedCheck = new FormattedCheckSkipped();
                String checkName = skippedRule.rule.getName();
                String shortCheckName = null;
                // A short name is filled only when the rule is a DynamicRule, taken from the
                // combination's configurable rule; otherwise checkShortName stays null.
                if (skippedRule.rule instanceof DynamicRule) {
                    shortCheckName = ((DynamicRule) skippedRule.configurableRule).getShortName();
                }
                skippedCheck.checkName = checkName;
                // Parentheses are removed and the ends trimmed, so "(abc) " becomes "abc"; a null
                // short name stays null.
                skippedCheck.checkShortName = shortCheckName == null ? null : shortCheckName.replace("(","").replace(")","").trim();
                unlicensedChangeset.skipped.add(skippedCheck);
            }
            checksResultModel.unlicensedChangesets.add(unlicensedChangeset);
        }
    }

    /**
     * Each rule the config did not recognize becomes one entry; the id is always written, the
     * short name only for configurable rules, which are cast to DynamicRule.
     */
    private static void processUnrecognizedDatabaseRules(FormattedDatabaseChecksResultModel checksResultModel, CheckSettingsConfig config) {
        List<AbstractConfigurableRule> unrecognizedRules = config.getUnrecognizedRules();
        for (AbstractConfigurableRule unknownRule : unrecognizedRules) {
            FormattedCheckUnrecognized unrecognized = new FormattedCheckUnrecognized();
            if (unknownRule.isConfigurable()) {
                unrecognized.checkShortName = (( DynamicRule ) unknownRule).getShortName();
                // Same parenthesis stripping as elsewhere, keeping null as null.
                unrecognized.checkShortName = unrecognized.checkShortName == null ? null : unrecognized.checkShortName.replace("(","").replace(")","").trim();
            }
            // getId must not return null, since toString is called on it directly.
            unrecognized.checkId = unknownRule.getId().toString();
            checksResultModel.unrecognizedChecks.add(unrecognized);
        }
    }

    /**
     * Same logic as processUnrecognizedDatabaseRules, writing into the changelog model instead.
     */
    private static void processUnrecognizedChangelogRules(FormattedChangelogChecksResultModel checksResultModel, CheckSettingsConfig config) {
        List<AbstractConfigurableRule> unrecognizedRules = config.getUnrecognizedRules();
        for (AbstractConfigurableRule unknownRule : unrecognizedRules) {
            FormattedCheckUnrecognized unrecognized = new FormattedCheckUnrecognized();
            if (unknownRule.isConfigurable()) {
                unrecognized.checkShortName = ( ( DynamicRule ) unknownRule ).getShortName();
                unrecognized.checkShortName = unrecognized.checkShortName == null ? null : unrecognized.checkShortName.replace("(","").replace(")","").trim();
            }
            unrecognized.checkId = unknownRule.getId().toString();
            checksResultModel.unrecognizedChecks.add(unrecognized);
        }
    }

    /**
     * Writes one issue per failed execution of each failed rule on each non-null database object
     * and returns how many were written; rules whose stripped short name is in checksInChains are
     * left out.
     */
    private static int processDatabaseIssues(Map<DatabaseObject, LiquibaseQualityCheckResult> results, FormattedDatabaseChecksResultModel checksResultModel,
                                              AtomicReference<SeverityEnum> maxSeverityEnum,
                                              Integer sqlParserFailSeverity, Integer maxAffectedFailSeverity, List<String> checksInChains) {
        int issuesCount = 0;
        for (Map.Entry<DatabaseObject, LiquibaseQualityCheckResult> resultEntry : results.entrySet()) {
            DatabaseObject databaseObject = resultEntry.getKey();
            if (databaseObject == null) {
                continue;
            }
            List<LiquibaseRuleResult> ruleResults = resultEntry.getValue().getRuleResults();
            for (LiquibaseRuleResult ruleResult : ruleResults) {
                if (ruleResult.hasRuleSucceeded()) {
                    continue;
                }
                // The stripped name is used both for the chain lookup and as the issue's short
                // name, so chain entries must match the name without parentheses (case is
                // ignored).
                String shortName = ruleResult.getRuleShortName().replace("(","").replace(")","").trim();
                if (isPartOfAChain(shortName, checksInChains)) {
                    continue;
                }
                // Every failed execution of a failed rule becomes an issue, even one without
                // messages; passing executions recorded next to a failure are not issues.
                for (RuleIteration ruleIteration : ruleResult.getExecutions()) {
                    if (ruleIteration.isSuccess()) {
                        continue;
                    }
                    issuesCount++;
                    // Computed once per failed execution though it depends only on the rule
                    // result.
                    String logicConditional = getLogicConditional(ruleResult);
                    FormattedDatabaseChecksIssue issue = new FormattedDatabaseChecksIssue();
                    issue.databaseObjectName = databaseObject.getName();
                    issue.databaseObjectType = databaseObject.getObjectTypeName();
                    issue.databaseObjectLocation = DatabaseObjectUtils.buildFullyQualifiedName(databaseObject);
                    issue.checkName = ruleResult.getRule().getName();
                    // Severity and return code both depend on the two fail-severity overrides,
                    // which the rule result applies when working them out.
                    SeverityEnum severityEnum = ruleResult.getRuleSeverity(sqlParserFailSeverity, maxAffectedFailSeverity);
                    issue.checkSeverity = severityEnum.toString();
                    // Taken from the rule result here, whereas the changelog path uses the
                    // severity's own exit value.
                    issue.checkReturnCode = ruleResult.getRuleExitValue(sqlParserFailSeverity, maxAffectedFailSeverity);
                    // Only a strictly higher numeric value replaces the current maximum, so an
                    // equal severity leaves the first one in place.
                    if (severityEnum.getValue() > maxSeverityEnum.get().getValue()) {
                        maxSeverityEnum.set(severityEnum);
                    }
                    issue.checkShortName = shortName;
                    issue.checkMessage = StringUtil.join(ruleIteration.getMessages(),",");
                    if (logicConditional != null) {
                        issue.logicConditional = logicConditional;
                    }
                    // Chained outcomes are attached only when the execution recorded them, leaving
                    // the field at its default otherwise.
                    if (ruleIteration.getCheckRuleResults() != null) {
                        issue.chainedCheckOutcomes=ruleIteration.getCheckRuleResults();
                    }
                    checksResultModel.issues.add(issue);
                }
            }
        }
        return issuesCount;
    }

    /**
     * Like processDatabaseIssues, but keyed by changeset and adding file-path, line and match
     * details to each issue.
     */
    private static int processChangelogIssues(Map<ChangeSet, LiquibaseQualityCheckResult> results,
                                              FormattedChangelogChecksResultModel checksResultModel,
                                              AtomicReference<SeverityEnum> maxSeverityEnum,
                                              Integer sqlParserFailSeverity, Integer maxAffectedFailSeverity, List<String> checksInChains) {
        int issuesCount = 0;
        for (Map.Entry<ChangeSet, LiquibaseQualityCheckResult> resultEntry : results.entrySet()) {
            ChangeSet changeSet = resultEntry.getKey();
            if (changeSet == null) {
                continue;
            }
            List<LiquibaseRuleResult> ruleResults = resultEntry.getValue().getRuleResults();
            for (LiquibaseRuleResult ruleResult : ruleResults) {
                String shortName = ruleResult.getRuleShortName().replace("(","").replace(")","").trim();
                // A rule is skipped when it passed overall or when its stripped short name belongs
                // to a chain; such rules add nothing to issuesCount.
                if (ruleResult.hasRuleSucceeded() || isPartOfAChain(shortName, checksInChains)) {
                    continue;
                }
                for (RuleIteration ruleIteration : ruleResult.getExecutions()) {
                    // Unlike the database path, a failed execution with no messages produces no
                    // issue and is not counted.
                    if (ruleIteration.isSuccess() || ruleIteration.getMessages().isEmpty()) {
                        continue;
                    }
                    issuesCount++;
                    String logicConditional = getLogicConditional(ruleResult);
                    FormattedChangelogChecksIssue issue = new FormattedChangelogChecksIssue();
                    issue.changesetAuthor = changeSet.getAuthor();
                    issue.changesetId = changeSet.getId();
                    // The path depends on both the changeset and the change that failed; any line
                    // info is appended directly to it when non-empty.
                    String fullFilePath = ChecksOutputUtil.determineChangesetFilePath(changeSet, ruleIteration.getChange());
                    String lineInfo = ChecksOutputUtil.getLineOutput(ruleIteration);
                    FormattedMatchInfo[] matchInfos = ChecksOutputUtil.getMatchInfoArray(ruleIteration);
                    issue.matches = matchInfos;
                    issue.changesetFilePath = fullFilePath + (StringUtils.isNotEmpty(lineInfo) ? lineInfo : "");
                    // A path holding " :: " is split at its first occurrence and the remainder
                    // becomes sqlFilePath, so "a.xml :: b.sql" gives "b.sql" and "a :: b :: c"
                    // gives "b :: c"; without the separator sqlFilePath is empty.
                    if (fullFilePath.contains(" :: ")) {
                        String[] pathParts = fullFilePath.split(" :: ", 2);
                        issue.sqlFilePath = pathParts[1];
                    } else {
                        issue.sqlFilePath = "";
                    }
                    issue.checkName = ruleResult.getRule().getName();
                    SeverityEnum severityEnum = ruleResult.getRuleSeverity(sqlParserFailSeverity, maxAffectedFailSeverity);
                    issue.checkSeverity = severityEnum.toString();
                    // The return code here is the severity's own exit value, unlike the database
                    // path.
                    issue.checkReturnCode = severityEnum.getExitValue();
                    if (severityEnum.getValue() > maxSeverityEnum.get().getValue()) {
                        maxSeverityEnum.set(severityEnum);
                    }
                    issue.checkShortName = shortName;
                    issue.checkMessage = StringUtil.join(ruleIteration.getMessages(),",");
                    if (logicConditional != null) {
                        issue.logicConditional = logicConditional;
                    }
                    if (ruleIteration.getCheckRuleResults() != null) {
                        issue.chainedCheckOutcomes=ruleIteration.getCheckRuleResults();
                    }
                    checksResultModel.issues.add(issue);
                }
            }
        }
        return issuesCount;
    }

    /**
     * Returns an empty string unless the configurable rule is a DynamicRule that has a
     * LOGIC_CONDITIONAL parameter, in which case it returns that parameter's value, cast to String
     * and possibly null.
     */
    public static String getLogicConditional(LiquibaseRuleResult ruleResult) {
        String logicConditional = "";
        AbstractConfigurableRule cr = ruleResult.getConfigurableRule();
        if (cr instanceof DynamicRule) {
            DynamicRule dr = (DynamicRule) cr;
            // The parameter is looked up once to test presence and read again through
            // getParameterValue.
            if (dr.getParameter(DynamicRuleParameterEnum.LOGIC_CONDITIONAL) != null) {
                logicConditional = (String) dr.getParameterValue(DynamicRuleParameterEnum.LOGIC_CONDITIONAL);
            }
        }
        return logicConditional;
    }

    /**
     * Compares case-insensitively against each chained name; an empty list means nothing is in a
     * chain, and a null list throws.
     */
    public static boolean isPartOfAChain(String shortName, List<String> checksInChains) {
        return checksInChains.stream().anyMatch(c -> c.equalsIgnoreCase(shortName));
    }

    /**
     * Builds one executed-check entry per distinct raw short name across all non-null keys; the
     * first result met for a name supplies the entry, and the return value is the number of
     * distinct names.
     */
    private static int processExecutedDatabaseChecks(Map<DatabaseObject, LiquibaseQualityCheckResult> results,
            FormattedDatabaseChecksResultModel checksResultModel, Integer sqlParserFailSeverity, Integer maxAffectedFailSeverity) {

        Set<String> executedRuleNames = new LinkedHashSet<>();
        results.forEach((changeSet, changeSetCheckResult) -> {
            if (changeSet != null) {
                for (LiquibaseRuleResult ruleResult : changeSetCheckResult.getRuleResults()) {
                    // De-duplication uses the short name before parentheses are stripped, so
                    // "(abc)" and "abc" would give two entries with the same displayed name.
                    if (executedRuleNames.contains(ruleResult.getRuleShortName())) {
                        continue;
                    }
                    executedRuleNames.add(ruleResult.getRuleShortName());
                    FormattedCheckExecuted executed = new FormattedCheckExecuted();
                    executed.checkName = ruleResult.getRule().getName();
                    executed.checkShortName = ruleResult.getRuleShortName().replace("(","").replace(")","").trim();
                    executed.description = ruleResult.getRule().getDescription();
                    // Severity is written as the enum's text here, while the changelog path writes
                    // the exit value as a number string.
                    executed.severity = ruleResult.getRuleSeverity(sqlParserFailSeverity, maxAffectedFailSeverity).toString();
                    executed.enabled = true;
                    // Non-dynamic or absent configurable rules keep enabled as true and get no
                    // customizations.
                    if (ruleResult.getConfigurableRule() != null) {
                        AbstractConfigurableRule configuredRule = ruleResult.getConfigurableRule();
                        if (configuredRule instanceof DynamicRule) {
                            DynamicRule dynamicRule = (DynamicRule)configuredRule;
                            executed.enabled = dynamicRule.isEnabled();
                            FormattedCheckParameter parameter = new FormattedCheckParameter();
                            // All of a rule's parameters are copied into one parameter object,
                            // which is added as a single customization.
                            dynamicRule.getParameters().forEach(p-> setParamValueInModel(parameter,p));
                            executed.customizations.add(parameter);
                        }
                    }
                    checksResultModel.executedChecks.add(executed);
                }
            }
        });
        return executedRuleNames.size();
    }

    /**
     * Every RuleCombination gets an entry, and the set's size is returned as the executed count.
     */
    private static int processExecutedChangelogChecks(Set<RuleCombination> executedRules, FormattedChangelogChecksResultModel checksResultModel, List<AbstractLiquibaseRule> instances) {
        for (RuleCombination ruleCombination : executedRules) {
            Rule rule = ruleCombination.rule;
            FormattedCheckExecuted executed = createFormattedCheckExecutedObject(instances, ruleCombination, rule);
            checksResultModel.executedChecks.add(executed);
        }
        return executedRules.size();
    }

    /**
     * Picks out rules whose result map holds exactly one entry, stored under a null changeset,
     * with at least one recorded execution, meaning the rule ran but against no changeset.
     */
    private static void processChecksSkippedBecauseOfValidation(Set<RuleCombination> executedRules,
            FormattedChangelogChecksResultModel checksResultModel, List<AbstractLiquibaseRule> instances) {
        for (RuleCombination ruleCombination : executedRules) {
            Rule rule = ruleCombination.rule;
            Map<ChangeSet, LiquibaseRuleResult> results = rule.getResults();
            // All three conditions are needed: a null entry alongside real changesets, or a null
            // entry with no executions, does not qualify.
            if (results.size() == 1 && results.containsKey(null) && !results.get(null).getExecutions().isEmpty()) {
                FormattedCheckExecuted executed = createFormattedCheckExecutedObject(instances, ruleCombination, rule);
                checksResultModel.skippedBecauseOfValidation.add(executed);
            }
        }
    }

    /**
     * Same test as the changelog overload, writing into the database model.
     */
    private static void processChecksSkippedBecauseOfValidation(Set<RuleCombination> executedRules,
            FormattedDatabaseChecksResultModel checksResultModel, List<AbstractLiquibaseRule> instances) {
        for (RuleCombination ruleCombination : executedRules) {
            Rule rule = ruleCombination.rule;
            Map<ChangeSet, LiquibaseRuleResult> results = rule.getResults();
            if (results.size() == 1 && results.containsKey(null) && !results.get(null).getExecutions().isEmpty()) {
                FormattedCheckExecuted executed = createFormattedCheckExecutedObject(instances, ruleCombination, rule);
                checksResultModel.skippedBecauseOfValidation.add(executed);
            }
        }
    }

    /**
     * The configurable rule on the combination must be non-null, since its short name and severity
     * are read without checks.
     */
    private static FormattedCheckExecuted createFormattedCheckExecutedObject(List<AbstractLiquibaseRule> instances,
            RuleCombination ruleCombination, Rule rule) {
        AbstractConfigurableRule configurableRule = ruleCombination.configurableRule;
        FormattedCheckExecuted executed = new FormattedCheckExecuted();
        executed.checkName = rule.getName();
        // The short name is resolved with the given instances list, which is null on the database
        // path.
        executed.checkShortName = configurableRule.getShortName(instances);
        executed.description = rule.getDescription();
        // Stored as the exit value's number in text form, not the severity name.
        executed.severity = Integer.toString(configurableRule.getSeverity().getExitValue());
        executed.enabled = true;

        if (configurableRule instanceof DynamicRule) {
            DynamicRule dynamicRule = (DynamicRule)configurableRule;
            executed.enabled = dynamicRule.isEnabled();
            FormattedCheckParameter parameter = new FormattedCheckParameter();
            dynamicRule.getParameters().forEach(p-> setParamValueInModel(parameter,p));
            executed.customizations.add(parameter);
        }
        return executed;
    }

    /**
     * Lists each non-null changeset that had rules skipped for unparseable SQL, with one skipped
     * entry per rule name.
     */
    private static void processUnparseableChangesets(Map<ChangeSet, LiquibaseQualityCheckResult> results, FormattedChangelogChecksResultModel checksResultModel, CheckSettingsConfig config) {
        Map<ChangeSet, LiquibaseQualityCheckResult> unparseableChangeSetResults = getUnparseableChangeSetResultsWithoutMessage(results);
        // Counts the filtered entries including any null key, while the loop skips a null key, so
        // the count may exceed the list length by one.
        checksResultModel.unparseableChangesetsCount = unparseableChangeSetResults.size();
        for (Map.Entry<ChangeSet, LiquibaseQualityCheckResult> unparseable : unparseableChangeSetResults.entrySet()) {
            ChangeSet changeSet = unparseable.getKey();
            if (changeSet == null) {
                continue;
            }
            LiquibaseQualityCheckResult checkResult = unparseable.getValue();
            FormattedUnparseableChangeset unparseableChangeset = new FormattedUnparseableChangeset();
            unparseableChangeset.changesetId = changeSet.getId();
            // Names are reported as given, without parenthesis stripping.
            for (String skippedRuleName : checkResult.getRuleNamesSkippedDueToUnparseableSql()) {
                FormattedCheckSkipped skippedCheck = new FormattedCheckSkipped();
                // A null name is shown as an empty string, but the lookup below still receives the
                // original null.
                skippedCheck.checkShortName = skippedRuleName == null ? "" : skippedRuleName;
                DynamicRule dynamicRule = config.getDynamicRuleByShortName(skippedRuleName);
                // When no dynamic rule matches the short name, the check name is left as an empty
                // string.
                if (dynamicRule != null) {
                    skippedCheck.checkName = dynamicRule.getName();
                } else {
                    skippedCheck.checkName = "";
                }
                unparseableChangeset.skipped.add(skippedCheck);
            }
            checksResultModel.unparseableChangesets.add(unparseableChangeset);
        }
    }

    /**
     * Copies one rule parameter onto the public field of FormattedCheckParameter whose name
     * matches the parameter name with underscores removed, ignoring case; a parameter named "A_B"
     * would match a field named "ab" or "aB".
     */
    private static void setParamValueInModel(FormattedCheckParameter parameter, DynamicRuleParameter p) {
        String param = p.getParameter();
        Field[] fields = FormattedCheckParameter.class.getFields();
        // Parameters with no matching field are dropped silently; the first match in getFields
        // order wins.
        Field field = Arrays.stream(fields).filter(f -> f.getName().equalsIgnoreCase(param.replace("_", ""))).findFirst().orElse(null);
        if (field != null) {
            try {
                // A value whose type does not fit the field makes set throw, which is logged as a
                // warning and leaves that field unset.
                field.set(parameter,p.getValue());
            } catch (Exception e) {
                Scope.getCurrentScope().getLog(ChecksRunCommandStep.class).warning("Unable to set parameter value for "+field.getName());
            }
        }
    }

    /**
     * Keeps only results whose unparseable-SQL skip list is non-empty, in the input's order thanks
     * to LinkedHashMap.
     */
    private static Map<ChangeSet, LiquibaseQualityCheckResult> getUnparseableChangeSetResultsWithoutMessage(
            Map<ChangeSet, LiquibaseQualityCheckResult> results) {
        return results.entrySet().stream().filter(e -> !e.getValue().getRuleNamesSkippedDueToUnparseableSql().isEmpty())
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (x, y) -> y, LinkedHashMap::new));
    }

    private static Map<ChangeSet, LiquibaseQualityCheckResult> getUnlicensedChangeSetResults(
            Map<ChangeSet, LiquibaseQualityCheckResult> results, List<RuleCombination> skippedBecauseOfLicenceRules) {
        // The filter ignores each entry and tests only whether the license-skipped list is empty,
        // so the result is either every entry of results, in order, or none.
        return results.entrySet().stream().filter(e -> !skippedBecauseOfLicenceRules.isEmpty())
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (x, y) -> y, LinkedHashMap::new));
    }
}
