package com.dradedex.liquibase.ext.checks;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.sf.jsqlparser.JSQLParserException;
import net.sf.jsqlparser.parser.CCJSqlParserUtil;
import net.sf.jsqlparser.statement.Statements;

/**
 * Parses SQL with JSqlParser and remembers the outcome, so several checks looking at the same SQL
 * parse it only once. Failures are remembered too, since a failed parse is the slowest kind.
 */
public final class JSqlParserCache {

    /**
     * Maximum number of SQL texts kept; the least recently used entry is evicted first.
     */
    private static final int MAX_CACHE_SIZE = 1000;

    /**
     * Value is either the parsed {@link Statements} or the {@link JSQLParserException} the parse
     * threw. Callers only read the parsed statements, so one instance is handed to all of them.
     */
    private static final Map<String, Object> cache = Collections.synchronizedMap(new LinkedHashMap<>(MAX_CACHE_SIZE + 1, .75F, true) {
        // The map is in access order (third constructor argument true), so every get moves an
        // entry to the end and eviction drops the least recently read text.
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Object> eldest) {
            // Checked after each put, so the map holds at most 1000 entries.
            return size() > MAX_CACHE_SIZE;
        }
    });

    private JSqlParserCache() {
    }

    /**
     * Parses one or more SQL statements.
     *
     * @param sql      the SQL text
     * @param useCache true to reuse (and record) the outcome for the same text
     * @return the parsed statements
     * @throws SqlParseException if JSqlParser cannot parse the text
     */
    public static Statements parseSql(String sql, boolean useCache) throws SqlParseException {
        // A cache miss and useCache false both parse afresh. The get and the later put are
        // separate locked calls, so two threads missing at once both parse and both store.
        Object outcome = useCache ? cache.get(sql) : null;
        if (outcome == null) {
            try {
                outcome = CCJSqlParserUtil.parseStatements(sql);
            } catch (JSQLParserException e) {
                outcome = e;
            }
            if (useCache) {
                cache.put(sql, outcome);
            }
        }
        // A cached failure is rethrown on every call, each time in a new SqlParseException
        // wrapping the same cause.
        if (outcome instanceof JSQLParserException e) {
            throw new SqlParseException("Unable to parse SQL: " + e.getMessage(), e);
        }
        return (Statements) outcome;
    }
}
