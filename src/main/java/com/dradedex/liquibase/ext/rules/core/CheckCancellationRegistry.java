package com.dradedex.liquibase.ext.rules.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import liquibase.Scope;

/**
 * Registry of hooks used to cancel work running on a check's worker thread.
 *
 * <p>Hooks are iterated in registration order. When no hook is registered,
 * cancellation is a no-op.</p>
 */
public final class CheckCancellationRegistry {

    /**
     * CopyOnWriteArrayList lets cancelOnThread iterate a snapshot while other threads register or
     * unregister, with no ConcurrentModificationException; adds and removes copy the array, which
     * suits rare registration.
     */
    private static final List<CheckCancellationHook> HOOKS = new CopyOnWriteArrayList<>();

    private CheckCancellationRegistry() {
    }

    /**
     * Register a hook. Thread-safe.
     */
    public static void register(CheckCancellationHook hook) {
        HOOKS.add(hook);
    }

    /**
     * Remove a previously-registered hook.
     */
    public static void unregister(CheckCancellationHook hook) {
        HOOKS.remove(hook);
    }

    /**
     * Best-effort abort of anything currently running on the given
     * thread. Iterates all registered hooks; a hook that throws does
     * not block the others from being invoked.
     */
    public static void cancelOnThread(Thread thread) {
        for (CheckCancellationHook hook : HOOKS) {
            try {
                hook.cancelExecutionOnThread(thread);
            } catch (Throwable t) {
                Scope.getCurrentScope().getLog(CheckCancellationRegistry.class)
                        .warning("Cancellation hook " + hook.getClass().getName()
                                + " threw on cancelOnThread", t);
            }
        }
    }
}
