/*
 * A YAML changelog with one changeset holding a mongosh script change and an insertOne change is
 * parsed offline. ChangeTextExtractorRegistry must give one text per change, in order. The script
 * is trimmed but kept as a single statement, and the insert is rewritten as a db.runCommand call.
 */
package com.dradedex.liquibase.ext.checks.text;

import liquibase.Scope;
import liquibase.changelog.ChangeLogParameters;
import liquibase.changelog.ChangeSet;
import liquibase.database.Database;
import liquibase.database.DatabaseFactory;
import liquibase.database.OfflineConnection;
import liquibase.parser.ChangeLogParserFactory;
import liquibase.resource.DirectoryResourceAccessor;
import liquibase.resource.ResourceAccessor;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The text the checks scan for a mongosh script change and a liquibase-mongodb change.
 */
class MongoChangeTextExtractionTest {

    @TempDir
    Path dir;

    @Test
    void mongoshScriptIsOneStatementAndAMongoChangeGivesItsJavaScriptCommand() throws Exception {
        Files.writeString(dir.resolve("changelog.yaml"), """
                databaseChangeLog:
                  - changeSet:
                      id: 1
                      author: a
                      changes:
                        - mongo:
                            sql: "  db.person.updateMany({}, {$set: {a: 1}}); db.person.find()  "
                        - insertOne:
                            collectionName: person
                            document: '{"name": "Ann"}'
                """);
        // The accessor reads from the temporary directory, so 'changelog.yaml' resolves relative
        // to it.
        ResourceAccessor accessor = new DirectoryResourceAccessor(dir.toFile());
        List<String> texts = new ArrayList<>();
        // Parsing runs in a child Scope that carries the accessor.
        Scope.child(Map.of(Scope.Attr.resourceAccessor.name(), accessor), () -> {
            // An offline H2 connection yields a Database object without a live server.
            Database database = DatabaseFactory.getInstance().findCorrectDatabaseImplementation(new OfflineConnection("offline:h2", accessor));
            ChangeSet changeSet = ChangeLogParserFactory.getInstance().getParser("changelog.yaml", accessor)
                    .parse("changelog.yaml", new ChangeLogParameters(database), accessor).getChangeSets().get(0);
            new ChangeTextExtractorRegistry().extractTextFromChangeSet(changeSet, database).forEach(info -> texts.add(info.sql()));
        });
        // The spaces around the script are removed and both statements stay in one text. The
        // insertOne document is placed in the 'documents' array of an 'insert' command ending in
        // ';'.
        assertEquals(List.of("db.person.updateMany({}, {$set: {a: 1}}); db.person.find()",
                "db.runCommand({\"insert\": \"person\", \"documents\": [{\"name\": \"Ann\"}]});"), texts);
    }
}
