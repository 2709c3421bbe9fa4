package com.dradedex.liquibase.ext.command.checks;

/**
 * Which checks 'checks show' lists, by their enabled state.
 */
public enum CheckStatus {
    ENABLED,
    DISABLED,
    /**
     * ALL makes 'checks show' list every check, whether enabled or disabled.
     */
    ALL
}
