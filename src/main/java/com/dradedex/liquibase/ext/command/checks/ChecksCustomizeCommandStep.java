/*
 * Customizes one named check in a check-settings configuration, either by interactive prompts or,
 * in headless mode, from a JSON object passed in the configs argument. The run method reads the
 * settings through a CheckSettingsConfigHelper and matches the check name, ignoring case, against
 * the built-in rules. It enforces license and extension requirements before any change. A
 * non-configurable check only gets enabled and has its severity changed; a configurable one gets
 * severity and parameter values, and is copied under a new short name when it has no defaults or a
 * new name is requested. Every path that changes the settings writes them back through the same
 * helper and then shows a filtered table. The configuration object is made available to prompting
 * and validation code through a child Scope keyed "checkSettingsConfig".
 */
package com.dradedex.liquibase.ext.command.checks;

import com.dradedex.liquibase.ext.checks.config.CheckSettingsConfigHelper;
import com.dradedex.liquibase.ext.checks.config.Constraint;
import com.dradedex.liquibase.ext.checks.config.ConstraintOperatorEnum;
import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.OperatorEnum;
import com.dradedex.liquibase.ext.checks.config.cli.AbstractCommandLineValueGetter;
import com.dradedex.liquibase.ext.checks.config.cli.BooleanGetter;
import com.dradedex.liquibase.ext.checks.config.cli.EnumGetter;
import com.dradedex.liquibase.ext.checks.config.cli.PositiveNonZeroIntGetter;
import com.dradedex.liquibase.ext.checks.config.cli.RegexGetter;
import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.cli.StringEnumListGetter;
import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;
import com.dradedex.liquibase.ext.checks.config.model.CheckSettingsConfig;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;
import com.dradedex.liquibase.ext.command.helpers.ChecksAutoEnableNewChecksArgument;
import com.dradedex.liquibase.ext.command.helpers.ChecksAutoUpdateArgument;
import com.dradedex.liquibase.ext.command.helpers.MissingExtensionUtil;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.api.ScriptTypeEnum;
import com.dradedex.liquibase.ext.rules.api.SeverityEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
import java.util.stream.Collectors;

import liquibase.GlobalConfiguration;
import liquibase.Scope;
import liquibase.command.CommandArgumentDefinition;
import liquibase.command.CommandBuilder;
import liquibase.command.CommandDefinition;
import liquibase.command.CommandFailedException;
import liquibase.command.CommandResultsBuilder;
import liquibase.command.CommandScope;
import liquibase.exception.CommandExecutionException;
import liquibase.exception.LiquibaseException;
import liquibase.license.pro.LicenseTier;
import liquibase.util.StringUtil;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Registered under the command path in COMMAND_NAME; run is final, so subclasses cannot alter the
 * customization flow, only the inherited helpers it calls.
 */
public class ChecksCustomizeCommandStep extends AbstractChecksCommandStep {

    /**
     * Command path tokens, shared by the CommandBuilder in the static block and by
     * defineCommandNames so that the arguments and the command agree on one path.
     */
    public static final String[] COMMAND_NAME = {"checks", "customize"};
    public static final CommandArgumentDefinition<String> CHECK_NAME_ARG;
    public static final CommandArgumentDefinition<String> CHECKS_SETTINGS_FILE_ARG;
    public static final CommandArgumentDefinition<String> CONFIGS_ARG;

    static {
        // Arguments are built once, when the class loads, against the same command path; only
        // checkName is marked required.
        CommandBuilder builder = new CommandBuilder(COMMAND_NAME);
        CHECK_NAME_ARG = builder.argument("checkName", String.class).required().description("Name of check to configure").build();
        // When this is null, the helper below decides which settings file to read.
        CHECKS_SETTINGS_FILE_ARG = builder.argument("checksSettingsFile", String.class).description("Relative or fully qualified path to a configuration file for checks execution").build();
        // Supplying this without headless=true is rejected at the start of run, so interactive
        // sessions never mix prompts with JSON values.
        CONFIGS_ARG = builder.argument("configs", String.class).description("JSON string containing configuration parameters. This command requires headless mode to be respected.").build();
    }

    /**
     * Asks the command framework to resolve both argument helpers before run, so that
     * getDependency can return their Boolean values for the settings helper.
     */
    @Override
    public List<Class<?>> requiredDependencies() {
        return Arrays.asList(ChecksAutoUpdateArgument.class, ChecksAutoEnableNewChecksArgument.class);
    }

    /**
     * Builds the result from the settings file and the named check; every path that finishes
     * normally adds statusCode 0, while failures are thrown as exceptions.
     */
    @Override
    public final void run(CommandResultsBuilder resultsBuilder) throws Exception {
        CommandScope commandScope = resultsBuilder.getCommandScope();
        String checksSettingsFile = commandScope.getConfiguredValue(CHECKS_SETTINGS_FILE_ARG).getValue();
        String checkName = commandScope.getConfiguredValue(CHECK_NAME_ARG).getValue();
        String configsJson = commandScope.getConfiguredValue(CONFIGS_ARG).getValue();

        // Headless state is read from global configuration, not from a command argument, so it
        // also picks up values set outside this command.
        boolean isHeadless = GlobalConfiguration.HEADLESS.getCurrentConfiguredValue().getValue();
        if (!isHeadless && configsJson != null) {
            throw new IllegalArgumentException("Usage of the 'configs' argument requires 'headless=true' to be specified.");
        }

        // The full built-in rule list serves two lookups: matching checkName to a native rule, and
        // finding the parent rule of a configurable entry.
        List<AbstractLiquibaseRule> rules = listAllRules();
        Boolean autoUpdate = (Boolean) commandScope.getDependency(ChecksAutoUpdateArgument.class);
        Boolean autoEnableNewChecks = (Boolean) commandScope.getDependency(ChecksAutoEnableNewChecksArgument.class);

        // Read in any pre-existing check settings configuration first, if one was provided:.
        CheckSettingsConfigHelper helper = new CheckSettingsConfigHelper(checksSettingsFile, autoUpdate, autoEnableNewChecks);
        // Read may return null; that case is handled after the package-file check, which runs
        // first on whatever came back.
        CheckSettingsConfig csc = helper.read(rules);

        throwExceptionIfPackageFile(csc);

        // With no configuration there is nothing to customize, so the command reports success
        // without prompting or writing.
        if (csc == null) {
            resultsBuilder.addResult("statusCode", 0);
            return;
        }

        // Headless mode with JSON configuration
        if (isHeadless && configsJson != null) {
            // The JSON path handles the whole command itself, including its own status result, so
            // the interactive code below is skipped entirely.
            handleHeadlessCustomization(resultsBuilder, csc, checkName, configsJson, rules, helper);
            return;
        }

        // Check if we're trying to customize a native rule
        Optional<AbstractLiquibaseRule> optRule = rules.stream()
                                                       .filter(r -> r.getShortName().equalsIgnoreCase(checkName)).findFirst();
        // License and extension checks run for any matched native rule, configurable or not,
        // before anything is changed.
        if (optRule.isPresent()) {
            AbstractLiquibaseRule abstractLiquibaseRule = optRule.get();
            checkMinimumRequiredLicense(abstractLiquibaseRule.getMinimumAllowableLicense());
            checkExtensionRequirements(resultsBuilder, csc, abstractLiquibaseRule, rules);
        }

        // A native rule that is not configurable has no parameters, so only its enabled flag and
        // severity can change.
        if (optRule.isPresent() && !optRule.get().isConfigurable()) {
            AbstractLiquibaseRule rule = optRule.get();
            AbstractConfigurableRule ruleToModify = csc.getRuleById(rule.getId());

            // The rule exists in the code but has no entry in the loaded settings, so there is
            // nothing to update.
            if (ruleToModify == null) {
                throw new CommandExecutionException("Unable to locate check to modify '" + rule.getShortName() + "' in configuration settings.");
            }

            boolean modified = false;

            if (!ruleToModify.isEnabled()) {
                ruleToModify.setEnabled(true);
                modified = true;
            }

            // modifySeverity is called before the OR, so the severity prompt always runs; with the
            // operands swapped, an enable change would short-circuit and skip it. The file is
            // written only if either step changed something.
            if (modifySeverity(ruleToModify) || modified) {
                helper.write(csc);
            }

            Scope.getCurrentScope().getUI().sendMessage("Customization complete. Review the table below to confirm your changes.");

            // The table is limited to this one check so the user sees only the row that was just
            // changed.
            showFilteredTable(resultsBuilder, Collections.singletonList(checkName), csc);
            resultsBuilder.addResult("statusCode", 0);
            return;
        }

        // Throws, with the given suffix in its message, when the name does not resolve to a
        // configurable entry; the parent lookup below uses the same wording.
        DynamicRule configurableRule = csc.getDynamicConfigurableRuleByShortName(checkName, "does not have customization options");
        AbstractLiquibaseRule parentRule = findConfigurableParentRule(configurableRule, rules, checkName,
                "does not have customization options");
        // A check whose parent lacks default parameter values cannot be edited in place unless it
        // is already a copy, so the copy workflow takes over instead.
        if (!parentRule.hasDefaultParameterValues() && !configurableRule.isCopy()) {
            Scope.getCurrentScope().getUI().sendMessage(System.lineSeparator() + "This check can not be customized directly because one or more fields does not have a default value."
                    + "  Creating a copy of this check and initiating the customization workflow.");
            ChecksCopyCommandStep.doCopy(csc, checkName, rules, resultsBuilder, helper, true);
        } else {
            // The parent rule's license tier is checked because it is the parent's parameters that
            // will be prompted for.
            checkMinimumRequiredLicense(parentRule.getMinimumAllowableLicense());

            // Prompt user for new severity level:
            modifySeverity(configurableRule);

            // Prompt user for each parameter
            List<DynamicRuleParameter> newParameterValues = new ArrayList<>();
            try {
                // Running the prompts inside a child Scope lets the value getters and
                // secondary-parameter generation reach the current configuration through the
                // "checkSettingsConfig" key.
                Scope.child("checkSettingsConfig", csc, () -> {
                    newParameterValues.addAll(promptForParameters(csc, parentRule, configurableRule));
                });
            } catch (Exception e) {
                // Any failure during prompting, including ones thrown inside the Scope lambda,
                // surfaces as a LiquibaseException.
                throw new LiquibaseException(e);
            }

            // Customizing a disabled check turns it on, so the new values take effect without a
            // separate enable step.
            if (!configurableRule.isEnabled()) {
                configurableRule.setEnabled(true);
                Scope.getCurrentScope().getUI().sendMessage(
                        "Auto-enabling check '" + configurableRule.getShortName() + "' because it was customized.");
            }

            // The prompted list replaces the stored parameters wholesale; a parameter that was not
            // prompted for and had no default added is dropped from the entry.
            configurableRule.getParameters().clear();
            configurableRule.getParameters().addAll(newParameterValues);
            helper.write(csc);

            Scope.getCurrentScope().getUI().sendMessage("Customization complete. Review the table below to confirm your changes.");

            // Both names are passed so the table includes the edited entry even when it differs
            // from the requested name.
            showFilteredTable(resultsBuilder, Arrays.asList(checkName, configurableRule.getShortName()), csc);
        }

        // Reached only by the interactive configurable path and the copy path; the
        // non-configurable branch returns before this.
        csc.outputWarningMessage();

        resultsBuilder.addResult("statusCode", 0);
    }

    /**
     * Parses the JSON, then routes to the non-configurable handler or the configurable handler;
     * the severity and parameter values come only from the parsed map, never from prompts.
     */
    private void handleHeadlessCustomization(CommandResultsBuilder resultsBuilder, CheckSettingsConfig csc, String checkName, String configsJson, List<AbstractLiquibaseRule> rules, CheckSettingsConfigHelper helper) throws Exception {
        Map<String, Object> configs;
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            // The anonymous TypeReference keeps the generic Map type so that Jackson builds a map
            // of keys to plain values (strings, numbers, booleans, lists, maps) instead of failing
            // on a raw type.
            configs = objectMapper.readValue(configsJson, new TypeReference<Map<String, Object>>() {
            });
        } catch (Exception e) {
            // Parser errors of every kind become a single command error that carries the parser's
            // message.
            throw new CommandExecutionException("Invalid JSON in --configs parameter: " + e.getMessage());
        }

        // Jackson returns null for the JSON literal null, so '--configs=null' is caught here
        // rather than causing a NullPointerException later.
        if (configs == null) {
            throw new CommandExecutionException("The --configs parameter must contain a valid JSON object");
        }

        // Check if we're trying to customize a native rule
        Optional<AbstractLiquibaseRule> optRule = rules.stream()
                .filter(r -> r.getShortName().equalsIgnoreCase(checkName)).findFirst();
        // Same license and extension gate as the interactive path, applied before any JSON value
        // is used.
        if (optRule.isPresent()) {
            AbstractLiquibaseRule abstractLiquibaseRule = optRule.get();
            checkMinimumRequiredLicense(abstractLiquibaseRule.getMinimumAllowableLicense());
            checkExtensionRequirements(resultsBuilder, csc, abstractLiquibaseRule, rules);
        }

        // Handle non-configurable rules
        if (handleNonConfigurableRules(resultsBuilder, csc, checkName, helper, optRule, configs)) {
            return;
        }

        // Handle configurable rules
        handleConfigurableRule(resultsBuilder, csc, checkName, rules, helper, configs);

        csc.outputWarningMessage();
        resultsBuilder.addResult("statusCode", 0);
    }

    /**
     * Either edits the existing configurable entry in place or creates a new copy, depending on
     * the parent's defaults and on whether the JSON asks for a new name.
     */
    private void handleConfigurableRule(CommandResultsBuilder resultsBuilder, CheckSettingsConfig csc,
            String checkName, List<AbstractLiquibaseRule> rules, CheckSettingsConfigHelper helper,
            Map<String, Object> configs) throws Exception {
        DynamicRule configurableRule = csc.getDynamicConfigurableRuleByShortName(checkName, "does not have customization options");
        AbstractLiquibaseRule parentRule = findConfigurableParentRule(configurableRule, rules, checkName,
                "does not have customization options");

        // Make a copy if the check lacks default parameter values and is not already a copy, or if a new name was given
        if (!parentRule.hasDefaultParameterValues() && !configurableRule.isCopy() || containsCaseInsensitiveKey(configs, "newcheckname")) {
            String newCheckName = getNewCheckNameFromConfig(configs, checkName, csc);
            createHeadlessCopy(csc, checkName, newCheckName, configs, rules, resultsBuilder, helper);
        } else {
            // Customize the original check
            checkMinimumRequiredLicense(parentRule.getMinimumAllowableLicense());
            // Severity, enabling and parameters are applied in memory first; the file is written
            // only if all of them succeed.
            applyJsonConfiguration(configurableRule, parentRule, configs, csc);
            helper.write(csc);

            Scope.getCurrentScope().getUI().sendMessage("Customization complete. Review the table below to confirm your changes.");
            showFilteredTable(resultsBuilder, Arrays.asList(checkName, configurableRule.getShortName()), csc);
        }
    }

    /**
     * Handles a matched native rule that is not configurable and returns false for everything
     * else, leaving those to the configurable handler.
     */
    private boolean handleNonConfigurableRules(CommandResultsBuilder resultsBuilder, CheckSettingsConfig csc,
            String checkName, CheckSettingsConfigHelper helper, Optional<AbstractLiquibaseRule> optRule,
            Map<String, Object> configs) throws Exception {
        if (optRule.isPresent() && !optRule.get().isConfigurable()) {
            AbstractLiquibaseRule rule = optRule.get();
            AbstractConfigurableRule ruleToModify = csc.getRuleById(rule.getId());

            if (ruleToModify == null) {
                throw new CommandExecutionException("Unable to locate check to modify '" + rule.getShortName() + "' in configuration settings.");
            }

            // Severity is the only key honoured here; every other key is ignored, and without
            // severity nothing is written and the rule stays as it was, enabled or not.
            if (containsCaseInsensitiveKey(configs, "severity")) {
                Object severityValue = getCaseInsensitiveValue(configs, "severity");
                setSeverityFromConfig(ruleToModify, severityValue);

                if (!ruleToModify.isEnabled()) {
                    ruleToModify.setEnabled(true);
                }

                helper.write(csc);
            }

            Scope.getCurrentScope().getUI().sendMessage("Customization complete. Review the table below to confirm your changes.");
            showFilteredTable(resultsBuilder, Collections.singletonList(checkName), csc);
            resultsBuilder.addResult("statusCode", 0);
            return true;
        }
        return false;
    }

    /**
     * Checks the configuration entry for the native rule against the full rule list; a failed
     * check becomes a command failure with exit code 1 instead of a thrown
     * CommandExecutionException.
     */
    private static void checkExtensionRequirements(CommandResultsBuilder resultsBuilder, CheckSettingsConfig csc,
            AbstractLiquibaseRule abstractLiquibaseRule, List<AbstractLiquibaseRule> rules) throws CommandFailedException {
        AbstractConfigurableRule configurableRule = csc.getRuleById(abstractLiquibaseRule.getId());
        if (!MissingExtensionUtil.validate(configurableRule, rules)) {
            // commandFailed builds the exception and records the failure on the results builder;
            // the throw is what stops the command.
            throw resultsBuilder.commandFailed(
                    "You are trying to customize a " + "Dynamo" +
                    " check but the liquibase-aws-extension cannot " +
                    "be found! Download the liquibase-aws-extension jar and place it on your classpath to customize these checks.", 1);
        }
    }

    /**
     * Stops customization when the required license tier is not currently valid; the message names
     * the tier's subject so the user knows which key is missing.
     */
    private void checkMinimumRequiredLicense(LicenseTier minimumAllowableLicense) throws CommandExecutionException {
        if (!minimumAllowableLicense.isValid()) {
            String msg = "To copy or customize " + minimumAllowableLicense.getSubject() + "-licensed " +
                         "checks requires a valid " + minimumAllowableLicense.getSubject() + " license key in liquibase.licenseKey property. To get a trial " +
                         minimumAllowableLicense.getSubject() + " license visit https://ralvizo.com/trial";
            throw new CommandExecutionException(msg);
        }
    }

    /**
     * Turns a JSON severity value into a SeverityEnum and sets it on the rule; integers match on
     * getExitValue, strings match first by enum name ignoring case and then as an integer.
     */
    private void setSeverityFromConfig(AbstractConfigurableRule rule, Object severityValue) throws CommandExecutionException {
        SeverityEnum severity;

        // Jackson turns JSON decimals into Double by default, which the first test catches; the
        // round-trip test below covers other Number types holding a fraction.
        if (severityValue instanceof Number) {
            // Ensure it's not a floating point number
            if (severityValue instanceof Double || severityValue instanceof Float) {
                throw new CommandExecutionException("Severity value must be an integer (0-4) or string (INFO, MINOR, MAJOR, CRITICAL, BLOCKER), not a floating point number: " + severityValue);
            }

            // Additional check for decimal numbers that may have been parsed as integers
            double doubleVal = ((Number) severityValue).doubleValue();
            // For a value v, (int) v drops any fraction, so 2.5 becomes 2 and the comparison 2.5
            // != 2 rejects it, while 2 survives unchanged.
            if (doubleVal != (int) doubleVal) {
                throw new CommandExecutionException("Severity value must be an integer (0-4) or string (INFO, MINOR, MAJOR, CRITICAL, BLOCKER), not a floating point number: " + severityValue);
            }

            // The value is matched on exit value, not ordinal; for example 3 selects whichever
            // constant reports exit value 3, and a value matching none, such as 7, throws.
            int severityInt = ((Number) severityValue).intValue();
            severity = Arrays.stream(SeverityEnum.values())
                    .filter(e -> e.getExitValue() == severityInt)
                    .findFirst()
                    .orElseThrow(() -> new CommandExecutionException("Invalid severity value: " + severityInt + ". Valid options: 0-4"));
        } else if (severityValue instanceof String severityStr) {
            // Explicit check for decimal numbers in string format
            if (severityStr.contains(".")) {
                // A string like "2.0" is rejected here, before the name lookup and the integer
                // parse run.
                throw new CommandExecutionException("Severity value must be an integer (0-4) or string (INFO, MINOR, MAJOR, CRITICAL, BLOCKER), not a floating point number: " + severityValue);
            }

            // Try to match by enum name first
            severity = Arrays.stream(SeverityEnum.values())
                    .filter(e -> e.name().equalsIgnoreCase(severityStr))
                    .findFirst()
                    .orElse(null);

            // If no match found, try parsing as integer
            if (severity == null) {
                // Reached only when no enum name matched, so "major" resolves by name while "2" is
                // resolved through its exit value here.
                try {
                    int severityInt = Integer.parseInt(severityStr);
                    severity = Arrays.stream(SeverityEnum.values())
                            .filter(e -> e.getExitValue() == severityInt)
                            .findFirst()
                            .orElseThrow(() -> new CommandExecutionException(
                                    "Invalid severity value: '" + severityStr +
                                            "'. Valid options: INFO (0), MINOR (1), MAJOR (2), CRITICAL (3), BLOCKER (4)"));
                } catch (NumberFormatException e) {
                    // A string that is neither a constant name nor an integer, such as "high",
                    // ends up here.
                    throw new CommandExecutionException(
                            "Invalid severity value: '" + severityStr +
                                    "'. Valid options: INFO (0), MINOR (1), MAJOR (2), CRITICAL (3), BLOCKER (4)");
                }
            }
        } else {
            // Booleans, arrays, nested objects and JSON null all fall through to this error.
            throw new CommandExecutionException(
                    "Severity must be a number (0-4) or string (INFO (0), MINOR (1), MAJOR (2), CRITICAL (3), BLOCKER (4))");
        }

        rule.setSeverity(severity);
    }

    /**
     * Returns the JSON newcheckname when it is a string that passes both checks below; when the
     * key is missing or its value is not a string (for example a number), a name is generated from
     * the original name instead.
     */
    private String getNewCheckNameFromConfig(Map<String, Object> configs, String originalCheckName, CheckSettingsConfig csc) {
        // Check if new check name was provided (case-insensitive)
        if (containsCaseInsensitiveKey(configs, "newcheckname")) {
            Object nameValue = getCaseInsensitiveValue(configs, "newcheckname");
            if (nameValue instanceof String) {
                String newName = (String) nameValue;
                // Validate it's alpha-numeric
                boolean isAlphaNumeric = newName.chars().allMatch(Character::isLetterOrDigit);
                if (!isAlphaNumeric) {
                    throw new IllegalArgumentException(String.format("Invalid value: '%s': Only alpha-numeric characters are allowed for a short name", newName));
                }
                // Check if name already exists
                if (csc.getDynamicRuleByShortName(newName) != null) {
                    // Duplicate names are refused instead of overwritten, because copies are
                    // looked up by short name.
                    throw new IllegalArgumentException("A check with the name '" + newName + "' already exists");
                }
                return newName;
            }
        }
        // Generate default name
        return createDefaultName(originalCheckName, csc);
    }

    /**
     * Creates a new configurable entry from the named check, fills it from the JSON, appends it to
     * the settings and writes the file; the original entry is left unchanged.
     */
    private void createHeadlessCopy(CheckSettingsConfig csc, String checkName, String newCheckName,
            Map<String, Object> configs, List<AbstractLiquibaseRule> rules,
            CommandResultsBuilder resultsBuilder, CheckSettingsConfigHelper helper) throws Exception {
        // The lookups are repeated here with copy-specific wording so that the errors explain why
        // a copy is not possible.
        DynamicRule configurableRule = csc.getDynamicConfigurableRuleByShortName(checkName,
                "does not have customization options and can't be copied " +
                        "because it would be redundant with the original check");
        AbstractLiquibaseRule configurableParentRule = findConfigurableParentRule(configurableRule, rules,
                checkName,
                "does not have customization options and can't be copied " +
                        "because it would be redundant with the original check");

        // A parent without parameters would produce a copy identical to the original, so the copy
        // is refused.
        if (configurableParentRule.getParameters().isEmpty()) {
            throw new CommandExecutionException("Check '" + checkName + "' does not have customization options.");
        }

        Scope.getCurrentScope().getUI().sendMessage(
                String.format("New check '%s' created from '%s'", newCheckName, checkName));

        // The copy starts with an empty parameter list; applyJsonConfiguration then fills it from
        // the JSON values and parent defaults.
        DynamicRule newRuleCopy = createCopyFromOriginal(configurableRule, newCheckName, configurableParentRule);
        applyJsonConfiguration(newRuleCopy, configurableParentRule, configs, csc);

        // The copy is added before the write so it is saved; if the JSON was invalid,
        // applyJsonConfiguration has already thrown and nothing reaches the file.
        csc.getRules().add(newRuleCopy);
        helper.write(csc);

        Scope.getCurrentScope().getUI().sendMessage("Customization complete. Review the table below to confirm your changes.");
        showFilteredTable(resultsBuilder, Arrays.asList(checkName, newRuleCopy.getShortName()), csc);

        // Exposes the generated or requested name to callers of the command, since it may not
        // match anything the user typed.
        resultsBuilder.addResult("newRuleCopy", newRuleCopy.getShortName());
    }

    /**
     * Applies severity, forces the rule enabled, then rebuilds its parameters from the JSON; it
     * changes the rule only in memory, and callers persist it.
     */
    private void applyJsonConfiguration(DynamicRule rule, AbstractLiquibaseRule parentRule, Map<String, Object> configs, CheckSettingsConfig csc) throws CommandExecutionException {
        // Handle severity
        if (containsCaseInsensitiveKey(configs, "severity")) {
            setSeverityFromConfig(rule, getCaseInsensitiveValue(configs, "severity"));
        }

        // Enable rule if not already enabled
        if (!rule.isEnabled()) {
            // JSON customization always leaves the rule enabled, even when the JSON sets only
            // parameters.
            rule.setEnabled(true);
        }

        // Process parameters
        List<DynamicRuleParameter> newParameterValues = new ArrayList<>();
        try {
            // Primary parameters must be processed first because generateSecondaryParameters
            // decides from their values which further parameters apply; both passes append to the
            // same list.
            Scope.child("checkSettingsConfig", csc, () -> {
                processParametersFromJson(parentRule.getParameters(), configs, newParameterValues);
                List<RuleParameter<?>> secondaryParams = parentRule.generateSecondaryParameters(newParameterValues);
                processParametersFromJson(secondaryParams, configs, newParameterValues);
            });
        } catch (Exception e) {
            // Wraps even CommandExecutionExceptions thrown inside the Scope lambda, so the
            // original message appears after the "Error applying JSON configuration" prefix.
            throw new CommandExecutionException("Error applying JSON configuration: " + e.getMessage(), e);
        }

        // Update rule parameters
        rule.getParameters().clear();
        // Replacing the list rather than merging into it means a stored parameter survives only if
        // this run produced a value for it.
        rule.getParameters().addAll(newParameterValues);
    }

    /**
     * Returns the value of the first key that matches ignoring case, in the map's iteration order;
     * null means either the key is absent or its JSON value was null.
     */
    private Object getCaseInsensitiveValue(Map<String, Object> configs, String key) {
        for (Map.Entry<String, Object> entry : configs.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(key)) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * Checks key presence separately, because a key whose JSON value is null still counts as
     * present here.
     */
    private boolean containsCaseInsensitiveKey(Map<String, Object> configs, String key) {
        for (String configKey : configs.keySet()) {
            if (configKey.equalsIgnoreCase(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds one DynamicRuleParameter per given rule parameter, taking the value from JSON when
     * present and otherwise from the fallbacks below; a null list adds nothing.
     */
    private void processParametersFromJson(List<RuleParameter<?>> parameters, Map<String, Object> configs, List<DynamicRuleParameter> newParameterValues) throws CommandExecutionException {
        if (parameters == null) return;

        for (RuleParameter<?> parameter : parameters) {
            // The enum constant name, lowercased, is the JSON key: MAX_COLUMNS is matched by
            // "max_columns", "Max_Columns" and similar.
            String paramName = parameter.getParameter().name().toLowerCase();
            Object paramValue = null;
            String matchedKey = null;

            // Case-insensitive parameter matching
            for (Map.Entry<String, Object> entry : configs.entrySet()) {
                // Iteration stops at the first match, so if two keys differ only in case, the one
                // the map yields first wins.
                if (entry.getKey().toLowerCase().equals(paramName)) {
                    paramValue = entry.getValue();
                    matchedKey = entry.getKey();
                    break;
                }
            }

            // A missing key and an explicit JSON null are treated the same: the skip-prompt
            // default, then any default value, then null if empty is allowed, else an error.
            if (paramValue == null) {
                if (parameter.isSkipPrompting()) {
                    // Use default value if skip prompting is enabled
                    DynamicRuleParameter drp = new DynamicRuleParameter(parameter.getParameter(), parameter.getDefaultValue());
                    newParameterValues.add(drp);
                    continue;
                } else if (parameter.getDefaultValue() != null) {
                    DynamicRuleParameter drp = new DynamicRuleParameter(parameter.getParameter(), parameter.getDefaultValue());
                    newParameterValues.add(drp);
                    continue;
                } else if (parameter.allowEmpty()) {
                    DynamicRuleParameter drp = new DynamicRuleParameter(parameter.getParameter(), null);
                    newParameterValues.add(drp);
                    continue;
                } else {
                    // The message reports the lowercased enum name, which is exactly the key the
                    // JSON needs.
                    throw new CommandExecutionException("Required parameter '" + paramName + "' is missing from JSON configuration");
                }
            }

            // Validate and convert the parameter value
            Object convertedValue = validateAndConvertParameter(parameter, paramValue, matchedKey);
            // The stored value is already converted, for example an Integer or an enum constant
            // rather than the raw JSON string.
            DynamicRuleParameter drp = new DynamicRuleParameter(parameter.getParameter(), convertedValue);
            newParameterValues.add(drp);
        }
    }

    /**
     * Converts one JSON value by parameter kind and makes sure every failure reaches the caller as
     * a CommandExecutionException naming the JSON key.
     */
    private Object validateAndConvertParameter(RuleParameter<?> parameter, Object value, String jsonKey) throws CommandExecutionException {
        try {
            DynamicRuleParameterEnum paramEnum = parameter.getParameter();

            // Handle null values
            if (value == null) {
                // Null handling repeats the fallback order of processParametersFromJson, minus the
                // skip-prompt case.
                if (parameter.getDefaultValue() != null) {
                    return parameter.getDefaultValue();
                } else if (parameter.allowEmpty()) {
                    return null;
                } else {
                    throw new CommandExecutionException("Parameter '" + jsonKey + "' cannot be null");
                }
            }

            // Validate based on parameter type
            return validateByParameterType(paramEnum, value, jsonKey, parameter);

        } catch (CommandExecutionException e) {
            // Rethrown as is so that the specific validation messages are not wrapped by the
            // generic handler below.
            throw e;
        } catch (Exception e) {
            // Catches unexpected runtime failures from the getters, such as an
            // IllegalArgumentException from a convert call, and reports them against the JSON key.
            throw new CommandExecutionException("Invalid value for parameter '" + jsonKey + "': " + e.getMessage());
        }
    }

    /**
     * Picks a validator from the parameter's interactive value getter, so a JSON value goes
     * through the same kind of check as an interactive answer for that parameter.
     */
    private Object validateByParameterType(DynamicRuleParameterEnum paramEnum, Object value, String jsonKey, RuleParameter<?> parameter) throws CommandExecutionException {
        // Special validation for severity parameter to provide better error messages
        if (jsonKey.equalsIgnoreCase("severity")) {
            // Matching is done on the JSON key, so a key named "severity" in any case is validated
            // as a severity before the getter is looked at.
            return validateSeverityParameter(value, jsonKey);
        }

        // Order matters: integer, boolean, enum, then regex getters, and anything else is treated
        // as a plain string.
        AbstractCommandLineValueGetter<?> getter = paramEnum.interactiveCommandLineValueGetter;

        // Integer parameters
        if (getter instanceof PositiveNonZeroIntGetter) {
            return validateIntegerParameter(value, jsonKey, paramEnum);
        }

        // Boolean parameters
        if (getter instanceof BooleanGetter) {
            return validateBooleanParameter(value, jsonKey);
        }

        // Enum parameters (including special enum cases)
        if (getter instanceof EnumGetter || getter instanceof StringEnumListGetter) {
            return validateEnumParameter(value, jsonKey, paramEnum);
        }

        // Regex parameters
        if (getter instanceof RegexGetter) {
            // Only the parameter's allowEmpty flag decides whether an empty pattern is kept.
            return validateRegexParameter(value, jsonKey, parameter.allowEmpty());
        }

        // Default to string validation for all other types
        return validateStringParameter(value, jsonKey, parameter.allowEmpty(), paramEnum);
    }

    /**
     * Resolves a severity parameter value to a SeverityEnum constant; unlike setSeverityFromConfig
     * it returns the constant instead of setting it on a rule.
     */
    private Object validateSeverityParameter(Object value, String jsonKey) throws CommandExecutionException {
        if (value == null) {
            throw new CommandExecutionException("Parameter '" + jsonKey + "' cannot be null");
        }

        // Check if value is a floating point number
        if (value instanceof Double || value instanceof Float) {
            throw new CommandExecutionException("Parameter '" + jsonKey + "' must be an integer (0-4) or string (INFO, MINOR, MAJOR, CRITICAL, BLOCKER), not a floating point number: " + value);
        } else if (value instanceof Number) {
            // Non-floating Number values are matched on exit value after intValue, for example
            // JSON 4 matches the constant with exit value 4.
            int severityInt = ((Number) value).intValue();
            return Arrays.stream(SeverityEnum.values())
                    .filter(e -> e.getExitValue() == severityInt)
                    .findFirst()
                    .orElseThrow(() -> new CommandExecutionException("Invalid severity value: " + severityInt +
                            ". Valid options: 0 (INFO), 1 (MINOR), 2 (MAJOR), 3 (CRITICAL), 4 (BLOCKER)"));
        } else if (value instanceof String) {
            String severityStr = (String) value;
            // Try to match by enum name first
            Optional<SeverityEnum> byName = Arrays.stream(SeverityEnum.values())
                    .filter(e -> e.name().equalsIgnoreCase(severityStr))
                    .findFirst();

            if (byName.isPresent()) {
                return byName.get();
            }

            // If no match by name, try parsing as integer
            try {
                // Here a decimal string such as "2.0" fails Integer.parseInt and lands in the
                // NumberFormatException branch.
                int severityInt = Integer.parseInt(severityStr);
                return Arrays.stream(SeverityEnum.values())
                        .filter(e -> e.getExitValue() == severityInt)
                        .findFirst()
                        .orElseThrow(() -> new CommandExecutionException(
                                "Invalid severity value: '" + severityStr +
                                        "'. Valid options: INFO (0), MINOR (1), MAJOR (2), CRITICAL (3), BLOCKER (4)"));
            } catch (NumberFormatException e) {
                throw new CommandExecutionException(
                        "Invalid severity value: '" + severityStr +
                                "'. Valid options: INFO (0), MINOR (1), MAJOR (2), CRITICAL (3), BLOCKER (4)");
            }
        }

        // Booleans, lists and nested objects reach this error; its message names the JSON type
        // received.
        throw new CommandExecutionException("Parameter '" + jsonKey + "' must be an integer (0-4) or string (INFO, MINOR, MAJOR, CRITICAL, BLOCKER), got: " + value.getClass().getSimpleName());
    }

    /**
     * Accepts JSON integers or integer strings and returns an int; "10" and 10 both give 10, while
     * 10.5, "10.5" and "ten" are rejected.
     */
    private Object validateIntegerParameter(Object value, String jsonKey, DynamicRuleParameterEnum paramEnum) throws CommandExecutionException {
        int intValue;

        if (value instanceof Number) {
            // Check if it's a floating point number
            if (value instanceof Double || value instanceof Float) {
                throw new CommandExecutionException("Parameter '" + jsonKey + "' must be an integer, not a floating point number: " + value);
            }
            // Additional check for decimal numbers that may have been parsed as integers
            double doubleVal = ((Number) value).doubleValue();
            // Catches Number types other than Double and Float that still hold a fraction, for the
            // same reason as in setSeverityFromConfig.
            if (doubleVal != (int) doubleVal) {
                throw new CommandExecutionException("Parameter '" + jsonKey + "' must be an integer, not a floating point number: " + value);
            }
            intValue = ((Number) value).intValue();
        } else if (value instanceof String) {
            // Check for decimal numbers in string format
            String stringVal = value.toString();
            // Rejecting "." up front gives a floating-point message for "3.0" instead of a generic
            // parse error.
            if (stringVal.contains(".")) {
                throw new CommandExecutionException("Parameter '" + jsonKey + "' must be an integer, not a floating point number: " + value);
            }
            try {
                intValue = Integer.parseInt(stringVal);
            } catch (NumberFormatException e) {
                throw new CommandExecutionException("Parameter '" + jsonKey + "' must be a valid integer, got: " + value);
            }
        } else {
            throw new CommandExecutionException("Parameter '" + jsonKey + "' must be an integer, got: " + value.getClass().getSimpleName());
        }

        // Additional validation for positive integers
        if ((paramEnum == DynamicRuleParameterEnum.MAX_COLUMNS ||
                paramEnum == DynamicRuleParameterEnum.MAX_ROWS ||
                paramEnum == DynamicRuleParameterEnum.PROVISIONED_THROUGHPUT_READ_CAPACITY ||
                paramEnum == DynamicRuleParameterEnum.PROVISIONED_THROUGHPUT_WRITE_CAPACITY) &&
                intValue <= 0) {
            // Only these four parameters must be greater than zero; any other integer parameter
            // accepts zero and negative values.
            throw new CommandExecutionException("Parameter '" + jsonKey + "' must be a positive integer, got: " + intValue);
        }

        return intValue;
    }

    /**
     * Accepts a JSON boolean or the strings "true"/"false" in any case; "yes", 1 and similar
     * values are rejected.
     */
    private Object validateBooleanParameter(Object value, String jsonKey) throws CommandExecutionException {
        if (value instanceof Boolean) {
            return value;
        }

        if (value instanceof String) {
            // Lowercasing first makes "TRUE" and "False" valid.
            String stringValue = value.toString().toLowerCase();
            if ("true".equals(stringValue)) {
                return true;
            } else if ("false".equals(stringValue)) {
                return false;
            } else {
                throw new CommandExecutionException("Parameter '" + jsonKey + "' must be 'true' or 'false', got: " + value);
            }
        }

        // Numbers such as 0 or 1 are not converted to booleans; they reach this error.
        throw new CommandExecutionException("Parameter '" + jsonKey + "' must be a boolean or string ('true'/'false'), got: " + value.getClass().getSimpleName());
    }

    /**
     * Converts through the parameter's own getter so that enum parsing matches the interactive
     * path; if convert rejects the value, a plain enum lookup is tried to give a clearer result.
     */
    private Object validateEnumParameter(Object value, String jsonKey, DynamicRuleParameterEnum paramEnum) throws CommandExecutionException {
        if (value == null) return null;

        String stringValue = value.toString();

        try {
            // Use the parameter's getter to handle special enum cases
            AbstractCommandLineValueGetter<?> getter = paramEnum.interactiveCommandLineValueGetter;

            // Both getter kinds use the same convert call; they are kept apart only so the
            // fallback branch stays separate.
            if (getter instanceof EnumGetter) {
                return getter.convert(stringValue);
            } else if (getter instanceof StringEnumListGetter) {
                return getter.convert(stringValue);
            } else {
                // Fallback to basic enum validation
                return validateEnumValue(stringValue, jsonKey, paramEnum);
            }
        } catch (IllegalArgumentException e) {
            // If the getter's convert method throws, try to provide a helpful error message
            try {
                // The fallback returns a String only for parameters without a mapped enum class,
                // which means nothing better can be offered, so the getter's original message is
                // reported.
                Object fallbackValue = validateEnumValue(stringValue, jsonKey, paramEnum);
                if (fallbackValue instanceof String) {
                    throw new CommandExecutionException("Invalid value '" + stringValue + "' for parameter '" + jsonKey + "'. " + e.getMessage());
                }
                // An enum constant here means the getter rejected a value that a plain name
                // lookup, ignoring case, accepts, so that constant is used.
                return fallbackValue;
            } catch (CommandExecutionException fallbackException) {
                throw fallbackException;
            } catch (Exception fallbackException) {
                throw new CommandExecutionException("Invalid value '" + stringValue + "' for parameter '" + jsonKey + "'. " + e.getMessage());
            }
        } catch (Exception e) {
            // Other exception types from convert are reported with the raw string and the
            // exception's message.
            throw new CommandExecutionException("Invalid value for enum parameter '" + jsonKey + "': " + stringValue + ". " + e.getMessage());
        }
    }

    /**
     * Maps a parameter to its enum class; a parameter not listed here passes through as its raw
     * string.
     */
    private Object validateEnumValue(String value, String jsonKey, DynamicRuleParameterEnum paramEnum) throws CommandExecutionException {
        // Fallback enum validation for basic enum types
        return switch (paramEnum) {
            case SCRIPT_TYPE ->
                    validateAgainstEnum(value, jsonKey, ScriptTypeEnum.class);
            case SCRIPT_SCOPE ->
                    validateAgainstEnum(value, jsonKey, ScopeEnum.class);
            case OPERATOR ->
                    validateAgainstEnum(value, jsonKey, OperatorEnum.class);
            case CONSTRAINT_OPERATOR ->
                    validateAgainstEnum(value, jsonKey, ConstraintOperatorEnum.class);
            case CONSTRAINT ->
                    validateAgainstEnum(value, jsonKey, Constraint.class);
            // Returning the string unchanged is what lets validateEnumParameter tell that no enum
            // class applied.
            default ->
                    value; // For unknown enum types, just return the string value
        };
    }

    /**
     * Returns the constant whose name matches the value, exactly first and then ignoring case, or
     * throws listing every valid name.
     */
    private <E extends Enum<E>> Object validateAgainstEnum(String value, String jsonKey, Class<E> enumClass) throws CommandExecutionException {
        try {
            // The exact lookup covers correctly cased input without scanning the constants.
            return Enum.valueOf(enumClass, value);
        } catch (IllegalArgumentException e) {
            // Try case-insensitive match
            for (E enumConstant : enumClass.getEnumConstants()) {
                if (enumConstant.name().equalsIgnoreCase(value)) {
                    return enumConstant;
                }
            }

            // The listed options are the constant names in declaration order, joined with commas.
            String validOptions = Arrays.stream(enumClass.getEnumConstants())
                    .map(Enum::name)
                    .collect(Collectors.joining(", "));
            throw new CommandExecutionException("Invalid value '" + value + "' for parameter '" + jsonKey + "'. Valid options are: " + validOptions);
        }
    }

    /**
     * Checks that the value compiles as a regular expression but returns the original string, not
     * a Pattern, so the stored setting stays text.
     */
    private Object validateRegexParameter(Object value, String jsonKey, boolean allowEmpty) throws CommandExecutionException {
        if (value == null) return null;

        String regexString = value.toString();

        if (regexString.isEmpty() && !allowEmpty) {
            throw new CommandExecutionException("Parameter '" + jsonKey + "' cannot be empty");
        }

        // An allowed empty string is returned before compiling; an empty pattern would compile
        // anyway, but this keeps the empty case explicit.
        if (regexString.isEmpty() && allowEmpty) {
            return regexString;
        }

        try {
            // Compiling is done only to surface syntax errors; the Pattern itself is discarded.
            Pattern.compile(regexString);
            return regexString;
        } catch (PatternSyntaxException e) {
            String helpfulMessage = getRegexHelpMessage(e);
            // The error shows the pattern, the parser's description and the position it gives,
            // followed by a tip chosen from that description.
            throw new CommandExecutionException(
                    "Invalid regex pattern for parameter '" + jsonKey + "': '" + regexString + "'\n" +
                            "Error: " + e.getDescription() + " at position " + e.getIndex() + "\n" +
                            helpfulMessage);
        }
    }

    /**
     * Picks a tip by searching the lowercased PatternSyntaxException description for known
     * phrases, falling back to a generic tip when none match.
     */
    private String getRegexHelpMessage(PatternSyntaxException e) {
        String description = e.getDescription().toLowerCase();
        if (description.contains("unclosed character class")) {
            return "Tip: Make sure square brackets [] are properly closed.";
        } else if (description.contains("unclosed group")) {
            return "Tip: Make sure parentheses () are properly closed.";
        } else if (description.contains("dangling meta character")) {
            return "Tip: Escape special characters like +, *, ?, etc. with backslash if you want them literally.";
        } else if (description.contains("illegal repetition")) {
            return "Tip: Check that +, *, ? follow valid characters or groups.";
        }
        return "Tip: Check regex syntax. Common issues: unescaped special characters, unclosed brackets/parentheses.";
    }

    /**
     * Returns the value's string form, refusing an empty string unless empty is allowed and
     * sending JDBC URL parameters through their own format check.
     */
    private Object validateStringParameter(Object value, String jsonKey, boolean allowEmpty, DynamicRuleParameterEnum paramEnum) throws CommandExecutionException {
        if (value == null) {
            // A null value becomes null when empty is allowed, and the empty string otherwise.
            return allowEmpty ? null : "";
        }

        String stringValue = value.toString();

        if (stringValue.isEmpty() && !allowEmpty) {
            throw new CommandExecutionException("Parameter '" + jsonKey + "' cannot be empty");
        }

        // Special validation for JDBC URLs
        if (paramEnum == DynamicRuleParameterEnum.JDBC_URL) {
            // Only the JDBC_URL parameter gets format checks; every other string is stored as
            // given.
            return validateJdbcUrl(stringValue, jsonKey);
        }

        return stringValue;
    }

    private Object validateJdbcUrl(String url, String jsonKey) throws CommandExecutionException {
        if (!url.startsWith("jdbc:")) {
            throw new CommandExecutionException("Parameter '" + jsonKey + "' must be a valid JDBC URL starting with 'jdbc:', got: " + url);
        }

        // String.matches must match the whole string, so the trailing .* is what allows any
        // connection details after the second colon.
        if (!url.matches("^jdbc:[a-zA-Z0-9]+:.*")) {
            throw new CommandExecutionException("Parameter '" + jsonKey + "' must be a valid JDBC URL format (jdbc:driver:connection_string), got: " + url);
        }

        return url;
    }

    /**
     * Builds a short name not yet used in the settings by adding a number to the check name:
     * "MyCheck" becomes "MyCheck1" and "MyCheck2" becomes "MyCheck3", counting upward past names
     * that are already taken.
     */
    static String createDefaultName(String checkName, CheckSettingsConfig csc) {
        // The greedy .* leaves only the final digit in group 1, so for "Check12" the group holds
        // "2".
        Pattern p = Pattern.compile(".*(\\d+$)");
        Matcher m = p.matcher(checkName);
        int num;
        if (!m.find()) {
            num = 1;
        } else {
            String numString = m.group(1);
            // replaceAll treats the digit as a pattern and removes every occurrence of it in the
            // name, not only the trailing one.
            checkName = checkName.replaceAll(numString, "");
            try {
                num = Integer.parseInt(numString) + 1;
            } catch (NumberFormatException e) {
                // In case the number is too large
                num = 1;
            }
        }
        String candidate = null;
        boolean unique = false;
        // Each candidate is checked against the existing dynamic rules, and the number rises until
        // a free name is found, so the result never duplicates an existing short name.
        while (!unique) {
            candidate = checkName + Integer.valueOf(num).toString();
            DynamicRule configuredRule = csc.getDynamicRuleByShortName(candidate);
            if (configuredRule == null) {
                unique = true;
            } else {
                num++;
            }
        }

        return candidate;
    }

    /**
     * Creates a new DynamicRule that takes its severity, name, description and file info from the
     * original, with a new short name and id and no parameters yet.
     */
    private static DynamicRule createCopyFromOriginal(DynamicRule originalRule, String newShortName, AbstractLiquibaseRule configurableParentRule) {
        // The copy is enabled when the parent is off by default or the original is enabled; for
        // example, a disabled copy of a parent that is on by default starts disabled.
        boolean isEnabled = !configurableParentRule.isEnabledByDefault() || originalRule.isEnabled();

        // The id is a name-based UUID from the new short name, so the same name always yields the
        // same id, and the parent id points back to the root check even when copying a copy.
        return new DynamicRule(
                isEnabled,
                originalRule.getSeverity(),
                UUID.nameUUIDFromBytes(StringUtil.getBytesWithEncoding(newShortName)),
                newShortName, // This is the new shortName.
                originalRule.getName(),
                originalRule.getDescription(),
                originalRule.getParentRuleId() != null ? originalRule.getParentRuleId() : originalRule.getId(),
                new ArrayList<>(),
                originalRule.getFileInfo()
        );
    }

    /**
     * Runs two prompt rounds into one list: the parent's own parameters, then the secondary
     * parameters generated from those answers, so that later questions can depend on earlier ones.
     */
    public static List<DynamicRuleParameter> promptForParameters(CheckSettingsConfig csc, AbstractLiquibaseRule parentRule, DynamicRule configurableRule) throws LiquibaseException {
        List<DynamicRuleParameter> newParameterValues = new ArrayList<>();
        doPrompt(csc, configurableRule, parentRule.getParameters(), newParameterValues);
        doPrompt(csc, configurableRule, parentRule.generateSecondaryParameters(newParameterValues), newParameterValues);

        return newParameterValues;
    }

    /**
     * Adds an answer for each parameter whose shouldPrompt accepts the answers so far, and a
     * default for skip-prompt parameters; any other parameter gets no entry at all.
     */
    private static void doPrompt(CheckSettingsConfig csc, DynamicRule configurableRule, List<RuleParameter<?>> parametersToPrompt, List<DynamicRuleParameter> newParameterValues) throws LiquibaseException {
        try {
            Scope.child("checkSettingsConfig", csc, () -> {
                for (RuleParameter parameter : CollectionUtils.emptyIfNull(parametersToPrompt)) {
                    // shouldPrompt sees the answers collected so far, including those from the
                    // same round, so an earlier answer can suppress a later question.
                    if (parameter.shouldPrompt(newParameterValues)) {
                        Optional<DynamicRuleParameter> existingValueParamOpt = configurableRule.getParameters()
                                .stream()
                                .filter(p -> p.getParameterAsEnum() == parameter.getParameter())
                                .findFirst();
                        // The value currently stored on the rule for the same enum is passed to
                        // the prompt, so the user is shown the existing setting; it is null when
                        // none is stored.
                        Object currentValue = !existingValueParamOpt.isPresent() ? null : existingValueParamOpt.get().getValue();
                        Object newValue = parameter.getInteractiveCommandLineValueGetter().prompt(parameter, newParameterValues, currentValue);
                        DynamicRuleParameter drp = new DynamicRuleParameter(parameter.getParameter(), newValue);
                        newParameterValues.add(drp);
                    } else if (parameter.isSkipPrompting()) {
                        // Parameters that are never asked still need a value, so their default is
                        // recorded to keep the parameter list complete.
                        DynamicRuleParameter drp = new DynamicRuleParameter(parameter.getParameter(), parameter.getDefaultValue());
                        newParameterValues.add(drp);
                    }
                }
            });
        } catch (Exception e) {
            // Failures inside the Scope lambda are rethrown as a LiquibaseException so callers
            // handle one exception type.
            throw new LiquibaseException(e);
        }
    }

    /**
     * Exposes the single command path so the framework binds this step to "checks customize".
     */
    @Override
    public String[][] defineCommandNames() {
        return new String[][]{COMMAND_NAME};
    }

    /**
     * Calls super first so the inherited footer is in place, then appends the headless usage text
     * after it.
     */
    @Override
    public void adjustCommandDefinition(CommandDefinition commandDefinition) {
        super.adjustCommandDefinition(commandDefinition);
        commandDefinition.setShortDescription("CLI-guided configuration of the named check");

        // Update help footer to include headless usage instructions
        String helpText = commandDefinition.getHelpFooter();
        // The example JSON uses the lowercase enum-name keys and the newcheckname key that the
        // headless handlers look for, ignoring case.
        commandDefinition.setHelpFooter(
                helpText + System.lineSeparator() + System.lineSeparator()
                        + "HEADLESS MODE:" + System.lineSeparator()
                        + "Use --headless=true with --configs parameter for non-interactive configuration:"
                        + System.lineSeparator()
                        + "  --configs='{\"newcheckname\":\"myCheck\",\"severity\":3,\"parameter_name\":\"value\"}'"
                        + System.lineSeparator() + System.lineSeparator()
                        + "Supported parameter types:" + System.lineSeparator()
                        + "  • Integer parameters: Use numeric values (e.g., \"max_columns\":10)"
                        + System.lineSeparator()
                        + "  • Boolean parameters: Use \"true\" or \"false\" strings" + System.lineSeparator()
                        + "  • Enum parameters: Case-insensitive enum values" + System.lineSeparator()
                        + "  • String parameters: Standard string values" + System.lineSeparator()
                        + "  • Regex parameters: Valid regular expression patterns" + System.lineSeparator()
                        + System.lineSeparator()
                        + "Example:" + System.lineSeparator()
                        + "  liquibase --headless=true checks customize --checkName=TableColumnCountWarning \\"
                        + System.lineSeparator()
                        + "    --configs='{\"severity\":2,\"max_columns\":15,\"newcheckname\":\"myTableCheck\"}'"
                        + System.lineSeparator()
        );
    }
}
