package com.dradedex.liquibase.ext.checks.text;

import java.util.List;

import liquibase.change.Change;
import liquibase.database.Database;

/**
 * Generates scannable text from Liquibase changes for scanning.
 */
public interface ChangeContentGenerator {

    /**
     * Generates scannable text content from a change.
     *
     * @param change   the Liquibase change object
     * @param database the database instance
     * @return list of scannable text strings (SQL statements, Mongo commands, etc.)
     */
    List<String> generateScannableText(Change change, Database database);

    /**
     * Determines if this generator can handle the given change type.
     *
     * @param change the Liquibase change
     * @return true if this generator can generate text for this change
     */
    boolean supports(Change change);
}
