package com.dradedex.liquibase.ext.command.checks;

import com.dradedex.liquibase.ext.checks.config.CheckSettingsConfigHelper;
import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;
import com.dradedex.liquibase.ext.checks.config.model.CheckSettingsConfig;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;
import com.dradedex.liquibase.ext.command.helpers.ChecksAutoEnableNewChecksArgument;
import com.dradedex.liquibase.ext.command.helpers.ChecksAutoUpdateArgument;
import com.dradedex.liquibase.ext.command.helpers.MissingExtensionUtil;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import liquibase.Scope;
import liquibase.command.CommandArgumentDefinition;
import liquibase.command.CommandBuilder;
import liquibase.command.CommandDefinition;
import liquibase.command.CommandResultsBuilder;
import liquibase.command.CommandScope;
import liquibase.exception.CommandExecutionException;
import liquibase.util.StringUtil;

/**
 * This command copies a customizable check under a new short name and then walks the user through
 * its severity and parameters. The copy keeps a reference to the check it was copied from.
 */
public class ChecksCopyCommandStep extends AbstractChecksCommandStep {

    public static final String[] COMMAND_NAME = {"checks", "copy"};

    public static final CommandArgumentDefinition<String> CHECK_NAME_ARG;
    public static final CommandArgumentDefinition<String> CHECKS_SETTINGS_FILE_ARG;

    private static final String NOT_COPYABLE_MESSAGE = "does not have customization options and can't be copied because it would be redundant with the original check";

    /**
     * The upper limit for the copy's short name. The prompt text shows the same number.
     */
    private static final int MAX_SHORT_NAME_LENGTH = 64;

    static {
        CommandBuilder builder = new CommandBuilder(COMMAND_NAME);

        CHECK_NAME_ARG = builder.argument("checkName", String.class)
                .required()
                .description("Name of check to copy")
                .build();

        CHECKS_SETTINGS_FILE_ARG = builder.argument("checksSettingsFile", String.class)
                .description("Relative or fully qualified path to a configuration file for checks execution")
                .build();
    }

    @Override
    public List<Class<?>> requiredDependencies() {
        return Arrays.asList(ChecksAutoUpdateArgument.class, ChecksAutoEnableNewChecksArgument.class);
    }

    @Override
    public final void run(CommandResultsBuilder resultsBuilder) throws Exception {
        CommandScope commandScope = resultsBuilder.getCommandScope();
        String checksSettingsFile = commandScope.getConfiguredValue(CHECKS_SETTINGS_FILE_ARG).getValue();
        String checkName = commandScope.getConfiguredValue(CHECK_NAME_ARG).getValue();
        Boolean autoUpdate = (Boolean) commandScope.getDependency(ChecksAutoUpdateArgument.class);
        Boolean autoEnableNewChecks = (Boolean) commandScope.getDependency(ChecksAutoEnableNewChecksArgument.class);

        List<AbstractLiquibaseRule> rules = listAllRules();
        CheckSettingsConfigHelper helper = new CheckSettingsConfigHelper(checksSettingsFile, autoUpdate, autoEnableNewChecks);
        CheckSettingsConfig csc = helper.read(rules);

        throwExceptionIfPackageFile(csc);

        // With no settings config there is nothing to copy into, and the command still reports
        // success.
        if (csc == null) {
            resultsBuilder.addResult("statusCode", 0);
            return;
        }

        AbstractConfigurableRule ruleToCopy = csc.getRuleByShortName(checkName);
        // This step only fails when the check is configured and its rule needs a database
        // extension that is not on the classpath. It fails with code 1. A name that is not
        // configured is passed on to doCopy, which reports it there.
        if (ruleToCopy != null && !MissingExtensionUtil.validate(ruleToCopy, rules)) {
            throw resultsBuilder.commandFailed(String.format("Cannot copy check \"%s\"! Ensure you have the appropriate database extension on the classpath. Learn more at https://docs.ralvizo.com/pro-extensions", checkName), 1);
        }

        // true because this command handles only this one check, so doCopy prints the comparison
        // table itself.
        doCopy(csc, checkName, rules, resultsBuilder, helper, true);

        csc.outputWarningMessage();
        resultsBuilder.addResult("statusCode", 0);
    }

    /**
     * Creates a copy of the named configurable check, prompts for its short name, severity and
     * parameters, adds it enabled to the config and writes the settings file. The new short name
     * is reported as the "newRuleCopy" result. When the copy is the only check being handled, the
     * table of the original and the copy is shown here; otherwise the caller shows it.
     */
    public static void doCopy(CheckSettingsConfig csc, String checkName, List<AbstractLiquibaseRule> rules, CommandResultsBuilder resultsBuilder,
                              CheckSettingsConfigHelper helper, boolean single) throws Exception {
        // NOT_COPYABLE_MESSAGE is the text used when the named check exists but cannot be
        // customized.
        DynamicRule originalRule = csc.getDynamicConfigurableRuleByShortName(checkName, NOT_COPYABLE_MESSAGE);
        AbstractLiquibaseRule parentRule = findConfigurableParentRule(originalRule, rules, checkName, NOT_COPYABLE_MESSAGE);

        // A check without parameters would give a copy identical to the original.
        if (parentRule.getParameters() == null || parentRule.getParameters().isEmpty()) {
            throw new CommandExecutionException("Check '" + checkName + "' does not have customization options.");
        }

        // The short name is asked for first because it also sets the copy's id. nameUUIDFromBytes
        // gives a name-based UUID, so the same short name always gives the same id.
        String newShortName = promptForShortName(checkName, csc, rules);

        // The copy points at the check the original was copied from, so copies of copies still
        // resolve to the built-in check. Its parameters start from the original's values, which
        // the prompts below offer as current values.
        DynamicRule newRuleCopy = new DynamicRule(
                true,
                originalRule.getSeverity(),
                UUID.nameUUIDFromBytes(StringUtil.getBytesWithEncoding(newShortName)),
                newShortName,
                originalRule.getName(),
                originalRule.getDescription(),
                originalRule.isCopy() ? originalRule.getParentRuleId() : originalRule.getId(),
                new ArrayList<>(originalRule.getParameters() == null ? new ArrayList<>() : originalRule.getParameters()),
                originalRule.getFileInfo());

        // Severity is asked for before the parameters, and it changes only the copy.
        modifySeverity(newRuleCopy);

        List<DynamicRuleParameter> newParameterValues = ChecksCustomizeCommandStep.promptForParameters(csc, parentRule, newRuleCopy);
        // The copy's parameter list is its own ArrayList, built above. Clearing it leaves the
        // original check's list as it was.
        newRuleCopy.getParameters().clear();
        newRuleCopy.getParameters().addAll(newParameterValues);

        // The copy is added before the write so the settings file includes it. If any prompt above
        // throws, nothing is written.
        csc.getRules().add(newRuleCopy);
        helper.write(csc);

        Scope.getCurrentScope().getUI().sendMessage(String.format("%nNew check '%s' created from '%s'.", newShortName, checkName));
        if (single) {
            Scope.getCurrentScope().getUI().sendMessage("Customization complete. Review the table below to confirm your changes.");
            showFilteredTable(resultsBuilder, Arrays.asList(checkName, newShortName), csc);
        }
        // Added even when single is false, so a caller that copies several checks can collect
        // every new name.
        resultsBuilder.addResult("newRuleCopy", newShortName);
    }

    /**
     * Asks for the copy's short name until it is alphanumeric, at most 64 characters, and used by
     * no built-in or configured check. Customize's generated name is offered as the default.
     */
    private static String promptForShortName(String checkName, CheckSettingsConfig csc, List<AbstractLiquibaseRule> rules) {
        // The default is the same name that customize would generate for this check.
        String defaultName = ChecksCustomizeCommandStep.createDefaultName(checkName, csc);
        return Scope.getCurrentScope().getUI().prompt(
                "Give your check a short name for easier identification (up to " + MAX_SHORT_NAME_LENGTH + " alpha-numeric characters only)",
                defaultName,
                (input, type) -> {
                    // Character.isLetterOrDigit tests one char at a time and accepts any Unicode
                    // letter or digit, not only ASCII ones.
                    if (input.length() > MAX_SHORT_NAME_LENGTH || !input.chars().allMatch(Character::isLetterOrDigit)) {
                        // Throwing here makes the UI reject the value and ask again.
                        throw new IllegalArgumentException(String.format("Invalid value: '%s': Only alpha-numeric characters, up to %d, are allowed for a short name", input, MAX_SHORT_NAME_LENGTH));
                    }
                    if (isShortNameTaken(input, csc, rules)) {
                        throw new IllegalArgumentException("A check with the name '" + input + "' already exists");
                    }
                    return input;
                },
                String.class);
    }

    /**
     * Configured copies are looked up by the config. Built-in short names are compared ignoring
     * case, so "abc" clashes with a built-in "ABC".
     */
    private static boolean isShortNameTaken(String shortName, CheckSettingsConfig csc, List<AbstractLiquibaseRule> rules) {
        return csc.getDynamicRuleByShortName(shortName) != null
                || rules.stream().anyMatch(r -> r.getShortName().equalsIgnoreCase(shortName));
    }

    @Override
    public String[][] defineCommandNames() {
        return new String[][]{COMMAND_NAME};
    }

    @Override
    public void adjustCommandDefinition(CommandDefinition commandDefinition) {
        super.adjustCommandDefinition(commandDefinition);
        commandDefinition.setShortDescription("Copy a customizable check under a new name and customize the copy");
    }
}
