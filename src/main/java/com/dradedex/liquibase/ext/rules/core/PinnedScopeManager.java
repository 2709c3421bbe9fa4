package com.dradedex.liquibase.ext.rules.core;

import liquibase.Scope;
import liquibase.ScopeManager;

/**
 * ScopeManager that pins the current Scope to a single instance
 * regardless of which thread calls {@link #getCurrentScope()}.
 *
 * <p>Every thread sees the same scope; setting the scope replaces it
 * for all threads.</p>
 */
public final class PinnedScopeManager extends ScopeManager {

    /**
     * Guarded by this object's monitor in both accessors, so a scope set on one thread is visible
     * to readers on any other.
     */
    private Scope current;

    public PinnedScopeManager(Scope initial) {
        this.current = initial;
    }

    @Override
    public synchronized Scope getCurrentScope() {
        return current;
    }

    @Override
    protected synchronized void setCurrentScope(Scope scope) {
        this.current = scope;
    }

    @Override
    protected Scope init(Scope scope) {
        // Returns the given scope as is, so the pinned scope is never wrapped or changed at
        // install time.
        return scope;
    }
}
