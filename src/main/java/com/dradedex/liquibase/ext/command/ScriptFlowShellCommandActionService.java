/*
 * Chooses how flow shell commands become actions. When the ScriptExecutorFactory singleton has any
 * script executors, the service claims priority 101; otherwise it keeps the parent's priority. A
 * command whose first space-separated token names a known script type becomes a
 * ScriptFlowShellCommandAction, and any other command goes to the standard parent behaviour.
 */
package com.dradedex.liquibase.ext.command;

import com.dradedex.liquibase.ext.flow.action.FlowShellCommandAction;
import com.dradedex.liquibase.ext.flow.action.StandardFlowShellCommandActionService;
import com.dradedex.liquibase.ext.scripts.ScriptExecutor;
import com.dradedex.liquibase.ext.scripts.ScriptExecutorFactory;

import liquibase.Scope;

public class ScriptFlowShellCommandActionService extends StandardFlowShellCommandActionService {

    @Override
    public int getPriority() {
        ScriptExecutorFactory scriptExecutorFactory = Scope.getCurrentScope().getSingleton(ScriptExecutorFactory.class);
        if (scriptExecutorFactory.hasScriptExecutors()) {
            return 101;
        }
        return super.getPriority();
    }

    @Override
    public FlowShellCommandAction createFlowShellCommandAction(String cmd) {

        String[] cmdParts = cmd.split(" ");
        String scriptType = cmdParts[0];

        ScriptExecutorFactory scriptExecutorFactory = Scope.getCurrentScope().getSingleton(ScriptExecutorFactory.class);
        ScriptExecutor scriptExecutor = scriptExecutorFactory.getScriptExecutor(scriptType, null);
        if (scriptExecutor == null) {
            return super.createFlowShellCommandAction(cmd);
        }
        return new ScriptFlowShellCommandAction(cmd);
    }

}
