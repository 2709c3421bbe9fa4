package com.dradedex.liquibase.ext.checks.text;

import java.util.ArrayList;
import java.util.List;

import liquibase.Scope;
import liquibase.change.Change;
import liquibase.database.Database;
import liquibase.ext.mongodb.change.AbstractMongoChange;
import liquibase.ext.mongodb.statement.AbstractMongoStatement;
import liquibase.statement.SqlStatement;

import org.apache.commons.lang3.StringUtils;

/**
 * Generates scannable text from MongoDB changes using AbstractMongoChange.generateStatements().
 * Mirrors SqlChangeContentGenerator for structured changes like MongoCreateCollectionChange.
 */
public class MongoChangeContentGenerator implements ChangeContentGenerator {

    @Override
    public List<String> generateScannableText(Change change, Database database) {
        List<String> results = new ArrayList<>();

        try {
            // Failures here or in toJs() are caught below. Statements converted before the failure
            // are still returned.
            SqlStatement[] statements = change.generateStatements(database);
            if (statements != null) {
                for (SqlStatement statement : statements) {
                    // Statements that are not Mongo statements are skipped silently.
                    if (statement instanceof AbstractMongoStatement) {
                        AbstractMongoStatement mongoStatement = (AbstractMongoStatement) statement;
                        String js = mongoStatement.toJs();
                        if (StringUtils.isNotBlank(js)) {
                            results.add(js);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Log at warning level but don't fail - tolerated exception
            Scope.getCurrentScope().getLog(getClass()).warning(
                "Could not generate scannable text for MongoDB change of type " + change.getClass().getName() +
                ": " + e.getMessage(), e
            );
        }

        return results;
    }

    /**
     * MongoshChange is not an AbstractMongoChange, so mongosh scripts never reach this generator.
     */
    @Override
    public boolean supports(Change change) {
        // Only supports actual MongoDB changes, not mongosh changes
        // mongosh changes are raw text scripts that should be handled by extractors
        return change instanceof AbstractMongoChange;
    }
}
