/*
 * Runs a flow shell command of the form "<type> <script> [args...]" through the script command.
 * run splits the command on single spaces, takes the second token as the script path and joins the
 * remaining tokens with commas as the script arguments. Any "conditionVariables" in the current
 * scope are passed to the script as bindings. The results are kept in a field so that
 * getCommandOutput can return the "returnValue" result afterwards, which means run must be called
 * first.
 */
package com.dradedex.liquibase.ext.command;

import com.dradedex.liquibase.ext.flow.action.Action;
import com.dradedex.liquibase.ext.flow.action.FlowShellCommandAction;

import java.util.Map;
import java.util.Objects;

import javax.script.Bindings;
import javax.script.SimpleBindings;

import liquibase.Scope;
import liquibase.command.CommandResults;
import liquibase.command.CommandScope;
import liquibase.exception.CommandExecutionException;
import liquibase.exception.LiquibaseException;

/**
 * Flow shell command action that runs a script through the script command.
 */
public class ScriptFlowShellCommandAction extends FlowShellCommandAction {

    /**
     * Set only when run completes without an exception, and read by getCommandOutput.
     */
    private CommandResults results;

    public ScriptFlowShellCommandAction() {
        super();
    }

    public ScriptFlowShellCommandAction(String cmd) {
        super(cmd);
    }

    public String getType() {
        return "script";
    }

    /**
     * The action map and variables are not read; the same instance is returned.
     */
    public Action fromAction(Map<String,Object> actionMap, Map<String,Object> variables) {
        return this;
    }

    public void run(boolean keepTempFiles) throws CommandExecutionException {
        try {
            //
            // Pass the condition variables from the scope to the script as bindings
            //
            Bindings bindings = new SimpleBindings();
            if (Scope.getCurrentScope().has("conditionVariables")) {
                bindings.putAll((Map<String, Object>) Scope.getCurrentScope().get("conditionVariables", Map.class));
            }

            //
            // Now execute the script
            //
            String[] parts = this.getCommand().split(" ");

            String scriptName = null;
            if (parts.length > 1) {
                scriptName = parts[1];
            } else {
                throw new LiquibaseException("No script name specified in shell exec command '"+this.getCommand()+"'");
            }

            // For example, "python check.py x y" gives the script 'check.py' and the arguments
            // "x,y"; with no extra tokens the arguments are an empty string.
            StringBuilder builder = new StringBuilder();
            if (parts.length > 2) {
                for (int i = 2; i < parts.length; i++) {
                    if (i > 2) {
                        builder.append(",");
                    }
                    builder.append(parts[i]);
                }
            }
            CommandScope commandScope = new CommandScope(ScriptCommandStep.COMMAND_NAME);
            commandScope.addArgumentValue(ScriptCommandStep.SCRIPT_PATH_ARG, scriptName);
            commandScope.addArgumentValue(ScriptCommandStep.SCRIPT_TYPE_ARG, this.getCommand());
            commandScope.addArgumentValue(ScriptCommandStep.SCRIPT_ARGS, builder.toString());
            commandScope.addArgumentValue(ScriptCommandStep.BINDINGS_ARG.getName(), bindings);

            results = commandScope.execute();
        } catch (Exception e) {
            String message = "Unable to execute command: "+this.getCommand()+": "+e.getMessage();
            Scope.getCurrentScope().getLog(ScriptFlowShellCommandAction.class).severe(message);
            throw new CommandExecutionException(message, e);
        }
    }

    public String getCommandOutput() {
        // Throws a NullPointerException if run() was never called, because results is then null.
        return Objects.toString(results.getResult("returnValue"), null);
    }

}
