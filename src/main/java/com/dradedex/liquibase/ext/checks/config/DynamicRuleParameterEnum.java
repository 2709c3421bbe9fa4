/*
 * Defines a fixed catalogue of named configuration parameters, each bundling help text, the prompt
 * shown to the user, a default value, a human-readable options list, a command-line value getter
 * and an optional display customizer. Five constructors fill the six public final fields, and Java
 * picks one purely from the argument count and types of each constant. The four-argument forms
 * build the prompt from the constant's own name, while the five-argument forms take an explicit
 * prompt. Enum-typed option lists are flattened to comma-separated text by the static helper at
 * the end, which both the constructors and several constants call.
 */
package com.dradedex.liquibase.ext.checks.config;

import com.dradedex.liquibase.ext.checks.ChangesetAttributes;
import com.dradedex.liquibase.ext.checks.config.cli.AbstractCommandLineValueGetter;
import com.dradedex.liquibase.ext.checks.config.cli.ArgsStringGetter;
import com.dradedex.liquibase.ext.checks.config.cli.BooleanGetter;
import com.dradedex.liquibase.ext.checks.config.cli.DirectoryGetter;
import com.dradedex.liquibase.ext.checks.config.cli.EnumGetter;
import com.dradedex.liquibase.ext.checks.config.cli.FilenameGetter;
import com.dradedex.liquibase.ext.checks.config.cli.PathsListGetter;
import com.dradedex.liquibase.ext.checks.config.cli.PositiveNonZeroIntGetter;
import com.dradedex.liquibase.ext.checks.config.cli.RegexGetter;
import com.dradedex.liquibase.ext.checks.config.cli.StringEnumListGetter;
import com.dradedex.liquibase.ext.checks.config.cli.StringGetter;
import com.dradedex.liquibase.ext.checks.config.cli.StringListGetter;
import com.dradedex.liquibase.ext.checks.dynamic.ObjectTypesEnum;
import com.dradedex.liquibase.ext.checks.dynamic.WarnOnSpecificChangeTypes;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.api.ScriptTypeEnum;

import java.util.Arrays;
import java.util.function.UnaryOperator;

import liquibase.integration.commandline.LiquibaseCommandLineConfiguration;

/**
 * Constructor choice follows the argument list: SCRIPT_PATH alone passes a UnaryOperator and gets
 * the customizer form, other five-argument entries supply their own prompt, and four-argument
 * entries get a derived prompt. A String or Enum[] in the options slot picks the text or array
 * variant; a bare null would fit both, so entries cast it as (String) null.
 */
public enum DynamicRuleParameterEnum {
    /**
     * Four arguments, so the prompt becomes Set 'MAX_COLUMNS'; the default 50 is autoboxed to an
     * Integer and stored as Object.
     */
    MAX_COLUMNS("The maximum number of allowed columns.", 50, "positive numeric value", new PositiveNonZeroIntGetter()),
    MAX_ROWS("The maximum number of affected rows.", 50, "positive numeric value", new PositiveNonZeroIntGetter()),
    /**
     * The Boolean default is stored boxed; defaults in this enum mix Integer, Boolean, String and
     * enum objects, so readers of defaultValue must cast to the type they expect.
     */
    RUN_IN_TRANSACTION_VALUE("The expected runInTransaction value.", false, "true,false", new BooleanGetter()),
    SEARCH_STRING("The substring or regular expression to match.", null, "a string, or a valid regular expression", new RegexGetter()),
    /**
     * The only entry built with a display customizer; every other constant leaves
     * displayCustomizer null.
     */
    SCRIPT_PATH("The path of the script file to execute.", null, "a relative or absolute file path", new FilePathDisplayAbbreviator(), new StringGetter(false)),
    SCRIPT_DESCRIPTION("The description of the script's purpose.", null, "", new StringGetter(true)),
    /**
     * With four arguments the second one is the default, not a prompt: the default value is this
     * sentence and the prompt is Set 'SCRIPT_MESSAGE'.
     */
    SCRIPT_MESSAGE("The message to display when the check is triggered.", "The message to display when the check is triggered", "", new StringGetter(true)),
    SCRIPT_ARGS("The arguments to pass to the script, as a comma-separated list of pairs.", null, "a list of arguments, i.e key1=\"value1\", key2=\"value2\"", new ArgsStringGetter(true)),
    /**
     * Options text comes from ScriptTypeEnum.values() through enumOptionsToString, so adding a
     * constant to that enum changes the listed options with no edit here; the default is null.
     */
    SCRIPT_TYPE("The script type.", null, ScriptTypeEnum.values(), new EnumGetter(ScriptTypeEnum.class, true)),
    /**
     * The default is the string form of the enum constant, and the options text is written out
     * here rather than derived from ScopeEnum. In this enum, entries read by StringEnumListGetter
     * keep string defaults, while entries read by EnumGetter, such as OPERATOR, keep the enum
     * object itself.
     */
    SCRIPT_SCOPE("The scope in which the script executes.", ScopeEnum.CHANGELOG.toString(), "changelog, database", new StringEnumListGetter(ScopeEnum.class, true)),
    /**
     * Five arguments: the second is the prompt and the default is the empty string; (String) null
     * leaves options null while steering the call to the String-options constructor.
     */
    SQL_FILE_EXCEPTIONS_LIST("The path(s) of SQL files to not check for formatted SQL header", "Set 'SQL_FILE_EXCEPTIONS_LIST' as a comma-separated list of 'path/to/sqlfiles' which will not trigger this check", "", (String) null, new PathsListGetter()),

    /**
     * The three deprecated search-string entries are still referenced by the deprecated message
     * defaults below, which embed their names.
     */
    @Deprecated
    PRIMARY_SEARCH_STRING("The substring or regular expression for the primary group.", null, "a string, or a valid regular expression", new RegexGetter()),
    @Deprecated
    LOOKAHEAD_SEARCH_STRING("The substring or regular expression for the lookahead.", null, "a string, or a valid regular expression", new RegexGetter()),
    @Deprecated
    LOOKBEHIND_SEARCH_STRING("The substring or regular expression for the lookbehind.", null, "a string, or a valid regular expression", new RegexGetter()),

    PATTERN_A("The substring or regular expression for the primary group.", null, "a string, or a valid regular expression", new RegexGetter()),
    PATTERN_B("The substring or regular expression for the secondary group.", null, "a string, or a valid regular expression", new RegexGetter()),
    /**
     * Default is null here; the explicit prompt comes second and the options text fourth.
     */
    PRIVILEGE_LIST("The list of specific privileges that should not be allowed to occur", "Set 'PRIVILEGE_LIST' of users and roles, separated by commas",null, "comma-separated list of valid database privileges", new StringGetter(false)),
    /**
     * String concatenation calls the constant's toString, which here is its name, so the default
     * reads A match for regular expression <SEARCH_STRING> was detected in Changeset <CHANGESET>.
     * SEARCH_STRING is declared above, so it is already initialized when this string is built; the
     * prompt is Set 'MESSAGE'.
     */
    MESSAGE("The message the user wishes to print when the check detects a pattern match.", "A match for regular expression <" + SEARCH_STRING + "> was detected in Changeset <CHANGESET>.", "", new StringGetter(false)),
    /**
     * Embeds two earlier constant names, giving Match found: '<PRIMARY_SEARCH_STRING>' is followed
     * by '<LOOKAHEAD_SEARCH_STRING>' in Changeset '<CHANGESET>'.
     */
    @Deprecated
    LOOKAHEAD_MESSAGE("The message the user wishes to print when the check detects a pattern match.", "Match found: '<" + PRIMARY_SEARCH_STRING + ">' is followed by '<" + LOOKAHEAD_SEARCH_STRING + ">' in Changeset '<CHANGESET>'.", "", new StringGetter(false)),
    @Deprecated
    LOOKBEHIND_MESSAGE("The message the user wishes to print when the check detects a pattern match.", "Match found: '<" + LOOKBEHIND_SEARCH_STRING + ">' is preceded by '<" + PRIMARY_SEARCH_STRING + ">' in Changeset '<CHANGESET>'.", "", new StringGetter(false)),
    /**
     * Same text as LOOKAHEAD_MESSAGE apart from the inserted word not; the negative lookbehind
     * entry below mirrors LOOKBEHIND_MESSAGE in the same way.
     */
    @Deprecated
    NEGATIVE_LOOKAHEAD_MESSAGE("The message the user wishes to print when the check detects a pattern match.", "Match found: '<" + PRIMARY_SEARCH_STRING + ">' is not followed by '<" + LOOKAHEAD_SEARCH_STRING + ">' in Changeset '<CHANGESET>'.", "", new StringGetter(false)),
    @Deprecated
    NEGATIVE_LOOKBEHIND_MESSAGE("The message the user wishes to print when the check detects a pattern match.", "Match found: '<" + LOOKBEHIND_SEARCH_STRING + ">' is not preceded by '<" + PRIMARY_SEARCH_STRING + ">' in Changeset '<CHANGESET>'.", "", new StringGetter(false)),
    /**
     * OPERATOR and CONSTRAINT_OPERATOR share a description but draw their options and getter from
     * different enums; both default to a STARTS_WITH enum object, not its string.
     */
    OPERATOR("The location to look for the provided SEARCH_STRING value", OperatorEnum.STARTS_WITH, OperatorEnum.values(), new EnumGetter(OperatorEnum.class, true)),
    CONSTRAINT_OPERATOR("The location to look for the provided SEARCH_STRING value", ConstraintOperatorEnum.STARTS_WITH, ConstraintOperatorEnum.values(), new EnumGetter(ConstraintOperatorEnum.class, true)),
    /**
     * An Enum[] in the fourth of five slots selects the constructor that flattens the array to
     * text and keeps the given prompt; the default is null.
     */
    OBJECT_TYPES("The object(s) to check, such as tables, columns, triggers, etc", "Set 'OBJECT_TYPES' to check, separated by commas", null, ObjectTypesEnum.values(), new StringEnumListGetter(ObjectTypesEnum.class, true)),
    CASE_SENSITIVE("Set how the SearchString is processed.", true, "true, false", new BooleanGetter()),


    /**
     * Entries in this group have a null description and their own prompt, and their options are
     * null, so only the prompt and the default are offered; here the default is the relative path
     * ./.
     */
    PROJECT_DIR(null, "Enter a relative path to desired project directory", "./", (String) null, new DirectoryGetter()),
    /**
     * The default is read from the Liquibase command-line configuration's default for the defaults
     * file when this constant is created.
     */
    DEFAULTS_FILENAME(null, "Enter name for defaults file to be created or (s)kip", LiquibaseCommandLineConfiguration.DEFAULTS_FILE.getDefaultValue(), (String) null, new FilenameGetter()),
    JDBC_URL(null, "Enter the JDBC url without username or password to be used (What is a JDBC url? <url>)", "jdbc:h2:tcp://localhost:9090/mem:dev", (String) null, new StringGetter(false)),
    USERNAME(null, "Enter username to connect to JDBC url", "dbuser", (String) null, new StringGetter(false)),
    PASSWORD(null, "Enter password to connect to JDBC url", "letmein", (String) null, new StringGetter(false)),
    SAMPLE_CHANGELOG_NAME(null, "Enter name for sample changelog file to be created or (s)kip", "example-changelog", (String) null, new FilenameGetter()),
    STRIP_COMMENTS("Strip comments from SQL prior to searching for string.", true, "true, false", new BooleanGetter()),
    EXCEPTIONS_LIST("List of table names which will not trigger this check.", "Set 'EXCEPTIONS_LIST' as a comma-separated list of table names which will not trigger this check", "", (String) null, new StringListGetter()),
    /**
     * Four arguments with a String in the third slot: the prompt becomes Set 'ALLOWED_LIST', and
     * both the default and the options stay null.
     */
    ALLOWED_LIST("A comma-separated list of keywords which will not trigger this check", null, (String) null, new StringListGetter()),

    /**
     * Null default; the prompt states that a blank answer checks all tables. This getter is built
     * with true, while COLUMN_NAME's is built with false.
     */
    TABLE_NAME("The table name string or regex to match.", "Enter the table name string or regex to match (Note: Leave blank to check all tables for column name.)", null, (String) null, new StringGetter(true)),
    COLUMN_NAME("The column name string or regex to match.", "Enter the column name string or regex to match", null, (String) null, new StringGetter(false)),
    /**
     * The description is the empty string rather than null; the default is the PRIMARYKEY string
     * and the options are all Constraint values.
     */
    CONSTRAINT("","Enter the required constraint(s), separated by commas", Constraint.PRIMARYKEY.toString(), Constraint.values(), new StringEnumListGetter(Constraint.class, true)),
    /**
     * The default holds two names in one comma-joined string, and the list getter is handed
     * WarnOnSpecificChangeTypes.REGISTERED_CHANGE_NAMES.
     */
    CHANGE_TYPE_LIST("List of Liquibase ChangeTypes to Warn About",
            "Specify one or more ChangeTypes separated by commas (options: dropTable, dropColumn)",
            "dropTable,dropColumn", (String) null, new StringListGetter(WarnOnSpecificChangeTypes.REGISTERED_CHANGE_NAMES)),
    LOGIC_CONDITIONAL("The logic conditional for the chain", "Enter the shortname, logic conditional (using &&, ||, !), and optional (groupings) for your checks. Example: \"(shortname1 && shortname2) || shortname3\"", null, (String) null, new StringGetter(false)),
    REQUIRES_SNAPSHOT("Indicates that this check needs a database snapshot.",false, "true, false", new BooleanGetter()),
    /**
     * Only the getter is given: description, default and options are null, and the prompt falls
     * back to Set 'PATH_FILTER_REGEX'.
     */
    PATH_FILTER_REGEX(null, null, (String) null, new RegexGetter(true)),
    /**
     * A null description with an explicit prompt and a Boolean default selects the first
     * constructor.
     */
    SPLIT_STATEMENTS(null, "Set 'SPLIT_STATEMENTS' to split multiple SQL statements on the delimiter, and evaluate each individually", false, "true, false", new BooleanGetter()),
    /**
     * Four arguments with an Enum[] third slot select the delegating constructor that derives the
     * prompt; description and default are null.
     */
    ATTRIBUTE(null, null, ChangesetAttributes.values(), new StringEnumListGetter(ChangesetAttributes.class, true)),
    DYNAMO_CHANGE_TYPE("The change type", null, DynamoChangeType.values(), new EnumGetter(DynamoChangeType.class,true)),
    MONGO_CHANGE_TYPE("The change type", null, MongoChangeType.values(), new EnumGetter(MongoChangeType.class,true)),
    /**
     * The default is the string form of BillingModeEnum.PROVISIONED, matching the other
     * StringEnumListGetter entries.
     */
    BILLING_MODE("The allowable DynamoDB billing modes.", BillingModeEnum.PROVISIONED.toString(), BillingModeEnum.values(), new StringEnumListGetter(BillingModeEnum.class, true)),
    TABLE_CLASS("The allowable DynamoDB table classes.", TableClassEnum.STANDARD.toString(), TableClassEnum.values(), new StringEnumListGetter(TableClassEnum.class, true)),
    DELETION_PROTECTION_ENABLED("The deletion protection setting.", false, "true,false", new BooleanGetter()),
    INDEX_NAME("requires unique string name of global secondary index", "Set 'INDEX_NAME' (requires unique string name of global secondary index)", null, (String) null, new StringGetter(false)),
    KEY_SCHEMA_HASH_NAME("requires string name of the partition key", "Set 'KEY_SCHEMA_HASH_NAME' (requires string name of the partition key)", null, (String) null, new StringGetter(false)),
    KEY_SCHEMA_RANGE_NAME("requires string name of the sort key", "Set 'KEY_SCHEMA_RANGE_NAME' (requires string name of the sort key)", null, (String) null, new StringGetter(false)),
    /**
     * Like the other EnumGetter entries with a default, this one keeps the enum object, and DBMS
     * below does the same.
     */
    PROJECTION_TYPE("The projection type", ProjectionType.ALL, ProjectionType.values(), new EnumGetter(ProjectionType.class, true)),
    PROJECT_NONKEY_ATTRIBUTES("project nonkey attributes", "Set 'PROJECT_NONKEY_ATTRIBUTES' (optional: comma-separated list) []", null, (String) null, new StringListGetter()),
    /**
     * Null default; the prompt marks the value as optional.
     */
    PROVISIONED_THROUGHPUT_READ_CAPACITY("provisioned throughput read capacity", "Set 'PROVISIONED_THROUGHPUT_READ_CAPACITY' (optional: integer of max reads/second) []", null, (String) null, new PositiveNonZeroIntGetter()),
    PROVISIONED_THROUGHPUT_WRITE_CAPACITY("provisioned throughput write capacity", "Set 'PROVISIONED_THROUGHPUT_WRITE_CAPACITY' (optional: integer of max writes/second) []", null, (String) null, new PositiveNonZeroIntGetter()),
    COLLECTION_NAME("Name of the collection to create", "Set 'COLLECTION_NAME' (requires string name of the collection)", null, (String) null, new StringGetter(false)),
    DOCUMENT("JSON that defines the object to insert", "Set 'DOCUMENT' (requires JSON that defines the object to insert)", null, (String) null, new StringGetter(false)),
    DOCUMENTS("JSON that defines the objects to insert", "Set 'DOCUMENTS' (requires JSON that defines the objects to insert)", null, (String) null, new StringGetter(false)),
    OPTIONS("Unique and name attributes for the object", "Set 'OPTIONS' (requires string attributes specific to the change type)", null, (String) null, new StringGetter(true)),
    KEYS("A document that defines the index's basic contents and structure", "Set 'KEYS' (requires a document that defines the index's basic contents and structure)", null, (String) null, new StringGetter(false)),
    COMMAND("The command to run", "Set 'COMMAND' (requires string the command to run)", null, (String) null, new StringGetter(false)),
    PATH("The file path of the mongo commands to load", "Set 'PATH' (requires string the file path of the mongo commands to load)", null, (String) null, new StringGetter(false)),
    DBMS("The database type(s) a changeset is to be used for", DbmsEnum.DYNAMODB, DbmsEnum.values(), new EnumGetter(DbmsEnum.class, true)),
    /**
     * The defaults UTF-8 and ; are plain strings passed through the explicit-prompt constructor,
     * with options left null.
     */
    ENCODING("The encoding of the file", "Set 'ENCODING' (options: string)", "UTF-8", (String) null, new StringGetter(false)),
    END_DELIMITER("The end delimiter to use", "Set 'END_DELIMITER' (options: string)", ";", (String) null, new StringGetter(false)),
    
    /**
     * Options list every IdentifierEnum value, while the category entries below list only their
     * own subset.
     */
    IDENTIFIERS("The PII/PHA identifier types to check for", "Set 'IDENTIFIERS' as a comma-separated list of identifier types", null, IdentifierEnum.values(), new StringEnumListGetter(IdentifierEnum.class, true)),
    /**
     * Options text is ALL, followed by the flattened subset; a subset of values A and B, for
     * example, yields ALL, A, B. The getter is still given the whole IdentifierEnum class.
     */
    FINANCIAL_IDENTIFIERS("The financial PII identifier types to check for", "Set 'FINANCIAL_IDENTIFIERS' as a comma-separated list of identifier types", null, "ALL, " + enumOptionsToString(IdentifierEnum.financialValues()), new StringEnumListGetter(IdentifierEnum.class, true)),
    COMPDATE_IDENTIFIERS("The computer and date PII identifier types to check for", "Set 'COMPDATE_IDENTIFIERS' as a comma-separated list of identifier types", null, "ALL, " + enumOptionsToString(IdentifierEnum.computerAndDateValues()), new StringEnumListGetter(IdentifierEnum.class, true)),
    PERSONAL_IDENTIFIERS("The personal PII identifier types to check for", "Set 'PERSONAL_IDENTIFIERS' as a comma-separated list of identifier types", null, "ALL, " + enumOptionsToString(IdentifierEnum.personalValues()), new StringEnumListGetter(IdentifierEnum.class, true)),
    HEALTH_IDENTIFIERS("The health PII identifier types to check for", "Set 'HEALTH_IDENTIFIERS' as a comma-separated list of identifier types", null, "ALL, " + enumOptionsToString(IdentifierEnum.healthValues()), new StringEnumListGetter(IdentifierEnum.class, true)),
    LOCATION_IDENTIFIERS("The location PII identifier types to check for", "Set 'LOCATION_IDENTIFIERS' as a comma-separated list of identifier types", null, "ALL, " + enumOptionsToString(IdentifierEnum.locationValues()), new StringEnumListGetter(IdentifierEnum.class, true)),
    /**
     * Options are plain descriptive text here rather than a derived enum list.
     */
    CUSTOM_TERMS("Custom dictionary terms to detect as sensitive information", "Set 'CUSTOM_TERMS' as a comma-separated list of terms (e.g., 'confidential,secret,proprietary')", null, "comma-separated list of terms", new StringListGetter()),
    RELATIVE_TO_CHANGELOG("Is the file path relative to the changelog", false, "true, false", new BooleanGetter()),
    
    // Configuration parameters for PII identifier validation
    ZIP_CODE_VALIDATE("Validate ZIP codes against US Census database", "Set 'ZIP_CODE_VALIDATE' to enable census database validation", false, "true, false", new BooleanGetter()),
    /**
     * In this group of Boolean flags, only CREDIT_CARD_VALIDATE and EMAIL_VALIDATE_RFC default to
     * true.
     */
    CREDIT_CARD_VALIDATE("Use Luhn algorithm validation for credit cards", "Set 'CREDIT_CARD_VALIDATE' to enable Luhn algorithm validation", true, "true, false", new BooleanGetter()),
    CREDIT_CARD_IGNORE_UNIX_TIMESTAMP("Ignore credit card patterns in Unix timestamps", "Set 'CREDIT_CARD_IGNORE_UNIX_TIMESTAMP' to exclude timestamp patterns", false, "true, false", new BooleanGetter()),
    EMAIL_VALIDATE_RFC("Use strict RFC-compliant email patterns", "Set 'EMAIL_VALIDATE_RFC' to use strict RFC validation", true, "true, false", new BooleanGetter()),
    EMAIL_VALIDATE_TLD("Validate email addresses against known TLDs", "Set 'EMAIL_VALIDATE_TLD' to validate top-level domains", false, "true, false", new BooleanGetter()),
    DATE_VALIDATE("Only detect valid calendar dates", "Set 'DATE_VALIDATE' to validate calendar dates", false, "true, false", new BooleanGetter()),
    IBAN_ALLOW_SPACES("Allow spaces in IBAN codes for pattern matching", "Set 'IBAN_ALLOW_SPACES' to use spaced IBAN format (limits to 22-char IBANs)", false, "true, false", new BooleanGetter()),
    CUSTOM_FUZZY("Enable fuzzy matching for custom terms", "Set 'CUSTOM_FUZZY' to enable fuzzy matching for misspellings/variations", false, "true, false", new BooleanGetter()),
    /**
     * A string default, medium, with its allowed values given as text: low, medium, high.
     */
    CUSTOM_SENSITIVITY("Fuzzy matching sensitivity level", "Set 'CUSTOM_SENSITIVITY' to control fuzziness level", "medium", "low, medium, high", new StringGetter(true)),
    /**
     * The Java literal ID-\\d{6,8} yields the regex ID-\d{6,8}, which matches ID- followed by six
     * to eight digits, for example ID-1234567.
     */
    IDENTIFIER_PATTERN("Custom regex pattern for generic identifiers", "Set 'IDENTIFIER_PATTERN' as a regex pattern. Use the regex alternation symbol '|' for multiple patterns (e.g., '(EMP-\\d{5}|REF#\\d{8,10})')", "ID-\\d{6,8}", "regex pattern", new StringGetter(false));


    /**
     * Help text; it is null for entries such as PROJECT_DIR and ATTRIBUTE, and empty for
     * CONSTRAINT.
     */
    public final String description;
    /**
     * Never null: the four-argument constructors build Set '<NAME>', and every five-argument entry
     * passes a non-null prompt.
     */
    public final String uiMessage;
    /**
     * Holds an Integer, Boolean, String or enum constant, or null, so callers must cast.
     */
    public final Object defaultValue;
    /**
     * Supplied by each constant; every constant passes one, and its type argument is left open
     * here.
     */
    public final AbstractCommandLineValueGetter<?> interactiveCommandLineValueGetter;
    /**
     * Options as display text, with Enum[] options flattened to a comma-separated string; several
     * entries leave it null or empty.
     */
    public final String options;
    /**
     * Null for every constant except SCRIPT_PATH.
     */
    public final UnaryOperator<Object> displayCustomizer;

    /**
     * Base form with an explicit prompt; it sets no display customizer, and the Enum[] variant
     * below delegates here.
     */
    DynamicRuleParameterEnum(String description, String uiMessage, Object defaultValue,
                             String options, AbstractCommandLineValueGetter<?> interactiveCommandLineValueGetter) {
        this.description = description;
        this.uiMessage = uiMessage;
        this.defaultValue = defaultValue;
        this.options = options;
        this.interactiveCommandLineValueGetter = interactiveCommandLineValueGetter;
        this.displayCustomizer = null;
    }

    /**
     * Flattens the options array before delegating; an enum with values X and Y, for example,
     * becomes X, Y.
     */
    DynamicRuleParameterEnum(String description, String uiMessage, Object defaultValue,
                             Enum[] options, AbstractCommandLineValueGetter<?> interactiveCommandLineValueGetter) {
        this(description, uiMessage, defaultValue, enumOptionsToString(options), interactiveCommandLineValueGetter);
    }

    /**
     * The prompt is built from the constant's name: the Enum constructor sets the name before this
     * body runs and toString is not overridden, so MAX_COLUMNS gets Set 'MAX_COLUMNS'.
     */
    DynamicRuleParameterEnum(String description, Object defaultValue,
                             String options, AbstractCommandLineValueGetter<?> interactiveCommandLineValueGetter) {
        this.description = description;
        this.uiMessage = "Set '" + this + "'";
        this.defaultValue = defaultValue;
        this.options = options;
        this.interactiveCommandLineValueGetter = interactiveCommandLineValueGetter;
        this.displayCustomizer = null;
    }

    /**
     * Same as the previous form plus a display customizer, which comes before the getter in the
     * argument list.
     */
    DynamicRuleParameterEnum(String description, Object defaultValue,
                             String options, UnaryOperator<Object> displayCustomizer, AbstractCommandLineValueGetter<?> interactiveCommandLineValueGetter) {
        this.description = description;
        this.uiMessage = "Set '" + this + "'";
        this.defaultValue = defaultValue;
        this.options = options;
        this.interactiveCommandLineValueGetter = interactiveCommandLineValueGetter;
        this.displayCustomizer = displayCustomizer;
    }

    /**
     * Delegates to the derived-prompt form after flattening the options, so the prompt still comes
     * from the name.
     */
    DynamicRuleParameterEnum(String description, Object defaultValue,
                             Enum[] options, AbstractCommandLineValueGetter<?> interactiveCommandLineValueGetter) {
        this(description, defaultValue, enumOptionsToString(options), interactiveCommandLineValueGetter);
    }

    /**
     * Uses each element's toString through Arrays.toString, then removes every square bracket and
     * trims: {X, Y} becomes [X, Y] and then X, Y, and an empty array gives the empty string.
     * Brackets inside an element's own text are removed too.
     */
    public static String enumOptionsToString(Enum[] options) {
        return Arrays.toString(options)
                .replace("[", "").replace("]","")
                .trim();
    }
    
}
