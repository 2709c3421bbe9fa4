package com.dradedex.liquibase.ext.checks.config;

/**
 * A change type of a database extension that the changetype-attributes checks can inspect.
 */
public interface ChangeType {

    /**
     * @return the Liquibase Change class this change type stands for
     */
    Class<?> getClazz();

    /**
     * @return the change type's name as written in a changelog
     */
    String getName();
}
