/*
 * Defines the autoEnableNewChecks Boolean argument and supplies its value as a Liquibase helper
 * command step. A static block builds the argument definition under this step's own command name.
 * The step declares its own class as the dependency it provides. When run, it stores the
 * argument's value in the command scope under that class key, so later steps in the same scope can
 * read it as a dependency.
 */
package com.dradedex.liquibase.ext.command.helpers;

import java.util.Collections;
import java.util.List;

import liquibase.command.CommandArgumentDefinition;
import liquibase.command.CommandBuilder;
import liquibase.command.CommandResultsBuilder;
import liquibase.command.CommandScope;
import liquibase.command.core.helpers.AbstractHelperCommandStep;

/**
 * The "auto-enable-new-checks" argument shared by the checks commands. Provides its Boolean value
 * (null when not set): when true, checks added to the settings file on upgrade are enabled.
 */
public class ChecksAutoEnableNewChecksArgument extends AbstractHelperCommandStep {

    /**
     * This name both identifies the step and scopes the argument definition built in the static
     * block.
     */
    protected static final String[] COMMAND_NAME = {"checksAutoEnableNewChecksArgument"};

    public static final CommandArgumentDefinition<Boolean> CHECKS_AUTO_ENABLE_NEW_CHECKS_ARG;

    static {
        CommandBuilder builder = new CommandBuilder(COMMAND_NAME);
        // No default value is set here, so an unset argument yields no value unless configuration
        // supplies one.
        CHECKS_AUTO_ENABLE_NEW_CHECKS_ARG = builder.argument("autoEnableNewChecks", Boolean.class)
                .description("Automatically enable new policy checks in liquibase.checks-settings.conf files when upgrading to a new version of Liquibase")
                .build();
    }

    @Override
    public String[][] defineCommandNames() {
        return new String[][]{COMMAND_NAME};
    }

    @Override
    public List<Class<?>> providedDependencies() {
        // The class named here must match the key passed to provideDependency in run; otherwise
        // steps that require this dependency would not find it.
        return Collections.singletonList(ChecksAutoEnableNewChecksArgument.class);
    }

    @Override
    public void run(CommandResultsBuilder resultsBuilder) throws Exception {
        CommandScope commandScope = resultsBuilder.getCommandScope();
        // Whatever getArgumentValue returns, including null when no value is given, is stored as
        // the dependency value.
        commandScope.provideDependency(ChecksAutoEnableNewChecksArgument.class, commandScope.getArgumentValue(CHECKS_AUTO_ENABLE_NEW_CHECKS_ARG));
    }
}
