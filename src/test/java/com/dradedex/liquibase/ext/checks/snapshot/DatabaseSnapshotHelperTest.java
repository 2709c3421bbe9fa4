/*
 * A closed H2 database is handed to DatabaseSnapshotHelper. A snapshot failure must become a
 * DatabaseException with the access message. A SnapshotValidationException passed through
 * buildSnapshotException must keep its own message and remain the cause.
 */
package com.dradedex.liquibase.ext.checks.snapshot;

import com.dradedex.liquibase.ext.command.checks.LazyDatabaseSnapshot;
import com.dradedex.liquibase.ext.exception.SnapshotValidationException;
import liquibase.database.Database;
import liquibase.exception.DatabaseException;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * A snapshot that cannot be taken is reported with the database-access message, except a snapshot that failed
 * validation, which keeps its own message.
 */
class DatabaseSnapshotHelperTest {

    @Test
    void aFailedSnapshotGetsTheAccessMessageUnlessItFailedValidation() throws Exception {
        // In-memory H2 database built from a URL with every other argument null, then closed at
        // once so a snapshot of it fails.
        Database database = LazyDatabaseSnapshot.createDatabaseObject("jdbc:h2:mem:p7helper", null, null, null, null, null, null);
        database.close();

        DatabaseException failed = assertThrows(DatabaseException.class, () -> DatabaseSnapshotHelper.takeSnapshot(null, database, null));
        assertEquals("The database target specified in the URL property cannot be accessed. Database-scoped checks cannot be completed.\n"
                + "Please check all database properties and credentials and try again.", failed.getMessage());

        SnapshotValidationException invalid = new SnapshotValidationException("The snapshot holds no schema to check");
        // The database argument is the same closed one, yet the validation message is kept
        // unchanged.
        DatabaseException rejected = DatabaseSnapshotHelper.buildSnapshotException(invalid, database);
        assertEquals("The snapshot holds no schema to check", rejected.getMessage());
        // The validation exception is the direct cause of the returned exception.
        assertSame(invalid, rejected.getCause());
    }
}
