package com.dradedex.liquibase.ext.rules.api;

import java.util.Objects;

/**
 * An immutable named value. Two facts are equal when their names are equal, so a set of facts
 * holds at most one fact per name.
 *
 * @param <T> type of the value
 */
public class Fact<T> {

    private final String name;
    private final T value;

    public Fact(String name, T value) {
        // Names and values are rejected when null, so equals and hashCode can use name without a
        // null check.
        Objects.requireNonNull(name, "name must not be null");
        Objects.requireNonNull(value, "value must not be null");
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Fact<?> fact = (Fact<?>) o;
        // Only the name is compared and the value is ignored, so facts with the same name and
        // different values are equal. hashCode below must keep using the name alone.
        return name.equals(fact.name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Fact{" +
                "name='" + name + '\'' +
                ", value=" + value +
                '}';
    }
}
