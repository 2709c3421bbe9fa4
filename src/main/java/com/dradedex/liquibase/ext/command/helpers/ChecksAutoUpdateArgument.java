/*
 * Declares a helper command step that owns one string argument, normalizes it to "on" or "off"
 * while it is parsed, and at run time turns it into a Boolean dependency for the steps that depend
 * on this class. The value handler runs when the argument is read, so bad input fails before run()
 * converts it. run() then maps the normalized text to true, false or null.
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
 * The "auto-update" argument shared by the checks commands. Provides a Boolean dependency: true
 * for "on", false for "off", and null when the argument is not set, in which case the user is
 * asked before the checks settings file is updated.
 */
public class ChecksAutoUpdateArgument extends AbstractHelperCommandStep {

    protected static final String[] COMMAND_NAME = {"checksAutoUpdateArgument"};

    public static final CommandArgumentDefinition<String> CHECKS_AUTO_UPDATE_ARG;

    static {
        CommandBuilder builder = new CommandBuilder(COMMAND_NAME);
        CHECKS_AUTO_UPDATE_ARG = builder.argument("autoUpdate", String.class)
                .description("Allow automatic backup and updating of liquibase.checks-settings.conf file when new quality checks are available. Options: [on|off]")
                .setValueHandler(value -> {
                    // An unset argument stays null so that run() can provide null, which is kept
                    // apart from an explicit "off".
                    if (value == null) {
                        return null;
                    }
                    // Trimming and case-insensitive matching accept input such as " ON " or "Off".
                    // Lowercasing afterwards lets run() compare against "on" with plain equals.
                    String stringValue = String.valueOf(value).trim();
                    if (!stringValue.equalsIgnoreCase("on") && !stringValue.equalsIgnoreCase("off")) {
                        throw new IllegalArgumentException("Invalid value '" + stringValue + "' for autoUpdate. Valid values are 'on' or 'off'.");
                    }
                    return stringValue.toLowerCase();
                })
                .build();
    }

    @Override
    public String[][] defineCommandNames() {
        return new String[][]{COMMAND_NAME};
    }

    @Override
    public List<Class<?>> providedDependencies() {
        return Collections.singletonList(ChecksAutoUpdateArgument.class);
    }

    @Override
    public void run(CommandResultsBuilder resultsBuilder) throws Exception {
        CommandScope commandScope = resultsBuilder.getCommandScope();
        String autoUpdate = commandScope.getArgumentValue(CHECKS_AUTO_UPDATE_ARG);
        // Example: "ON" is stored as "on" and gives true, "off" gives false, and no value gives
        // null.
        commandScope.provideDependency(ChecksAutoUpdateArgument.class, autoUpdate == null ? null : "on".equals(autoUpdate));
    }
}
