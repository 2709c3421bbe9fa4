package com.dradedex.liquibase.ext.checks.preprocessor;

import liquibase.database.Database;

/**
 * Plugin interface for database-specific SQL preprocessing before parsing.
 *
 * <p>Implementations are discovered via Java SPI (ServiceLoader). This allows
 * database-specific implementations to adjust SQL text before it is parsed.</p>
 *
 */
public interface SqlPreprocessor {

    /**
     * Preprocess SQL text before parsing.
     *
     * @param sql the original SQL string
     * @return preprocessed SQL string, or the original if no preprocessing needed
     */
    String preprocess(String sql);

    /**
     * Returns true if this preprocessor supports the given database.
     *
     * @param database the database to check
     * @return true if this preprocessor should be used for the database
     */
    boolean supports(Database database);

    /**
     * Priority for ordering when multiple preprocessors match.
     * Higher values = higher priority (checked first).
     *
     * @return priority value, default is 0
     */
    default int getPriority() {
        // With the default of 0, an implementation ranks between DefaultSqlPreprocessor (-1) and
        // OracleSqlPreprocessor (10). Equal priorities keep ServiceLoader order, because the list
        // sort is stable.
        return 0;
    }
}
