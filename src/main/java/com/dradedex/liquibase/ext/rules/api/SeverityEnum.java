package com.dradedex.liquibase.ext.rules.api;

import com.dradedex.liquibase.ext.command.checks.ChecksOutput;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Optional;

/**
 * Value orders severities for comparison, and exitValue is the process exit code a finding of that
 * severity maps to. TIMEOUT has the highest exit code (5) but sits below BLOCKER in value.
 */
public enum SeverityEnum {
    BLOCKER(Integer.MAX_VALUE, 4),
    TIMEOUT(350, 5),
    CRITICAL(300, 3),
    MAJOR(200, 2),
    MINOR(100, 1),
    INFO(Integer.MIN_VALUE, 0)
    ;

    private final int value;
    private final int exitValue;

    SeverityEnum(int value, int exitValue) {
        this.value = value;
        this.exitValue = exitValue;
    }

    public int getValue() {
        return value;
    }

    public int getExitValue() {
        return exitValue;
    }

    /**
     * Determines whether the severity is available for user to select from.
     * TIMEOUT is reserved by engine and thus only gets used internally.
     * No users will see it.
     */
    public boolean isUserSelectable() {
        return this != TIMEOUT;
    }

    /**
     * Parses a severity from a configuration value given as a name, an exit value (0-4) or an
     * internal value. Floating point input and TIMEOUT in any form are rejected.
     */
    public static SeverityEnum fromYamlFile(Object val) {
        if (val instanceof Double || val instanceof Float) {
            throw new IllegalArgumentException("Severity value must be an integer (0-4) or string (INFO, MINOR, MAJOR, CRITICAL, BLOCKER), not a floating point number: " + val);
        }

        // We lose the distinction between a float and integer here.  So if the user specified "3.0" then we should convert to double
        // and then to integer and then check to make sure that we're dealing with an integer.  Single quotes will have preserved the
        // string.  This only applies if the original value is a string.
        var stringVal = String.valueOf(val);
        // A quoted "3.0" reaches here as a String, so a decimal point or a non-integral parse is
        // treated as a floating point value.
        if (val instanceof String) {
            if (stringVal.contains(".")) {
                throw new IllegalArgumentException("Severity value must be an integer (0-4) or string (INFO, MINOR, MAJOR, CRITICAL, BLOCKER), not a floating point number: " + val);
            }

            try {
                double doubleVal = Double.parseDouble(stringVal);
                // Throws inside the try block. The catch clause only catches
                // NumberFormatException, so this IllegalArgumentException still propagates.
                if (doubleVal != (int) doubleVal) {
                    throw new IllegalArgumentException("Severity value must be an integer (0-4) or string (INFO, MINOR, MAJOR, CRITICAL, BLOCKER), not a floating point number: " + val);
                }
            } catch (NumberFormatException e) {
                // It's not a number, we can be fairly certain it's a string
            }
        }

        // TIMEOUT is rejected by name, by value "350" and by exit value "5" before any lookup, so
        // it can never be chosen from configuration.
        if ("TIMEOUT".equalsIgnoreCase(stringVal)
            || String.valueOf(TIMEOUT.getValue()).equals(stringVal)
            || String.valueOf(TIMEOUT.getExitValue()).equals(stringVal)) {
            throw new IllegalArgumentException("Severity 'TIMEOUT' is reserved for engine-emitted timeouts and cannot be set in check configuration.");
        }

        try {
            return SeverityEnum.valueOf(stringVal.toUpperCase());
        } catch (IllegalArgumentException e) {
            // Not a severity name, fall back to matching by value or exit value
        }

        // Scans in declaration order, so the first matching severity wins. For example, "2"
        // matches MAJOR by exit value and "300" matches CRITICAL by value.
        Optional<SeverityEnum> severityEnumOpt = Arrays.stream(SeverityEnum.values()).filter(se -> String.valueOf(se.getValue()).equals(stringVal)
                || String.valueOf(se.getExitValue()).equals(stringVal))
            .findFirst();

        if (severityEnumOpt.isPresent())
            return severityEnumOpt.get();

        throw new IllegalArgumentException("Cannot convert severity value of '" + val + "'.");
    }

    /**
     * With "all" or "issues" every severity is printed. With any per-severity key present, only
     * the matching "issues<exitValue>" key counts, e.g. MAJOR needs issues2.
     */
    public boolean shouldOutputToChecksRunConsole(LinkedHashSet<ChecksOutput> checksOutputs) {
        if (checksOutputs.contains(ChecksOutput.all) || checksOutputs.contains(ChecksOutput.issues)) {
            return true;
        }

        if (checksOutputs.stream().anyMatch(ChecksOutput.SEVERITY_RELATED_KEYS::contains)) {
            // This relies on ChecksOutput defining a constant named "issues" + exitValue for every
            // severity this is called on. If the constant is missing, valueOf throws.
            return checksOutputs.contains(ChecksOutput.valueOf("issues" + exitValue));
        }

        return false;
    }

    /**
     * Returns null, not an exception, when no severity has the given exit code.
     */
    public static SeverityEnum fromExitValue(int exitValue) {
        Optional<SeverityEnum> optSeverity = Arrays.stream(SeverityEnum.values()).filter(se -> se.getExitValue() == exitValue).findFirst();
        return optSeverity.orElse(null);
    }
}
