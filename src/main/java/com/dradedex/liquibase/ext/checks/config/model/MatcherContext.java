/*
 * Mutable holder for a match flag, start and end positions (both start at -1) and SQL text.
 */
package com.dradedex.liquibase.ext.checks.config.model;

public class MatcherContext {
    public boolean matchResult;
    public int start = -1;
    public int end = -1;
    public String sqlText;
}
