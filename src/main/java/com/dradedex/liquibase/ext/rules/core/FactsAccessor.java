package com.dradedex.liquibase.ext.rules.core;

import com.dradedex.liquibase.ext.rules.api.Fact;
import com.dradedex.liquibase.ext.rules.api.Facts;

/**
 * Reads the value of a named fact, typed by the caller.
 *
 * @param <T> expected type of the fact value
 */
public class FactsAccessor<T> {

    /**
     * @param name  name of the fact, usually a {@link com.dradedex.liquibase.ext.rules.api.FactEnum} name
     * @param facts facts to read from
     * @return the fact's value cast to T, or null when there is no such fact
     */
    @SuppressWarnings("unchecked")
    public T getFact(String name, Facts facts) {
        Fact<?> fact = facts.getFact(name);
        if (fact == null) {
            return null;
        }
        // The cast is unchecked. A wrong T does not fail here; it fails with a ClassCastException
        // where the caller first uses the value as T.
        return (T) fact.getValue();
    }
}
