/*
 * Passes the comma-separated list through with its original case, unlike the uppercasing parent.
 */
package com.dradedex.liquibase.ext.checks.config.cli;

public class PathsListGetter extends StringListGetter {

    @Override
    public String convert(String input) {
        return input;
    }
}
