package com.dradedex.liquibase.ext.flow.action;

/**
 * Builds the actions for "shell" flow actions. Implementations are registered in
 * META-INF/services/com.dradedex.liquibase.ext.flow.action.StandardFlowShellCommandActionService; the one with
 * the highest priority is used.
 */
public class StandardFlowShellCommandActionService {

    public int getPriority() {
        // This is the baseline priority. A registered subclass returning a higher value replaces
        // this one.
        return 1;
    }

    public FlowShellCommandAction createFlowShellCommandAction(String cmd) {
        return new FlowShellCommandAction(cmd);
    }
}
