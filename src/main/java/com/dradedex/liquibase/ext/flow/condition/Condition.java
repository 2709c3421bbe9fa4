package com.dradedex.liquibase.ext.flow.condition;

import org.mvel2.CompileException;

/**
 * Messages for MVEL condition expressions.
 */
public final class Condition {

    private static final String ERROR_PREFIX = "[Error: ";

    private Condition() {
    }

    /**
     * Turns the multi-line MVEL compile error into one line naming the expression, the reason and the
     * column, e.g. "Unable to compile the expression '(a && b': unbalanced braces in expression: (1): (column 1)".
     */
    public static String handleCompileException(CompileException e) {
        // MVEL's message starts with "[Error: <reason>]", sometimes nested once more.
        String reason = e.getMessage().lines().findFirst().orElse("");
        // This is a loop because the prefix can repeat: "[Error: [Error: x]" becomes "x]".
        while (reason.startsWith(ERROR_PREFIX)) {
            reason = reason.substring(ERROR_PREFIX.length());
        }
        // Only one closing bracket is removed, so "x]" becomes "x".
        if (reason.endsWith("]")) {
            reason = reason.substring(0, reason.length() - 1);
        }
        // getExpr may be null, and the message then shows ''.
        String expression = e.getExpr() == null ? "" : new String(e.getExpr());
        return String.format("Unable to compile the expression '%s': %s (column %d)", expression, reason.trim(), e.getColumn());
    }
}
