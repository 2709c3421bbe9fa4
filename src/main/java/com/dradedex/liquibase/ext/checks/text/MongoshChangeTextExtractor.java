package com.dradedex.liquibase.ext.checks.text;

import com.ralvizo.ext.change.MongoshChange;

import liquibase.change.Change;
import liquibase.changelog.ChangeSet;

/**
 * Extracts scannable text from MongoshChange objects.
 * MongoshChange stores the raw mongosh script content in a getSql() method.
 */
public class MongoshChangeTextExtractor implements ChangeTextExtractor {

    @Override
    public String[] extractStatements(String text, ChangeSet changeSet) {
        // Null or blank text gives an empty array. Otherwise the whole script is one statement,
        // trimmed, and is never split.
        if (text == null || text.isBlank()) {
            return new String[0];
        }
        // MongoshChange contains a single script, return as-is
        return new String[] { text.trim() };
    }

    @Override
    public boolean supports(Change change) {
        return change instanceof MongoshChange;
    }
}
