package com.dradedex.liquibase.ext.checks.text;

import com.dradedex.liquibase.ext.util.StatementSplitter;

import liquibase.change.AbstractSQLChange;
import liquibase.change.Change;
import liquibase.changelog.ChangeSet;

/**
 * Extracts scannable text from SQL-like database changes using StatementSplitter.
 * This handles changes that implement AbstractSQLChange (SQL, T-SQL, PL/SQL, etc.).
 * <p>
 * IMPORTANT: If MongoshChange is on the classpath, this extractor does NOT support it,
 * allowing MongoshChangeTextExtractor to handle those changes instead.
 */
public class SqlChangeTextExtractor implements ChangeTextExtractor {

    // Cache the MongoshChange class reference for efficient instanceof checks
    private static final Class<?> MONGOSH_CHANGE_CLASS = resolveMongoshChangeClass();

    /**
     * Null when MongoshChange is not on the classpath. Then every AbstractSQLChange is supported.
     */
    private static Class<?> resolveMongoshChangeClass() {
        try {
            return Class.forName("com.ralvizo.ext.change.MongoshChange");
        } catch (ClassNotFoundException e) {
            return null; // mongo-ext not on classpath
        }
    }

    @Override
    public String[] extractStatements(String text, ChangeSet changeSet) {
        // Always split on semicolons; the changeset's delimiter is not used
        String delimiter = ";";
        // The changeset argument is not used, so every change is split on ";".
        return StatementSplitter.split(text, true, delimiter);
    }

    /**
     * Rejecting MongoshChange here keeps the result the same whichever order extractors are
     * registered in.
     */
    @Override
    public boolean supports(Change change) {
        // Support SQL-like changes, but NOT mongosh changes
        if (!(change instanceof AbstractSQLChange)) {
            return false;
        }

        // If MongoshChange is on classpath and this IS a MongoshChange, don't handle it
        // This allows MongoshChangeTextExtractor to handle mongosh changes exclusively
        if (MONGOSH_CHANGE_CLASS != null && MONGOSH_CHANGE_CLASS.isInstance(change)) {
            return false;
        }

        return true;
    }
}
