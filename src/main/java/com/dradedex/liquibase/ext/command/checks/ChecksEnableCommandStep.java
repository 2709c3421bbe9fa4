/*
 * Enables the checks named by the check name argument in a checks settings file, mirroring the
 * disable step. run gathers the settings path, the name argument, and the auto-update and
 * auto-enable dependency values, then passes them to the inherited doWork. A false result ends run
 * without a statusCode; otherwise it reports 0. The overrides refuse a check that is already
 * enabled, and for an accepted one they set the flag and then also call the inherited
 * modifyChecksInChain.
 */
package com.dradedex.liquibase.ext.command.checks;

import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;
import com.dradedex.liquibase.ext.command.helpers.ChecksAutoEnableNewChecksArgument;
import com.dradedex.liquibase.ext.command.helpers.ChecksAutoUpdateArgument;

import java.util.Arrays;
import java.util.List;

import liquibase.Scope;
import liquibase.command.CommandArgumentDefinition;
import liquibase.command.CommandBuilder;
import liquibase.command.CommandDefinition;
import liquibase.command.CommandResultsBuilder;
import liquibase.command.CommandScope;

public class ChecksEnableCommandStep extends AbstractChecksStateModificationCommand {

    public static final String[] COMMAND_NAME = {"checks", "enable"};

    public static final CommandArgumentDefinition<String> CHECK_NAME_ARG;
    public static final CommandArgumentDefinition<String> CHECKS_SETTINGS_FILE_ARG;

    static {
        CommandBuilder builder = new CommandBuilder(COMMAND_NAME);

        CHECK_NAME_ARG = builder.argument("checkName", String.class)
                .required()
                .description("Comma separated list of names of checks to enable")
                .build();

        CHECKS_SETTINGS_FILE_ARG = builder.argument("checksSettingsFile", String.class)
                .description("Relative or fully qualified path to a configuration file for checks execution")
                .build();
    }

    /**
     * Declares the steps that supply the auto-update and auto-enable values, which run reads with
     * getDependency.
     */
    @Override
    public List<Class<?>> requiredDependencies() {
        return Arrays.asList(
                ChecksAutoUpdateArgument.class,
                ChecksAutoEnableNewChecksArgument.class
        );
    }

    @Override
    public final void run(CommandResultsBuilder resultsBuilder) throws Exception {
        CommandScope commandScope = resultsBuilder.getCommandScope();

        String checksSettingsFile = commandScope.getConfiguredValue(CHECKS_SETTINGS_FILE_ARG).getValue();
        String checkName = commandScope.getConfiguredValue(CHECK_NAME_ARG).getValue();
        Boolean autoUpdate = (Boolean) commandScope.getDependency(ChecksAutoUpdateArgument.class);
        Boolean autoEnableNewChecks = (Boolean) commandScope.getDependency(ChecksAutoEnableNewChecksArgument.class);

        if (!doWork(resultsBuilder, checksSettingsFile, checkName, autoUpdate, autoEnableNewChecks)) {
            return;
        }

        resultsBuilder.addResult("statusCode", 0);
    }

    @Override
    public boolean validateStateModification(AbstractConfigurableRule rule, String checkName) {
        // The reverse of the disable test: an enabled rule is refused with a message worded
        // through describeStateModification, for example "Check 'X' is already enabled.  No
        // changes made.", and false means no change is made.
        if (rule.isEnabled()) {
            String message = String.format("%n%nCheck '%s' is already %s.  No changes made.%n", checkName, describeStateModification());
            Scope.getCurrentScope().getUI().sendMessage(message);
            return false;
        }
        return true;
    }

    @Override
    public void doStateModification(AbstractConfigurableRule configuredRule) {
        // The enabled flag is set on the configured rule first, and then modifyChecksInChain is
        // called with true; disabling has no such second step.
        configuredRule.setEnabled(true);
        modifyChecksInChain(configuredRule, true);
    }

    @Override
    public String describeStateModification() {
        return "enabled";
    }

    @Override
    public String[][] defineCommandNames() {
        return new String[][]{
                COMMAND_NAME
        };
    }

    @Override
    public void adjustCommandDefinition(CommandDefinition commandDefinition) {
        super.adjustCommandDefinition(commandDefinition);
        commandDefinition.setShortDescription("Enable a disabled check for current configuration");
    }
}
