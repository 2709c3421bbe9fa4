/*
 * Flags database objects whose names appear in a fixed, upper-case set of PostgreSQL non-reserved
 * keywords, by supplying that set and its texts to AbstractObjectNamingListRule. The base rule
 * gets the word list from getForbiddenWords and the text for a caught name from getFailureMessage.
 * It gets the text used in allowed-list validation from getAllowedListValidationErrorMessage. The
 * other overrides give the description, category, short name, ordering value and extension that
 * identify the rule. The class holds only constants, so nothing here depends on call order.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.config.OperatorEnum;
import com.dradedex.liquibase.ext.rules.api.Extension;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Declares no instance fields, and every override returns a constant or a string built from its
 * arguments, so repeated calls give equal results.
 */
public class DisallowPostgresNonReservedKeywords extends AbstractObjectNamingListRule {

    /**
     * Reference page quoted in the allowed-list validation text; only
     * getAllowedListValidationErrorMessage reads it in this class, so changing it changes that
     * message alone.
     */
    protected static final String POSTGRES_URL = "https://www.postgresql.org/docs/14/sql-keywords-appendix.html";

    /**
     * Only objectType and objectName reach the text; operatorEnum, searchString and message are
     * ignored, so the wording is the same whatever operator matched. For an objectType whose
     * toString is TABLE and the objectName comment, it reads "The TABLE named comment is a
     * Postgres non-reserved keyword." followed by the advice sentence.
     */
    @Override
    public String getFailureMessage(ObjectTypesEnum objectType, OperatorEnum operatorEnum, String searchString, String message, String objectName) {
        // The closing sentence offers the allowed list as the alternative to renaming, so keep it
        // consistent with getAllowedListValidationErrorMessage, which supplies the text for
        // validating that list.
        return "The " + objectType + " named " + objectName + " is a Postgres non-reserved keyword. " +
                "Please review and change the object name, or add this word to this check's Allowed List.";
    }

    @Override
    public String getDescription() {
        // User-facing description returned verbatim; it calls the words technically allowed as
        // names, which is what separates this rule from a reserved-word check.
        return "Prevents using PostgreSQL's non-reserved keywords as object names even though they're technically allowed, " +
                "promoting clearer and less ambiguous schema design by avoiding keywords that might have contextual meaning or " +
                "could become reserved in future PostgreSQL versions.";
    }

    @Override
    public String getCategory() {
        // Category text returned verbatim; the Dynamo check in this package reports Data
        // Protection instead.
        return "Database Compatibility";
    }

    @Override
    public String getShortName() {
        // Fixed short identifier for this rule, distinct from the Dynamo check's
        // DynamoChangetypeAttributes.
        return "PostgresNonReservedKeywords";
    }

    @Override
    public int getPriority() {
        // Fixed ordering value; the DynamoChangetypeAttributes check returns 900, so the two rules
        // never share a priority.
        return 127;
    }

    @Override
    public Set<String> getForbiddenWords() {
        // Returns the shared unmodifiable set itself, so callers cannot add or remove words. Every
        // entry is upper case, so a plain contains only matches upper-case names and any case
        // folding must happen in the caller. The set is a static field set up when the class
        // loads, before any instance method can run, so its place below the methods does not
        // matter.
        return POSTGRES_NON_RESERVED_KEYWORDS;
    }

    @Override
    public String getAllowedListValidationErrorMessage() {
        // Starts mid-sentence with "is not", so it needs a preceding subject, such as the rejected
        // word, to read as a sentence; it ends by pointing to the reference page in POSTGRES_URL.
        return "is not a Postgres non-reserved keyword. See " + POSTGRES_URL + " for complete list of keywords.";
    }

    @Override
    public Extension getExtension() {
        // Marks this rule as part of the PROVIDED extension, whereas the Dynamo check reports
        // DYNAMO.
        return Extension.PROVIDED;
    }

    // PostgreSQL non-reserved keywords, see POSTGRES_URL
    private static final Set<String> POSTGRES_NON_RESERVED_KEYWORDS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "A", "ABORT", "ABSENT", "ACCESS", "ACCORDING", "ADA", "ADMIN", "AFTER", "AGGREGATE", "ALSO", "ALWAYS", "ASSIGNMENT",
            "ATTACH", "ATTRIBUTE", "ATTRIBUTES", "BACKWARD", "BASE64", "BEFORE", "BERNOULLI", "BLOCKED", "BOM", "BREADTH", "C",
            "CACHE", "CATALOG_NAME", "CHAIN", "CHAINING", "CHARACTER_SET_CATALOG", "CHARACTER_SET_NAME", "CHARACTER_SET_SCHEMA",
            "CHARACTERISTICS", "CHARACTERS", "CHECKPOINT", "CLASS", "CLASS_ORIGIN", "CLUSTER", "COBOL", "COLLATION_CATALOG",
            "COLLATION_NAME", "COLLATION_SCHEMA", "COLUMN_NAME", "COLUMNS", "COMMAND_FUNCTION", "COMMAND_FUNCTION_CODE",
            "COMMENT", "COMMENTS", "COMMITTED", "COMPRESSION", "CONDITION_NUMBER", "CONDITIONAL", "CONFIGURATION", "CONFLICT",
            "CONNECTION_NAME", "CONSTRAINT_CATALOG", "CONSTRAINT_NAME", "CONSTRAINT_SCHEMA", "CONSTRUCTOR", "CONTENT", "CONTROL",
            "CONVERSION", "COST", "CSV", "CURSOR_NAME", "DATA", "DATABASE", "DATETIME_INTERVAL_CODE", "DATETIME_INTERVAL_PRECISION",
            "DB", "DEFAULTS", "DEFINED", "DEFINER", "DEGREE", "DELIMITER", "DELIMITERS", "DEPENDS", "DEPTH", "DERIVED", "DETACH",
            "DICTIONARY", "DISABLE", "DISCARD", "DISPATCH", "DOCUMENT", "DYNAMIC_FUNCTION", "DYNAMIC_FUNCTION_CODE", "ENABLE",
            "ENCODING", "ENCRYPTED", "ENFORCED", "ENUM", "ERROR", "EVENT", "EXCLUDE", "EXCLUDING", "EXCLUSIVE", "EXPLAIN",
            "EXPRESSION", "EXTENSION", "FAMILY", "FILE", "FINAL", "FINALIZE", "FINISH", "FLAG", "FOLLOWING", "FORCE", "FORMAT",
            "FORTRAN", "FORWARD", "FS", "FULFILL", "FUNCTIONS", "G", "GENERAL", "GENERATED", "GRANTED", "GREATEST", "HANDLER",
            "HEADER", "HEX", "HIERARCHY", "ID", "IF", "IGNORE", "IMMEDIATELY", "IMMUTABLE", "IMPLEMENTATION", "IMPLICIT",
            "INCLUDE", "INCLUDING", "INCREMENT", "INDENT", "INDEX", "INDEXES", "INHERIT", "INHERITS", "INLINE", "INSTANCE",
            "INSTANTIABLE", "INSTEAD", "INTEGRITY", "INVOKER", "JSON", "K", "KEEP", "KEY_MEMBER", "KEY_TYPE", "KEYS", "LABEL",
            "LEAKPROOF", "LEAST", "LENGTH", "LIBRARY", "LINK", "LISTEN", "LOAD", "LOCATION", "LOCATOR", "LOCK", "LOCKED",
            "LOGGED", "M", "MAP", "MAPPING", "MATCHED", "MATERIALIZED", "MAXVALUE", "MESSAGE_LENGTH", "MESSAGE_OCTET_LENGTH",
            "MESSAGE_TEXT", "MINVALUE", "MODE", "MORE", "MOVE", "MUMPS", "NAME", "NAMESPACE", "NESTED", "NESTING", "NFC",
            "NFD", "NFKC", "NFKD", "NIL", "NORMALIZED", "NOTHING", "NOTIFY", "NOWAIT", "NULLABLE", "NULLS", "NUMBER", "OBJECT",
            "OCTETS", "OFF", "OIDS", "OPERATOR", "OPTIONS", "ORDERING", "ORDINALITY", "OTHERS", "OVERFLOW", "OVERRIDING",
            "OWNED", "OWNER", "P", "PARALLEL", "PARAMETER_MODE", "PARAMETER_NAME", "PARAMETER_ORDINAL_POSITION",
            "PARAMETER_SPECIFIC_CATALOG", "PARAMETER_SPECIFIC_NAME", "PARAMETER_SPECIFIC_SCHEMA", "PARSER", "PASCAL", "PASS",
            "PASSING", "PASSTHROUGH", "PASSWORD", "PAST", "PATH", "PERMISSION", "PLAN", "PLANS", "PLI", "POLICY", "PRECEDING",
            "PREPARED", "PRIVATE", "PROCEDURAL", "PROCEDURES", "PROGRAM", "PRUNE", "PUBLIC", "PUBLICATION", "QUOTE", "QUOTES",
            "REASSIGN", "RECHECK", "RECOVERY", "REFRESH", "REINDEX", "RENAME", "REPEATABLE", "REPLACE", "REPLICA",
            "REQUIRING", "RESET", "RESPECT", "RESTART", "RESTORE", "RETURNED_CARDINALITY", "RETURNED_LENGTH",
            "RETURNED_OCTET_LENGTH", "RETURNED_SQLSTATE", "ROLE", "ROUTINE", "ROUTINE_CATALOG", "ROUTINE_NAME",
            "ROUTINE_SCHEMA", "ROUTINES", "ROW_COUNT", "RULE", "SCALAR", "SCALE", "SCHEMA_NAME", "SCHEMAS", "SCOPE_CATALOG",
            "SCOPE_NAME", "SCOPE_SCHEMA", "SECURITY", "SELECTIVE", "SELF", "SEQUENCE", "SEQUENCES", "SERIALIZABLE", "SERVER",
            "SERVER_NAME", "SETOF", "SETS", "SHARE", "SIMPLE", "SNAPSHOT", "SOURCE", "SPECIFIC_NAME", "STABLE", "STANDALONE",
            "STATE", "STATEMENT", "STATISTICS", "STDIN", "STDOUT", "STORAGE", "STORED", "STRICT", "STRING", "STRIP", "STRUCTURE",
            "STYLE", "SUBCLASS_ORIGIN", "SUBSCRIPTION", "SUPPORT", "SYSID", "T", "TABLE_NAME", "TABLES", "TABLESPACE", "TEMP",
            "TEMPLATE", "TEXT", "THROUGH", "TIES", "TOKEN", "TOP_LEVEL_COUNT", "TRANSACTION_ACTIVE", "TRANSACTIONS_COMMITTED",
            "TRANSACTIONS_ROLLED_BACK", "TRANSFORM", "TRANSFORMS", "TRIGGER_CATALOG", "TRIGGER_NAME", "TRIGGER_SCHEMA",
            "TRUSTED", "TYPE", "TYPES", "UNBOUNDED", "UNCOMMITTED", "UNCONDITIONAL", "UNDER", "UNENCRYPTED", "UNLINK",
            "UNLISTEN", "UNLOGGED", "UNNAMED", "UNTIL", "UNTYPED", "URI", "USER_DEFINED_TYPE_CATALOG", "USER_DEFINED_TYPE_CODE",
            "USER_DEFINED_TYPE_NAME", "USER_DEFINED_TYPE_SCHEMA", "UTF16", "UTF32", "UTF8", "VACUUM", "VALID", "VALIDATE",
            "VALIDATOR", "VERSION", "VIEWS", "VOLATILE", "WHITESPACE", "WRAPPER", "XMLDECLARATION", "XMLROOT", "XMLSCHEMA", "YES"
    )));
}
