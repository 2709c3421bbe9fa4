/*
 * Runs the `checks run` command. It parses the arguments, reads the checks settings or package
 * file, and picks the checks to run. For the changelog scope it checks the changesets of the
 * changelog against a connected or offline H2 database. For the database scope it checks a
 * snapshot of the URL's database that is taken lazily. In each scope runEngines fires the ordinary
 * checks and then the chained checks, which read the first pass's results, and collectResults
 * merges both passes into one result per target. Both scopes share one set of scope attributes,
 * and their models drive the console or JSON output, the optional HTML report and the return code.
 */
package com.dradedex.liquibase.ext.command.checks;

import com.dradedex.liquibase.ext.checks.config.CheckSettingsConfigHelper;
import com.dradedex.liquibase.ext.checks.config.InMemoryChecksFileAccessor;
import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;
import com.dradedex.liquibase.ext.checks.config.model.CheckSettingsConfig;
import com.dradedex.liquibase.ext.checks.output.FormattedChangelogChecksResultModel;
import com.dradedex.liquibase.ext.checks.output.FormattedChecksOutputModel;
import com.dradedex.liquibase.ext.checks.output.FormattedChecksReportResultModel;
import com.dradedex.liquibase.ext.checks.output.FormattedDatabaseChecksResultModel;
import com.dradedex.liquibase.ext.command.ChecksRunReportGenerator;
import com.dradedex.liquibase.ext.command.CustomScriptUtil;
import com.dradedex.liquibase.ext.command.helpers.ChecksAutoEnableNewChecksArgument;
import com.dradedex.liquibase.ext.command.helpers.ChecksAutoUpdateArgument;
import com.dradedex.liquibase.ext.command.helpers.ChecksPackagesArgument;
import com.dradedex.liquibase.ext.reports.ReportArguments;
import com.dradedex.liquibase.ext.reports.checks.ChecksRunReportOperationInfo;
import com.dradedex.liquibase.ext.reports.checks.ChecksRunReportParameters;
import com.dradedex.liquibase.ext.rules.api.Fact;
import com.dradedex.liquibase.ext.rules.api.FactEnum;
import com.dradedex.liquibase.ext.rules.api.Facts;
import com.dradedex.liquibase.ext.rules.api.Rule;
import com.dradedex.liquibase.ext.rules.api.Rules;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.api.SeverityEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractChainedChecksRule;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;
import com.dradedex.liquibase.ext.rules.core.ChangesetQualityChecksRulesEngine;
import com.dradedex.liquibase.ext.rules.core.DatabaseQualityChecksRulesEngine;
import com.dradedex.liquibase.ext.rules.core.LiquibaseQualityCheckResult;
import com.dradedex.liquibase.ext.rules.core.LiquibaseRuleResult;
import com.dradedex.liquibase.ext.rules.core.QualityChecksRulesEngine;
import com.dradedex.liquibase.ext.rules.core.RuleCombination;

import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import liquibase.GlobalConfiguration;
import liquibase.Scope;
import liquibase.changelog.ChangeLogHistoryServiceFactory;
import liquibase.changelog.ChangeLogParameters;
import liquibase.changelog.ChangeSet;
import liquibase.changelog.DatabaseChangeLog;
import liquibase.changelog.RanChangeSet;
import liquibase.command.CommandArgumentDefinition;
import liquibase.command.CommandBuilder;
import liquibase.command.CommandDefinition;
import liquibase.command.CommandResultsBuilder;
import liquibase.command.CommandScope;
import liquibase.command.core.helpers.DatabaseChangelogCommandStep;
import liquibase.command.core.helpers.DbUrlConnectionArgumentsCommandStep;
import liquibase.database.Database;
import liquibase.exception.CommandExecutionException;
import liquibase.exception.CommandValidationException;
import liquibase.serializer.LiquibaseSerializable;
import liquibase.structure.DatabaseObject;
import liquibase.util.Cache;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.apache.commons.lang3.StringUtils;

/**
 * The `checks run` command: runs the enabled checks of the checks settings file against the
 * changesets of a changelog (changelog scope) and/or the objects of a database (database scope),
 * prints the issues as text or JSON, optionally writes an HTML report, and fails with the return
 * code of the highest severity that was triggered.
 */
public class ChecksRunCommandStep extends AbstractChecksCommandStep {

    /**
     * Joined with a space, these words are also the command name recorded in the HTML report.
     */
    public static final String[] COMMAND_NAME = { "checks", "run" };

    /**
     * Database used for SQL generation when no URL is given.
     */
    private static final String OFFLINE_URL = "offline:h2";

    /**
     * Each definition is assigned once in the static block below, and doRun reads its value back
     * from the command scope by this definition.
     */
    public static final CommandArgumentDefinition<String> CHECKS_SETTINGS_FILE_ARG;
    /**
     * Hidden and defaulting to "cli"; the value is passed to both output models and recorded as
     * the report's interface type.
     */
    public static final CommandArgumentDefinition<String> CHECKS_INTEGRATION_ARG;
    /**
     * Optional to the builder; doRun itself rejects a run whose scopes include changelog while
     * this is empty.
     */
    public static final CommandArgumentDefinition<String> CHANGELOG_FILE_ARG;
    /**
     * Parsed by parseScopes; the default "changelog" leaves the database scope off unless the user
     * asks for it.
     */
    public static final CommandArgumentDefinition<String> CHECKS_SCOPE_ARG;
    /**
     * Parsed by ChecksOutput.fromArgument, so case and blanks do not matter and an empty list
     * prints everything.
     */
    public static final CommandArgumentDefinition<String> CHECKS_OUTPUT_ARG;
    /**
     * doRun upper-cases the value before checking it, so "json_pretty" is accepted too.
     */
    public static final CommandArgumentDefinition<String> FORMAT_ARG;
    public static final CommandArgumentDefinition<String> CHECK_NAME_ARG;
    /**
     * Turned into the CHECK_ROLLBACKS fact for both scopes and recorded in the report.
     */
    public static final CommandArgumentDefinition<Boolean> CHECK_ROLLBACKS_ARG;
    /**
     * parseSeverity turns this into an exit value; when unset it stays null and is passed on as
     * null.
     */
    public static final CommandArgumentDefinition<String> SQL_PARSER_FAIL_SEVERITY_ARG;
    public static final CommandArgumentDefinition<String> MAX_AFFECTED_FAIL_SEVERITY_ARG;
    public static final CommandArgumentDefinition<Boolean> VERBOSE_ARG;
    public static final CommandArgumentDefinition<Boolean> SKIP_BULK_DATA_ARG;
    /**
     * Stored in the scope under "checksRunCheckTimeoutSeconds"; the default 0 is passed through
     * unchanged.
     */
    public static final CommandArgumentDefinition<Integer> CHECK_TIMEOUT_SECONDS_ARG;
    public static final CommandArgumentDefinition<Integer> CUSTOM_CHECK_TIMEOUT_SECONDS_ARG;
    public static final CommandArgumentDefinition<String> SQL_PARSE_EXCEPTION_LOG_AT_LEVEL_ARG;
    /**
     * Its own argument name is used as the scope key, so checks look it up by that name.
     */
    public static final CommandArgumentDefinition<Boolean> CACHE_CHANGELOG_FILE_CONTENTS;
    /**
     * Redeclared here as optional; see the comment next to its definition in the static block.
     */
    public static final CommandArgumentDefinition<String> URL_ARG;
    public static final CommandArgumentDefinition<String> SCHEMAS_ARG;
    /**
     * Off by default; when false no report is generated, although report parameters are still
     * collected during the run.
     */
    public static final CommandArgumentDefinition<Boolean> REPORT_ENABLED_ARG;
    public static final CommandArgumentDefinition<String> REPORT_NAME_ARG;
    public static final CommandArgumentDefinition<String> REPORT_PATH_ARG;
    public static final CommandArgumentDefinition<Boolean> REPORT_SUPPRESS_SQL_ARG;
    /**
     * Defaults to true, unlike the SQL suppression flag, which defaults to false.
     */
    public static final CommandArgumentDefinition<Boolean> REPORT_SUPPRESS_EXCEPTION_ARG;

    static {
        // All arguments are registered on this builder under the "checks run" command.
        CommandBuilder builder = new CommandBuilder(COMMAND_NAME);

        // Both the force-printed alias and the plain alias resolve to this same argument, so older
        // settings that name a package file still work.
        CHECKS_SETTINGS_FILE_ARG = builder.argument("checksSettingsFile", String.class).addForcePrintAlias("checksPackageFile")
                .addAlias("checksPackagesFile")
                .description("Relative or fully qualified path to a checks settings or checks package file for checks execution").build();
        // Hidden from help; integrations set it to identify themselves.
        CHECKS_INTEGRATION_ARG = builder.argument("checksIntegration", String.class).hidden().defaultValue("cli")
                .description("Name of the integration that is executing checks run").build();
        CHANGELOG_FILE_ARG = builder.argument("changelogFile", String.class)
                .description("The root changelog file; required for the changelog scope").build();
        CHECKS_SCOPE_ARG = builder.argument("checksScope", String.class).defaultValue("changelog")
                .description("Comma separated list of the scopes to run checks against: 'changelog', 'database' or 'all'").build();
        CHECKS_OUTPUT_ARG = builder.argument("checksOutput", String.class).defaultValue("all")
                .description("What to print: 'all', 'issues' or 'issues0'..'issues4' (only issues with that return code); comma separated").build();
        FORMAT_ARG = builder.argument("format", String.class).defaultValue("TEXT")
                .description("Output format: TEXT, JSON or JSON_PRETTY").build();
        CHECK_NAME_ARG = builder.argument("checkName", String.class)
                .description("Only run the listed checks (short names separated by commas, wildcards allowed, '!' excludes)").build();
        CHECK_ROLLBACKS_ARG = builder.argument("checkRollbacks", Boolean.class).defaultValue(false)
                .description("Also check the rollback changes of each changeset").build();
        SQL_PARSER_FAIL_SEVERITY_ARG = builder.argument("sqlParserFailSeverity", String.class)
                .description("Severity (0-4 or INFO..BLOCKER) to report when a check cannot parse SQL").build();
        MAX_AFFECTED_FAIL_SEVERITY_ARG = builder.argument("maxAffectedFailSeverity", String.class)
                .description("Severity (0-4 or INFO..BLOCKER) to report when the number of affected rows cannot be determined").build();
        VERBOSE_ARG = builder.argument("verbose", Boolean.class).defaultValue(false)
                .description("List every database object validated").build();
        SKIP_BULK_DATA_ARG = builder.argument("skipBulkData", Boolean.class).defaultValue(false)
                .description("Skip statements that load bulk data").build();
        CHECK_TIMEOUT_SECONDS_ARG = builder.argument("checkTimeoutSeconds", Integer.class).defaultValue(0)
                .description("Maximum seconds one check may run; 0 means no limit").build();
        CUSTOM_CHECK_TIMEOUT_SECONDS_ARG = builder.argument("customCheckTimeoutSeconds", Integer.class).defaultValue(0)
                .description("Maximum seconds one custom (script) check may run; 0 means no limit").build();
        // Hidden; doRun upper-cases the value and parses it as a java.util.logging level, so
        // "fine" and "FINE" both work.
        SQL_PARSE_EXCEPTION_LOG_AT_LEVEL_ARG = builder.argument("sqlParseExceptionLogAtLevel", String.class).hidden().defaultValue("FINE")
                .description("Java log level of SQL parse failures").build();
        // Defaults to true; the value is handed to the checks through the scope under the
        // argument's own name.
        CACHE_CHANGELOG_FILE_CONTENTS = builder.argument("cacheChangelogFileContents", Boolean.class).hidden().defaultValue(true)
                .description("Cache the contents of SQL files read by the checks").build();
        // The connection arguments (username, password, driver, ...) and the Database come from core's
        // DbUrlConnectionArgumentsCommandStep / DbUrlConnectionCommandStep. Core's "url" is required, so it is
        // declared again here without being required: the pipeline keeps the argument of the last step that
        // declares a name, and a changelog-only run needs no URL.
        URL_ARG = builder.argument("url", String.class)
                .description("The JDBC database connection URL; required for the database scope").build();
        SCHEMAS_ARG = builder.argument("schemas", String.class)
                .description("Schemas to check in the database scope").build();
        REPORT_ENABLED_ARG = builder.argument("reportEnabled", Boolean.class).defaultValue(false)
                .description("Write an HTML report of the run").build();
        REPORT_NAME_ARG = builder.argument("reportName", String.class)
                .description("File name of the report").build();
        REPORT_PATH_ARG = builder.argument("reportPath", String.class).defaultValue("./")
                .description("Directory of the report").build();
        REPORT_SUPPRESS_SQL_ARG = builder.argument("reportSuppressSql", Boolean.class).defaultValue(false)
                .description("Leave messages that could contain SQL out of the report").build();
        REPORT_SUPPRESS_EXCEPTION_ARG = builder.argument("reportSuppressException", Boolean.class).defaultValue(true)
                .description("Leave messages that could show an exception out of the report").build();
    }

    @Override
    public String[][] defineCommandNames() {
        return new String[][] { COMMAND_NAME };
    }

    @Override
    public List<Class<?>> requiredDependencies() {
        // The Database comes from core's connection step. When validate makes that step skip, the
        // dependency stays null and doRun falls back to an offline database for the changelog
        // scope.
        return Arrays.asList(
                ChecksPackagesArgument.class,
                ChecksAutoUpdateArgument.class,
                ChecksAutoEnableNewChecksArgument.class,
                CustomScriptArguments.class,
                Database.class
        );
    }

    /**
     * Without a URL (or a Database given by an integration), and for a run without the changelog scope, core's
     * DbUrlConnectionCommandStep is skipped as core's generate-changelog does: the changelog scope then uses an
     * offline database, and the database scope connects only when a check needs the snapshot.
     */
    @Override
    public void validate(CommandScope commandScope) throws CommandValidationException {
        // A run counts as having no connection only when the URL is empty and no Database object
        // was handed in as an argument.
        boolean noConnection = StringUtils.isEmpty(commandScope.getArgumentValue(URL_ARG))
                && commandScope.getArgumentValue(DbUrlConnectionArgumentsCommandStep.DATABASE_ARG) == null;
        Set<ScopeEnum> scopes;
        try {
            // Scopes are parsed here too, so a bad scope fails during validation, before any step
            // runs. The error is rewrapped because validate may only throw
            // CommandValidationException.
            scopes = parseScopes(commandScope.getArgumentValue(CHECKS_SCOPE_ARG));
        } catch (CommandExecutionException e) {
            throw new CommandValidationException(e.getMessage());
        }
        // Example: --checks-scope=database with a URL still skips core's connection step because
        // the changelog scope is absent; the database scope then opens its own connection through
        // LazyDatabaseSnapshot.
        if (noConnection || !scopes.contains(ScopeEnum.CHANGELOG)) {
            commandScope.addArgumentValue(DbUrlConnectionArgumentsCommandStep.SKIP_DATABASE_STEP_ARG, true);
        }
        super.validate(commandScope);
    }

    @Override
    public void adjustCommandDefinition(CommandDefinition commandDefinition) {
        super.adjustCommandDefinition(commandDefinition);
        commandDefinition.setShortDescription("Run the enabled checks against a changelog and/or a database");
    }

    @Override
    public void run(CommandResultsBuilder resultsBuilder) throws Exception {
        // In the maven integration, checks-package file accesses go through an in-memory file accessor
        if (isMavenIntegration(resultsBuilder)) {
            // The child scope carries the in-memory file accessor only while doRun runs;
            // exceptions from doRun pass through to the caller unchanged.
            Scope.child(Collections.singletonMap("fileAccessor", new InMemoryChecksFileAccessor()),
                    (Scope.ScopedRunner) () -> doRun(resultsBuilder));
        } else {
            doRun(resultsBuilder);
        }
    }

    /**
     * Does the whole run. It validates the arguments, reads the config, runs each selected scope,
     * then writes the output and the optional report, and fails last when the return code is not
     * zero.
     */
    private void doRun(CommandResultsBuilder resultsBuilder) throws Exception {
        CommandScope commandScope = resultsBuilder.getCommandScope();
        String checksSettingsFile = commandScope.getConfiguredValue(CHECKS_SETTINGS_FILE_ARG).getValue();
        String integration = commandScope.getConfiguredValue(CHECKS_INTEGRATION_ARG).getValue();
        // Uses the configured value, which includes defaults, whereas validate parsed the raw
        // argument value.
        Set<ScopeEnum> scopes = parseScopes(commandScope.getConfiguredValue(CHECKS_SCOPE_ARG).getValue());
        LinkedHashSet<ChecksOutput> checksOutputs = ChecksOutput.fromArgument(commandScope.getConfiguredValue(CHECKS_OUTPUT_ARG).getValue());
        // An empty format falls back to TEXT before the check below, so only a non-empty unknown
        // name is rejected.
        String format = StringUtils.defaultIfEmpty(commandScope.getConfiguredValue(FORMAT_ARG).getValue(), "TEXT").toUpperCase();
        if (!Arrays.asList("TEXT", "JSON", "JSON_PRETTY").contains(format)) {
            throw new CommandExecutionException("Invalid format '" + format + "'. Valid values: TEXT, JSON, JSON_PRETTY");
        }
        String changelogFile = commandScope.getConfiguredValue(CHANGELOG_FILE_ARG).getValue();
        String url = commandScope.getConfiguredValue(URL_ARG).getValue();
        // These checks stand in for the required flags that the builder leaves off, so each scope
        // demands only the input it actually needs.
        if (scopes.contains(ScopeEnum.CHANGELOG) && StringUtils.isEmpty(changelogFile)) {
            throw new CommandExecutionException("The changelog scope requires a changelog file. Set --changelog-file or choose --checks-scope=database.");
        }
        if (scopes.contains(ScopeEnum.DATABASE) && StringUtils.isEmpty(url)) {
            throw new CommandExecutionException("The database scope requires a database URL. Set --url or choose --checks-scope=changelog.");
        }
        // Example: "BLOCKER" and "4" both become the same exit value through SeverityEnum, while
        // an empty value stays null.
        Integer sqlParserFailSeverity = parseSeverity(commandScope.getConfiguredValue(SQL_PARSER_FAIL_SEVERITY_ARG).getValue());
        Integer maxAffectedFailSeverity = parseSeverity(commandScope.getConfiguredValue(MAX_AFFECTED_FAIL_SEVERITY_ARG).getValue());
        // Boolean.TRUE.equals treats a missing value as false.
        boolean checkRollbacks = Boolean.TRUE.equals(commandScope.getConfiguredValue(CHECK_ROLLBACKS_ARG).getValue());

        ReportArguments reportArguments = new ReportArguments(
                Boolean.TRUE.equals(commandScope.getConfiguredValue(REPORT_ENABLED_ARG).getValue()),
                commandScope.getConfiguredValue(REPORT_NAME_ARG).getValue(),
                commandScope.getConfiguredValue(REPORT_PATH_ARG).getValue(),
                Boolean.TRUE.equals(commandScope.getConfiguredValue(REPORT_SUPPRESS_SQL_ARG).getValue()),
                Boolean.TRUE.equals(commandScope.getConfiguredValue(REPORT_SUPPRESS_EXCEPTION_ARG).getValue()));
        ChecksRunReportParameters reportParameters = new ChecksRunReportParameters();
        reportParameters.setReportArguments(reportArguments);
        reportParameters.setChangelogArgValue(changelogFile);
        reportParameters.setJdbcUrl(url);

        // Read the settings file and pick the checks to run
        List<AbstractLiquibaseRule> allRules = listAllRules();
        // The helper gets reportParameters so that reading the settings file can record details
        // into the report.
        CheckSettingsConfigHelper helper = new CheckSettingsConfigHelper(checksSettingsFile,
                (Boolean) commandScope.getDependency(ChecksAutoUpdateArgument.class),
                (Boolean) commandScope.getDependency(ChecksAutoEnableNewChecksArgument.class), reportParameters);
        CheckSettingsConfig config;
        try {
            // The packages dependency selects which package of a checks package file to load, if
            // any.
            config = helper.read(allRules, (String) commandScope.getDependency(ChecksPackagesArgument.class));
        } catch (ChecksPackageNotFoundException cpe) {
            // Rethrown unwrapped so the user sees which package is missing; any other read failure
            // becomes the generic invalid-checks message naming the settings file.
            throw cpe;
        } catch (Exception e) {
            throw new CommandExecutionException(CheckSettingsConfigHelper.generateInvalidChecksExceptionMessage(helper.getCheckSettingsFilename()), e);
        }
        config.outputWarningMessage();
        // Sorts allRules by the priorities in the config. runEngines later keeps this order when
        // it splits the rules into ordinary and chained checks.
        CheckSettingsConfigHelper.sortRulesByPriority(allRules, config);
        // Applies the optional check-name filter to the configured checks; the result also gives
        // the report's total check count.
        List<AbstractConfigurableRule> rulesToRun = determineRulesToRun(config, commandScope.getConfiguredValue(CHECK_NAME_ARG).getValue(), true, true);
        List<String> checksInChains = new ArrayList<>();
        // Fills checksInChains in place; the list is then passed to the output models and the
        // report of both scopes.
        createListOfChecksInChains(rulesToRun, config, checksInChains);

        // Base scope attributes shared by both scopes: the changelog scope copies and extends
        // them, and the database scope uses them as they are.
        Map<String, Object> scopeValues = new HashMap<>();
        scopeValues.put(CheckSettingsConfig.CHECK_SETTINGS_CONFIG_KEY, config);
        CustomScriptArguments customScriptArguments = CustomScriptUtil.getCustomScriptArguments(commandScope);
        if (customScriptArguments != null) {
            scopeValues.put(CustomScriptArguments.SCOPE_KEY, customScriptArguments);
        }
        scopeValues.put("checksRunSkipBulkData", commandScope.getConfiguredValue(SKIP_BULK_DATA_ARG).getValue());
        // Synchronized so checks can add to it concurrently while keeping insertion order; the
        // same map later feeds the changelog report results.
        Map<ChangeSet, Set<String>> skippedChecksAccumulator = Collections.synchronizedMap(new LinkedHashMap<>());
        scopeValues.put("checksRunSkippedChecksAccumulator", skippedChecksAccumulator);
        scopeValues.put("checksRunCheckTimeoutSeconds", commandScope.getConfiguredValue(CHECK_TIMEOUT_SECONDS_ARG).getValue());
        scopeValues.put("checksRunCustomCheckTimeoutSeconds", commandScope.getConfiguredValue(CUSTOM_CHECK_TIMEOUT_SECONDS_ARG).getValue());
        scopeValues.put(CACHE_CHANGELOG_FILE_CONTENTS.getName(), commandScope.getConfiguredValue(CACHE_CHANGELOG_FILE_CONTENTS).getValue());
        // Level.parse throws IllegalArgumentException for an unknown name, so a bad level stops
        // the run before any check fires.
        scopeValues.put(SQL_PARSE_EXCEPTION_LOG_AT_LEVEL_ARG.getName(),
                Level.parse(commandScope.getConfiguredValue(SQL_PARSE_EXCEPTION_LOG_AT_LEVEL_ARG).getValue().toUpperCase()));

        // Holds one model per scope that ran; a field left null means that scope did not run, and
        // the output, the JSON and the return code all treat it as absent.
        FormattedChecksReportResultModel reportResult = new FormattedChecksReportResultModel();
        // Distinct settings file names in first-seen order, filled through addIfAbsent from both
        // scopes.
        List<String> settingsFiles = new ArrayList<>();
        ChecksRunReportOperationInfo operationInfo = reportParameters.getOperationInfo();

        // Declared outside the try so the finally block can close it; it is set only when an
        // offline database is created.
        Database changelogDatabase = null;
        // Without a URL the resource is null, and try-with-resources then skips closing it. The
        // connection arguments are read from core's definitions even when core's connection step
        // was skipped.
        try (LazyDatabaseSnapshot lazyDatabaseSnapshot = StringUtils.isNotEmpty(url) ? new LazyDatabaseSnapshot(url,
                commandScope.getArgumentValue(DbUrlConnectionArgumentsCommandStep.USERNAME_ARG), commandScope.getArgumentValue(DbUrlConnectionArgumentsCommandStep.PASSWORD_ARG),
                commandScope.getArgumentValue(DbUrlConnectionArgumentsCommandStep.DEFAULT_SCHEMA_NAME_ARG), commandScope.getArgumentValue(DbUrlConnectionArgumentsCommandStep.DEFAULT_CATALOG_NAME_ARG),
                commandScope.getConfiguredValue(SCHEMAS_ARG).getValue(), commandScope.getArgumentValue(DbUrlConnectionArgumentsCommandStep.DRIVER_ARG),
                commandScope.getArgumentValue(DbUrlConnectionArgumentsCommandStep.DRIVER_PROPERTIES_FILE_ARG), reportParameters) : null) {

            if (scopes.contains(ScopeEnum.CHANGELOG)) {
                // The changelog scope needs a Database for SQL generation: core's connection step gives it when
                // there is a URL; without one an offline H2 database is used (and closed here).
                if (commandScope.getDependency(Database.class) == null) {
                    // Only the offline URL is given; every credential and driver parameter is
                    // null.
                    changelogDatabase = LazyDatabaseSnapshot.createDatabaseObject(OFFLINE_URL, null, null, null, null, null, null);
                }
                // Either the offline database created above or the one from core's connection
                // step; both SQL generation and the pending-changeset lookup use it.
                Database database = changelogDatabase != null ? changelogDatabase : (Database) commandScope.getDependency(Database.class);
                // The changelog is parsed with parameters bound to the same database, so
                // database-dependent parameters resolve for it.
                DatabaseChangeLog changeLog = DatabaseChangelogCommandStep.getDatabaseChangeLog(changelogFile, new ChangeLogParameters(database), database);
                List<ChangeSet> changeSets = changeLog.getChangeSets();
                // The history query runs only when a check first asks for pending changesets.
                // Example: with three changesets of which one is recorded as run, get() yields the
                // other two.
                Cache<List<ChangeSet>> pendingChangeSets = new Cache<>(() -> findPendingChangeSets(changeSets, database));
                scopeValues.put("pendingChangeSets", pendingChangeSets);
                // Built from the cached list, so the list and the set share a single history
                // query.
                scopeValues.put("pendingChangeSetsSet", new Cache<Set<ChangeSet>>(() -> new LinkedHashSet<>(pendingChangeSets.get())));

                Facts facts = new Facts();
                facts.add(new Fact<>(FactEnum.CHANGESETS.toString(), changeSets));
                facts.add(new Fact<>(FactEnum.DATABASE.toString(), database));
                facts.add(new Fact<>(FactEnum.CHECK_ROLLBACKS.toString(), checkRollbacks));
                facts.add(new Fact<>(FactEnum.CONFIG_SETTINGS.toString(), config));
                // False here even when both scopes run; the database pass sets its own fact to
                // true.
                facts.add(new Fact<>(FactEnum.SCOPE_CONTAINS_DATABASE.toString(), false));
                facts.add(new Fact<>(FactEnum.SKIPPED_BECAUSE_OF_SCOPE.toString(), rulesOutsideScope(rulesToRun, allRules, ScopeEnum.CHANGELOG)));

                // Custom checks read the database, and with REQUIRES_SNAPSHOT the lazy snapshot, from the scope
                Map<String, Object> changelogScopeValues = new HashMap<>(scopeValues);
                changelogScopeValues.put(Scope.Attr.database.name(), database);
                if (lazyDatabaseSnapshot != null) {
                    changelogScopeValues.put(FactEnum.DATABASE_SNAPSHOT.toString(), lazyDatabaseSnapshot);
                }
                // Two separate engine instances are created, one for ordinary checks and one for
                // chained checks. The extended scope attributes are visible to checks only while
                // runEngines runs.
                EngineResults<ChangeSet> results = Scope.child(changelogScopeValues, () -> runEngines(
                        (QualityChecksRulesEngine<ChangeSet>) createEngine(ScopeEnum.CHANGELOG, rulesToRun),
                        (QualityChecksRulesEngine<ChangeSet>) createEngine(ScopeEnum.CHANGELOG, rulesToRun),
                        changeSets, allRules, facts, config));

                // The model counts validated changesets, executed checks, issues and the highest
                // severity, which are all used below.
                FormattedChangelogChecksResultModel model = ChecksRunJsonOutputHelper.createChangelogJsonOutput(results.getResults(),
                        results.getExecutedRules(), changelogFile, integration, config, results.getSkippedBecauseOfLicenceRules(),
                        results.getSkippedBecauseOfScope(), allRules, checksInChains, sqlParserFailSeverity, maxAffectedFailSeverity);
                model.checksSettingsFile = helper.getCheckSettingsFilename();
                reportResult.changelogChecksResult = model;

                reportParameters.getChangelogChecksRunInfo().setSqlParserFailSeverity(sqlParserFailSeverity);
                reportParameters.getChangelogChecksRunInfo().setMaxAffectedFailSeverity(maxAffectedFailSeverity);
                // One report entry per settings file that the results name, and each file is also
                // added to the report's list of settings files.
                for (String settingsFile : results.getAllChecksSettingsConfigFilenames()) {
                    reportParameters.getChangelogChecksRunInfo().addChangelogResults(results.getResults(), settingsFile, checksInChains,
                            config, reportArguments, skippedChecksAccumulator);
                    addIfAbsent(settingsFiles, settingsFile);
                }
                // Changesets checked can be fewer than the total when checks skip changesets.
                operationInfo.setChangesetsChecked(model.changesetsValidatedCount);
                operationInfo.setTotalChangesets(changeSets.size());
                operationInfo.setChecksRun(model.executedChecksCount);
            }

            // The snapshot is non-null whenever the URL is set, and doRun already rejected a
            // database scope without a URL, so this follows the selected scopes.
            if (lazyDatabaseSnapshot != null && scopes.contains(ScopeEnum.DATABASE)) {
                Facts facts = new Facts();
                facts.add(new Fact<>(FactEnum.DATABASE_SNAPSHOT.toString(), lazyDatabaseSnapshot));
                facts.add(new Fact<>(FactEnum.SCOPE_CONTAINS_DATABASE.toString(), true));
                facts.add(new Fact<>(FactEnum.CHECK_ROLLBACKS.toString(), checkRollbacks));
                facts.add(new Fact<>(FactEnum.CONFIG_SETTINGS.toString(), config));
                facts.add(new Fact<>(FactEnum.SKIPPED_BECAUSE_OF_SCOPE.toString(), rulesOutsideScope(rulesToRun, allRules, ScopeEnum.DATABASE)));

                // No targets are seeded here; database objects enter the results only when the
                // engine reports them, through computeIfAbsent in collectResults.
                EngineResults<DatabaseObject> results = Scope.child(scopeValues, () -> runEngines(
                        (QualityChecksRulesEngine<DatabaseObject>) createEngine(ScopeEnum.DATABASE, rulesToRun),
                        (QualityChecksRulesEngine<DatabaseObject>) createEngine(ScopeEnum.DATABASE, rulesToRun),
                        Collections.emptyList(), allRules, facts, config));

                FormattedDatabaseChecksResultModel model = ChecksRunJsonOutputHelper.createDatabaseJsonOutput(results, url, lazyDatabaseSnapshot,
                        Boolean.TRUE.equals(commandScope.getConfiguredValue(VERBOSE_ARG).getValue()), integration, config,
                        results.getSkippedBecauseOfScope(), sqlParserFailSeverity, maxAffectedFailSeverity, checksInChains);
                model.checksSettingsFile = helper.getCheckSettingsFilename();
                reportResult.databaseChecksResult = model;

                reportParameters.getDatabaseChecksRunInfo().setSqlParserFailSeverity(sqlParserFailSeverity);
                reportParameters.getDatabaseChecksRunInfo().setMaxAffectedFailSeverity(maxAffectedFailSeverity);
                for (String settingsFile : results.getAllChecksSettingsConfigFilenames()) {
                    reportParameters.getDatabaseChecksRunInfo().addDatabaseResults(results.getResults(), settingsFile, checksInChains, config, reportArguments);
                    addIfAbsent(settingsFiles, settingsFile);
                }
                // The larger of the two scopes' counts is kept rather than their sum. Example: 12
                // checks run on the changelog and 8 on the database gives 12.
                operationInfo.setChecksRun(Math.max(operationInfo.getChecksRun(), model.executedChecksCount));
            }
        } finally {
            // Only the offline database created in this method is closed; one from core's step is
            // not closed here. A close failure is logged at fine level so it cannot hide the
            // results.
            if (changelogDatabase != null) {
                try {
                    changelogDatabase.close();
                } catch (Exception e) {
                    Scope.getCurrentScope().getLog(getClass()).fine("Cannot close database: " + e.getMessage());
                }
            }
        }

        // The return code is the exit value of the highest severity found in any scope
        SeverityEnum maxSeverity = SeverityEnum.INFO;
        // Only a strictly higher value replaces the current maximum. Example: if the changelog's
        // highest severity ranks above the database's, the changelog's severity is kept.
        if (reportResult.changelogChecksResult != null && reportResult.changelogChecksResult.maxSeverity.getValue() > maxSeverity.getValue()) {
            maxSeverity = reportResult.changelogChecksResult.maxSeverity;
        }
        if (reportResult.databaseChecksResult != null && reportResult.databaseChecksResult.maxSeverity.getValue() > maxSeverity.getValue()) {
            maxSeverity = reportResult.databaseChecksResult.maxSeverity;
        }
        // The highest severity's exit value becomes the command's return code, and it also decides
        // the outcome recorded in the report.
        int returnCode = maxSeverity.getExitValue();
        // A scope that did not run adds zero issues.
        int issueCount = (reportResult.changelogChecksResult == null ? 0 : reportResult.changelogChecksResult.issueCount)
                + (reportResult.databaseChecksResult == null ? 0 : reportResult.databaseChecksResult.issueCount);

        // The output is written before the report and before any failure, so issues are printed
        // even when the command fails.
        writeOutput(resultsBuilder, format, scopes, reportResult, checksOutputs);

        if (reportArguments.isReportEnabled()) {
            operationInfo.setCommand(StringUtils.join(COMMAND_NAME, " "));
            operationInfo.setReturnCode(returnCode);
            operationInfo.setChecksTriggered(issueCount);
            operationInfo.setTotalChecks(rulesToRun.size());
            operationInfo.setScope(scopesToString(scopes));
            operationInfo.setCheckRollbacks(checkRollbacks);
            operationInfo.setSchemas(commandScope.getConfiguredValue(SCHEMAS_ARG).getValue());
            operationInfo.setChecksSettingsFiles(settingsFiles);
            operationInfo.setChecksSettingsFileCount(settingsFiles.size());
            operationInfo.setChecksRunOutput(StringUtils.join(checksOutputs, ","));
            // Any non-zero return code is recorded as "fail".
            operationInfo.setOperationOutcome(returnCode == 0 ? "success" : "fail");
            reportParameters.getRuntimeInfo().setJavaVersion(System.getProperty("java.version"));
            reportParameters.getRuntimeInfo().setInterfaceType(integration);
            new ChecksRunReportGenerator().generateReport(resultsBuilder, reportArguments.getReportName(), reportArguments.getReportPath(), reportParameters);
        }

        // The status code is added before the failure is thrown, so callers see it in both cases.
        resultsBuilder.addResult("statusCode", returnCode);
        if (returnCode != 0) {
            throw resultsBuilder.commandFailed("Checks run found issues with severity " + maxSeverity + " (return code " + returnCode + ")", returnCode, true);
        }
    }

    /**
     * The engine of one pass (ordinary or chained checks) of a scope.
     */
    protected QualityChecksRulesEngine<?> createEngine(ScopeEnum scope, List<AbstractConfigurableRule> rulesToRun) {
        // Any scope other than DATABASE gets the changeset engine.
        return scope == ScopeEnum.DATABASE ? new DatabaseQualityChecksRulesEngine(rulesToRun) : new ChangesetQualityChecksRulesEngine(rulesToRun);
    }

    /**
     * Runs the ordinary checks first and then the chained checks, which read the results of the
     * first pass through the RULE_RESULTS fact. The results of both passes are merged.
     */
    private static <T> EngineResults<T> runEngines(QualityChecksRulesEngine<T> engine, QualityChecksRulesEngine<T> chainEngine, List<T> targets,
                                                   List<AbstractLiquibaseRule> allRules, Facts facts, CheckSettingsConfig config) {
        // Each rule goes to exactly one list by its type, and the order of allRules is kept within
        // each list.
        List<Rule> plainRules = new ArrayList<>();
        List<Rule> chainedRules = new ArrayList<>();
        for (AbstractLiquibaseRule rule : allRules) {
            (rule instanceof AbstractChainedChecksRule ? chainedRules : plainRules).add(rule);
        }

        // Every changeset is reported as checked (or as unlicensed), also when no check recorded a result for it
        LinkedHashMap<T, LiquibaseQualityCheckResult> results = new LinkedHashMap<>();
        // Seeding every target gives it an entry even when no check records a result for it.
        targets.forEach(target -> results.put(target, new LiquibaseQualityCheckResult()));
        // Only the ordinary checks fire in this first pass.
        engine.fire(new Rules(plainRules.toArray(new Rule[0])), facts);
        collectResults(engine, results);

        // Without chained checks the chain engine never fires; its skipped lists are still merged
        // below.
        if (!chainedRules.isEmpty()) {
            // The fact holds the same map that collectResults fills, so chained checks read the
            // first pass's results for each target.
            facts.add(new Fact<>(FactEnum.RULE_RESULTS.toString(), results));
            chainEngine.fire(new Rules(chainedRules.toArray(new Rule[0])), facts);
            collectResults(chainEngine, results);
        }

        // Licence skips from both engines are concatenated; in the scope-skip map the chain
        // engine's entry wins for a rule that both engines report.
        List<RuleCombination> skippedBecauseOfLicence = new ArrayList<>(engine.getSkippedRules());
        skippedBecauseOfLicence.addAll(chainEngine.getSkippedRules());
        Map<AbstractConfigurableRule, List<AbstractConfigurableRule>> skippedBecauseOfScope = new LinkedHashMap<>(engine.getSkippedBecauseOfScopeAll());
        skippedBecauseOfScope.putAll(chainEngine.getSkippedBecauseOfScopeAll());
        // The settings resources are taken from the config, and callers iterate them as the
        // settings file names.
        return new EngineResults<>(skippedBecauseOfLicence, skippedBecauseOfScope, results, config.getResources());
    }

    /**
     * Adds the results of one engine run per changeset or database object (results kept under no
     * target are left out); every object is marked as checked by every rule configuration the
     * engine executed.
     */
    private static <T> void collectResults(QualityChecksRulesEngine<T> engine, LinkedHashMap<T, LiquibaseQualityCheckResult> results) {
        // The executed rules are copied into an ordered set, so duplicates from the engine count
        // once.
        Set<RuleCombination> executed = new LinkedHashSet<>(engine.getExecutedRules());
        for (Map.Entry<T, List<LiquibaseRuleResult>> entry : engine.getResults().entrySet()) {
            // Targets that were not seeded, such as database objects, get a new result here the
            // first time the engine reports them.
            LiquibaseQualityCheckResult result = results.computeIfAbsent(entry.getKey(), k -> new LiquibaseQualityCheckResult());
            result.addResults(entry.getValue());
        }
        // Every result in the map gets this engine's executed rules, including seeded targets with
        // no issues and targets added by the earlier pass.
        results.values().forEach(result -> result.addExecutedRules(executed));
    }

    /**
     * The configured checks whose rule cannot run in the given scope.
     */
    private static List<AbstractConfigurableRule> rulesOutsideScope(List<AbstractConfigurableRule> rulesToRun, List<AbstractLiquibaseRule> allRules, ScopeEnum scope) {
        List<AbstractConfigurableRule> outside = new ArrayList<>();
        for (AbstractConfigurableRule configurableRule : rulesToRun) {
            // A configured check whose parent rule cannot be found is not listed, because the
            // Optional stays empty.
            configurableRule.findParentRule(allRules)
                    .filter(rule -> !rule.getScope().contains(scope))
                    .ifPresent(rule -> outside.add(configurableRule));
        }
        return outside;
    }

    /**
     * The changesets that have not been run against the database yet.
     */
    private static List<ChangeSet> findPendingChangeSets(List<ChangeSet> changeSets, Database database) throws Exception {
        // The ran changesets are read through the database's changelog history service; this runs
        // only when the cache in doRun is first read.
        List<RanChangeSet> ranChangeSets = ChangeLogHistoryServiceFactory.getInstance().getChangeLogService(database).getRanChangeSets();
        List<ChangeSet> pending = new ArrayList<>();
        for (ChangeSet changeSet : changeSets) {
            // Each changeset is compared to every ran changeset with isSameAs, so the cost grows
            // with the product of both list sizes.
            if (ranChangeSets.stream().noneMatch(ran -> ran.isSameAs(changeSet))) {
                pending.add(changeSet);
            }
        }
        return pending;
    }

    private void writeOutput(CommandResultsBuilder resultsBuilder, String format, Set<ScopeEnum> scopes,
                             FormattedChecksReportResultModel reportResult, LinkedHashSet<ChecksOutput> checksOutputs) throws Exception {
        // The writer uses the configured output file encoding and is only flushed, not closed, so
        // the command's output stream stays open for later use.
        PrintWriter out = new PrintWriter(new OutputStreamWriter(resultsBuilder.getOutputStream(), GlobalConfiguration.OUTPUT_FILE_ENCODING.getCurrentValue()));
        if (format.startsWith("JSON")) {
            FormattedChecksOutputModel outputModel = new FormattedChecksOutputModel();
            outputModel.checksRun = scopesToString(scopes);
            outputModel.checksReport.add(reportResult);
            // The mapper sees public fields only and leaves out null values; this matches how the
            // output models expose their data.
            ObjectMapper mapper = new ObjectMapper()
                    .setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE)
                    .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.PUBLIC_ONLY)
                    .setSerializationInclusion(JsonInclude.Include.NON_NULL);
            ObjectNode root = mapper.createObjectNode();
            // The model is wrapped under its serialized object name, giving a root object with a
            // single key.
            root.set(outputModel.getSerializedObjectName(), toJson(mapper, outputModel));
            out.println(format.equals("JSON_PRETTY") ? mapper.writerWithDefaultPrettyPrinter().writeValueAsString(root) : mapper.writeValueAsString(root));
        } else {
            if (reportResult.changelogChecksResult != null) {
                ChecksRunConsoleOutputHelper.printChangelogResults(out, reportResult.changelogChecksResult, checksOutputs);
            }
            if (reportResult.databaseChecksResult != null) {
                ChecksRunConsoleOutputHelper.printDatabaseResults(out, reportResult.databaseChecksResult, checksOutputs);
            }
        }
        out.flush();
    }

    /**
     * Serializable models contribute only their serializable fields, in their order; everything
     * else is written field by field.
     */
    private static JsonNode toJson(ObjectMapper mapper, Object value) {
        // Walks the value recursively, using each model's own list of serializable fields instead
        // of Jackson's field discovery, and skips fields whose value is null.
        if (value instanceof LiquibaseSerializable serializable) {
            ObjectNode node = mapper.createObjectNode();
            for (String field : serializable.getSerializableFields()) {
                Object fieldValue = serializable.getSerializableFieldValue(field);
                if (fieldValue != null) {
                    node.set(field, toJson(mapper, fieldValue));
                }
            }
            return node;
        }
        if (value instanceof Collection<?> collection) {
            ArrayNode array = mapper.createArrayNode();
            collection.forEach(element -> array.add(toJson(mapper, element)));
            return array;
        }
        // The report result gets only its two scope results, and a scope that did not run is left
        // out.
        if (value instanceof FormattedChecksReportResultModel reportResult) {
            ObjectNode node = mapper.createObjectNode();
            if (reportResult.changelogChecksResult != null) {
                node.set("changelogChecksResult", toJson(mapper, reportResult.changelogChecksResult));
            }
            if (reportResult.databaseChecksResult != null) {
                node.set("databaseChecksResult", toJson(mapper, reportResult.databaseChecksResult));
            }
            return node;
        }
        // Anything else is converted by Jackson under the mapper's public-field visibility.
        return mapper.valueToTree(value);
    }

    private static Set<ScopeEnum> parseScopes(String value) throws CommandExecutionException {
        Set<ScopeEnum> scopes = new LinkedHashSet<>();
        // An empty value means changelog; "all" adds both scopes, and duplicates collapse.
        // Example: "database, ALL" gives DATABASE then CHANGELOG.
        for (String part : StringUtils.defaultIfEmpty(value, "changelog").split(",")) {
            String name = part.trim();
            if (name.equalsIgnoreCase("all")) {
                scopes.addAll(Arrays.asList(ScopeEnum.CHANGELOG, ScopeEnum.DATABASE));
            } else if (!name.isEmpty()) {
                try {
                    scopes.add(ScopeEnum.valueOf(name.toUpperCase()));
                } catch (IllegalArgumentException e) {
                    throw new CommandExecutionException("Invalid checks scope '" + name + "'. Valid values: changelog, database, all");
                }
            }
        }
        // Example: " , " contains only blanks and so falls back to CHANGELOG, the same as an empty
        // value.
        if (scopes.isEmpty()) {
            scopes.add(ScopeEnum.CHANGELOG);
        }
        return scopes;
    }

    private static String scopesToString(Set<ScopeEnum> scopes) {
        // Lower-case scope names in set order joined by commas, such as "changelog,database", used
        // in the JSON output and in the report.
        return StringUtils.join(scopes.stream().map(s -> s.name().toLowerCase()).toList(), ",");
    }

    /**
     * Parses 0-4 or INFO..BLOCKER into the exit value; empty means not set.
     */
    private static Integer parseSeverity(String value) {
        if (StringUtils.isEmpty(value)) {
            return null;
        }
        // SeverityEnum.fromYamlFile accepts either form, and only its exit value is kept.
        return SeverityEnum.fromYamlFile(value).getExitValue();
    }

    private static void addIfAbsent(List<String> list, String value) {
        // A linear scan is enough here; the list holds only distinct settings file names.
        if (!list.contains(value)) {
            list.add(value);
        }
    }
}
