package com.dradedex.liquibase.ext.command;

import com.dradedex.liquibase.ext.flow.action.Action;
import com.dradedex.liquibase.ext.flow.action.FlowShellCommandAction;
import com.dradedex.liquibase.ext.flow.action.LiquibaseCommandAction;
import com.dradedex.liquibase.ext.flow.file.FlowFile;
import com.dradedex.liquibase.ext.flow.file.Stage;
import com.dradedex.liquibase.ext.flow.provider.StageValueProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import liquibase.Scope;
import liquibase.command.AbstractCommandStep;
import liquibase.command.CommandArgumentDefinition;
import liquibase.command.CommandBuilder;
import liquibase.command.CommandDefinition;
import liquibase.command.CommandResultsBuilder;
import liquibase.command.CommandScope;
import liquibase.exception.CommandExecutionException;
import liquibase.util.StringUtil;

/**
 * The {@code flow} command: runs the stages of a flow file in order, and the actions of each stage in order.
 * The first failing action stops the flow with its error.
 */
public class FlowCommandStep extends AbstractCommandStep {

    public static final String[] COMMAND_NAME = {"flow"};

    public static final CommandArgumentDefinition<String> FLOW_FILE_ARG;

    static {
        CommandBuilder builder = new CommandBuilder(COMMAND_NAME);
        FLOW_FILE_ARG = builder.argument("flowFile", String.class)
                .defaultValue("liquibase.flowfile.yaml")
                .description("The path to the flow file to run")
                .build();
    }

    @Override
    public String[][] defineCommandNames() {
        return new String[][]{COMMAND_NAME};
    }

    @Override
    public void adjustCommandDefinition(CommandDefinition commandDefinition) {
        commandDefinition.setShortDescription("Run the stages and actions of a flow file");
    }

    @Override
    public void run(CommandResultsBuilder resultsBuilder) throws Exception {
        String flowFilePath = resultsBuilder.getCommandScope().getArgumentValue(FLOW_FILE_ARG);
        FlowFile flowFile = FlowFile.load(flowFilePath);
        for (Stage stage : flowFile.getStages()) {
            Scope.getCurrentScope().getUI().sendMessage("Running stage '" + stage.getName() + "' of flow file " + flowFilePath);
            StageValueProvider stageValueProvider = new StageValueProvider(flowFile, stage);
            for (Action action : stage.getActions()) {
                runAction(resultsBuilder, action, stage, flowFile, stageValueProvider);
            }
        }
        resultsBuilder.addResult("statusCode", 0);
    }

    /**
     * Runs one action with the stage's variables in the Scope under "conditionVariables". A "liquibase"
     * action runs its command with its cmdArgs; a "shell" action runs its command line and prints its output.
     */
    protected void runAction(CommandResultsBuilder resultsBuilder, Action action, Stage stage,
        FlowFile flowFile, StageValueProvider stageValueProvider) throws CommandExecutionException {
        try {
            Scope.child(Collections.singletonMap("conditionVariables", stageValueProvider.getValues()), () -> {
                if (action instanceof LiquibaseCommandAction) {
                    runLiquibaseCommand(resultsBuilder, (LiquibaseCommandAction) action);
                } else {
                    FlowShellCommandAction shellAction = (FlowShellCommandAction) action;
                    shellAction.run(false);
                    String output = shellAction.getCommandOutput();
                    if (output != null) {
                        Scope.getCurrentScope().getUI().sendMessage(output);
                    }
                }
            });
        } catch (CommandExecutionException e) {
            throw e;
        } catch (Exception e) {
            throw new CommandExecutionException(e);
        }
    }

    private static void runLiquibaseCommand(CommandResultsBuilder resultsBuilder, LiquibaseCommandAction action) throws CommandExecutionException {
        // "checks run" or "update-sql" become the command words {"checks", "run"} / {"updateSql"}.
        String[] commandName = Arrays.stream(action.getCommand().trim().split("\\s+"))
                .map(StringUtil::toCamelCase)
                .toArray(String[]::new);
        CommandScope commandScope = new CommandScope(commandName);
        commandScope.setOutput(resultsBuilder.getOutputStream());
        for (Map.Entry<String, Object> cmdArg : action.getCmdArgs().entrySet()) {
            commandScope.addArgumentValue(StringUtil.toCamelCase(cmdArg.getKey()), cmdArg.getValue());
        }
        commandScope.execute();
    }
}
