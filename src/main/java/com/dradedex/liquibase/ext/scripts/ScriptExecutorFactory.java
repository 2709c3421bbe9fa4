package com.dradedex.liquibase.ext.scripts;

import java.util.Collections;
import java.util.List;

import javax.script.Bindings;

import liquibase.Scope;
import liquibase.SingletonObject;
import liquibase.exception.ServiceNotFoundException;

/**
 * Finds the registered {@link ScriptExecutor}s through the current scope's service locator and
 * picks the one with the highest priority for a script type. Every call looks the executors up
 * again, so each caller gets its own executor instance.
 */
public class ScriptExecutorFactory implements SingletonObject {

    /**
     * Returns a new executor for the script type with the given bindings set, or null when no
     * executor has a non-negative priority for it.
     */
    public ScriptExecutor getScriptExecutor(String scriptType, Bindings bindings) {
        ScriptExecutor selected = null;
        // Starting at -1 with a strict '>' means a negative priority is never chosen, while 0 is.
        // On a tie, the executor found first wins.
        int selectedPriority = -1;
        for (ScriptExecutor executor : findAllInstances()) {
            int priority = executor.getPriority(scriptType);
            if (priority > selectedPriority) {
                selected = executor;
                selectedPriority = priority;
            }
        }
        // Bindings go only to the chosen executor. Null bindings leave it with whatever bindings
        // it already has.
        if (selected != null && bindings != null) {
            selected.setBindings(bindings);
        }
        return selected;
    }

    public boolean hasScriptExecutors() {
        // Runs a full service lookup on every call.
        return !findAllInstances().isEmpty();
    }

    private List<ScriptExecutor> findAllInstances() {
        try {
            return Scope.getCurrentScope().getServiceLocator().findInstances(ScriptExecutor.class);
        } catch (ServiceNotFoundException e) {
            Scope.getCurrentScope().getLog(ScriptExecutorFactory.class).fine("No script executors found", e);
            return Collections.emptyList();
        }
    }
}
