/*
 * Trims the text and turns it into a constant of the given enum. With ignoreCase the lookup goes
 * through getEnumIgnoreCase; otherwise Enum.valueOf needs the exact constant name and throws
 * IllegalArgumentException for anything else. Validation only rejects null.
 */
package com.dradedex.liquibase.ext.checks.config.cli;

import java.util.Arrays;
import java.util.stream.Collectors;

public class EnumGetter<E extends Enum<E>> extends AbstractCommandLineValueGetter<E> {

    private final Class<E> enumClass;
    private final boolean ignoreCase;

    public EnumGetter(Class<E> enumClass, boolean ignoreCase) {
        super(enumClass);
        this.enumClass = enumClass;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public boolean validate(E input) {
        return input != null;
    }

    @Override
    public E convert(String input) {
        if (ignoreCase) {
            return getEnumIgnoreCase(input.trim(), enumClass);
        }
        return Enum.valueOf(enumClass, input.trim());
    }

    /**
     * Finds the constant whose name, or display text, equals the given name ignoring case.
     *
     * @throws IllegalArgumentException listing the valid options when nothing matches
     */
    public static <T> T getEnumIgnoreCase(String name, Class<T> enumClass) {
        T[] constants = enumClass.getEnumConstants();
        // getEnumConstants returns null for a class that is not an enum, so this check replaces a
        // NullPointerException with a clear message.
        if (constants == null) {
            throw new IllegalArgumentException(enumClass.getName() + " is not an enum");
        }
        // Compares each constant by name() and by toString(), so either spelling works. The first
        // match in declaration order is returned, and a miss lists every constant's toString()
        // text.
        return Arrays.stream(constants)
                .filter(c -> ((Enum<?>) c).name().equalsIgnoreCase(name) || c.toString().equalsIgnoreCase(name))
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException(String.format("Could not find matching value. Valid options include: '%s'.",
                        Arrays.stream(constants).map(Object::toString).collect(Collectors.joining("', '")))));
    }
}
