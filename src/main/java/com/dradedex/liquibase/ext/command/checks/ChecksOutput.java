package com.dradedex.liquibase.ext.command.checks;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * What `checks run` prints to the console. Constants are lower case because they are the values
 * users type: "all" prints everything, "issues" every issue, and "issues0".."issues4" only issues
 * of that return code (issues5 is the internal TIMEOUT code).
 */
public enum ChecksOutput {
    all,
    issues,
    issues0,
    issues1,
    issues2,
    issues3,
    issues4,
    issues5;

    /**
     * The filters tied to one return code each. The LinkedHashSet keeps them in return-code order,
     * issues0 first.
     */
    public static final Set<ChecksOutput> SEVERITY_RELATED_KEYS = Collections.unmodifiableSet(
            new LinkedHashSet<>(Arrays.asList(issues0, issues1, issues2, issues3, issues4, issues5)));

    /**
     * Parses a comma separated list, ignoring case and blanks. An empty list means "all".
     */
    public static LinkedHashSet<ChecksOutput> fromArgument(String value) {
        LinkedHashSet<ChecksOutput> outputs = new LinkedHashSet<>();
        if (value != null) {
            for (String part : value.split(",")) {
                // Lower-cased because the constants are lower case, so "ISSUES2" matches issues2.
                String name = part.trim().toLowerCase();
                if (name.isEmpty()) {
                    continue;
                }
                try {
                    outputs.add(ChecksOutput.valueOf(name));
                } catch (IllegalArgumentException e) {
                    // The brackets from Arrays.toString are stripped, so the list reads "all,
                    // issues, issues0, ...".
                    throw new IllegalArgumentException("Invalid checks-output value '" + part.trim() + "'. Valid values: "
                            + Arrays.toString(values()).replace("[", "").replace("]", ""));
                }
            }
        }
        // A null value, "" and ", ," all end up here and mean "all".
        if (outputs.isEmpty()) {
            outputs.add(all);
        }
        return outputs;
    }
}
