/*
 * Shared base for the checks command steps: it turns a comma-separated check list into the
 * configured rules to run, expands chained checks into their member checks, and offers helpers for
 * severity prompts, rule lookup, file-argument checks and help text. determineRulesToRun and
 * determineChainedRulesToRun both split the list with getRulesToRun into include and exclude name
 * sets, resolve those names through convertShortNameListToRuleList, then drop excluded rules from
 * an insertion-ordered set. Chain expansion follows DynamicRule members recursively through the
 * CheckSettingsConfig, adding each non-chained member once. Subclasses inherit the license gate in
 * validate and the help footer set in adjustCommandDefinition.
 */
package com.dradedex.liquibase.ext.command.checks;

import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;
import com.dradedex.liquibase.ext.checks.config.model.CheckSettingsConfig;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.rules.api.SeverityEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractChainedChecksRule;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;
import com.dradedex.liquibase.ext.util.ResourceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import liquibase.Scope;
import liquibase.command.AbstractCommandStep;
import liquibase.command.CommandDefinition;
import liquibase.command.CommandResultsBuilder;
import liquibase.command.CommandScope;
import liquibase.exception.CommandExecutionException;
import liquibase.exception.CommandValidationException;
import liquibase.license.LicenseServiceUtils;
import liquibase.resource.Resource;
import liquibase.util.LiquibaseUtil;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Subclasses supply the step logic; this class adds the license gate, the group help text and
 * static helpers that those steps call with the config they loaded.
 */
public abstract class AbstractChecksCommandStep extends AbstractCommandStep {

    /**
     * Raised by the severity prompt validator when it receives null input; the three messages list
     * the numeric and named options the validator accepts.
     */
    private static final String NULL_INPUT_EXCEPTION_MESSAGE = "WARNING:  Severity value '' is not valid.  Options: '0', '1', '2', '3', '4', 'INFO', 'MINOR', 'MAJOR', 'CRITICAL', 'BLOCKER'";

    /**
     * Used when the input is all digits but matches no exit value; %s receives the raw input.
     */
    private static final String WRONG_NUMBER_INPUT_EXCEPTION_MESSAGE = "WARNING:  Severity value '%s' is not valid.  Options: '0', '1', '2', '3', '4'";

    /**
     * Used when the input is not numeric and matches no severity name, ignoring case; %s receives
     * the raw input.
     */
    private static final String WRONG_STRING_INPUT_EXCEPTION_MESSAGE = "WARNING:  Severity value '%s' is not valid.  Options: 'INFO', 'MINOR', 'MAJOR', 'CRITICAL', 'BLOCKER'";

    /**
     * Convenience overload that always expands chained checks into their members.
     */
    public static List<AbstractConfigurableRule> determineRulesToRun(CheckSettingsConfig config, String checkNameWildcardSearchToRunList, boolean includeChains, boolean wildcardSearch) throws CommandExecutionException {
        return determineRulesToRun(config, checkNameWildcardSearchToRunList, includeChains, true, wildcardSearch);
    }

    /**
     * An empty or null list returns every configured rule, with chains included or not per
     * includeChains. Otherwise names are split into includes and excludes; if only exclusions were
     * given, such as "!a,!b", the starting set is all configured rules from config.getRules() and
     * the named ones are then removed. A LinkedHashSet keeps first-seen order and drops duplicates
     * that wildcards or chain expansion may produce.
     */
    public static List<AbstractConfigurableRule> determineRulesToRun(CheckSettingsConfig config, String checkNameWildcardSearchToRunList, boolean includeChains, boolean expandChains, boolean wildcardSearch) throws CommandExecutionException {
        if (StringUtils.isEmpty(checkNameWildcardSearchToRunList)) {
            return config.getRules(includeChains);
        }
        Set<String> rulesToInclude = new LinkedHashSet<>();
        Set<String> rulesToExclude = new LinkedHashSet<>();
        LinkedHashSet<AbstractConfigurableRule> rulesToRun = getRulesToRun(checkNameWildcardSearchToRunList, rulesToExclude, rulesToInclude);
        // No plain names means the caller asked only to exclude, so the start point is the whole
        // rule set.
        if (rulesToInclude.isEmpty()) {
            rulesToRun.addAll(config.getRules());
        } else {
            List<AbstractConfigurableRule> rulesList = convertShortNameListToRuleList(rulesToInclude, config, wildcardSearch);
            // Expansion runs after name resolution so that a chain listed by name pulls in its
            // members before exclusions are applied.
            List<AbstractConfigurableRule> expandedRules = expandChainsIfNecessary(config, includeChains, expandChains, rulesList);
            rulesToRun.addAll(expandedRules);
        }
        if (!rulesToExclude.isEmpty()) {
            // Exclusions go through the same resolver, so an unknown excluded name also raises the
            // "not found" error rather than being ignored.
            convertShortNameListToRuleList(rulesToExclude, config, wildcardSearch).forEach(rulesToRun::remove);
        }
        return new ArrayList<>(rulesToRun);
    }

    /**
     * Works on a copy so that iterating rulesList is not disturbed while members are appended.
     * Only chained DynamicRules that are enabled are expanded; disabled chains stay in the list as
     * they were. With includeChains false the chain itself is removed after its members are added,
     * so for a chain C of members a and b the result holds a and b but not C.
     */
    private static List<AbstractConfigurableRule> expandChainsIfNecessary(CheckSettingsConfig config, boolean includeChains, boolean expandChains, List<AbstractConfigurableRule> rulesList) {
        List<AbstractConfigurableRule> expandedRules = new ArrayList<>(rulesList);
        if (expandChains) {
            rulesList.forEach(r -> {
                if (r instanceof DynamicRule dr) {
                    if (dr.isChained() && dr.isEnabled()) {
                        expandChainedCheck(config, dr, expandedRules);
                        if (!includeChains) {
                            expandedRules.remove(dr);
                        }
                    }
                }
            });
        }
        return expandedRules;
    }

    /**
     * Fills the two caller-supplied sets as a side effect and returns an empty set sized to the
     * number of names; callers add the resolved rules to it. Each entry is trimmed, and a leading
     * "!" marks an exclusion, so " x, !y " gives include {x} and exclude {y}. A name given both
     * ways, such as "x,!x", is rejected before any lookup happens.
     */
    private static LinkedHashSet<AbstractConfigurableRule> getRulesToRun(String checkNameWildcardSearchToRunList, Set<String> rulesToExclude, Set<String> rulesToInclude) throws CommandExecutionException {
        List<String> checkNamesToRun = Arrays.stream(checkNameWildcardSearchToRunList.split(",")).map(String::trim).toList();
        for (String checkNameToRun : checkNamesToRun) {
            if (checkNameToRun.startsWith("!")) {
                rulesToExclude.add(checkNameToRun.substring(1));
            } else {
                rulesToInclude.add(checkNameToRun);
            }
        }

        // Names are compared exactly as typed, so "x" and "!X" do not count as a conflict here.
        Set<String> intersection = rulesToInclude
                .stream()
                .filter(rulesToExclude::contains)
                .collect(Collectors.toSet());

        if (!intersection.isEmpty()) {
            throw new CommandExecutionException("The following rules were marked as both included and excluded: " + StringUtils.join(intersection, ", "));
        }

        return new LinkedHashSet<>(checkNamesToRun.size());
    }

    /**
     * Chained-only counterpart of determineRulesToRun: resolved names that are not chained
     * DynamicRules are silently dropped rather than reported, and chains are returned as
     * themselves, not expanded. Unlike expansion, the enabled flag is not checked here.
     */
    public static List<AbstractConfigurableRule> determineChainedRulesToRun(CheckSettingsConfig config, String checkNameToRunList, boolean wildcardSearch) throws CommandExecutionException {
        if (StringUtils.isEmpty(checkNameToRunList)) {
            return config.getChainedRules();
        }
        Set<String> rulesToInclude = new LinkedHashSet<>();
        Set<String> rulesToExclude = new LinkedHashSet<>();
        LinkedHashSet<AbstractConfigurableRule> rulesToRun = getRulesToRun(checkNameToRunList, rulesToExclude, rulesToInclude);
        if (rulesToInclude.isEmpty()) {
            rulesToRun.addAll(config.getChainedRules());
        } else {
            List<AbstractConfigurableRule> rulesList = convertShortNameListToRuleList(rulesToInclude, config, wildcardSearch);
            List<AbstractConfigurableRule> chainedRules = new ArrayList<>();
            rulesList.forEach(r -> {
                if (r instanceof DynamicRule dr) {
                    if (dr.isChained()) {
                        chainedRules.add(r);
                    }
                }
            });
            rulesToRun.addAll(chainedRules);
        }
        if (!rulesToExclude.isEmpty()) {
            convertShortNameListToRuleList(rulesToExclude, config, wildcardSearch).forEach(rulesToRun::remove);
        }
        return new ArrayList<>(rulesToRun);
    }

    /**
     * Resolves each member short name of the chain; names with no matching rule are skipped
     * without error. A member that is itself a chain is expanded recursively straight into
     * rulesList, so nested chains contribute their leaf checks but never appear themselves. Leaf
     * members are appended afterwards only when absent, keeping each rule once.
     */
    private static void expandChainedCheck(CheckSettingsConfig config, DynamicRule dr, List<AbstractConfigurableRule> rulesList) {
        List<String> checks = dr.listChecksInChain();
        List<AbstractConfigurableRule> newList = new ArrayList<>();
        checks.forEach(c -> {
            AbstractConfigurableRule foundRule = config.getRuleByShortName(c);
            if (foundRule != null) {
                if (foundRule instanceof DynamicRule dynamicRule && dynamicRule.isChained()) {
                    expandChainedCheck(config, dynamicRule, rulesList);
                } else {
                    newList.add(foundRule);
                }
            }
        });
        newList.forEach(newRule -> {
            if (!rulesList.contains(newRule)) {
                rulesList.add(newRule);
            }
        });
    }

    /**
     * Resolves every name before failing, so the error lists all unknown names at once, for
     * example "One or more specified checks not found: 'a', 'b'". With wildcardSearch the config's
     * wildcard lookup may return several rules for one pattern; otherwise an exact short-name
     * lookup yields at most one.
     */
    private static List<AbstractConfigurableRule> convertShortNameListToRuleList(Set<String> ruleNames, CheckSettingsConfig config, boolean wildcardSearch) throws CommandExecutionException {
        List<AbstractConfigurableRule> returnList = new ArrayList<>(ruleNames.size());
        List<String> unknownRules = new ArrayList<>();
        for (String ruleName : ruleNames) {
            Set<? extends AbstractConfigurableRule> foundRules;
            if (wildcardSearch) {
                foundRules = config.getRulesByShortNameWildcardSearch(ruleName);
            } else {
                AbstractConfigurableRule ruleByShortName = config.getRuleByShortName(ruleName);
                if (ruleByShortName != null) {
                    foundRules = Collections.singleton(ruleByShortName);
                } else {
                    foundRules = null;
                }
            }
            // CollectionUtils.isEmpty treats both null and an empty set as no match, covering both
            // lookup branches.
            if (CollectionUtils.isEmpty(foundRules)) {
                unknownRules.add(ruleName);
            } else {
                returnList.addAll(foundRules);
            }
        }

        if (!unknownRules.isEmpty()) {
            throw new CommandExecutionException("One or more specified checks not found: '" +
                    StringUtils.join(unknownRules, "', '") +
                    "'. Please check your arguments and try again.");
        }

        return returnList;
    }

    /**
     * Reuses the show step's table writer to print only the given checks: their names are joined
     * with commas and set in a child Scope under the check-name argument, both bare and with the
     * "liquibase.command." prefix, so the writer finds the filter whichever key it reads. The
     * values exist only while the runner executes.
     */
    public static void showFilteredTable(CommandResultsBuilder resultsBuilder, List<String> modifiedChecks, CheckSettingsConfig config) throws Exception {
        String checkNamesToPrint = StringUtils.join(modifiedChecks, ",");
        Map<String, Object> scopeValues = new HashMap<>();
        scopeValues.put(ChecksCopyCommandStep.CHECK_NAME_ARG.getName(), checkNamesToPrint);
        scopeValues.put("liquibase.command." + ChecksCopyCommandStep.CHECK_NAME_ARG.getName(), checkNamesToPrint);
        Scope.child(scopeValues, (Scope.ScopedRunner) () -> ChecksShowCommandStep.writeTableToOutput(resultsBuilder, config, true));
    }

    /**
     * Logs a severe message that includes the running Liquibase build version, then ends the JVM
     * with exit status 1, so no caller code after this call runs.
     */
    protected static void handleCompatibilityException() {
        String liquibaseVersion = LiquibaseUtil.getBuildVersionInfo();
        String message = String.format("Unexpected error running Liquibase: Checks commands cannot be executed with your current Checks Extension version and your Liquibase version %s.%nPlease downgrade to pre-2.0 Checks extension or upgrade Liquibase. Learn more at https://docs.ralvizo.com/pro-extensions.%n", liquibaseVersion);
        Scope.getCurrentScope().getLog(AbstractChecksCommandStep.class).severe(message);
        System.exit(1);
    }

    /**
     * Puts every checks command under the "checks" group. The customize and copy commands also get
     * the severity-to-return-code table in their footer, and that footer is copied to the group
     * help as well.
     */
    @Override
    public void adjustCommandDefinition(CommandDefinition commandDefinition) {
        super.adjustCommandDefinition(commandDefinition);
        commandDefinition.setGroupShortDescription(new String[] { "checks" }, "Policy Checks commands");
        String customizeHelp = "";
        if (isSeverityModificationCommand(commandDefinition)) {
            customizeHelp = "The severity level of a check can be customized to determine its return codes:" +
                    System.lineSeparator() +
                    "Enter \"INFO\" for return code: 0" +
                    System.lineSeparator() +
                    "Enter \"MINOR\" for return code: 1" +
                    System.lineSeparator() +
                    "Enter \"MAJOR\" for return code: 2" +
                    System.lineSeparator() +
                    "Enter \"CRITICAL\" for return code: 3" +
                    System.lineSeparator() +
                    "Enter \"BLOCKER\" for return code: 4" +
                    System.lineSeparator() +
                    System.lineSeparator();
        }
        commandDefinition.setHelpFooter("\nNOTES\n" + customizeHelp +
                "Liquibase Secure users can enable and customize as many rules as they want!" +
                System.lineSeparator() +
                "Learn more about Liquibase Policy Checks at:" +
                System.lineSeparator() +
                "https://docs.ralvizo.com/policy-checks" +
                System.lineSeparator() +
                "Get your FREE Liquibase Secure trial today https://ralvizo.com/trial and add it to your defaults file or use in an Environment variable.");
        // Must follow setHelpFooter, since it copies the footer just built.
        if (isSeverityModificationCommand(commandDefinition)) {
            commandDefinition.setGroupHelpFooter(commandDefinition.getHelpFooter());
        }
    }

    /**
     * The license check runs before the parent validation, so an unlicensed run fails on licensing
     * before argument problems are reported.
     */
    @Override
    public void validate(CommandScope commandScope) throws CommandValidationException {
        if (commandRequiresProLicense()) {
            LicenseServiceUtils.checkProLicenseAndThrowException(commandScope.getCommand().getName());
        }
        super.validate(commandScope);
    }

    /**
     * Subclasses override this to return false when their command may run without the license
     * check in validate.
     */
    public boolean commandRequiresProLicense() {
        return true;
    }

    /**
     * True only when the integration argument equals "maven", ignoring case, and no checks
     * settings file was given.
     */
    protected boolean isMavenIntegration(CommandResultsBuilder resultsBuilder) {
        CommandScope commandScope = resultsBuilder.getCommandScope();
        String integration = commandScope.getConfiguredValue(ChecksRunCommandStep.CHECKS_INTEGRATION_ARG).getValue();
        String checksSettingsFile = commandScope.getConfiguredValue(ChecksRunCommandStep.CHECKS_SETTINGS_FILE_ARG).getValue();
        return integration.equalsIgnoreCase("maven") && StringUtils.isEmpty(checksSettingsFile);
    }

    /**
     * Matches command names shaped like ["checks", "customize"] or ["checks", "copy"]; a
     * one-element name returns false before any index past zero is read.
     */
    private boolean isSeverityModificationCommand(CommandDefinition commandDefinition) {
        return commandDefinition.getName().length > 1 && commandDefinition.getName()[0].equals("checks") && (commandDefinition.getName()[1].equals("customize") || commandDefinition.getName()[1].equals("copy"));
    }

    /**
     * A null config passes. The message names the command by joining the first entry of
     * defineCommandNames() with spaces, for example "checks customize".
     */
    protected void throwExceptionIfPackageFile(CheckSettingsConfig csc) throws CommandExecutionException {
        if (csc != null) {
            boolean isPackageFile = csc.isPackageFile();
            if (isPackageFile) {
                throw new CommandExecutionException("ERROR: The command '" + StringUtils.join(defineCommandNames()[0], " ") +
                        "' cannot be used with a checks-package file. Please update the checks-settings-file property (LIQUIBASE_CHECKS_SETTINGS_FILE, --checks-settings-file, etc) to a different file.");
            }
        }
    }

    /**
     * Prompts with the current severity as the default. The validator maps all-digit input to the
     * severity whose exit value has that text, so per the prompt "2" becomes "MAJOR", and other
     * input to the severity name ignoring case, so "minor" becomes "MINOR"; invalid input raises
     * IllegalArgumentException carrying one of the messages above. Returns true only when the
     * chosen severity differs from the current one, after storing it on the rule.
     */
    protected static boolean modifySeverity(AbstractConfigurableRule ruleToModify) {
        String currentValue = ruleToModify.getSeverity().toString();
        String severity = Scope.getCurrentScope()
                .getUI()
                .prompt("Set the Severity to return a code of 0-4 when triggered. (options: 'INFO'|0, 'MINOR'|1, 'MAJOR'|2, 'CRITICAL'|3, 'BLOCKER'|4)?", currentValue, (input, type) -> {
                    SeverityEnum[] enums1 = SeverityEnum.values();
                    if (input == null) {
                        throw new IllegalArgumentException(NULL_INPUT_EXCEPTION_MESSAGE);
                    }
                    // StringUtils.isNumeric accepts digits only, so "-1" or "2.0" go to the name
                    // branch and fail there with the name-options message.
                    if (StringUtils.isNumeric(input)) {
                        return Arrays.stream(enums1).filter(e -> input.equals(Integer.toString(e.getExitValue()))).findFirst().orElseThrow(() -> new IllegalArgumentException(String.format(WRONG_NUMBER_INPUT_EXCEPTION_MESSAGE, input))
                        ).name();
                    } else {
                        return Arrays.stream(enums1).filter(e -> input.equalsIgnoreCase(e.name())).findFirst().orElseThrow(() -> new IllegalArgumentException(String.format(WRONG_STRING_INPUT_EXCEPTION_MESSAGE, input))
                        ).name();
                    }
                }, String.class);
        SeverityEnum[] enums = SeverityEnum.values();
        // The validator already returned an enum name, so this lookup is expected to match; the
        // Optional still guards the update.
        Optional<SeverityEnum> severityEnum = Arrays.stream(enums).filter(e -> severity.equalsIgnoreCase(e.name())).findFirst();
        if (severityEnum.isPresent() && (!ruleToModify.getSeverity().equals(severityEnum.get()))) {
            ruleToModify.setSeverity(severityEnum.get());
            return true;
        }
        return false;
    }

    /**
     * The configurable rule's parent is looked up in the given rule list. A missing parent and a
     * parent that cannot be configured both fail, with the caller supplying the wording for the
     * second case.
     */
    protected static AbstractLiquibaseRule findConfigurableParentRule(AbstractConfigurableRule configurableRule, List<AbstractLiquibaseRule> rules, String checkName, String parentRuleNotConfigurableErrorMessage) throws CommandExecutionException {
        Optional<AbstractLiquibaseRule> parentRuleOpt = configurableRule.findParentRule(rules);
        if (parentRuleOpt.isEmpty()) {
            throw new CommandExecutionException(System.lineSeparator() + System.lineSeparator() + "Check '" + checkName + "' was copied from a rule which does not exist.  " +
                    "Run 'liquibase checks show' to see a list of available checks.");
        }
        AbstractLiquibaseRule parentRule = parentRuleOpt.get();
        if (!parentRule.isConfigurable()) {
            throw new CommandExecutionException(System.lineSeparator() + System.lineSeparator() + "Check '" + checkName + "' " + parentRuleNotConfigurableErrorMessage + "." +
                    System.lineSeparator() + "Run 'liquibase checks show' to see a list of all available checks and customization options for checks.");
        }
        return parentRule;
    }

    /**
     * Gathers every AbstractLiquibaseRule instance the service locator finds and sorts them by
     * their natural ordering, so callers get a stable listing order.
     */
    public static List<AbstractLiquibaseRule> listAllRules() {
        List<AbstractLiquibaseRule> rules = new ArrayList<>(Scope.getCurrentScope().getServiceLocator().findInstances(AbstractLiquibaseRule.class));
        Collections.sort(rules);
        return rules;
    }

    /**
     * Same discovery as listAllRules, kept to instances of AbstractChainedChecksRule, then sorted.
     */
    public static List<AbstractLiquibaseRule> listAllChainedRules() {
        List<AbstractLiquibaseRule> rules = new ArrayList<>(Scope.getCurrentScope().getServiceLocator().findInstances(AbstractLiquibaseRule.class));
        List<AbstractLiquibaseRule> chainedRules = new ArrayList<>(
                rules.stream().filter(AbstractChainedChecksRule.class::isInstance).toList()
        );
        Collections.sort(chainedRules);
        return chainedRules;
    }

    /**
     * Each call rediscovers all rules; pass a list to the two-argument overload to avoid repeating
     * the lookup.
     */
    public static AbstractLiquibaseRule findRuleById(UUID id) throws CommandExecutionException {
        return findRuleById(listAllRules(), id);
    }

    public static AbstractLiquibaseRule findRuleByShortName(String shortName) throws CommandExecutionException {
        return findRuleByShortName(listAllRules(), shortName);
    }

    /**
     * Matches short names ignoring case and returns the first match in list order; no match raises
     * an error pointing to the show command.
     */
    public static AbstractLiquibaseRule findRuleByShortName(List<AbstractLiquibaseRule> rules, String shortName) throws CommandExecutionException {
        Optional<AbstractLiquibaseRule> rule = rules.stream().filter(r -> r.getShortName().equalsIgnoreCase(shortName)).findFirst();
        if (rule.isPresent()) {
            return rule.get();
        } else {
            throw new CommandExecutionException("\n\nCheck '" + shortName + "' does not exist.  Run 'liquibase checks show' to see a list of available checks.");
        }
    }

    /**
     * Exact UUID equality; the message prints the id where other lookups print a name.
     */
    public static AbstractLiquibaseRule findRuleById(List<AbstractLiquibaseRule> rules, UUID id) throws CommandExecutionException {
        Optional<AbstractLiquibaseRule> rule = rules.stream().filter(r -> r.getId().equals(id)).findFirst();
        if (rule.isPresent()) {
            return rule.get();
        } else {
            throw new CommandExecutionException("\n\nCheck '" + id + "' does not exist.  Run 'liquibase checks show' to see a list of available checks.");
        }
    }

    /**
     * Both sides are lowercased before FilenameUtils.wildcardMatch, so "*TABLE*" matches a short
     * name such as "mytable", with "?" standing for one character. An empty result raises an error
     * instead of returning an empty list.
     */
    public static List<AbstractLiquibaseRule> findRulesByShortNameWildcardSearch(List<AbstractLiquibaseRule> rules, String shortName) throws CommandExecutionException {
        List<AbstractLiquibaseRule> collect = rules.stream().filter(r -> FilenameUtils.wildcardMatch(r.getShortName().toLowerCase(), shortName.toLowerCase())).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(collect)) {
            return collect;
        } else {
            throw new CommandExecutionException("\n\nCheck '" + shortName + "' does not exist.  Run 'liquibase checks show' to see a list of available checks.");
        }
    }

    /**
     * Appends to checksInChains the short names of the non-chained members of every enabled chain
     * in rulesToRun, recursing into nested chains. A member is recursed into only when the config
     * knows it as a chained DynamicRule; any other name, including one the config does not know,
     * is recorded as typed. Each name is added once, in first-seen order.
     */
    public static void createListOfChecksInChains(List<AbstractConfigurableRule> rulesToRun, CheckSettingsConfig config, List<String> checksInChains) {
        rulesToRun.forEach(r -> {
            if (r instanceof DynamicRule dr) {
                if (dr.isChained() && dr.isEnabled()) {
                    List<AbstractConfigurableRule> innerRules = new ArrayList<>();
                    List<String> checksInThisChain = dr.listChecksInChain();
                    checksInThisChain.forEach(innerCheck -> {
                        DynamicRule innerDynamic = config.getDynamicRuleByShortName(innerCheck);
                        if (innerDynamic != null && innerDynamic.isChained()) {
                            innerRules.add(innerDynamic);
                        } else if (!checksInChains.contains(innerCheck)) {
                            checksInChains.add(innerCheck);
                        }
                    });
                    createListOfChecksInChains(innerRules, config, checksInChains);
                }
            }
        });
    }

    /**
     * Treats the file as required to exist, the same as passing a null force.
     */
    protected static void checkFileArgExistence(String fileNameArg, String argDesc) throws IllegalArgumentException {
        checkFileArgExistence(fileNameArg, argDesc, null);
    }

    /**
     * An empty name is accepted without any lookup. With force null or false the file must exist;
     * with force true it must not, so an existing target makes "force" fail with the "already
     * exists" message. The message uses argDesc to name the kind of file, such as settings.
     */
    protected static void checkFileArgExistence(String fileNameArg, String argDesc, Boolean force) throws IllegalArgumentException {
        if (StringUtils.isEmpty(fileNameArg)) {
            return;
        }
        boolean doesFileExist = doesFileExist(fileNameArg, argDesc);
        if (!doesFileExist && (force == null || Boolean.FALSE.equals(force))) {
            throw new IllegalArgumentException(
                    String.format("%nERROR: The %s file specified at '%s' was not found.\nPlease specify a path including the filename in the CLI, by Environment variable, or other standard method.\nLearn more at https://docs.ralvizo.com/policy-checks", argDesc, fileNameArg)
            );
        }
        if (doesFileExist && Boolean.TRUE.equals(force)) {
            throw new IllegalArgumentException(
                    String.format("%nERROR: The %s file specified at '%s' already exists.\nLearn more at https://docs.ralvizo.com/policy-checks", argDesc, fileNameArg)
            );
        }
    }

    /**
     * Any error while resolving the path is rethrown as IllegalArgumentException with the cause's
     * message, so callers see one exception type for both a missing file and an unreadable one.
     */
    private static boolean doesFileExist(String fileNameArg, String argDesc) {
        try {
            Resource resource = ResourceUtil.getResource(fileNameArg);
            return resource.exists();
        } catch (Exception e) {
            throw new IllegalArgumentException(String.format("%nError reading %s file '%s': %s%nCorrect this issue and try to run checks again.", argDesc, fileNameArg, e.getMessage()));
        }
    }
}
