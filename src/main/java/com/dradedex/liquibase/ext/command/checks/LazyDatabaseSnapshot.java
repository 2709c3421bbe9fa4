/*
 * Builds a database connection and snapshot from connection settings on the first getSnapshot
 * call, then reuses that outcome. The attempted flag makes the build run at most once: later calls
 * return the cached snapshot or rethrow the stored failure. getDatabase exposes the connection
 * only after that first attempt, and createDiffResult compares the snapshot with an empty snapshot
 * over the configured schemas. close rolls back and closes any connection that was opened. When
 * report parameters are given, the database product, version and visible URL are recorded on them
 * as a side effect.
 */
package com.dradedex.liquibase.ext.command.checks;

import com.dradedex.liquibase.ext.checks.snapshot.DatabaseSnapshotHelper;
import com.dradedex.liquibase.ext.exception.SnapshotValidationException;
import com.dradedex.liquibase.ext.reports.checks.ChecksRunReportParameters;

import java.io.Closeable;
import java.io.IOException;
import java.util.ResourceBundle;
import java.util.Set;

import liquibase.CatalogAndSchema;
import liquibase.GlobalConfiguration;
import liquibase.Scope;
import liquibase.command.core.helpers.DbUrlConnectionCommandStep;
import liquibase.database.Database;
import liquibase.database.OfflineConnection;
import liquibase.database.jvm.JdbcConnection;
import liquibase.diff.DiffGeneratorFactory;
import liquibase.diff.DiffResult;
import liquibase.diff.compare.CompareControl;
import liquibase.exception.CommandExecutionException;
import liquibase.exception.DatabaseException;
import liquibase.integration.commandline.CommandLineUtils;
import liquibase.integration.commandline.LiquibaseCommandLineConfiguration;
import liquibase.resource.ResourceAccessor;
import liquibase.snapshot.DatabaseSnapshot;
import liquibase.snapshot.EmptyDatabaseSnapshot;
import liquibase.snapshot.InvalidExampleException;
import liquibase.structure.DatabaseObject;
import liquibase.structure.core.DatabaseObjectFactory;

/**
 * Wraps access to the database snapshot.
 * Lazily loaded to make sure we don't create database sessions for running checks
 * if there are no snapshot dependent checks.
 */

public class LazyDatabaseSnapshot implements Closeable {

    private final String url;
    private final String username;
    private final String password;
    private final String defaultSchemaName;
    private final String defaultCatalogName;
    private final String schemas;
    private final String driver;
    private final String driverPropertiesFile;

    private DatabaseSnapshot snapshot = null;
    /**
     * Set before any work starts, so a failed build is never retried; together with snapshot and
     * exception it records the single outcome.
     */
    private boolean attempted = false;
    /**
     * Stays null when creating the connection failed; close acts only when it is non-null.
     */
    private Database database = null;
    private static final ResourceBundle coreBundle = ResourceBundle.getBundle("liquibase/i18n/liquibase-core");
    /**
     * Wrapped failure from the first attempt, rethrown as the same instance by later getSnapshot
     * calls.
     */
    private CommandExecutionException exception;
    /**
     * Optional; when null, no database details are recorded.
     */
    private ChecksRunReportParameters checksRunReportParameters;

    public LazyDatabaseSnapshot(String url, String username, String password, String defaultSchemaName, String defaultCatalogName, String schemas, String driver, String driverPropertiesFile, ChecksRunReportParameters checksRunReportParameters) {
        this.url = url;
        this.username = username;
        this.password = password;
        this.defaultSchemaName = defaultSchemaName;
        this.defaultCatalogName = defaultCatalogName;
        this.schemas = schemas;
        this.driver = driver;
        this.driverPropertiesFile = driverPropertiesFile;
        this.checksRunReportParameters = checksRunReportParameters;
    }

    public String getDefaultSchemaName() {
        return this.defaultSchemaName;
    }

    public String getDefaultCatalogName() {
        return this.defaultCatalogName;
    }

    public String getSchemas() {
        return this.schemas;
    }

    public DatabaseSnapshot getSnapshot() throws CommandExecutionException {
        // The build runs only on the first call; afterwards the else branch replays a stored
        // failure or falls through to return the cached snapshot.
        if (this.snapshot == null && !attempted) {
            attempted = true;
            try {
                database = createDatabaseObject(this.url, this.username, this.password, this.defaultSchemaName, this.defaultCatalogName, this.driver, this.driverPropertiesFile);
                DbUrlConnectionCommandStep.logMdc(url, database);
                if (this.checksRunReportParameters != null) {
                    this.checksRunReportParameters.getDatabaseInfo().setDatabaseType(database.getDatabaseProductName());
                    this.checksRunReportParameters.getDatabaseInfo().setVersion(database.getDatabaseProductVersion());
                    this.checksRunReportParameters.getDatabaseInfo().setDatabaseUrl(database.getConnection().getVisibleUrl());
                }
                // If this throws, database is already set, so close can still release the
                // connection.
                snapshot = DatabaseSnapshotHelper.takeSnapshot(
                        this.url,
                        database,
                        this.schemas,
                        this.username,
                        this.password,
                        this.driver,
                        this.driverPropertiesFile);
                return snapshot;
            } catch (DatabaseException dbe) {
                String message = dbe.getMessage();
                // Messages caused by SnapshotValidationException are kept as they are; other
                // failures get a user-facing message chosen by how far the build got.
                if (!(dbe.getCause() instanceof SnapshotValidationException)) {
                    String suffix = "' cannot be accessed. Database-scoped checks cannot be completed.\nPlease check all database properties and credentials and try again.";
                    // A null database means creating the connection itself failed; the message is
                    // replaced only when it mentions an unparsable snapshot, otherwise the
                    // original message is kept.
                    if (database == null) {
                        if (message != null && message.contains("Cannot parse snapshot")) {
                            message = "The snapshot specified in the URL property '" + url + suffix;
                        }
                    } else {
                        // An OfflineConnection means the URL names a snapshot rather than a live
                        // database, so the URL is shown as given; a live target's URL is passed
                        // through JdbcConnection.sanitizeUrl first.
                        if (database.getConnection() instanceof OfflineConnection) {
                            message = "The snapshot specified in the URL property '" + url + suffix;
                        } else {
                            message = "The database target specified in the URL property '" + JdbcConnection.sanitizeUrl(url) + suffix;
                        }
                    }
                }
                // Stored before throwing so later calls rethrow this same exception instead of
                // retrying.
                exception = new CommandExecutionException(message, dbe);
                throw exception;
            }
        } else {
            if (exception != null) {
                throw exception;
            }
        }
        return snapshot;
    }

    public Database getDatabase() {
        // Before the first getSnapshot no connection exists; after it, this can still be null if
        // creation failed.
        if (attempted) {
            return database;
        } else {
            return null;
        }
    }

    public boolean isAttempted() {
        return attempted;
    }

    /**
     * Reads the database class, property provider class and Liquibase catalog, schema, table and
     * tablespace names from the current configuration, and passes them with the explicit arguments
     * to CommandLineUtils.
     */
    public static Database createDatabaseObject(String url, String username, String password, String defaultSchemaName, String defaultCatalogName, String driver, String driverPropertiesFile)
            throws DatabaseException {
        ResourceAccessor resourceAccessor = Scope.getCurrentScope().getResourceAccessor();

        String databaseClassName = null;
        // Both class settings are optional; a null configuration value leaves the corresponding
        // name null.
        Class databaseClass = LiquibaseCommandLineConfiguration.DATABASE_CLASS.getCurrentValue();
        if (databaseClass != null) {
            databaseClassName = databaseClass.getCanonicalName();
        }

        String propertyProviderClass = null;
        Class clazz = LiquibaseCommandLineConfiguration.PROPERTY_PROVIDER_CLASS.getCurrentValue();
        if (clazz != null) {
            propertyProviderClass = clazz.getName();
        }

        String liquibaseCatalogName = GlobalConfiguration.LIQUIBASE_CATALOG_NAME.getCurrentValue();
        String liquibaseSchemaName = GlobalConfiguration.LIQUIBASE_SCHEMA_NAME.getCurrentValue();
        String databaseChangeLogTablespaceName = GlobalConfiguration.LIQUIBASE_TABLESPACE_NAME.getCurrentValue();
        String databaseChangeLogLockTableName = GlobalConfiguration.DATABASECHANGELOGLOCK_TABLE_NAME.getCurrentValue();
        String databaseChangeLogTableName = GlobalConfiguration.DATABASECHANGELOG_TABLE_NAME.getCurrentValue();

        Database database = CommandLineUtils.createDatabaseObject(resourceAccessor, url, username, password, driver, defaultCatalogName,
                defaultSchemaName, false, false, databaseClassName,
                driverPropertiesFile, propertyProviderClass, liquibaseCatalogName,
                liquibaseSchemaName, databaseChangeLogTableName, databaseChangeLogLockTableName);
        // The tablespace name is not among the arguments passed to
        // CommandLineUtils.createDatabaseObject, so it is set on the result afterwards.
        database.setLiquibaseTablespaceName(databaseChangeLogTablespaceName);
        return database;
    }

    public DiffResult createDiffResult() throws DatabaseException, InvalidExampleException, CommandExecutionException {
        // Called first so the database exists for computeSchemas and the empty snapshot; a
        // snapshot failure is thrown before any comparison.
        DatabaseSnapshot databaseSnapshot = this.getSnapshot();
        // The same schema list serves as both reference and target, with the same default catalog
        // and schema on both sides.
        CompareControl.ComputedSchemas computedSchemas = CompareControl.computeSchemas(this.getSchemas(), this.getSchemas(), null, this.getDefaultCatalogName(), this.getDefaultSchemaName(),
                this.getDefaultCatalogName(), this.getDefaultSchemaName(), this.getDatabase());
        CatalogAndSchema[] finalTargetSchemas = computedSchemas.finalTargetSchemas;
        CompareControl.SchemaComparison[] comparisons = new CompareControl.SchemaComparison[finalTargetSchemas.length];

        int i = 0;
        // Each target schema is paired with itself; for example, two computed schemas yield two
        // comparisons.
        for (CatalogAndSchema catalogAndSchema : finalTargetSchemas) {
            comparisons[i] = new CompareControl.SchemaComparison(catalogAndSchema, catalogAndSchema);
            i++;
        }
        // Every standard object type is included in the comparison.
        Set<Class<? extends DatabaseObject>> typesSet = DatabaseObjectFactory.getInstance().getStandardTypes();
        CompareControl compareControl = new CompareControl(comparisons, typesSet);
        // Comparing against an empty snapshot of the same database makes the snapshot's objects
        // appear as differences against nothing.
        return DiffGeneratorFactory.getInstance().compare(databaseSnapshot, new EmptyDatabaseSnapshot(this.getDatabase()), compareControl);
    }

    @Override
    public void close() throws IOException {
        // Rollback before close discards any open transaction; a failure in either is logged as a
        // warning rather than thrown.
        try {
            if (database != null) {
                database.rollback();
                database.close();
            }
        } catch (Exception e) {
            Scope.getCurrentScope().getLog(getClass()).warning(coreBundle.getString("problem.closing.connection"), e);
        }
    }
}
