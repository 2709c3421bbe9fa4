package com.dradedex.liquibase.ext.checks.preprocessor;

import java.util.regex.Pattern;

import liquibase.database.Database;
import liquibase.database.core.OracleDatabase;

/**
 * Oracle-specific SQL preprocessor.
 *
 * <p>This preprocessor replaces {@code DEFAULT USER} with {@code DEFAULT CURRENT_USER}
 * before the SQL is parsed.
 * </p>
 *
 * <p>Priority is set to 10 so it is checked before preprocessors with the default priority.</p>
 *
 */
public class OracleSqlPreprocessor implements SqlPreprocessor {

    /**
     * Pattern to match "DEFAULT USER" (word boundary, case-insensitive).
     * Includes lookahead to avoid matching when USER is followed by an opening parenthesis.
     */
    private static final Pattern DEFAULT_USER_PATTERN = Pattern.compile(
            "\\bDEFAULT\\s+USER\\b(?!\\s*\\()", Pattern.CASE_INSENSITIVE);

    /**
     * The replacement text.
     */
    private static final String DEFAULT_USER_REPLACEMENT = "DEFAULT CURRENT_USER";

    @Override
    public String preprocess(String sql) {
        // Null and empty input are returned before the pattern runs, so null never reaches the
        // matcher.
        if (sql == null || sql.isEmpty()) {
            return sql;
        }
        // Example: "created_by VARCHAR2(30) default user" becomes "created_by VARCHAR2(30) DEFAULT
        // CURRENT_USER". "DEFAULT USERNAME" and "DEFAULT USER (" are left as they are.
        return DEFAULT_USER_PATTERN.matcher(sql).replaceAll(DEFAULT_USER_REPLACEMENT);
    }

    @Override
    public boolean supports(Database database) {
        return database instanceof OracleDatabase;
    }

    /**
     * Higher priority than the default (0) so this implementation is checked first.
     */
    @Override
    public int getPriority() {
        return 10;
    }
}
