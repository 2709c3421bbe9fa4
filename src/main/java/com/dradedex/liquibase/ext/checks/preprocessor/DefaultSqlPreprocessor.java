package com.dradedex.liquibase.ext.checks.preprocessor;

import liquibase.database.Database;

/**
 * Default SQL preprocessor that passes SQL through unchanged.
 *
 * <p>This is the fallback implementation when no database-specific preprocessor
 * is available. Always has the lowest priority (-1) to ensure database-specific
 * implementations take precedence.</p>
 *
 */
public class DefaultSqlPreprocessor implements SqlPreprocessor {

    /**
     * Returns the input SQL unchanged.
     */
    @Override
    public String preprocess(String sql) {
        // Null and empty input come back as given.
        return sql;
    }

    /**
     * Always returns true as this is the default fallback.
     */
    @Override
    public boolean supports(Database database) {
        return true;
    }

    /**
     * Must stay below every other priority so that any registered preprocessor supporting the
     * database is chosen first; supports() accepts every database, so nothing ranked below this
     * would be reached.
     */
    @Override
    public int getPriority() {
        return -1; // Lowest priority - always use database-specific if available
    }
}
