package com.dradedex.liquibase.ext.flow.action;

/**
 * An action of a flow file stage.
 */
public interface Action {

    /**
     * @return the Liquibase command (e.g. "checks run") or the shell command line the action runs
     */
    String getCommand();
}
