package com.dradedex.liquibase.ext.rules.core;

/**
 * Lets the checks engine ask for the work running on a thread to be cancelled.
 */
public interface CheckCancellationHook {

    /**
     * Cancel any work currently running on {@code workerThread}.
     */
    void cancelExecutionOnThread(Thread workerThread);
}
