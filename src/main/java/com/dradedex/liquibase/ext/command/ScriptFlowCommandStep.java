/*
 * Overrides the flow command step so that actions whose command is "script" run inside a child
 * Liquibase scope. That scope holds the flow file's variables merged with the stage's under
 * FLOW_VARIABLES, plus any entries from the action's "scope" argument. Every other command goes
 * straight to the parent step unchanged.
 */
package com.dradedex.liquibase.ext.command;

import com.dradedex.liquibase.ext.flow.action.Action;
import com.dradedex.liquibase.ext.flow.action.LiquibaseCommandAction;
import com.dradedex.liquibase.ext.flow.file.FlowFile;
import com.dradedex.liquibase.ext.flow.file.Stage;
import com.dradedex.liquibase.ext.flow.provider.StageValueProvider;

import java.util.HashMap;
import java.util.Map;

import liquibase.Scope;
import liquibase.command.CommandOverride;
import liquibase.command.CommandResultsBuilder;
import liquibase.exception.CommandExecutionException;

@CommandOverride(override = FlowCommandStep.class)
public class ScriptFlowCommandStep extends FlowCommandStep {

    /**
     * Scope key under which scripts receive the merged flow and stage variables.
     */
    public static final String FLOW_VARIABLES = "flowVariables";

    @Override
    protected void runAction(CommandResultsBuilder resultsBuilder, Action action, Stage stage,
        FlowFile flowFile, StageValueProvider stageValueProvider) throws CommandExecutionException {
        if (!action.getCommand().equals("script")) {
            super.runAction(resultsBuilder, action, stage, flowFile, stageValueProvider);
        } else {
            Map<String, Object> scopedValues = new HashMap<>();

            Map<String, Object> variables = flowFile.getAllVariables();
            Map<String, Object> stageVariables = stage.getVariables();
            // Stage variables are added last, so a stage variable replaces a flow variable of the
            // same name.
            variables.putAll(stageVariables);
            scopedValues.put(FLOW_VARIABLES, variables);

            //
            // Add any values given in the action's "scope" argument to the scoped values.
            //
            if (action instanceof LiquibaseCommandAction) {
                LiquibaseCommandAction liquibaseCommandAction = (LiquibaseCommandAction) action;
                if(liquibaseCommandAction.getCmdArgs().containsKey("scope")) {
                    Map<String, Object> scopeMap = (Map<String, Object>) liquibaseCommandAction.getCmdArgs().get("scope");
                    // These entries are added after FLOW_VARIABLES, so a "scope" entry with that
                    // key replaces the merged variables.
                    scopedValues.putAll(scopeMap);
                }
            }
            //
            // Create a child scope such that we don't leave the commands flow variables in our scope.
            //
            try {
                // Any exception from the child scope, including a CommandExecutionException,
                // surfaces wrapped in a RuntimeException.
                Scope.child(scopedValues, () ->
                        super.runAction(resultsBuilder, action, stage, flowFile, stageValueProvider));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
