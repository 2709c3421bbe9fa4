package com.ralvizo.util;

/**
 * Handed to Python scripts as "liquibase_config_binding".
 */
public class LiquibaseConfigurationAccessor {
}
