/*
 * Evaluates a chained check, a rule whose logic conditional is a boolean expression over other
 * checks' short names, against the results those checks already produced for one changeset or
 * database object. Each evaluation flattens the chain into its leaf checks, recursing through
 * nested chained rules. It stops early with a broken-chain failure if any leaf is disabled, or
 * with an INFO non-applicable iteration if a leaf has no usable result. Otherwise it turns each
 * leaf into a Boolean (did it fail in this pass), inlines nested chains into the conditional, runs
 * it with MVEL and records a failure iteration when it yields true. An instance keeps an MVEL
 * parser context, an expansion cache, and two reporting caches that resetRuleCaches empties.
 */
package com.dradedex.liquibase.ext.rules.core;

import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;
import com.dradedex.liquibase.ext.checks.config.model.CheckSettingsConfig;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;
import com.dradedex.liquibase.ext.flow.condition.Condition;
import com.dradedex.liquibase.ext.rules.api.SeverityEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import liquibase.changelog.ChangeSet;
import liquibase.structure.DatabaseObject;
import liquibase.util.StringUtil;

import org.mvel2.CompileException;
import org.mvel2.MVEL;
import org.mvel2.ParserContext;

public abstract class AbstractChainedChecksRule extends AbstractLiquibaseDynamicForecastRule {

    /**
     * One parser context per rule instance, reused by every compile in execute.
     */
    private final ParserContext parserContext;
    /**
     * Raw logic conditional text mapped to its expansion with nested chained checks inlined. It is
     * filled by expandChainedChecksCache, and resetRuleCaches does not clear it.
     */
    private final Map<String, String> expandedLogicConditionals;

    /**
     * All four caches start empty. The two fields declared further down are assigned here because
     * they are final.
     */
    public AbstractChainedChecksRule() {
        parserContext = new ParserContext();
        expandedLogicConditionals = new HashMap<>();
        disabledChecksCache = new HashSet<>();
        nonApplicableChecksCache = new LinkedHashMap<>();
    }

    /**
     * A chain can only be judged from other checks' results, so this overload, which has no
     * results map, never reports a match.
     */
    @Override
    public boolean internalEvaluate(ChangeSet changeSet, DynamicRule rule) {
        return false;
    }

    /**
     * Same as the changeset overload: without a results map there is nothing to combine, so it
     * returns false.
     */
    @Override
    public boolean internalEvaluate(DatabaseObject databaseObject, DynamicRule dynamicRule) {
        return false;
    }

    /**
     * Forward pass. Only iterations with isRollback false count as failures of the chained checks.
     */
    @Override
    public boolean internalEvaluate(ChangeSet changeSet, Map<ChangeSet, LiquibaseQualityCheckResult> changeSetResults, DynamicRule dynamicRule, CheckSettingsConfig config) {
        return evaluateChain(changeSet, changeSetResults, dynamicRule, config, false);
    }

    /**
     * Rollback pass. The same chain is evaluated, but only rollback iterations of each leaf check
     * are considered.
     */
    @Override
    public boolean internalRollbackEvaluate(ChangeSet changeSet, Map<ChangeSet, LiquibaseQualityCheckResult> changeSetResults, DynamicRule dynamicRule, CheckSettingsConfig config) {
        return evaluateChain(changeSet, changeSetResults, dynamicRule, config, true);
    }

    /**
     * Database objects have no rollback pass, so the overload without an isRollback flag is used.
     */
    @Override
    public boolean internalEvaluate(DatabaseObject databaseObject, Map<DatabaseObject, LiquibaseQualityCheckResult> databaseResults, DynamicRule dynamicRule, CheckSettingsConfig config) {
        return evaluateChain(databaseObject, databaseResults, dynamicRule, config);
    }

    /**
     * Only the reporting caches are cleared, so disabled checks are reported again afterwards. The
     * parser context and expansion cache survive.
     */
    @Override
    public void resetRuleCaches() {
        disabledChecksCache.clear();
        nonApplicableChecksCache.clear();
    }

    /**
     * The order matters. Disabled leaves are reported before applicability is tested, and
     * variables are built only once every leaf has an applicable result for this changeset.
     */
    private boolean evaluateChain(ChangeSet changeSet, Map<ChangeSet, LiquibaseQualityCheckResult> changeSetResults, DynamicRule dynamicRule, CheckSettingsConfig config, boolean isRollback) {
        List<String> checks = new ArrayList<>();
        // Fills checks with the de-duplicated leaf names, with nested chained rules replaced by
        // their own leaves.
        listAllChecksInChain(dynamicRule, config, checks);

        // This is the changeset equivalent to databaseObject returning immediately when necessary checks have not run against its object type.

        // Determine if checks configured to run are actually enabled.
        List<String> disabledCheckNames = new ResultsChecker<ChangeSet>().determineDisabledChecks(changeSet, changeSetResults, checks);
        // Any disabled leaf ends the evaluation without running the expression.
        if (!disabledCheckNames.isEmpty()) {
            addDisabledChecksFailure(changeSet, dynamicRule, disabledCheckNames);
            return returnAtEndOfRule(changeSet, dynamicRule, false);
        }

        var resultsChecker = new ResultsChecker<ChangeSet>();
        // Every leaf needs a result for this changeset that was not marked not applicable in the
        // same pass. allMatch stops at the first miss.
        boolean checksMatch = checks.stream().allMatch(c -> resultsChecker.resultsExist(c, changeSet, changeSetResults, isRollback));

        // If the changeset has no entry in changeSetResults at all, determineNonApplicableChecks
        // returns an empty list and addNonApplicableChecksFailure records nothing, so the rule
        // just ends.
        if (!checksMatch) {
            addNonApplicableChecksFailure(changeSet, dynamicRule, new ResultsChecker<ChangeSet>().determineNonApplicableChecks(changeSet, changeSetResults, checks));
            return returnAtEndOfRule(changeSet, dynamicRule);
        }

        Map<String, Boolean> variables = new HashMap<>();
        // Leaf names become MVEL variables. For example, with chain "A && B", A failing in this
        // pass and B passing, A=true and B=false, so the expression is false and nothing is
        // recorded.
        setupVariables(dynamicRule, changeSetResults.get(changeSet).getRuleResults(), variables, config, isRollback);
        try {
            // Expand rule to determine names of every check 'chained' to it
            String logicalCondition = (String) dynamicRule.getParameter(DynamicRuleParameterEnum.LOGIC_CONDITIONAL).getValue();
            // Nested chained names must be inlined first: setupVariables only creates variables
            // for leaf checks, so a chained name left in the text would have no value.
            logicalCondition = expandChainedChecksCache(logicalCondition, dynamicRule, config);

            // A true result means the chain triggered. A CompileException here is caught below.
            boolean returnValue = execute(logicalCondition, variables);
            if (returnValue) {
                DynamicRuleParameter messageParam = dynamicRule.getParameter(DynamicRuleParameterEnum.MESSAGE);
                String messageTemplate = (String) messageParam.getValue();
                // Built only when triggered, so the message can show every leaf's state.
                Map<String, String> checkRuleResults = createCheckRuleResultsMap(checks, variables);
                addFailureRuleIteration(changeSet, checkRuleResults, getFailureMessage(messageTemplate, dynamicRule.getShortName(), logicalCondition, checkRuleResults), dynamicRule, true, isRollback);
            }
        } catch (CompileException e) {
            // MVEL syntax errors are turned into a readable message and recorded with the flag set
            // to false, unlike the triggered case above.
            String message = Condition.handleCompileException(e);
            addFailureRuleIteration(changeSet, message, dynamicRule, false);
        } catch (Exception e) {
            // Any other runtime failure is recorded with the exception's message, for example a
            // result that is not a Boolean, which makes the cast in execute fail.
            String message = e.getMessage();
            addFailureRuleIteration(changeSet, message, dynamicRule, false);
        }
        return returnAtEndOfRule(changeSet, dynamicRule, false);
    }

    /**
     * A LinkedHashMap keeps leaf order, so the message lists checks in chain order. Unboxing needs
     * an entry in variables for every leaf; both callers invoke this inside their try block, so a
     * missing entry ends up as a failure message.
     */
    private static Map<String, String> createCheckRuleResultsMap(List<String> checks, Map<String, Boolean> variables) {
        Map<String, String> checkRuleResults = new LinkedHashMap<>();
        checks.forEach(c -> {
            boolean value = variables.get(c);
            // For example, A=true and B=false gives {A: "triggered", B: "false"}.
            String displayValue = value ? "triggered" : "false";
            checkRuleResults.put(c, displayValue);
        });
        return checkRuleResults;
    }

    /**
     * Database object counterpart of the changeset evaluation. It has no rollback pass.
     */
    private boolean evaluateChain(DatabaseObject databaseObject, Map<DatabaseObject, LiquibaseQualityCheckResult> databaseResults, DynamicRule dynamicRule, CheckSettingsConfig config) {
        // Same sequence as the changeset version, but it uses the DatabaseObject overloads of
        // addFailureRuleIteration and returnAtEndOfRule and always passes isRollback false.
        List<String> checks = new ArrayList<>();
        listAllChecksInChain(dynamicRule, config, checks);

        // Determine if checks configured to run are actually enabled.
        List<String> disabledCheckNames = new ResultsChecker<DatabaseObject>().determineDisabledChecks(databaseObject, databaseResults, checks);
        if (!disabledCheckNames.isEmpty()) {
            addDisabledChecksFailure(databaseObject, dynamicRule, disabledCheckNames);
            return returnAtEndOfRule(databaseObject, dynamicRule);
        }

        // With no rollback pass, only forward iterations decide applicability.
        boolean checksMatch = checks.stream().allMatch(c -> new ResultsChecker<DatabaseObject>().resultsExist(c, databaseObject, databaseResults, false));
        if (!checksMatch) {
            addNonApplicableChecksFailure(databaseObject, dynamicRule, new ResultsChecker<DatabaseObject>().determineNonApplicableChecks(databaseObject, databaseResults, checks));
            return returnAtEndOfRule(databaseObject, dynamicRule);
        }

        Map<String, Boolean> variables = new HashMap<>();
        // databaseResults is known to hold this object here, because resultsExist returned true
        // for at least one leaf.
        setupVariables(dynamicRule, databaseResults.get(databaseObject).getRuleResults(), variables, config, false);
        try {
            // Expand rule to determine names of every check 'chained' to it
            String logicalCondition = (String) dynamicRule.getParameter(DynamicRuleParameterEnum.LOGIC_CONDITIONAL).getValue();
            logicalCondition = expandChainedChecksCache(logicalCondition, dynamicRule, config);

            // Compiled and run with the shared parser context, as in the changeset path.
            boolean returnValue = execute(logicalCondition, variables);
            if (returnValue) {
                DynamicRuleParameter messageParam = dynamicRule.getParameter(DynamicRuleParameterEnum.MESSAGE);
                String messageTemplate = (String) messageParam.getValue();
                Map<String, String> checkRuleResultsMap = createCheckRuleResultsMap(checks, variables);
                addFailureRuleIteration(databaseObject, checkRuleResultsMap, getFailureMessage(messageTemplate, dynamicRule.getShortName(), logicalCondition, checkRuleResultsMap), dynamicRule, true);
            }
        } catch (CompileException e) {
            String message = Condition.handleCompileException(e);
            addFailureRuleIteration(databaseObject, message, dynamicRule);
        } catch (Exception e) {
            String message = e.getMessage();
            addFailureRuleIteration(databaseObject, message, dynamicRule);
        }
        return returnAtEndOfRule(databaseObject, dynamicRule);
    }

    /**
     * Replaces every chained check named in the logic conditional with that check's own logic conditional.
     */
    public static String expandChainedChecks(String logicConditional, DynamicRule dynamicRule, CheckSettingsConfig config) {
        // The lambda cannot reassign a local variable, so the AtomicReference carries the growing
        // string from one check to the next.
        AtomicReference<String> refLogicConditional = new AtomicReference<>(logicConditional);

        // Only the direct names of this rule are visited here; deeper names are handled by the
        // recursive call below.
        List<String> checks = dynamicRule.listChecksInChain();
        checks.forEach(c -> {
            var edited = refLogicConditional.get();
            DynamicRule dr = config.getDynamicRuleByShortName(c);
            // Only names that resolve to another chained rule are inlined. Plain checks and
            // unknown names stay as MVEL variable names.
            if (dr != null && dr.isChained()) {
                String chainedCheckLogical = (String) dr.getParameter(DynamicRuleParameterEnum.LOGIC_CONDITIONAL).getValue();
                //check using regex to find any chained checks and replace
                edited = edited.replaceAll("([(|& ]*?)(?i)\\b" + c + "\\b([)|& ]*?)", "$1 (" + chainedCheckLogical + "$2)");
                // Recursing with the nested rule expands chained names that arrived inside the
                // text just inserted.
                edited = expandChainedChecks(edited, dr, config);
            }
            refLogicConditional.set(edited);
        });
        return refLogicConditional.get();
    }

    /**
     * The cache is keyed by the conditional text alone, so the expansion is computed once per
     * distinct string for the life of the instance.
     */
    private String expandChainedChecksCache(String logicConditional, DynamicRule dynamicRule, CheckSettingsConfig config) {
        if (expandedLogicConditionals.containsKey(logicConditional))
            return expandedLogicConditionals.get(logicConditional);

        String expanded = expandChainedChecks(logicConditional, dynamicRule, config);
        expandedLogicConditionals.put(logicConditional, expanded);
        return expanded;
    }

    /**
     * Names of disabled checks already reported, so each one is reported only once until
     * resetRuleCaches.
     */
    private final Set<String> disabledChecksCache;

    /**
     * The singular or plural wording is fixed from the full list before already-reported names are
     * removed.
     */
    private void addDisabledChecksFailure(Object object, DynamicRule dynamicRule, List<String> disabledCheckNames) {
        String first = "Check";
        String second = "is";
        if (disabledCheckNames.size() > 1) {
            first = "Checks";
            second = "are";
        }
        // This mutates the caller's list. When every name was reported before, nothing is
        // recorded.
        disabledCheckNames.removeAll(disabledChecksCache);
        if (disabledCheckNames.isEmpty()) {
            return;
        }

        var message = String.format("This chain is broken! %s '%s' %s disabled or deleted.  Enable check(s) and try again with 'liquibase checks run --checkname='%s'", first, StringUtil.join(disabledCheckNames, ","), second, dynamicRule.getShortName());
        var resultsMessageTemplate = "Warning: Broken Check.\nCheck '%s' inaccessible.";

        Map<String, String> disabledCheckReasons = new HashMap<>();
        // One reason per newly reported check, keyed by its name.
        disabledCheckNames.forEach(checkName -> disabledCheckReasons.put(checkName, String.format(resultsMessageTemplate, checkName)));

        // Any object that is not a ChangeSet is cast to DatabaseObject, matching the two
        // evaluateChain callers.
        if (object instanceof ChangeSet) {
            ChangeSet changeSet = (ChangeSet) object;
            addFailureRuleIteration(changeSet, disabledCheckReasons, message, dynamicRule,false, false);
        } else {
            DatabaseObject databaseObject = (DatabaseObject) object;
            addFailureRuleIteration(databaseObject, disabledCheckReasons, message, dynamicRule,false);
        }
        // Add the checks to cache so the same disabled checks are not reported again
        disabledChecksCache.addAll(disabledCheckNames);
    }

    /**
     * Non-applicable check names grouped by key. For a changeset the key is its sorted change
     * class names; for a database object it is the object's type name.
     */
    private final Map<String, Set<String>> nonApplicableChecksCache;

    /**
     * An empty list records nothing. Otherwise a non-applicable iteration is recorded on a copy of
     * the rule whose severity is INFO, leaving the configured rule unchanged.
     */
    private void addNonApplicableChecksFailure(Object object, DynamicRule dynamicRule, List<String> nonApplicable) {
        if (nonApplicable.isEmpty()) {
            return;
        } else if (object instanceof ChangeSet) {
            ChangeSet changeSet = (ChangeSet) object;
            String key = createChangeSetKey(changeSet);
            String plurality = "are";
            if (nonApplicable.size() == 1) {
                plurality = "is";
            }
            // The "::" separators of the key are shown as commas in the message.
            var message = String.format("The chain '%s' will not be evaluated because it contains non-applicable check(s): '%s' %s not applicable to change types '%s'.  "
                                                + "To list every non-applicable instance set --verbose=true.", dynamicRule.getShortName(), StringUtil.join(nonApplicable, ","), plurality, key.replace("::", ","));

            //  When setting non-applicable the severity is set to INFO for the individual rule.
            DynamicRule modifiedDynamicRule = DynamicRule.fromDynamicRule(dynamicRule);
            // Only the copy is downgraded to INFO.
            modifiedDynamicRule.setSeverity(SeverityEnum.INFO);

            addNonApplicableRuleIteration(changeSet, message, RuleIteration.FailureReason.OBJECT_TYPE_NOT_APPLICABLE, modifiedDynamicRule);
            addToCache(nonApplicable, key);
        } else {
            DatabaseObject databaseObject = (DatabaseObject) object;
            String plurality = "are";
            if (nonApplicable.size() == 1) {
                plurality = "is";
            }
            var message = String.format("The chain '%s' will not be evaluated because it contains non-applicable check(s): '%s' %s not applicable to database object type '%s'. "
                                                + "To list every non-applicable instance set --verbose=true.", dynamicRule.getShortName(), StringUtil.join(nonApplicable, ","), plurality, databaseObject.getObjectTypeName());

            DynamicRule modifiedDynamicRule = DynamicRule.fromDynamicRule(dynamicRule);
            modifiedDynamicRule.setSeverity(SeverityEnum.INFO);

            addNonApplicableRuleIteration(databaseObject, message, RuleIteration.FailureReason.OBJECT_TYPE_NOT_APPLICABLE, modifiedDynamicRule);
            // Database objects are grouped by type name rather than by a change list.
            addToCache(nonApplicable, databaseObject.getObjectTypeName());
        }
    }

    /**
     * Merges into an existing set, so repeated names per key collapse.
     */
    private void addToCache(List<String> nonApplicable, String key) {
        if (nonApplicableChecksCache.containsKey(key)) {
            nonApplicableChecksCache.get(key).addAll(nonApplicable);
        } else {
            nonApplicableChecksCache.put(key, new HashSet<>(nonApplicable));
        }
    }

    /**
     * Sorting makes the key independent of change order. For example, CreateTableChange and
     * AddColumnChange give "AddColumnChange::CreateTableChange"; duplicate change classes stay in
     * the key.
     */
    private static String createChangeSetKey(ChangeSet changeSet) {
        List<String> classNames = new ArrayList<>();
        changeSet.getChanges().forEach(change -> classNames.add(change.getClass().getSimpleName()));
        Collections.sort(classNames);
        return StringUtil.join(classNames, "::");
    }

    /**
     * Walks the chain like listAllChecksInChain, one nested level inline and deeper levels by
     * recursion, so that only leaf checks receive a variable.
     */
    private static void setupVariables(DynamicRule dynamicRule, List<LiquibaseRuleResult> results, Map<String, Boolean> variables, CheckSettingsConfig config, boolean isRollback) {
        dynamicRule.listChecksInChain().forEach(c -> {
            DynamicRule dr = config.getDynamicRuleByShortName(c);
            if (dr == null || !dr.isChained()) {
                // Leaves, including names with no configured rule, are looked up in the results.
                setupVariablesForCheck(c, results, variables, isRollback);
            } else {
                List<String> checks = dr.listChecksInChain();
                checks.forEach(innerCheck-> {
                    DynamicRule innerDynamic = config.getDynamicRuleByShortName(innerCheck);
                    if (innerDynamic == null || !innerDynamic.isChained()) {
                        setupVariablesForCheck(innerCheck, results, variables, isRollback);
                    } else {
                        setupVariables(innerDynamic, results, variables, config, isRollback);
                    }
                });
            }
        });
    }

    /**
     * Matching is case-insensitive. A check with no matching result gets no entry, and if several
     * results match, the last one processed sets the value.
     */
    private static void setupVariablesForCheck(String checkName, List<LiquibaseRuleResult> results, Map<String, Boolean> variables, boolean isRollback) {
        results.stream()
                .filter(r-> r.getRuleShortName(false).equalsIgnoreCase(checkName))
                .forEach(r-> {
                    List<RuleIteration> iterations = r.getExecutions().stream()
                            .filter(e-> e.isRollback() == isRollback && !e.isSuccess())
                            .toList();
                    // True when at least one failing iteration exists in the requested pass.
                    boolean result = !iterations.isEmpty();
                    variables.put(checkName, result);
                });
    }

    /**
     * Flattens the chain into unique leaf names in first-seen order. For example, Z = "A && Y"
     * with Y chained as "A || B" gives [A, B].
     */
    private static void listAllChecksInChain(DynamicRule dynamicRule, CheckSettingsConfig config, List<String> checksInChain) {
        dynamicRule.listChecksInChain().forEach(c -> {
            DynamicRule dr = config.getDynamicRuleByShortName(c);
            if (dr == null || !dr.isChained()) {
                if (!checksInChain.contains(c)) {
                    checksInChain.add(c);
                }
            } else {
                List<String> checks = dr.listChecksInChain();
                checks.forEach(innerCheck-> {
                    DynamicRule innerDynamic = config.getDynamicRuleByShortName(innerCheck);
                    if (innerDynamic == null || !innerDynamic.isChained()) {
                        if (!checksInChain.contains(innerCheck)) {
                            checksInChain.add(innerCheck);
                        }
                    } else {
                        listAllChecksInChain(innerDynamic, config, checksInChain);
                    }
                });
            }
        });
    }

    /**
     * Replaces three placeholders. The check list is rendered like "'A::triggered', 'B::false'"
     * from the results map.
     */
    private String getFailureMessage(String messageTemplate, String chainCheckName, String logicalCondition, Map<String, String> checkRuleResults) {
        StringBuilder builder = new StringBuilder();
        checkRuleResults.forEach((k, v) -> {
            if (builder.length() > 0)
                builder.append(", ");
            // Entries are separated by ", ", with no separator before the first one.
            builder.append(String.format("'%s::%s'", k, v));
        });
        return messageTemplate.replace("<chained checks shortname>", chainCheckName)
                .replace("<logic conditional>", logicalCondition)
                .replace("<checknames>", builder.toString());
    }

    /**
     * Shares the lookup logic between ChangeSet-keyed and DatabaseObject-keyed result maps. It
     * holds no state, so creating a new one per call is harmless.
     */
    private static class ResultsChecker<T> {

        /**
         * A check counts as disabled when no enabled configurable rule has its name, compared
         * case-insensitively. If the key has no results, an empty list is returned.
         */
        public List<String> determineDisabledChecks(T key, Map<T, LiquibaseQualityCheckResult> results, List<String> checks) {
            if (!results.containsKey(key)) {
                return new ArrayList<>();
            }

            List<AbstractConfigurableRule> configurableRules = results.get(key).getConfigurableRules();
            return checks.stream().filter(c -> configurableRules.stream().noneMatch(r -> r.isEnabled() && c.equalsIgnoreCase(r.getShortName())))
                    .collect(Collectors.toList());
        }

        /**
         * Returns the result names that have any OBJECT_TYPE_NOT_APPLICABLE iteration. Unlike
         * resultsExist, it matches names case-sensitively and ignores the rollback flag.
         */
        public List<String> determineNonApplicableChecks(T key, Map<T, LiquibaseQualityCheckResult> results, List<String> checks) {
            if (!results.containsKey(key)) {
                return new ArrayList<>();
            }

            List<LiquibaseRuleResult> ruleResults = results.get(key).getRuleResults();

            return ruleResults.stream()
                    .filter(rr -> checks.contains(rr.getRuleShortName(false)) && rr.getExecutions().stream().anyMatch(e -> e.getFailureReason() == RuleIteration.FailureReason.OBJECT_TYPE_NOT_APPLICABLE))
                    .map(rr -> rr.getRuleShortName(false))
                    .toList();
        }

        /**
         * Returns false when the check was marked not applicable in this pass, or has no result
         * for the object.
         */
        private boolean resultsExist(String checkName, T object, Map<T, LiquibaseQualityCheckResult> results, boolean isRollback) {
            // No results for the object means the check cannot have run on it.
            if (!results.containsKey(object))
                return false;
            else {
                List<LiquibaseRuleResult> ruleResults = results.get(object).getRuleResults();
                // Only not-applicable iterations from the requested pass count, so a check skipped
                // only on rollback still applies to the forward pass.
                boolean notApplicable = ruleResults.stream().filter(rr->rr.getRuleShortName(false).equalsIgnoreCase(checkName))
                    .anyMatch(rr->rr.getExecutions().stream().anyMatch(e-> e.isRollback() == isRollback && e.getFailureReason() == RuleIteration.FailureReason.OBJECT_TYPE_NOT_APPLICABLE));
                if (notApplicable)
                    return false;
                else {
                    // Otherwise it is enough that some result carries the check's name, compared
                    // case-insensitively.
                    return ruleResults.stream().anyMatch(r->r.getRuleShortName(false).equalsIgnoreCase(checkName));
                }
            }
        }
    }

    /**
     * Compiles the expression on every call and resolves the variables from the map. The cast
     * requires the expression to yield a Boolean.
     */
    protected boolean execute(String logicalCondition, Map<String, Boolean> variables) {
        Serializable s = MVEL.compileExpression(logicalCondition, parserContext);
        return (Boolean) MVEL.executeExpression(s, variables);
    }

}
