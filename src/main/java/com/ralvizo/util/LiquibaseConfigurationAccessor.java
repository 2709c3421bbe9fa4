package com.ralvizo.util;

import liquibase.Scope;
import liquibase.configuration.LiquibaseConfiguration;

/**
 * Read access to Liquibase settings for Python scripts, handed to them as
 * "liquibase_config_binding".
 */
public class LiquibaseConfigurationAccessor {

    /**
     * Returns the current value of a setting, e.g. "liquibase.command.url", or null when unset.
     */
    public Object getValue(String key) {
        return Scope.getCurrentScope().getSingleton(LiquibaseConfiguration.class)
                .getCurrentConfiguredValue(null, null, key)
                .getValue();
    }
}
