package com.dradedex.liquibase.ext.rules.api;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

/**
 * The rules registered for one engine run, kept sorted by {@link Rule#compareTo(Object)} (priority,
 * then name), which is the order the engine fires them in.
 */
public class Rules implements Iterable<Rule> {

    /**
     * A TreeSet uses compareTo for both order and equality. A rule that compares as 0 to one
     * already registered is not added, whatever equals says.
     */
    private final Set<Rule> rules = new TreeSet<>();

    public Rules(Rule... rules) {
        register(rules);
    }

    /**
     * Registers one or more rules.
     */
    public void register(Rule... rules) {
        // Every element is checked before any is added, so a null anywhere leaves the set
        // unchanged instead of partly registered.
        Objects.requireNonNull(rules);
        for (Rule rule : rules) {
            Objects.requireNonNull(rule);
        }
        this.rules.addAll(Arrays.asList(rules));
    }

    /**
     * @return true if no rule is registered
     */
    public boolean isEmpty() {
        return rules.isEmpty();
    }

    @Override
    public Iterator<Rule> iterator() {
        return rules.iterator();
    }
}
