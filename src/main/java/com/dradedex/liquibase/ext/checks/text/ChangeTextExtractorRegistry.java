package com.dradedex.liquibase.ext.checks.text;

import java.util.ArrayList;
import java.util.List;

import liquibase.Scope;
import liquibase.change.AbstractSQLChange;
import liquibase.change.Change;
import liquibase.changelog.ChangeSet;
import liquibase.database.Database;

import org.apache.commons.lang3.StringUtils;

/**
 * Registry for ChangeTextExtractor implementations.
 * Coordinates extraction of scannable text from Liquibase changes.
 * <p>
 * This registry returns SqlWithChangeInfo objects that include the originating
 * Change reference.
 */
public class ChangeTextExtractorRegistry {

    private final List<ChangeTextExtractor> textExtractors;
    private final List<ChangeContentGenerator> contentGenerators;

    /**
     * Both lists are searched first-match, so registration order decides which handler wins when
     * more than one supports a change.
     */
    public ChangeTextExtractorRegistry() {
        this.textExtractors = new ArrayList<>();
        this.contentGenerators = new ArrayList<>();

        // Register MongoshChange extractor first (if available) for proper classification
        registerMongoshExtractorIfAvailable();

        // ALWAYS register SQL extractor
        // This extracts text from AbstractSQLChange (raw text)
        textExtractors.add(new SqlChangeTextExtractor());

        // Register MongoDB generator if extension is on classpath
        registerMongoGeneratorIfAvailable();

        // ALWAYS register SQL generator for structured changes (CreateTableChange, etc.)
        // This generates SQL text for structured changes that don't use raw text
        contentGenerators.add(new SqlChangeContentGenerator());
    }

    /**
     * Extracts scannable text segments from a ChangeSet.
     * Returns SqlWithChangeInfo objects that include the originating Change reference.
     * <p>
     * For AbstractSQLChange: extracts text via text extractors (raw SQL) and links to the change
     * For other changes: uses content generators for structured changes and links to the change
     *
     * @param changeSet the ChangeSet to extract text from
     * @param database  the Database instance for SQL generation (required for structured changes)
     * @return list of SqlWithChangeInfo containing text and change reference
     */
    public List<SqlWithChangeInfo> extractTextFromChangeSet(ChangeSet changeSet, Database database) {
        // Results keep the order of the changes and, within each change, the order of its
        // statements.
        List<SqlWithChangeInfo> results = new ArrayList<>();

        for (Change change : changeSet.getChanges()) {
            // Handle raw text changes (AbstractSQLChange for SQL, Mongosh, etc.)
            if (change instanceof AbstractSQLChange) {
                AbstractSQLChange sqlChange = (AbstractSQLChange) change;
                extractFromRawTextChange(sqlChange, changeSet, results);
            } else {
                // Handle structured changes (CreateTableChange, MongoChange, etc.)
                extractFromStructuredChange(change, database, results);
            }
        }

        return results;
    }

    /**
     * Extracts text from changes that provide raw text content (SQL, Mongosh, etc.).
     * Links each extracted statement to the originating change.
     */
    private void extractFromRawTextChange(AbstractSQLChange change, ChangeSet changeSet, List<SqlWithChangeInfo> results) {
        String rawText = change.getSql();
        // Null, empty or whitespace-only text gives no entries, and no extractor is looked up.
        if (StringUtils.isBlank(rawText)) {
            return;
        }

        ChangeTextExtractor extractor = findTextExtractor(change);
        String[] statements = extractor.extractStatements(rawText, changeSet);

        // A null array from an extractor is treated as no statements. Blank statements are
        // dropped.
        if (statements != null) {
            for (String statement : statements) {
                if (StringUtils.isNotBlank(statement)) {
                    results.add(new SqlWithChangeInfo(statement, change));
                }
            }
        }
    }

    /**
     * Extracts text from structured changes that don't provide raw text (CreateTableChange, etc.).
     * Uses content generators to produce SQL/commands and links them to the originating change.
     */
    private void extractFromStructuredChange(Change change, Database database, List<SqlWithChangeInfo> results) {
        ChangeContentGenerator generator = findContentGenerator(change);
        // Both generators shown return a non-null list, even after an internal failure. A
        // generator that returned null would fail in the loop below.
        List<String> texts = generator.generateScannableText(change, database);

        for (String text : texts) {
            if (StringUtils.isNotBlank(text)) {
                results.add(new SqlWithChangeInfo(text, change));
            }
        }
    }

    private ChangeTextExtractor findTextExtractor(Change change) {
        for (ChangeTextExtractor extractor : textExtractors) {
            if (extractor.supports(change)) {
                return extractor;
            }
        }

        // Fallback to SQL extractor
        Scope.getCurrentScope().getLog(getClass()).warning(
            "No text extractor found for change type: " + change.getClass().getName() +
            ". Using SQL extractor as fallback."
        );
        // A new instance is created on every fallback, and a warning is logged each time.
        return new SqlChangeTextExtractor();
    }

    private ChangeContentGenerator findContentGenerator(Change change) {
        for (ChangeContentGenerator generator : contentGenerators) {
            if (generator.supports(change)) {
                return generator;
            }
        }

        // Fallback to SQL generator
        Scope.getCurrentScope().getLog(getClass()).warning(
            "No content generator found for change type: " + change.getClass().getName() +
            ". Using SQL generator as fallback."
        );
        return new SqlChangeContentGenerator();
    }

    private void registerMongoshExtractorIfAvailable() {
        try {
            // The class is checked first because MongoshChangeTextExtractor refers to
            // MongoshChange directly and cannot be used without it on the classpath.
            Class.forName("com.ralvizo.ext.change.MongoshChange");
            textExtractors.add(new MongoshChangeTextExtractor());
        } catch (ClassNotFoundException ignored) {
            // MongoshChange not on classpath
        }
    }

    private void registerMongoGeneratorIfAvailable() {
        try {
            // Same guard as for Mongosh: MongoChangeContentGenerator needs the Mongo extension
            // classes present.
            Class.forName("liquibase.ext.mongodb.change.AbstractMongoChange");
            contentGenerators.add(new MongoChangeContentGenerator());
        } catch (ClassNotFoundException ignored) {
            // Mongo extension not on classpath
        }
    }

    /**
     * Container for SQL/scannable text with its originating Change.
     */
    public record SqlWithChangeInfo(String sql, Change change) {
    }
}
