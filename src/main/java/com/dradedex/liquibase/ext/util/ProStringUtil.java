package com.dradedex.liquibase.ext.util;

/**
 * Text helpers for features that need a Pro licence.
 */
public final class ProStringUtil {

    public static final String PRO_MARKER = "[PRO] ";

    private ProStringUtil() {
    }

    /**
     * Marks a text (e.g. a command description) as belonging to a Pro feature.
     */
    public static String markWithPro(String text) {
        // A null text becomes "[PRO] null" through string concatenation.
        return PRO_MARKER + text;
    }
}
