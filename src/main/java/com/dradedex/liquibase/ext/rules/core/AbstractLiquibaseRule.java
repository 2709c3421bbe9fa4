/*
 * Base class for quality-check rules that stores the outcome of each run in two insertion-ordered
 * maps, one keyed by changeset and one by database object. A subclass's execute records failures
 * through putResultUnsuccessful, which replaces any stored result, or addFailureRuleIteration,
 * which appends an iteration to it. It then ends with returnAtEndOfRule, which stores a passing
 * result unless a failing one is already stored for that target. shouldBeEvaluated screens a
 * changeset by its SQL and modeled change types, and getSql supplies SQL text, caching file-based
 * SQL in one static map shared by every rule class. Defaults cover severity, license tier, display
 * name and ordering by priority and then name.
 */
package com.dradedex.liquibase.ext.rules.core;

import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.MatcherContext;
import com.dradedex.liquibase.ext.command.checks.ChecksRunCommandStep;
import com.dradedex.liquibase.ext.rules.annotation.Rule;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.api.FactEnum;
import com.dradedex.liquibase.ext.rules.api.Facts;
import com.dradedex.liquibase.ext.rules.api.LiquibaseRule;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.api.SeverityEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import liquibase.Scope;
import liquibase.change.AbstractSQLChange;
import liquibase.change.Change;
import liquibase.change.core.SQLFileChange;
import liquibase.changelog.ChangeSet;
import liquibase.license.pro.LicenseTier;
import liquibase.logging.Logger;
import liquibase.structure.DatabaseObject;
import liquibase.util.StringUtil;

@Rule
public abstract class AbstractLiquibaseRule implements LiquibaseRule {

    /**
     * A name-based UUID built from the bytes of the fully qualified class name, so every instance
     * of one rule class gets the same id, and that id is the same on every run.
     */
    private final UUID id = UUID.nameUUIDFromBytes(StringUtil.getBytesWithEncoding(getClass().getName()));

    /**
     * Shared cache of the SQL content of {@link SQLFileChange} instances, so the same file is not read again
     * for the same change instance.
     */
    private static final ConcurrentHashMap<AbstractSQLChange, String> sqlContentsCache = new ConcurrentHashMap<>();

    /**
     * Volatile so that a tag set through setCurrentTargetTag on one thread is seen by
     * getCurrentTargetTag on another; nothing else in this class writes it.
     */
    private volatile String currentTargetTag;

    public String getCurrentTargetTag() {
        return currentTargetTag;
    }

    protected void setCurrentTargetTag(String tag) {
        this.currentTargetTag = tag;
    }

    /**
     * Include data from filePath::id::author
     */
    protected static String formatChangeSetTag(ChangeSet changeSet) {
        // A null changeset yields null rather than a tag; null fields of a non-null changeset are
        // concatenated as the text "null".
        if (changeSet == null) {
            return null;
        }
        // For example, file changelog.xml, id create-orders and author dev give
        // "changelog.xml::create-orders::dev".
        return (changeSet.getFilePath() + "::" + changeSet.getId() + "::" + changeSet.getAuthor());
    }

    /**
     * Include data from object class + object name
     */
    protected static String formatDatabaseObjectTag(DatabaseObject databaseObject) {
        // A null object yields null; otherwise a table named ORDERS would give "Table ORDERS"
        // (simple class name, a space, then the object name).
        if (databaseObject == null) {
            return null;
        }
        return (databaseObject.getClass().getSimpleName() + " " + databaseObject.getName());
    }

    @Override
    public final UUID getId() {
        return this.id;
    }

    @Override
    public SeverityEnum getSeverity() {
        return SeverityEnum.INFO;
    }

    /**
     * LinkedHashMap keeps the order in which each changeset was first added; putting again under
     * an existing key replaces the value without moving the key. ChangesetQualityChecksRulesEngine
     * relies on this order to find the changeset added most recently.
     */
    private final Map<ChangeSet, LiquibaseRuleResult> results = new LinkedHashMap<>();
    private final Map<DatabaseObject, LiquibaseRuleResult> databaseResults = new LinkedHashMap<>();

    public static final int MAX_SHORT_NAME_LENGTH = 64;

    /**
     * Results of this rule per changeset
     */
    @Override
    public Map<ChangeSet, LiquibaseRuleResult> getResults() {
        return this.results;
    }

    @Override
    public Map<DatabaseObject, LiquibaseRuleResult> getDatabaseResults() {
        return this.databaseResults;
    }

    private boolean putResult(ChangeSet changeSet, LiquibaseRuleResult result) {
        // A null result throws before the map is touched. The return is true when the stored
        // result reports failure, so callers can pass it on as "this target failed".
        Objects.requireNonNull(result);
        this.results.put(changeSet, result);
        return !this.results.get(changeSet).hasRuleSucceeded();
    }

    private boolean putResult(DatabaseObject databaseObject, LiquibaseRuleResult result) {
        Objects.requireNonNull(result);
        this.databaseResults.put(databaseObject, result);
        return !this.databaseResults.get(databaseObject).hasRuleSucceeded();
    }

    // Default implementation for non-dynamic or dependent rules
    public List<RuleParameter<?>> generateSecondaryParameters(List<DynamicRuleParameter> newParameterValues) {
        // Rules without dependent parameters derive nothing from new values and return an
        // immutable empty list.
        return Collections.emptyList();
    }

    @Override
    public List<String> getSupportedChangesetFormats() {
        // Only a rule whose sole scope is DATABASE supports no changeset formats; a scope list
        // holding DATABASE plus any other scope, or no DATABASE at all, gets ALL. For example,
        // [DATABASE] gives an empty list and [CHANGELOG, DATABASE] gives sql, xml, yaml and json.
        if (this.getScope().contains(ScopeEnum.DATABASE) && this.getScope().size() == 1) {
            return Collections.emptyList();
        } else {
            return SupportedChangesetFormats.ALL;
        }
    }

    @Override
    public List<String> getSupportedChangesetFormatsForDisplay() {
        // By default, the supported changeset format for display is the same as getSupportedChangesetFormats()
        return getSupportedChangesetFormats();
    }

    public static class SupportedChangesetFormats {

        /**
         * shouldBeEvaluated tests format lists with containsAll, so a rule must list all three of
         * these names for modeled changes to count as supported.
         */
        public static final List<String> MODELED = Collections.unmodifiableList(Arrays.asList("xml", "yaml", "json"));
        public static final List<String> UNMODELED = Collections.singletonList("sql");
        /**
         * Order is sql first, then xml, yaml and json.
         */
        public static final List<String> ALL = Stream.concat(UNMODELED.stream(), MODELED.stream()).collect(Collectors.toList());

    }

    /**
     * Add a message  to the results. This is a passing rule, so if there are any previous results they are cleared out
     */
    public boolean putResultSuccessful(ChangeSet changeSet, boolean didRuleExecute, AbstractConfigurableRule configuredRule) {
        return putResultSuccessful(changeSet, didRuleExecute, configuredRule, false);
    }

    /**
     * Either branch replaces the whole stored result for the changeset, so failure iterations
     * recorded earlier are dropped; the return value is what putResult reports for the new result.
     */
    public boolean putResultSuccessful(ChangeSet changeSet, boolean didRuleExecute, AbstractConfigurableRule configuredRule, boolean isRollback) {
        if (didRuleExecute) {
            // The earlier result is consulted only for its first iteration, which
            // createRuleIteration may carry over into the new passing result.
            List<RuleIteration> ruleIterations = this.results.containsKey(changeSet) ? this.results.get(changeSet).getExecutions() : null;
            RuleIteration originalRuleIteration = ruleIterations == null || ruleIterations.isEmpty() ? null : this.results.get(changeSet).getExecutions().get(0);
            RuleIteration ruleIteration = createRuleIteration(originalRuleIteration, isRollback);

            return putResult(changeSet, new LiquibaseRuleResult(this, configuredRule, ruleIteration));
        } else {
            // When the rule did not execute, the result is built from the rule alone, with no
            // configured rule and no iteration.
            return putResult(changeSet, new LiquibaseRuleResult(this));
        }
    }

    public boolean putResultSuccessful(DatabaseObject databaseObject, boolean didRuleExecute, AbstractConfigurableRule configuredRule) {
        if (didRuleExecute) {
            // Same carry-over of the first stored iteration as the changeset overload, but never
            // flagged as rollback.
            List<RuleIteration> ruleIterations = this.databaseResults.containsKey(databaseObject) ? this.databaseResults.get(databaseObject).getExecutions() : null;
            RuleIteration originalRuleIteration = ruleIterations == null || ruleIterations.isEmpty() ? null : this.databaseResults.get(databaseObject).getExecutions().get(0);
            RuleIteration ruleIteration = createRuleIteration(originalRuleIteration, false);

            return putResult(databaseObject, new LiquibaseRuleResult(this, configuredRule, ruleIteration));
        } else {
            return putResult(databaseObject, new LiquibaseRuleResult(this));
        }
    }

    private static RuleIteration createRuleIteration(RuleIteration originalRuleIteration, boolean isRollback) {
        RuleIteration ruleIteration;
        // An earlier first iteration whose reason is OBJECT_TYPE_NOT_APPLICABLE, SCRIPT_NOT_FOUND
        // or CUSTOM_CHECKS_DISABLED is kept as the same object. For example, a first iteration
        // with SCRIPT_NOT_FOUND survives a later success, while one with TIMEOUT or no reason is
        // replaced by a fresh passing iteration that carries the given rollback flag.
        if (originalRuleIteration != null && (originalRuleIteration.getFailureReason() == RuleIteration.FailureReason.OBJECT_TYPE_NOT_APPLICABLE ||
            originalRuleIteration.getFailureReason() == RuleIteration.FailureReason.SCRIPT_NOT_FOUND ||
            originalRuleIteration.getFailureReason() == RuleIteration.FailureReason.CUSTOM_CHECKS_DISABLED)) {
            ruleIteration = originalRuleIteration;
        } else {
            ruleIteration = new RuleIteration(true, isRollback);
        }
        return ruleIteration;
    }

    public boolean putResultUnsuccessful(ChangeSet changeSet, String message, boolean isRollback, AbstractConfigurableRule configuredRule) {
        // Only reorders the arguments; the rollback flag comes before the configured rule in this
        // overload.
        return putResultUnsuccessful(changeSet, message, configuredRule, isRollback);
    }

    /**
     * Add a message  to the results. This is a failing rule, so it replaces any previous result for the changeset
     *
     * @param message   to report to the user
     */
    public boolean putResultUnsuccessful(ChangeSet changeSet, String message, AbstractConfigurableRule configuredRule) {
        return putResultUnsuccessful(changeSet, message, configuredRule, false);
    }

    public boolean putResultUnsuccessful(ChangeSet changeSet, String message, AbstractConfigurableRule configuredRule, boolean isRollback) {
        // Replaces any stored result with one holding a single failing iteration that carries the
        // message.
        return putResult(
            changeSet,
            new LiquibaseRuleResult(
                this,
                configuredRule,
                new RuleIteration(false, isRollback, new String[]{message})
            )
        );
    }

    public boolean putResultUnsuccessful(ChangeSet changeSet, String message, AbstractConfigurableRule configuredRule, RuleIteration.FailureReason reason) {
        // Builds the iteration from a failure reason, and this overload sets no rollback flag.
        return putResult(
            changeSet,
            new LiquibaseRuleResult(
                this,
                configuredRule,
                new RuleIteration(reason, new String[]{message})
            )
        );
    }

    public boolean putResultUnsuccessful(DatabaseObject databaseObject, String message, AbstractConfigurableRule configuredRule) {
        return putResult(
            databaseObject,
            new LiquibaseRuleResult(
                this,
                configuredRule,
                new RuleIteration(false, new String[]{message})
            )
        );
    }

    public boolean putResultUnsuccessful(DatabaseObject databaseObject, String message, AbstractConfigurableRule configuredRule, RuleIteration.FailureReason reason) {
        return putResult(
            databaseObject,
            new LiquibaseRuleResult(
                this,
                configuredRule,
                new RuleIteration(reason, new String[]{message})
            )
        );
    }

    public void addFailureRuleIteration(ChangeSet changeSet, Change change, String message, AbstractConfigurableRule configuredRule) {
        // These overloads wrap the message in a one-element array and append through the private
        // addFailureRuleIteration methods; overloads without a rollback flag pass false.
        this.addFailureRuleIteration(changeSet, change, message, configuredRule, false);
    }

    public void addFailureRuleIteration(ChangeSet changeSet, String message, AbstractConfigurableRule configuredRule) {
        this.addFailureRuleIteration(changeSet, message, configuredRule, false);
    }

    public void addFailureRuleIteration(ChangeSet changeSet, Change change, String message, AbstractConfigurableRule configuredRule, boolean isRollback) {
        this.addFailureRuleIteration(
            changeSet,
            new RuleIteration(false, change, isRollback, null, new String[]{message}),
            configuredRule
        );
    }

    public void addFailureRuleIteration(ChangeSet changeSet, Change change, String message, AbstractConfigurableRule configuredRule, boolean isRollback, MatcherContext matcherContext) {
        this.addFailureRuleIteration(
            changeSet,
            new RuleIteration(false, change, isRollback, matcherContext, new String[]{message}),
            configuredRule
        );
    }

    public void addFailureRuleIteration(ChangeSet changeSet, String message, AbstractConfigurableRule configuredRule, boolean isRollback) {
        this.addFailureRuleIteration(
            changeSet,
            new RuleIteration(false, isRollback, new String[]{message}),
            configuredRule
        );
    }

    public void addFailureRuleIteration(ChangeSet changeSet, Map<String, String> checkRuleResults, String message, AbstractConfigurableRule configuredRule, boolean isValidChain, boolean isRollback) {
        this.addFailureRuleIteration(
            changeSet,
            new RuleIteration(false, isRollback, checkRuleResults, isValidChain, new String[]{message}),
                configuredRule
        );
    }

    public void addFailureRuleIteration(DatabaseObject databaseObject, Map<String, String> checkRuleResults, String message, AbstractConfigurableRule configuredRule, boolean isValidChain) {
        this.addFailureRuleIteration(
            databaseObject,
            new RuleIteration(false, false, checkRuleResults, isValidChain, new String[]{message}),
            configuredRule
        );
    }

    public void addFailureRuleIteration(DatabaseObject databaseObject, String message, AbstractConfigurableRule configuredRule) {
        this.addFailureRuleIteration(
            databaseObject,
            new RuleIteration(false, new String[]{message}),
            configuredRule
        );
    }

    public void addFailureRuleIteration(ChangeSet changeSet, String message, RuleIteration.FailureReason failureReason, AbstractConfigurableRule configuredRule) {
        this.addFailureRuleIteration(
            changeSet,
            new RuleIteration(failureReason, new String[]{message}),
            configuredRule
        );
    }

    public void addFailureRuleIteration(ChangeSet changeSet, Change change, String message, RuleIteration.FailureReason failureReason, AbstractConfigurableRule configuredRule, boolean isRollback) {
        this.addFailureRuleIteration(
            changeSet,
            new RuleIteration(failureReason, change, isRollback, new String[]{message}),
            configuredRule
        );
    }

    public void addFailureRuleIteration(ChangeSet changeSet, String message, RuleIteration.FailureReason failureReason, AbstractConfigurableRule configuredRule, boolean isRollback) {
        this.addFailureRuleIteration(
            changeSet,
            new RuleIteration(failureReason, isRollback, new String[]{message}),
            configuredRule
        );
    }

    public void addFailureRuleIteration(DatabaseObject databaseObject, String message, RuleIteration.FailureReason failureReason, AbstractConfigurableRule configuredRule) {
        this.addFailureRuleIteration(
            databaseObject,
            new RuleIteration(failureReason, new String[]{message}),
            configuredRule
        );
    }

    /**
     * Marks the target as not applicable rather than failed, through the same append path as
     * failures. If this is the first iteration for the target and its reason is one of the three
     * kept by createRuleIteration, a later passing result keeps it.
     */
    public void addNonApplicableRuleIteration(DatabaseObject databaseObject, String message, RuleIteration.FailureReason failureReason, AbstractConfigurableRule configuredRule) {
        this.addFailureRuleIteration(
            databaseObject,
            new RuleIteration(true, failureReason, false, new String[]{message}),
            configuredRule
        );
    }

    public void addNonApplicableRuleIteration(ChangeSet changeSet, String message, RuleIteration.FailureReason failureReason, AbstractConfigurableRule configuredRule) {
        this.addFailureRuleIteration(
            changeSet,
            new RuleIteration(true, failureReason, false, new String[]{message}),
            configuredRule
        );
    }

    private void addFailureRuleIteration(ChangeSet changeSet, RuleIteration ruleIteration, AbstractConfigurableRule configuredRule) {
        // Appends to the list returned by getExecutions of the stored result; configuredRule is
        // used only when no result exists yet and is ignored when appending.
        if (results.containsKey(changeSet)) {
            results.get(changeSet).getExecutions().add(ruleIteration);
        } else {
            results.put(changeSet, new LiquibaseRuleResult(this, configuredRule, ruleIteration));
        }
    }

    private void addFailureRuleIteration(DatabaseObject databaseObject, RuleIteration ruleIteration, AbstractConfigurableRule configuredRule) {
        if (databaseResults.containsKey(databaseObject)) {
            databaseResults.get(databaseObject).getExecutions().add(ruleIteration);
        } else {
            databaseResults.put(databaseObject, new LiquibaseRuleResult(this, configuredRule, ruleIteration));
        }
    }

    /**
     * Must be at the end of every overridden execute, this will apply the states of the bases standard internal results with the input changeset
     */
    public boolean returnAtEndOfRule(ChangeSet changeSet, AbstractConfigurableRule instance) {
        return returnAtEndOfRule(changeSet, instance, false);
    }

    /**
     * Must be at the end of every overridden execute, this will apply the states of the bases standard internal results with the input changeset
     */
    public boolean returnAtEndOfRule(ChangeSet changeSet, AbstractConfigurableRule instance, boolean isRollback) {
        // The first three branches all store a fresh passing result and differ only in why no
        // failure exists; the isEmpty test is already covered by the containsKey test. For
        // example, after addFailureRuleIteration(A, ...), returnAtEndOfRule(A, ...) returns true
        // and keeps the failure, while for an untouched changeset B it stores a pass and returns
        // false unless that new result reports failure.
        if (getResults().isEmpty()) {
            return putResultSuccessful(changeSet, true, instance, isRollback);
        } else if (!getResults().containsKey(changeSet)) {
            return putResultSuccessful(changeSet, true, instance, isRollback);
        } else if (getResults().get(changeSet).hasRuleSucceeded()) {
            return putResultSuccessful(changeSet, true, instance, isRollback);
        } else {
            // A failing result is left as it is, so this branch always returns true.
            return !getResults().get(changeSet).hasRuleSucceeded();
        }
    }

    /**
     * Must be at the end of every overridden execute, this will apply the states of the bases standard internal results with the input database object
     */
    public boolean returnAtEndOfRule(DatabaseObject databaseObject, AbstractConfigurableRule instance) {
        // Same decision as the changeset version, without a rollback flag.
        if (getDatabaseResults().isEmpty()) {
            return putResultSuccessful(databaseObject, true, instance);
        } else if (!getDatabaseResults().containsKey(databaseObject)) {
            return putResultSuccessful(databaseObject, true, instance);
        } else if (getDatabaseResults().get(databaseObject).hasRuleSucceeded()) {
            return putResultSuccessful(databaseObject, true, instance);
        } else {
            return !getDatabaseResults().get(databaseObject).hasRuleSucceeded();
        }
    }

    @Override
    public String getName() {
        // Splits the simple class name at camel-case boundaries, joins the words with spaces,
        // lowercases them and capitalizes the first letter; for example, ChangeDropTableWarn
        // becomes "Change drop table warn".
        return StringUtil.upperCaseFirst(StringUtil.join(StringUtil.splitCamelCase(this.getClass().getSimpleName()), " ").toLowerCase());
    }

    /**
     * Returns the short name for this rule
     */
    public abstract String getShortName();

    /**
     * Returns the list of properties for configuring this rule. May return an empty list if based on the configuration,
     * no properties are intended to be configured.
     *
     * @return a list of RuleParameter objects or an empty list
     */
    public abstract List<RuleParameter<?>> getParameters();

    public String prettyPrintParameters() {
        if (this.isConfigurable()) {
            // Each parameter goes on its own line as its toString, then " = ", then its default
            // value, with lines joined by the platform line separator.
            return StringUtil.join(getParameters().stream().map(p -> p.toString() + " = " + p.getDefaultValue()).collect(Collectors.toList()),
                System.lineSeparator());
        } else {
            return "<None>";
        }
    }

    /**
     * @return true if the rule has parameters that are configurable for the user
     */
    public boolean isConfigurable() {
        // A null or empty parameter list means the rule is not configurable, and
        // prettyPrintParameters then prints "<None>".
        return this.getParameters() != null && !this.getParameters().isEmpty();
    }

    @Override
    public void execute(Facts facts) throws Exception {
        // Overriden by actual rules
    }

    @SuppressWarnings("java:S2259")
    public String generateErrorMessage(final String customErrorMessage) {
        // used to format the message
        Objects.requireNonNull(customErrorMessage);

        // A null message throws a NullPointerException; otherwise the message is trimmed and
        // prefixed, so "  drops table X " becomes "Changeset drops table X".
        return "Changeset " + customErrorMessage.trim();
    }

    /**
     * @return true if there are charted results
     */
    public boolean hasResults(Facts facts) {
        // Only checks that a RULE_RESULTS fact exists, not what it holds; null facts count as
        // having no results.
        if (facts == null) {
            return false;
        }
        // Quick check
        return (facts.getFact(FactEnum.RULE_RESULTS.toString())) != null;
    }

    @SuppressWarnings("java:S3776")
    public boolean shouldBeEvaluated(ChangeSet changeSet, AbstractConfigurableRule configurableRule) {
        // A null changeset is always evaluated (see the else branch); otherwise each change is
        // counted as unmodeled when it is an AbstractSQLChange and as modeled in every other case.
        if (changeSet != null) {
            int modeledCount = 0, unmodeledCount = 0;
            for (Change change : changeSet.getChanges()) {
                if (change instanceof AbstractSQLChange) {
                    unmodeledCount++;
                } else {
                    modeledCount++;
                }
            }

            List<String> supportedChangesetFormats = this.getSupportedChangesetFormats();
            boolean failedUnmodeled = false;
            boolean failedModeled = false;
            // Each kind of change that is present but unsupported appends one
            // INVALID_CHANGELOG_FILE_TYPE iteration, so a changeset can receive two.
            if (unmodeledCount > 0 && !supportedChangesetFormats.containsAll(SupportedChangesetFormats.UNMODELED)) {
                this.addFailureRuleIteration(changeSet, new RuleIteration(RuleIteration.FailureReason.INVALID_CHANGELOG_FILE_TYPE), configurableRule);
                failedUnmodeled = true;
            }

            if (modeledCount > 0 && !supportedChangesetFormats.containsAll(SupportedChangesetFormats.MODELED)) {
                this.addFailureRuleIteration(changeSet, new RuleIteration(RuleIteration.FailureReason.INVALID_CHANGELOG_FILE_TYPE), configurableRule);
                failedModeled = true;
            }
            // Returns false only when every kind of change present is unsupported. A mixed
            // changeset with one supported kind is still evaluated even though an invalid-type
            // iteration was recorded, and an empty changeset is always evaluated. For example, a
            // DATABASE-only rule (no formats) facing a changeset with just a createTable gets one
            // iteration and false; a rule supporting only sql facing sql plus createTable gets one
            // iteration and true.
            return (unmodeledCount != 0 || !failedModeled) && (modeledCount != 0 || !failedUnmodeled) && !(failedModeled && failedUnmodeled);
        } else {
            return true;
        }
    }

    public boolean shouldBeEvaluated(DatabaseObject databaseObject, AbstractConfigurableRule configurableRule) {
        // Database objects are never screened by format.
        return true;
    }

    public final boolean hasDefaultParameterValues() {
        // A null parameter list counts as having every default; any single parameter with a null
        // default makes this false, which also makes isEnabledByDefault false.
        if (this.getParameters() != null) {
            for (RuleParameter parameter : this.getParameters()) {
                if (parameter.getDefaultValue() == null)
                    return false;
            }
        }
        return true;
    }

    /**
     * Rules require a PRO license by default
     */
    @Override
    public LicenseTier getRequiredLicense(ScopeEnum currentlyExecutingScope) {
        // With this default, every scope needs PRO.
        return LicenseTier.PRO;
    }

    public LicenseTier getMinimumAllowableLicense() {
        List<ScopeEnum> scopes = getScope();
        // Takes the lowest tier by getValue over the tiers required by each scope, skipping null
        // tiers. A null or empty scope list, or one where every tier is null, gives COMMUNITY;
        // with the default getRequiredLicense, any non-empty scope list gives PRO.
        if (scopes != null) {
            List<LicenseTier> requiredLicenses = new ArrayList<>(scopes.size());
            for (ScopeEnum scope : scopes) {
                LicenseTier requiredLicense = getRequiredLicense(scope);
                if (requiredLicense != null) {
                    requiredLicenses.add(requiredLicense);
                }
            }
            return requiredLicenses.stream().min(Comparator.comparingInt(LicenseTier::getValue)).orElse(LicenseTier.COMMUNITY);
        }
        return LicenseTier.COMMUNITY;
    }

    /**
     * Helper method to get the plain SQL for a provided change for rules to evaluate.
     * <p>
     * If the change is an SQLFileChange, then the cache is consulted and updated. This does not handle eviction.
     * If the change is not file based then the SQL contents are not cached.
     * <p>
     * All non-file contents continue to use liquibase's {@link AbstractSQLChange#getSql()} method
     */
    public static String getSql(AbstractSQLChange change) {
        if (change instanceof SQLFileChange) {
            // The caching flag is read from the current Scope under the checks command's
            // cache-changelog-file-contents name and defaults to true when unset.
            Boolean shouldCache = Scope.getCurrentScope().get(ChecksRunCommandStep.CACHE_CHANGELOG_FILE_CONTENTS.getName(), true);
            Logger log = Scope.getCurrentScope().getLog(AbstractLiquibaseRule.class);
            // When caching is disabled, cached entries are neither read nor written, so every call
            // reads the file again.
            if (shouldCache && sqlContentsCache.containsKey(change)) {
                log.fine("Cache hit for " + change);
                return sqlContentsCache.get(change);
            }

            String sql = change.getSql();
            if (!shouldCache) {
                log.fine("Cache miss for " + change + " and not caching, because caching is disabled");
            } else {
                log.fine("Cache miss for " + change);
                sqlContentsCache.put(change, sql);
            }
            return sql;
        } else {
            // SQL that is not file based is fetched from the change each time and never cached.
            return change.getSql();
        }
    }

    @Override
    public int compareTo(com.dradedex.liquibase.ext.rules.api.Rule rule) {
        // A lower priority value sorts first; for example, priority 1 comes before 2. Equal
        // priorities fall back to comparing getName text.
        if (this.getPriority() < rule.getPriority()) {
            return -1;
        } else if (this.getPriority() > rule.getPriority()) {
            return 1;
        }
        return this.getName().compareTo(rule.getName());
    }

    public boolean isEnabledByDefault() {
        // A rule is on by default only when every parameter has a default value.
        return hasDefaultParameterValues();
    }

    public boolean requiresPendingChanges() {
        // By default a rule does not need pending changes.
        return false;
    }

    public abstract Extension getExtension();

    /**
     * Determines whether a message can generate a valid SQL. This is a default implementation and should be overridden to
     * provide specific logic.
     *
     * @return false indicating the message cannot generate SQL.
     */
    public boolean canMessageGenerateSql() {
        // Subclasses override this when their messages can produce SQL.
        return false;
    }

    /**
     * Determines whether a message can show an exception. This is a default implementation and should be overridden to
     * provide specific logic.
     *
     * @return false indicating the message cannot show an exception.
     */
    public boolean canMessageShowException() {
        // Subclasses override this when their messages can show an exception.
        return false;
    }

}
