package com.dradedex.liquibase.ext.command;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collections;
import java.util.List;

import liquibase.command.AbstractCommandStep;
import liquibase.command.CommandArgumentDefinition;
import liquibase.command.CommandBuilder;
import liquibase.command.CommandDefinition;
import liquibase.command.CommandResultsBuilder;
import liquibase.command.CommandScope;
import liquibase.database.Database;
import liquibase.database.jvm.JdbcConnection;
import liquibase.exception.CommandExecutionException;
import liquibase.exception.DatabaseException;

/**
 * Counts the rows each DML statement would affect on the live database without changing its data: every
 * statement runs inside a transaction that is rolled back. Adds one Integer result per statement under
 * "rowsAffected_" + the statement. The database comes from DbUrlConnectionArgumentsCommandStep.DATABASE_ARG
 * or the usual connection arguments.
 */
public class ForecastDMLCommandStep extends AbstractCommandStep {

    public static final String[] COMMAND_NAME = {"forecastDml"};

    public static final CommandArgumentDefinition<String[]> SQL_STATEMENTS_ARG;
    public static final CommandArgumentDefinition<String> DML_PREFIX_ARG;

    static {
        CommandBuilder builder = new CommandBuilder(COMMAND_NAME);
        SQL_STATEMENTS_ARG = builder.argument("sqlStatements", String[].class).required()
                .description("The DML statements to count the affected rows of").build();
        DML_PREFIX_ARG = builder.argument("dmlPrefix", String.class).required()
                .description("The lower-case start every statement must have, e.g. 'insert ', 'update' or 'delete from'").build();
    }

    @Override
    public String[][] defineCommandNames() {
        return new String[][]{COMMAND_NAME};
    }

    @Override
    public void adjustCommandDefinition(CommandDefinition commandDefinition) {
        commandDefinition.setInternal(true);
    }

    @Override
    public List<Class<?>> requiredDependencies() {
        return Collections.singletonList(Database.class);
    }

    @Override
    public void run(CommandResultsBuilder resultsBuilder) throws Exception {
        CommandScope commandScope = resultsBuilder.getCommandScope();
        Database database = (Database) commandScope.getDependency(Database.class);
        String[] sqlStatements = commandScope.getArgumentValue(SQL_STATEMENTS_ARG);
        String dmlPrefix = commandScope.getArgumentValue(DML_PREFIX_ARG);

        // Only statements of the expected kind run, so nothing that commits on its own (such as DDL) can.
        for (String sql : sqlStatements) {
            if (!sql.trim().toLowerCase().startsWith(dmlPrefix)) {
                throw new CommandExecutionException("Cannot forecast '" + sql + "': it does not start with '" + dmlPrefix.trim() + "'");
            }
        }
        if (!(database.getConnection() instanceof JdbcConnection)) {
            throw new CommandExecutionException("Forecasting affected rows needs a JDBC database connection");
        }

        Connection connection = ((JdbcConnection) database.getConnection()).getUnderlyingConnection();
        boolean autoCommit = connection.getAutoCommit();
        try {
            connection.setAutoCommit(false);
            for (String sql : sqlStatements) {
                try (Statement statement = connection.createStatement()) {
                    resultsBuilder.addResult("rowsAffected_" + sql, statement.executeUpdate(sql));
                } finally {
                    connection.rollback();
                }
            }
        } catch (SQLException e) {
            throw new CommandExecutionException(new DatabaseException(e.getMessage(), e));
        } finally {
            connection.setAutoCommit(autoCommit);
        }
    }
}
