package com.dradedex.liquibase.ext.ui;

import liquibase.ui.InputHandler;

/**
 * Accepts any non-blank text and keeps asking while the input is empty.
 */
public class NoEmptyValueInputHandler implements InputHandler<String> {

    @Override
    public String parseInput(String input, Class<String> type) throws IllegalArgumentException {
        // Whitespace-only input counts as empty too. Accepted input is returned trimmed, and the
        // exception makes the prompt ask again.
        if (input == null || input.trim().isEmpty()) {
            throw new IllegalArgumentException("Empty values are not permitted.");
        }
        return input.trim();
    }

    @Override
    public boolean shouldAllowEmptyInput() {
        return false;
    }
}
