package com.dradedex.liquibase.ext.command;

import com.dradedex.liquibase.ext.command.checks.LazyDatabaseSnapshot;
import liquibase.command.CommandScope;
import liquibase.command.core.helpers.DbUrlConnectionArgumentsCommandStep;
import liquibase.database.Database;
import liquibase.exception.CommandExecutionException;
import org.junit.jupiter.api.Test;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * The forecast runs only statements of the kind it was asked to count, so nothing that commits on its own runs.
 */
class ForecastDMLCommandStepTest {

    @Test
    void refusesAStatementOfAnotherKindAndRunsNone() throws Exception {
        String url = "jdbc:h2:mem:p7forecast;DB_CLOSE_DELAY=-1";
        try (Connection connection = DriverManager.getConnection(url); Statement statement = connection.createStatement()) {
            statement.execute("CREATE TABLE T (X INT)");
            statement.execute("INSERT INTO T VALUES (1)");
            Database database = LazyDatabaseSnapshot.createDatabaseObject(url, null, null, null, null, null, null);
            CommandScope forecast = new CommandScope(ForecastDMLCommandStep.COMMAND_NAME)
                    .addArgumentValue(ForecastDMLCommandStep.SQL_STATEMENTS_ARG, new String[]{"UPDATE T SET X = 2", "CREATE TABLE SNEAKY (X INT)"})
                    .addArgumentValue(ForecastDMLCommandStep.DML_PREFIX_ARG, "update")
                    .addArgumentValue(DbUrlConnectionArgumentsCommandStep.DATABASE_ARG, database);

            CommandExecutionException refused = assertThrows(CommandExecutionException.class, forecast::execute);
            assertEquals("Cannot forecast 'CREATE TABLE SNEAKY (X INT)': it does not start with 'update'", refused.getMessage());
            try (ResultSet tables = statement.executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_NAME = 'SNEAKY'");
                 ResultSet values = connection.createStatement().executeQuery("SELECT X FROM T")) {
                tables.next();
                assertEquals(0, tables.getInt(1));
                values.next();
                assertEquals(1, values.getInt(1));
                assertFalse(values.next());
            }
            database.close();
        }
    }
}
