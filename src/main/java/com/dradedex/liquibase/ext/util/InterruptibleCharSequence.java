package com.dradedex.liquibase.ext.util;

import java.util.concurrent.CancellationException;

/**
 * Wraps the text handed to a regular expression matcher so that a long or runaway match can be
 * stopped: every character read checks whether the current thread was interrupted (as the checks
 * engine does to a check that ran past its timeout) and aborts the match if so.
 */
public class InterruptibleCharSequence implements CharSequence {

    private final CharSequence inner;

    public InterruptibleCharSequence(CharSequence inner) {
        this.inner = inner;
    }

    @Override
    public char charAt(int index) {
        // Checking on every read stops the match within one character of the interrupt. The flag
        // is only read, not cleared, so later code still sees it.
        if (Thread.currentThread().isInterrupted()) {
            throw new CancellationException("Pattern matching was interrupted");
        }
        return inner.charAt(index);
    }

    @Override
    public int length() {
        return inner.length();
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // Sub-sequences are wrapped too, so matching on a region stays interruptible.
        return new InterruptibleCharSequence(inner.subSequence(start, end));
    }

    @Override
    public String toString() {
        return inner.toString();
    }
}
