package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.SqlParseException;

/**
 * A {@link java.util.function.Function} that may fail with a {@link SqlParseException}.
 *
 * @param <T> the type of the input
 * @param <R> the type of the result
 */
@FunctionalInterface
public interface FunctionWithSqlParseException<T, R> {

    R apply(T t) throws SqlParseException;
}
