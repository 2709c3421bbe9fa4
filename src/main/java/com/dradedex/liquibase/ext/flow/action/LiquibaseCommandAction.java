package com.dradedex.liquibase.ext.flow.action;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A flow action of type "liquibase": a Liquibase command and its arguments.
 */
@Getter
@AllArgsConstructor
public class LiquibaseCommandAction implements Action {

    /**
     * The command name, words separated by spaces, e.g. "checks run".
     */
    private final String command;
    /**
     * Argument names (kebab-case or camelCase) and values.
     */
    private final Map<String, Object> cmdArgs;
}
