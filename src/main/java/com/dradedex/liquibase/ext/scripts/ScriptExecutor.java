package com.dradedex.liquibase.ext.scripts;

import java.io.Reader;

import javax.script.Bindings;

import liquibase.exception.LiquibaseException;

/**
 * Runs scripts of one or more script types. Implementations are registered in
 * META-INF/services/com.dradedex.liquibase.ext.scripts.ScriptExecutor and chosen by
 * {@link ScriptExecutorFactory}.
 */
public interface ScriptExecutor {

    /**
     * Priority of this executor for the script type; a negative value means it cannot run it.
     */
    int getPriority(String scriptType);

    /**
     * Values handed to the next {@link #eval(Reader)} call under their keys.
     */
    void setBindings(Bindings bindings);

    /**
     * Runs the script read from the reader and returns what the script returned.
     */
    Object eval(Reader reader) throws LiquibaseException;

    /**
     * Called by whoever obtained the executor; the factory does not close executors it hands out.
     */
    void close();
}
