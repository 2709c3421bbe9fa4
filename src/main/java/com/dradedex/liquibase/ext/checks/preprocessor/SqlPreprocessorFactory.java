package com.dradedex.liquibase.ext.checks.preprocessor;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.ServiceLoader;

import liquibase.Scope;
import liquibase.database.Database;

/**
 * Factory for obtaining SQL preprocessors via Java SPI (ServiceLoader).
 *
 * <p>Preprocessors are sorted by priority (highest first) and the first one
 * that supports the given database is returned.</p>
 *
 * <p>To add a database-specific preprocessor, create a class implementing
 * {@link SqlPreprocessor} and register it in:
 * {@code META-INF/services/com.dradedex.liquibase.ext.checks.preprocessor.SqlPreprocessor}</p>
 *
 */
public class SqlPreprocessorFactory {

    /**
     * Loaded once, at class initialization, with the Scope class loader current at that moment.
     * Implementations that become visible later are never picked up.
     */
    private static final List<SqlPreprocessor> PREPROCESSORS = loadPreprocessors();
    private static final SqlPreprocessor DEFAULT_PREPROCESSOR = new DefaultSqlPreprocessor();

    private static List<SqlPreprocessor> loadPreprocessors() {
        List<SqlPreprocessor> preprocessors = new ArrayList<>();
        try {
            ServiceLoader<SqlPreprocessor> loader =
                ServiceLoader.load(SqlPreprocessor.class,
                    Scope.getCurrentScope().getClassLoader(true));
            for (SqlPreprocessor preprocessor : loader) {
                preprocessors.add(preprocessor);
            }
        } catch (Exception e) {
            // If loading fails partway, the implementations read before the failure are kept and
            // the rest are dropped. getPreprocessor still falls back to the default.
            Scope.getCurrentScope().getLog(SqlPreprocessorFactory.class)
                .warning("Failed to load SqlPreprocessor implementations via ServiceLoader", e);
        }

        // Sort by priority (highest first)
        preprocessors.sort(Comparator.comparingInt(SqlPreprocessor::getPriority).reversed());
        return preprocessors;
    }

    /**
     * Get the appropriate SQL preprocessor for the given database.
     * Returns the highest-priority preprocessor that supports the database,
     * or the default no-op preprocessor if none match.
     *
     * @param database the database being used
     * @return the appropriate SQL preprocessor
     */
    public static SqlPreprocessor getPreprocessor(Database database) {
        // The list is sorted highest priority first, so the first match wins. A null database is
        // passed to supports() as is.
        for (SqlPreprocessor preprocessor : PREPROCESSORS) {
            if (preprocessor.supports(database)) {
                return preprocessor;
            }
        }
        // Reached when no loaded implementation matches, including when loading found none.
        return DEFAULT_PREPROCESSOR;
    }

    /**
     * Convenience method to preprocess SQL using the appropriate preprocessor for the database.
     *
     * @param sql the SQL string to preprocess
     * @param database the database being used
     * @return preprocessed SQL string
     */
    public static String preprocess(String sql, Database database) {
        return getPreprocessor(database).preprocess(sql);
    }
}
