package com.dradedex.liquibase.ext.rules.api;

/**
 * Languages a custom check script can be written in.
 */
public enum ScriptTypeEnum {
    /**
     * The only constant, so PYTHON is the only script type this enum can name.
     */
    PYTHON
}
