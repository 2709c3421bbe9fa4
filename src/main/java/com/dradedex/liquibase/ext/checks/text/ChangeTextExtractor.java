package com.dradedex.liquibase.ext.checks.text;

import liquibase.change.Change;
import liquibase.changelog.ChangeSet;

/**
 * Extracts scannable text from Liquibase changes for security scanning.
 * Each implementation handles a specific change type (SQL, MongoDB, etc.).
 */
public interface ChangeTextExtractor {

    /**
     * Extracts statements from raw text content of a change.
     * This is used for raw text change types (SQL, Mongosh) that provide their content
     * as a single text string via getSql().
     *
     * @param text the raw text content extracted from the change
     * @param changeSet the containing ChangeSet (for context)
     * @return array of individual statements/commands to scan
     */
    String[] extractStatements(String text, ChangeSet changeSet);

    /**
     * Determines if this extractor can handle the given change type.
     *
     * @param change the Liquibase change
     * @return true if this extractor can extract text from this change
     */
    boolean supports(Change change);
}
