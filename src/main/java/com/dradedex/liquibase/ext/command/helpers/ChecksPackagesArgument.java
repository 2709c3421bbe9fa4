/*
 * Declares a helper command step that defines the checksPackages string argument and, when run,
 * hands its raw value to the command scope as a dependency keyed by this class. Nothing is parsed
 * or validated here, so splitting the comma-separated list is left to whoever reads the
 * dependency.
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
 * The "checks-packages" argument: a comma-separated list of the packages to use from a checks
 * package file. Provides the String value (null means every package).
 */
public class ChecksPackagesArgument extends AbstractHelperCommandStep {

    protected static final String[] COMMAND_NAME = {"checksPackagesArgument"};

    public static final CommandArgumentDefinition<String> CHECKS_PACKAGES_ARG;

    static {
        CommandBuilder builder = new CommandBuilder(COMMAND_NAME);
        CHECKS_PACKAGES_ARG = builder.argument("checksPackages", String.class)
                .description("Comma-separated list of one or more checks packages from a checks package file to use. Default: all packages")
                .build();
    }

    @Override
    public String[][] defineCommandNames() {
        return new String[][]{COMMAND_NAME};
    }

    @Override
    public List<Class<?>> providedDependencies() {
        // Liquibase orders this step before the steps that require this class as a dependency, so
        // the value is in place before they run.
        return Collections.singletonList(ChecksPackagesArgument.class);
    }

    @Override
    public void run(CommandResultsBuilder resultsBuilder) throws Exception {
        CommandScope commandScope = resultsBuilder.getCommandScope();
        // The value is passed unchanged: it is null when the argument is absent, and surrounding
        // spaces are not trimmed.
        commandScope.provideDependency(ChecksPackagesArgument.class, commandScope.getArgumentValue(CHECKS_PACKAGES_ARG));
    }
}
