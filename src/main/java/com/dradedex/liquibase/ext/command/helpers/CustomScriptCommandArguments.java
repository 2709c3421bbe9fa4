/*
 * Declares a helper command step with three arguments for custom check scripts and bundles their
 * values into one CustomScriptArguments object, which it provides as a dependency. The dependency
 * is keyed by CustomScriptArguments rather than by this step's class, so dependent steps ask for
 * the bundle type. All three arguments come from one CommandBuilder and so belong to the same
 * command name.
 */
package com.dradedex.liquibase.ext.command.helpers;

import com.dradedex.liquibase.ext.command.checks.CustomScriptArguments;

import java.util.Collections;
import java.util.List;

import liquibase.command.CommandArgumentDefinition;
import liquibase.command.CommandBuilder;
import liquibase.command.CommandResultsBuilder;
import liquibase.command.CommandScope;
import liquibase.command.core.helpers.AbstractHelperCommandStep;

/**
 * The custom script arguments: whether custom policy check scripts may run, where scripts are
 * searched and which extra directories go on the Python path. Provides a
 * {@link CustomScriptArguments}.
 */
public class CustomScriptCommandArguments extends AbstractHelperCommandStep {

    protected static final String[] COMMAND_NAME = {"customScriptCommandArguments"};

    public static final CommandArgumentDefinition<Boolean> CUSTOM_SCRIPT_ENABLED;
    public static final CommandArgumentDefinition<String> CUSTOM_SCRIPT_PATH;
    public static final CommandArgumentDefinition<String> CUSTOM_SCRIPT_PYTHON_PATH;

    static {
        CommandBuilder builder = new CommandBuilder(COMMAND_NAME);
        // Because of the default, the enabled flag reads as false rather than null when it is not
        // given. The two path arguments have no default and may be null.
        CUSTOM_SCRIPT_ENABLED = builder.argument("checksScriptsEnabled", Boolean.class)
                .description("Allow custom policy check scripts to run. Default: false")
                .defaultValue(false)
                .build();
        CUSTOM_SCRIPT_PATH = builder.argument("checksScriptsPath", String.class)
                .description("Comma-separated list of directories in which to search for custom policy check scripts")
                .build();
        CUSTOM_SCRIPT_PYTHON_PATH = builder.argument("checksScriptsPythonPath", String.class)
                .description("Directories to add to the Python path of custom policy check scripts, separated by the path separator of the operating system")
                .build();
    }

    @Override
    public String[][] defineCommandNames() {
        return new String[][]{COMMAND_NAME};
    }

    @Override
    public List<Class<?>> providedDependencies() {
        // This type must match the class passed to provideDependency in run(), because Liquibase
        // looks up provided dependencies by class.
        return Collections.singletonList(CustomScriptArguments.class);
    }

    @Override
    public void run(CommandResultsBuilder resultsBuilder) throws Exception {
        CommandScope commandScope = resultsBuilder.getCommandScope();
        // The constructor takes the script path first and the enabled flag second, which differs
        // from the order in which the arguments are declared above. Keep this order when editing
        // the call.
        commandScope.provideDependency(CustomScriptArguments.class, new CustomScriptArguments(
                commandScope.getArgumentValue(CUSTOM_SCRIPT_PATH),
                commandScope.getArgumentValue(CUSTOM_SCRIPT_ENABLED),
                commandScope.getArgumentValue(CUSTOM_SCRIPT_PYTHON_PATH)));
    }
}
