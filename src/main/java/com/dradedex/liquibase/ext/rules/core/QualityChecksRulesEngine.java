package com.dradedex.liquibase.ext.rules.core;

import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.checks.dynamic.CustomCheck;
import com.dradedex.liquibase.ext.rules.api.Fact;
import com.dradedex.liquibase.ext.rules.api.FactEnum;
import com.dradedex.liquibase.ext.rules.api.Facts;
import com.dradedex.liquibase.ext.rules.api.Rule;
import com.dradedex.liquibase.ext.rules.api.Rules;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import liquibase.Scope;
import liquibase.changelog.ChangeSet;
import liquibase.license.pro.LicenseTier;
import liquibase.logging.Logger;

public abstract class QualityChecksRulesEngine<T> extends AbstractRulesEngine {

    private static final AtomicLong WORKER_COUNTER = new AtomicLong();
    /**
     * One shared daemon thread serves the heartbeats of every engine instance, and it does not
     * block JVM exit.
     */
    private static final ScheduledExecutorService PROGRESS_SCHEDULER =
            Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "checks-progress-logger");
                t.setDaemon(true);
                return t;
            });
    private static final long PROGRESS_LOG_INTERVAL_SECONDS = 60L;
    /**
     * 0 means no deadline: the check runs inline.
     */
    private static final int DEFAULT_CHECK_TIMEOUT_SECONDS = 0;
    private static final int DEFAULT_CUSTOM_CHECK_TIMEOUT_SECONDS = 0;
    /**
     * How long to wait for a cancelled worker to exit before the rule is tainted.
     */
    private static final long WORKER_JOIN_MILLIS = 1000L;
    private final List<AbstractConfigurableRule> rules;

    private final List<RuleCombination> executedRules = new ArrayList<>();
    private final List<RuleCombination> skippedRules = new ArrayList<>();
    // Set of Rule instances (not configurations) whose worker thread failed to
    // exit after a timeout. A tainted rule instance cannot be safely reused for
    // another configuration because its evaluation may still be running.
    private final Set<Rule> taintedRules = ConcurrentHashMap.newKeySet();

    /**
     * Returns the live list, so callers see later additions.
     */
    public List<RuleCombination> getExecutedRules() {
        return executedRules;
    }

    public List<RuleCombination> getSkippedRules() {
        return skippedRules;
    }

    public Map<AbstractConfigurableRule, List<AbstractConfigurableRule>> getSkippedBecauseOfScopeAll() {
        return skippedBecauseOfScopeAll;
    }

    protected final Map<AbstractConfigurableRule, List<AbstractConfigurableRule>> skippedBecauseOfScopeAll = new HashMap<>();

    /**
     * A LinkedHashMap keeps keys in the order results first appear.
     */
    final Map<T, List<LiquibaseRuleResult>> results = new LinkedHashMap<>();
    public Map<T, List<LiquibaseRuleResult>> getResults() {
        return results;
    }
    
    public QualityChecksRulesEngine(List<AbstractConfigurableRule> rules) {
        this.rules = rules;
    }

    @Override
    public void fire(Rules rules, Facts facts) {
        Objects.requireNonNull(rules, "Rules must not be null");
        Objects.requireNonNull(facts, "Facts must not be null");

        triggerListenersBeforeRules(rules, facts);
        doFire(rules, facts);
        triggerListenersAfterRules(rules, facts);
    }

    void doFire(Rules rules, Facts facts) {
        Logger LOGGER = Scope.getCurrentScope().getLog(getClass());
        // With no rules, fire still notifies the engine listeners before and after.
        if (rules.isEmpty()) {
            LOGGER.warning("No rules registered! Nothing to apply");
            return;
        }

        logEngineParameters();
        log(rules);
        log(facts);
        LOGGER.fine("Rules evaluation started");
        rulesLoop:
        for (Rule rule : rules) {
            String name = rule.getName();
            int priority = rule.getPriority();
            // The loop stops at the first rule above the threshold. Rules that come after it in
            // iteration order are not evaluated, whatever their priority.
            if (priority > parameters.getPriorityThreshold()) {
                LOGGER.fine("Rule priority threshold (" +
                        parameters.getPriorityThreshold() + ") exceeded at rule '" + name + "' with priority=" + priority + ", next rule will be skipped");
                break rulesLoop;
            }

            List<AbstractConfigurableRule> applicableInstances = (List) getApplicableInstances(rule.getId());
            LicenseTier requiredLicense = rule.getRequiredLicense(getScope());
            final boolean skipThisRule = computeSkippedRules(rule, applicableInstances, requiredLicense);
            // A rule skipped for its license has already been added to skippedRules by
            // computeSkippedRules.
            if (skipThisRule || applicableInstances == null) {
                continue;
            }

            // there should be only one item in this list unless it's the same rule defined multiple times to enforce different settings 
            for (AbstractConfigurableRule ruleConfiguration : applicableInstances) {
                // Set before the taint check and shouldBeEvaluated, so listeners, recordTimeout
                // and hasSkippedChecksForChain all see the current configuration.
                facts.add(new Fact(FactEnum.INSTANCE_SETTINGS.toString(), ruleConfiguration));

                // A prior configuration of this exact Rule instance timed out but its
                // worker thread refused to exit. Reusing the instance would race the
                // stuck worker against this configuration's evaluation. Log the skip,
                // record it as a timeout and move on to the next configuration.
                if (taintedRules.contains(rule)) {
                    String skipLabel = (ruleConfiguration != null && ruleConfiguration.getShortName() != null)
                            ? ruleConfiguration.getShortName() : name;
                    LOGGER.severe("Check '" + skipLabel + "' skipped: rule instance was tainted by a prior "
                            + "configuration whose worker did not exit after timeout.");
                    recordTimeout(rule, ruleConfiguration, facts,
                            "Skipped after prior timeout in same rule instance");
                    executedRules.add(new RuleCombination(rule, ruleConfiguration));
                    processRuleResults(rule);
                    continue;
                }

                if (!shouldBeEvaluated(rule, facts)) {
                    LOGGER.fine("Rule '" + name + "' has been skipped before being evaluated");
                    processRuleResults(rule);
                    continue;
                }

                // Clears results left by the previous configuration of the same Rule instance, so
                // processRuleResults does not add them a second time.
                resetRuleInstance(rule);

                boolean evaluationResult = false;
                long startNanos = System.nanoTime();
                String displayLabel = ruleConfiguration != null && ruleConfiguration.getShortName() != null
                        ? ruleConfiguration.getShortName()
                        : name;
                try {
                    Scope.getCurrentScope().getLog(getClass()).info("Executing check '" + displayLabel + "'");
                    evaluationResult = evaluateWithTimeout(rule, facts, displayLabel);
                    executedRules.add(new RuleCombination(rule, ruleConfiguration));
                    processRuleResults(rule);
                    // Called after processRuleResults so that the results are copied before the
                    // caches are released.
                    rule.resetRuleCaches();
                    logCheckDuration(displayLabel, startNanos);
                } catch (RuleTimeoutException timeout) {
                    Scope.getCurrentScope().getUI().sendMessage(timeout.getMessage());
                    recordTimeout(rule, ruleConfiguration, facts, timeout.getMessage());
                    executedRules.add(new RuleCombination(rule, ruleConfiguration));
                    processRuleResults(rule);
                    rule.resetRuleCaches();
                    logCheckDuration(displayLabel, startNanos);
                } catch (RuntimeException exception) {
                    logCheckDuration(displayLabel, startNanos);
                    LOGGER.severe("Rule '" + displayLabel + "' evaluated with error", exception);
                    Scope.getCurrentScope().getUI().sendErrorMessage( "Rule '" + displayLabel + "' evaluated with error", exception);
                    triggerListenersOnEvaluationError(rule, facts, exception);
                    if (parameters.isSkipOnFirstNonTriggeredRule()) {
                        LOGGER.fine("Next rule will be skipped since parameter skipOnFirstNonTriggeredRule is set");
                        break rulesLoop;
                    }
                }
        
                if (evaluationResult) {
                    Scope.getCurrentScope().getLog(getClass()).info("Rule '" + name + "' triggered");
                    triggerListenersAfterEvaluate(rule, facts, true);
                    try {
                        triggerListenersBeforeExecute(rule, facts);
                        rule.execute(facts);
                        triggerListenersOnSuccess(rule, facts);
                        // Breaking the labelled loop also drops the remaining configurations of
                        // this rule.
                        if (parameters.isSkipOnFirstAppliedRule()) {
                            LOGGER.fine("Next rule will be skipped since parameter skipOnFirstAppliedRule is set");
                            break rulesLoop;
                        }
                    } catch (Exception exception) {
                        LOGGER.severe("Rule '" + name + "' performed with error", exception);
                        triggerListenersOnFailure(rule, exception, facts);
                        if (parameters.isSkipOnFirstFailedRule()) {
                            LOGGER.fine("Next rule will be skipped since parameter skipOnFirstFailedRule is set");
                            break rulesLoop;
                        }
                    }
                } else {
                    LOGGER.fine("Rule '" + name + "' has been evaluated to false, it has not been executed");
                    triggerListenersAfterEvaluate(rule, facts, false);
                    if (parameters.isSkipOnFirstNonTriggeredRule()) {
                        LOGGER.fine("Next rule will be skipped since parameter skipOnFirstNonTriggeredRule is set");
                        break rulesLoop;
                    }
                }
            }
        }
    }

    /**
     * Only AbstractLiquibaseRule instances are cleared; other rules keep their results.
     */
    private void resetRuleInstance(Rule rule) {
        if (rule instanceof AbstractLiquibaseRule) {
            rule.getResults().clear();
            rule.getDatabaseResults().clear();
        }
    }

    private boolean computeSkippedRules(Rule rule, List<AbstractConfigurableRule> applicableInstances, LicenseTier requiredLicense) {
        if (requiredLicense != null && !requiredLicense.isValid()) {
            // An invalid license skips the rule only when the rule's scope contains this engine's
            // scope. Otherwise the rule runs normally.
            if (rule.getScope().contains(getScope())) {
                for (AbstractConfigurableRule applicableInstance : applicableInstances) {
                    // When a Rule's scope is "all", but the check is "skipped" because of an invalid license, it is not added to "skippedBecauseOfScope"
                    //  (so long as scope of the check also includes "all"). We will add it to skippedRules here.
                    skippedRules.add(new RuleCombination(rule, applicableInstance));
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Processes the results of a rule.
     * Adds the results to the map of all results. If the rule has already been processed for a change set, it adds the new results to the existing ones.
     * This can happen when a rule is configured multiple times with different parameters.
     * @param rule the rule to process
     */
    private void processRuleResults(Rule rule) {
        // Results are merged per key. For example, if two configurations of one rule both report
        // on changeset A, A's list ends up with two entries.
        Map<T, LiquibaseRuleResult> ruleResult = getRuleResults(rule);
        for (Map.Entry<T, LiquibaseRuleResult> changeSetLiquibaseRuleResultEntry : ruleResult.entrySet()) {
            if (results.containsKey(changeSetLiquibaseRuleResultEntry.getKey())) {
                results.get(changeSetLiquibaseRuleResultEntry.getKey()).add(changeSetLiquibaseRuleResultEntry.getValue());
            } else {
                results.put(changeSetLiquibaseRuleResultEntry.getKey(), new ArrayList(Collections.singletonList(changeSetLiquibaseRuleResultEntry.getValue())));
            }
        }
    }

    public abstract Map<T, LiquibaseRuleResult> getRuleResults(Rule rule);

    /**
     * Checks if any checks in the current rule chain were skipped due to scope restrictions.
     * This method examines the SKIPPED_BECAUSE_OF_SCOPE fact and compares it against
     * the checks configured in the current rule chain. The skipped checks found are
     * stored in {@link #skippedBecauseOfScopeAll} under the current rule configuration.
     * 
     * @param facts the current Facts
     * @return true if any checks in the chain were skipped due to scope restrictions
     */
    public boolean hasSkippedChecksForChain(Facts facts) {
        @SuppressWarnings("unchecked")
        List<AbstractConfigurableRule> skippedBecauseOfScope = (List<AbstractConfigurableRule>) new FactsAccessor().getFact(FactEnum.SKIPPED_BECAUSE_OF_SCOPE.toString(), facts);
        AbstractConfigurableRule configurableRule = (AbstractConfigurableRule) new FactsAccessor().getFact(FactEnum.INSTANCE_SETTINGS.toString(), facts);
        // Only chained DynamicRule configurations are inspected; every other configuration returns
        // false.
        if (configurableRule instanceof DynamicRule && ((DynamicRule) configurableRule).isChained()) {
            List<AbstractConfigurableRule> skippedChecks = findSkippedChecksForChain(configurableRule, skippedBecauseOfScope);
            if (!skippedChecks.isEmpty()) {
                // A later call for the same configuration replaces the earlier list.
                skippedBecauseOfScopeAll.put(configurableRule, skippedChecks);
                return true;
            }
        }
        return false;
    }

    /**
     * Finds checks in the current rule chain that were skipped due to scope restrictions.
     * This method compares the list of skipped checks against the checks configured in
     * the current rule chain and returns the skipped checks whose short name is part of the chain.
     * 
     * @param configurableRule the current rule configuration
     * @param skippedBecauseOfScope the list of checks that were skipped due to scope restrictions
     * @return list of skipped checks that belong to the chain
     */
    private List<AbstractConfigurableRule> findSkippedChecksForChain(AbstractConfigurableRule configurableRule, List<AbstractConfigurableRule> skippedBecauseOfScope) {
        if (skippedBecauseOfScope == null || skippedBecauseOfScope.isEmpty()) {
            return Collections.emptyList();
        }
        DynamicRule dr = (DynamicRule) configurableRule;
        List<String> checks = dr.listChecksInChain();
        // Matching is by short name, so a skipped check whose short name is not in the chain is
        // ignored.
        Set<String> checksSet = new HashSet<>(checks);
        return skippedBecauseOfScope
                .stream()
                .filter(skipped -> checksSet.contains(skipped.getShortName()))
                .collect(Collectors.toList());
    }

    /**
     * Returns the enabled rule configurations that apply to the executing rule.
     * If the configuration is a DynamicRule, it matches either on its own id or on its parent rule id.
     * Otherwise, it matches when the id of the configuration equals the executing rule id.
     * @return the applicable instances
     */
    public List<AbstractConfigurableRule> getApplicableInstances(UUID executingRuleId) {
        return rules
                .stream()
                .filter(r -> ruleMatches(r, executingRuleId))
                .collect(Collectors.toList());
    }

    private boolean ruleMatches(AbstractConfigurableRule rule, UUID executingRuleId) {
        boolean idEquals;
        if (rule instanceof DynamicRule) {
            DynamicRule dynamicRule = (DynamicRule) rule;
            // A DynamicRule also matches through its parent rule id, so several configurations can
            // run under one Rule.
            idEquals = executingRuleId.equals(rule.getId())
                    || (dynamicRule.getParentRuleId() != null && dynamicRule.getParentRuleId().equals(executingRuleId));
        } else {
            idEquals = executingRuleId.equals(rule.getId());
        }
        // Disabled configurations never match.
        return rule.isEnabled() && idEquals;
    }

    public abstract ScopeEnum getScope();

    private void logEngineParameters() {
        Logger LOGGER = Scope.getCurrentScope().getLog(getClass());
        LOGGER.fine(parameters.toString());
    }

    private void log(Rules rules) {
        Logger LOGGER = Scope.getCurrentScope().getLog(getClass());
        LOGGER.fine("Registered rules:");
        for (Rule rule : rules) {
            LOGGER.fine("Rule { name = '" + rule.getName() + "'" +
                    ", description = '" + rule.getDescription() +
                    "', priority = '" + rule.getPriority() +
                    "'}");
        }
    }

    @SuppressWarnings("unchecked")
    private void log(Facts facts) {
        Scope.getCurrentScope().getLog(getClass()).fine("Known facts:");
        
        for (Fact<?> fact : facts) {
            if (FactEnum.CHANGESETS.toString().equals(fact.getName()) && fact.getValue() instanceof List) {
                List<ChangeSet> changesets = (List<ChangeSet>) fact.getValue();
                // Large changeset lists are reduced to a count to limit log volume.
                if (changesets.size() > 100) {
                    Scope.getCurrentScope().getLog(getClass()).fine("Fact { name = 'CHANGESETS', value = '[" + changesets.size() + " changesets - logging limited]' }");
                } else {
                    Scope.getCurrentScope().getLog(getClass()).fine(fact.toString());
                }
            } else if (FactEnum.RULE_RESULTS.toString().equals(fact.getName()) && fact.getValue() instanceof Map) {
                Map<?, ?> results = (Map<?, ?>) fact.getValue();
                if (results.size() > 20) {
                    Scope.getCurrentScope().getLog(getClass()).fine("Fact { name = 'RULE_RESULTS', value = '[" + results.size() + " results - showing first 20]' }");
                    // Log only first 20 entries for readability
                    int count = 0;
                    for (Map.Entry<?, ?> entry : results.entrySet()) {
                        // Logs entries 0 to 19, which is exactly 20 lines.
                        if (count++ >= 20) break;
                        Scope.getCurrentScope().getLog(getClass()).fine("  " + entry.getKey() + " -> " + entry.getValue());
                    }
                } else {
                    Scope.getCurrentScope().getLog(getClass()).fine(fact.toString());
                }
            } else {
                Scope.getCurrentScope().getLog(getClass()).fine(fact.toString());
            }
        }
    }

    @Override
    public Map<Rule, Boolean> check(Rules rules, Facts facts) {
        Objects.requireNonNull(rules, "Rules must not be null");
        Objects.requireNonNull(facts, "Facts must not be null");

        triggerListenersBeforeRules(rules, facts);
        Map<Rule, Boolean> result = doCheck(rules, facts);
        triggerListenersAfterRules(rules, facts);
        return result;
    }

    /**
     * Evaluates directly, with no timeout, taint handling or INSTANCE_SETTINGS fact.
     */
    private Map<Rule, Boolean> doCheck(Rules rules, Facts facts) {
        Logger LOGGER = Scope.getCurrentScope().getLog(getClass());
        LOGGER.fine("Checking rules");
        Map<Rule, Boolean> result = new HashMap<>();
        for (Rule rule : rules) {
            if (shouldBeEvaluated(rule, facts)) {
                result.put(rule, rule.evaluate(facts));
            }
        }
        return result;
    }

    private void triggerListenersOnFailure(Rule rule, Exception exception, Facts facts) {
        ruleListeners.forEach(ruleListener -> ruleListener.onFailure(rule, facts, exception));
    }

    private void triggerListenersOnSuccess(Rule rule, Facts facts) {
        ruleListeners.forEach(ruleListener -> ruleListener.onSuccess(rule, facts));
    }

    private void triggerListenersBeforeExecute(Rule rule, Facts facts) {
        ruleListeners.forEach(ruleListener -> ruleListener.beforeExecute(rule, facts));
    }

    /**
     * allMatch stops at the first listener that returns false, which vetoes evaluation. With no
     * listeners it returns true.
     */
    private boolean triggerListenersBeforeEvaluate(Rule rule, Facts facts) {
        return ruleListeners.stream()
                .allMatch(ruleListener -> ruleListener.beforeEvaluate(rule, facts));
    }

    private void triggerListenersAfterEvaluate(Rule rule, Facts facts, boolean evaluationResult) {
        ruleListeners.forEach(ruleListener -> ruleListener.afterEvaluate(rule, facts, evaluationResult));
    }

    private void triggerListenersOnEvaluationError(Rule rule, Facts facts, Exception exception) {
        ruleListeners.forEach(ruleListener -> ruleListener.onEvaluationError(rule, facts, exception));
    }

    private void triggerListenersBeforeRules(Rules rule, Facts facts) {
        rulesEngineListeners.forEach(rulesEngineListener -> rulesEngineListener.beforeEvaluate(rule, facts));
    }

    private void triggerListenersAfterRules(Rules rule, Facts facts) {
        rulesEngineListeners.forEach(rulesEngineListener -> rulesEngineListener.afterExecute(rule, facts));
    }

    public boolean shouldBeEvaluated(Rule rule, Facts facts) {
        return triggerListenersBeforeEvaluate(rule, facts);
    }

    private void logCheckDuration(String checkName, long startNanos) {
        // Integer division truncates: 1,999,999 ns logs as 1ms.
        long elapsedMs = (System.nanoTime() - startNanos) / 1_000_000L;
        Scope.getCurrentScope().getLog(getClass()).info("Check '" + checkName + "' completed in " + elapsedMs + "ms");
    }

    /**
     * Evaluates {@code rule} either inline or in a daemon worker thread bounded by a deadline,
     * depending on whether a timeout is configured. A heartbeat line is logged every minute
     * while either path is running.
     *
     * <p>Default ({@code checksRunCheckTimeoutSeconds} or
     * {@code checksRunCustomCheckTimeoutSeconds} == 0): inline, no extra thread.
     *
     * <p>Configured timeout: worker thread wrapped in a {@link FutureTask}. A
     * {@link RuleTimeoutException} is thrown on expiry so the caller records the failure.
     * The worker is first cancelled via {@link CheckCancellationRegistry}, then, if it
     * still fails to exit within {@link #WORKER_JOIN_MILLIS}, the rule is tainted.
     */
    private boolean evaluateWithTimeout(Rule rule, Facts facts, String displayLabel) {
        int timeoutSeconds = getTimeoutSeconds(rule);
        // Zero or any negative value disables the deadline and evaluates on the calling thread.
        if (timeoutSeconds <= 0) {
            return runWithProgressLogging(rule, displayLabel, () -> rule.evaluate(facts));
        }

        AtomicReference<Thread> workerRef = new AtomicReference<>();
        Callable<Boolean> task = buildEvaluationTask(rule, facts, workerRef);
        FutureTask<Boolean> futureTask = new FutureTask<>(task);
        // Daemon, so a worker that ignores cancellation cannot keep the JVM alive. The counter
        // gives every worker a unique name.
        Thread worker = new Thread(futureTask, "checks-eval-" + WORKER_COUNTER.incrementAndGet());
        worker.setDaemon(true);
        worker.start();

        return runWithProgressLogging(rule, displayLabel,
                () -> awaitWithTimeout(rule, futureTask, workerRef, timeoutSeconds, displayLabel));
    }

    /**
     * Schedules a daemon heartbeat that logs "still running after Ns" every
     * {@link #PROGRESS_LOG_INTERVAL_SECONDS} seconds, then runs {@code body} and cancels
     * the heartbeat in a {@code finally}. Shared by the inline and worker-thread paths of
     * {@link #evaluateWithTimeout} so both produce identical output.
     */
    private boolean runWithProgressLogging(Rule rule, String displayLabel, Callable<Boolean> body) {
        long startNanos = System.nanoTime();
        // The first heartbeat fires only after 60 s, so checks shorter than a minute log nothing
        // here. The second tick reports about 120s.
        ScheduledFuture<?> reporter = PROGRESS_SCHEDULER.scheduleAtFixedRate(() -> {
            long elapsedSeconds = (System.nanoTime() - startNanos) / 1_000_000_000L;
            String target = rule instanceof AbstractLiquibaseRule
                    ? ((AbstractLiquibaseRule) rule).getCurrentTargetTag()
                    : null;
            String suffix = (target != null && !target.isEmpty())
                    ? " (currently evaluating " + target + ")"
                    : "";
            Scope.getCurrentScope().getLog(getClass()).info(
                    "Check '" + displayLabel + "' still running after " + elapsedSeconds + "s" + suffix);
        }, PROGRESS_LOG_INTERVAL_SECONDS, PROGRESS_LOG_INTERVAL_SECONDS, TimeUnit.SECONDS);
        try {
            return body.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // cancel(false) lets a heartbeat that is already logging finish, rather than
            // interrupting it.
            reporter.cancel(false);
        }
    }

    private Callable<Boolean> buildEvaluationTask(Rule rule, Facts facts, AtomicReference<Thread> workerRef) {
        // Captured on the calling thread before the worker starts. The worker pins this scope so
        // that Scope lookups made during rule.evaluate use the caller's scope.
        Scope capturedScope = Scope.getCurrentScope();
        return () -> {
            // The worker publishes itself here, inside the task. If the deadline passes before the
            // task starts, workerRef is still null, so only cancel(true) applies and no join or
            // taint happens.
            workerRef.set(Thread.currentThread());
            Scope.setScopeManager(new PinnedScopeManager(capturedScope));
            return rule.evaluate(facts);
        };
    }

    private boolean awaitWithTimeout(Rule rule,
                                     FutureTask<Boolean> futureTask,
                                     AtomicReference<Thread> workerRef,
                                     int timeoutSeconds,
                                     String displayLabel) {
        try {
            return futureTask.get(timeoutSeconds, TimeUnit.SECONDS);
        } catch (TimeoutException te) {
            // cancel(true) interrupts the worker if it is running, or stops the task from running
            // at all if it has not started yet.
            futureTask.cancel(true);
            Thread worker = workerRef.get();
            if (worker != null) {
                CheckCancellationRegistry.cancelOnThread(worker);
                try {
                    worker.join(WORKER_JOIN_MILLIS);
                } catch (InterruptedException joinInterrupted) {
                    Thread.currentThread().interrupt();
                }
                // Only a worker still alive after the join taints the rule. The taint lasts for
                // this engine instance, so later configurations of the same Rule are skipped.
                if (worker.isAlive()) {
                    taintedRules.add(rule);
                    Scope.getCurrentScope().getLog(getClass()).severe("Check '" + displayLabel
                            + "' worker did not exit within " + WORKER_JOIN_MILLIS
                            + "ms of cancellation; rule instance is now tainted and "
                            + "subsequent configurations of the same rule will be skipped this run.");
                }
            }
            throw new RuleTimeoutException("Check '" + displayLabel
                    + "' exceeded its " + timeoutSeconds + "-second deadline and was cancelled.");
        } catch (InterruptedException ie) {
            Thread.currentThread().interrupt();
            futureTask.cancel(true);
            throw new RuntimeException("Interrupted while evaluating check '" + displayLabel + "'", ie);
        } catch (ExecutionException ee) {
            // The rule's own RuntimeException or Error is rethrown unwrapped, so callers see the
            // same exception as on the inline path. Checked causes are wrapped.
            Throwable cause = ee.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Check '" + displayLabel + "' evaluated with error", cause);
        }
    }

    /**
     * Resolves the per-check evaluation timeout, in seconds, for {@code rule} from the
     * current scope ({@code checksRunCheckTimeoutSeconds}, or
     * {@code checksRunCustomCheckTimeoutSeconds} for custom checks), falling back to
     * the default (0 for both built-in and custom checks).
     */
    private int getTimeoutSeconds(Rule rule) {
        // Custom checks read a separate timeout key from built-in checks.
        String scopeKey = rule instanceof CustomCheck
                ? "checksRunCustomCheckTimeoutSeconds"
                : "checksRunCheckTimeoutSeconds";
        int defaultValue = rule instanceof CustomCheck
                ? DEFAULT_CUSTOM_CHECK_TIMEOUT_SECONDS
                : DEFAULT_CHECK_TIMEOUT_SECONDS;
        // A scoped value, including 0, replaces the default for this key.
        Integer scoped = Scope.getCurrentScope().get(scopeKey, Integer.class);
        return scoped != null ? scoped : defaultValue;
    }

    protected abstract void recordTimeout(Rule rule, AbstractConfigurableRule ruleConfiguration, Facts facts, String message);

    /**
     * Thrown out of {@link #evaluateWithTimeout} when a worker does not finish before its
     * deadline. Caught in the rule-execution loop so the user-facing message is sent and
     * the timeout is recorded.
     */
    static final class RuleTimeoutException extends RuntimeException {
        RuleTimeoutException(String message) {
            super(message);
        }
    }
}
