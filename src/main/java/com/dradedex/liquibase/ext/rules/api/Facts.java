package com.dradedex.liquibase.ext.rules.api;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The set of facts a rule evaluation works on. Facts are unique by name: adding a fact replaces any
 * fact of the same name.
 */
public class Facts implements Iterable<Fact<?>> {

    private final Map<String, Fact<?>> facts = new LinkedHashMap<>();

    /**
     * Adds a fact, replacing an existing fact with the same name.
     *
     * @param fact the fact to add, must not be null
     */
    public <T> void add(Fact<T> fact) {
        Objects.requireNonNull(fact, "fact must not be null");
        // Replacing a fact keeps its key's original position in the LinkedHashMap. Iteration
        // therefore stays in first-added order even after a fact is replaced.
        facts.put(fact.getName(), fact);
    }

    /**
     * @param factName name of the fact
     * @return the fact with that name, or null if there is none
     */
    public Fact<?> getFact(String factName) {
        Objects.requireNonNull(factName, "fact name must not be null");
        // Returns null for an unknown name; FactsAccessor relies on this to return null rather
        // than throw.
        return facts.get(factName);
    }

    /**
     * Iterates the facts in the order they were first added.
     */
    @Override
    public Iterator<Fact<?>> iterator() {
        return facts.values().iterator();
    }

    @Override
    public String toString() {
        return "[" + String.join(",", facts.values().stream().map(Fact::toString).toList()) + "]";
    }
}
