package com.dradedex.liquibase.ext.checks.snapshot;

import com.dradedex.liquibase.ext.exception.SnapshotValidationException;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import liquibase.Scope;
import liquibase.command.CommandResults;
import liquibase.command.CommandScope;
import liquibase.command.core.SnapshotCommandStep;
import liquibase.command.core.helpers.DbUrlConnectionArgumentsCommandStep;
import liquibase.database.Database;
import liquibase.database.LiquibaseTableNamesFactory;
import liquibase.database.OfflineConnection;
import liquibase.diff.output.StandardObjectChangeFilter;
import liquibase.exception.DatabaseException;
import liquibase.snapshot.DatabaseSnapshot;
import liquibase.snapshot.SnapshotControl;
import liquibase.structure.DatabaseObject;
import liquibase.structure.core.DatabaseObjectFactory;
import liquibase.util.StringUtil;

/**
 * Utility class for taking database snapshots via the snapshot command in CommandScope.
 */
public class DatabaseSnapshotHelper {

    /**
     * Only static methods; not meant to be instantiated.
     */
    private DatabaseSnapshotHelper() {
        // Utility class
    }

    /**
     * Takes a snapshot of the database using the current database connection.
     *
     * @param url the database URL (passed to the snapshot command if not null)
     * @param database the database object (required)
     * @param schemas the schemas to snapshot
     * @return DatabaseSnapshot object
     * @throws DatabaseException if snapshot fails
     */
    public static DatabaseSnapshot takeSnapshot(String url, Database database, String schemas)
            throws DatabaseException {
        // All optional connection arguments are null, so the command relies on the connection
        // already held by the database object.
        return takeSnapshot(url, database, schemas, null, null, null, null);
    }

    /**
     * Takes a snapshot of the database using CommandScope, with optional credentials.
     * This method allows specifying credentials when they're not already in the Database object.
     *
     * @param url the database URL (if provided, command will use it)
     * @param database the database object (required)
     * @param schemas the schemas to snapshot
     * @param username the database username (optional, if not in Database object)
     * @param password the database password (optional, if not in Database object)
     * @param driver the driver class name (optional, if not in Database object)
     * @param driverPropertiesFile the driver properties file (optional, if not in Database object)
     * @return DatabaseSnapshot object
     * @throws DatabaseException if snapshot fails
     */
    public static DatabaseSnapshot takeSnapshot(String url, Database database, String schemas,
            String username, String password, String driver, String driverPropertiesFile) throws DatabaseException {
        // Only carries the result out of the try block; nothing else shares it.
        AtomicReference<DatabaseSnapshot> snapshot = new AtomicReference<>();
        try {
            CommandScope snapshotCommand = new CommandScope("snapshot");
            snapshotCommand.addArgumentValue(DbUrlConnectionArgumentsCommandStep.DATABASE_ARG, database);
            snapshotCommand.addArgumentValue(SnapshotCommandStep.SCHEMAS_ARG, schemas);
            // The control built here leaves Liquibase's own tracking tables out of the snapshot.
            snapshotCommand.addArgumentValue(SnapshotCommandStep.SNAPSHOT_CONTROL_ARG, createSnapshotControl(database));
            
            // Add URL and credentials if provided
            if (url != null) {
                snapshotCommand.addArgumentValue(DbUrlConnectionArgumentsCommandStep.URL_ARG, url);
            }
            if (username != null) {
                snapshotCommand.addArgumentValue(DbUrlConnectionArgumentsCommandStep.USERNAME_ARG, username);
            }
            if (password != null) {
                snapshotCommand.addArgumentValue(DbUrlConnectionArgumentsCommandStep.PASSWORD_ARG, password);
            }
            if (driver != null) {
                snapshotCommand.addArgumentValue(DbUrlConnectionArgumentsCommandStep.DRIVER_ARG, driver);
            }
            if (driverPropertiesFile != null) {
                snapshotCommand.addArgumentValue(DbUrlConnectionArgumentsCommandStep.DRIVER_PROPERTIES_FILE_ARG, driverPropertiesFile);
            }
            
            // Passing null output keeps the command from printing the snapshot.
            snapshotCommand.setOutput(null); // Suppress console output
            CommandResults results = snapshotCommand.execute();
            // Assumes the "snapshot" result holds a DatabaseSnapshot. A ClassCastException from
            // this cast is caught below and rewrapped.
            snapshot.set((DatabaseSnapshot) results.getResult("snapshot"));
        } catch (Exception e) {
            throw buildSnapshotException(e, database);
        }
        
        // Null if the command produced no "snapshot" result.
        return snapshot.get();
    }

    /**
     * The database must be non-null. getConnection() is called for every exception except
     * SnapshotValidationException.
     */
    static DatabaseException buildSnapshotException(Exception e, Database database) {
        // Validation failures keep their own message and are not replaced by the generic access
        // message.
        if (e instanceof SnapshotValidationException) {
            return new DatabaseException(e.getMessage(), e);
        }

        String message;
        // An OfflineConnection means the URL points to a stored snapshot rather than a live
        // database, so the wording says so. The cause is kept in both branches.
        if (database.getConnection() instanceof OfflineConnection) {
            message = ("The snapshot specified in the URL property cannot be accessed. "
                    + "Database-scoped checks cannot be completed.\n"
                    + "Please check all database properties and credentials and try again.");
        } else {
            message = ("The database target specified in the URL property cannot be accessed. "
                    + "Database-scoped checks cannot be completed.\n"
                    + "Please check all database properties and credentials and try again.");
        }

        return new DatabaseException(message, e);
    }

    /**
     * Creates a SnapshotControl object configured to exclude Liquibase tables from the snapshot
     * and include only standard object types.
     *
     * @param database the database object
     * @return configured SnapshotControl object
     */
    private static SnapshotControl createSnapshotControl(Database database) {
        // Uses the tracking-table names for this database from the Scope singleton, so the
        // exclusion follows the names this database uses.
        LiquibaseTableNamesFactory liquibaseTableNamesFactory = Scope.getCurrentScope().getSingleton(LiquibaseTableNamesFactory.class);
        List<String> liquibaseTableNames = liquibaseTableNamesFactory.getLiquibaseTableNames(database);
        return createSnapshotControlExcludingTables(database, liquibaseTableNames);
    }

    /**
     * Creates a SnapshotControl object configured to exclude specific table names from the snapshot
     * and include only standard object types.
     * <p>
     * Table name matching is case-insensitive.
     *
     * @param database the database object
     * @param excludedTableNames list of table names to exclude from the snapshot (case-insensitive)
     * @return configured SnapshotControl object
     */
    public static SnapshotControl createSnapshotControlExcludingTables(
            Database database, List<String> excludedTableNames) {
        // Example: ["DATABASECHANGELOG", "DATABASECHANGELOGLOCK"] gives
        // "table:(?i)DATABASECHANGELOG, table:(?i)DATABASECHANGELOGLOCK". The (?i) prefix on each
        // entry is what makes matching case-insensitive.
        StandardObjectChangeFilter filterLiquibaseTables = new StandardObjectChangeFilter(
                StandardObjectChangeFilter.FilterType.EXCLUDE,
                "table:(?i)" + StringUtil.join(excludedTableNames, ", table:(?i)")
            );

        Set<Class<? extends DatabaseObject>> typesSet = DatabaseObjectFactory.getInstance().getStandardTypes();
        // Generic arrays cannot be created directly, so the raw Class array is used as an
        // unchecked conversion.
        Class<? extends DatabaseObject>[] typesArray = typesSet.toArray(new Class[0]);
        return new SnapshotControl(database, filterLiquibaseTables, typesArray);
    }
}
