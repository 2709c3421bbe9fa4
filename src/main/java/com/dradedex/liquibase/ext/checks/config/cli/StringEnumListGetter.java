/*
 * Accepts a comma-separated list of enum constant names and keeps it as raw text. Validation
 * resolves every name through the static split helper, matching either exactly or ignoring case.
 */
package com.dradedex.liquibase.ext.checks.config.cli;

import java.util.Arrays;
import java.util.List;

public class StringEnumListGetter<E extends Enum> extends AbstractCommandLineValueGetter<String> {

    private final Class<E> enumClass;
    private final boolean ignoreCase;

    public StringEnumListGetter(Class<E> enumClass, boolean ignoreCase) {
        super(String.class);
        this.enumClass = enumClass;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public boolean validate(String input) {
        // Validation works by attempting the full conversion, so any unknown name throws from the
        // lookup and true is reached only when every entry resolves.
        split(input, enumClass, ignoreCase);
        return true;
    }

    @Override
    public String convert(String input) {
        return input;
    }

    /**
     * For example "A, b" splits to "A" and " b", each trimmed before lookup, and in ignore-case
     * mode uppercased first.
     */
    public static <T extends Enum<T>> List<T> split(String csv, Class<T> enumClass, boolean ignoreCase) {
        return Arrays
                .stream(csv.split(","))
                .map(name -> {
                    if (ignoreCase) {
                        return EnumGetter.getEnumIgnoreCase(name.trim().toUpperCase(), enumClass);
                    } else {
                        return Enum.valueOf(enumClass, name.trim());
                    }
                })
                .toList();
    }
}
