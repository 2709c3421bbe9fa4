/*
 * Tests the checks commands end to end against a real settings file in a temporary directory.
 * Before each test a default file is generated from every shipped rule, and a test may overwrite
 * it with writeSettings. The test then builds a CommandScope with command(), runs the step inside
 * a child Liquibase Scope whose console UI feeds scripted answers, and re-reads the file with
 * rule() to check what was saved. The fields output and messages are shared by all the helpers:
 * output collects command results and messages collects UI text. Private steps of customize are
 * called by reflection through behindTierCheck.
 */
package com.dradedex.liquibase.ext.command.checks;

import com.dradedex.liquibase.ext.checks.config.CheckSettingsConfigHelper;
import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;
import com.dradedex.liquibase.ext.checks.config.model.CheckSettingsConfig;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;
import com.dradedex.liquibase.ext.command.helpers.ChecksAutoEnableNewChecksArgument;
import com.dradedex.liquibase.ext.command.helpers.ChecksAutoUpdateArgument;
import com.dradedex.liquibase.ext.command.helpers.ChecksPackagesArgument;
import com.dradedex.liquibase.ext.rules.api.SeverityEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import liquibase.Scope;
import liquibase.command.CommandResultsBuilder;
import liquibase.command.CommandResultsBuilders;
import liquibase.command.CommandScope;
import liquibase.command.CommandStep;
import liquibase.ui.ConsoleUIService;
import liquibase.ui.MockConsoleWrapper;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.MethodSource;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.stream.Stream;

import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.LOGIC_CONDITIONAL;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.MAX_COLUMNS;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.MESSAGE;
import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.SEARCH_STRING;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The commands that change or describe the checks settings file (enable, disable, reset, bulk-set, customize,
 * describe, copy) and the file upkeep they share, run past their licence check: each step's
 * {@code run(CommandResultsBuilder)} with the values its helper argument steps provide, on a settings file written
 * here, with prompts answered through the UI service; the file is read back afterwards.
 * <p>
 * Every shipped check declares the Pro tier, which customize checks per check (and which stays invalid here), so
 * customize past that check is tested through the code that follows it: promptForParameters and the settings file
 * write, and the private headless methods called by reflection.
 */
class ChecksSettingsCommandStepsTest {

    /**
     * JUnit injects a fresh directory for each test. The settings file, its backups, the package
     * file and the describe output all live here, so the upgrade test can count exactly the files
     * it expects.
     */
    @TempDir
    Path dir;

    /**
     * Set before every test by writeSettingsFile and never reassigned afterwards. Every command()
     * points checksSettingsFile here, and rule() reads it back.
     */
    private Path settings;
    /**
     * The results builder of every run writes here. The show test searches this text for its table
     * row.
     */
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    /**
     * The UI output stream of every run writes here, so messages such as the backup notice can be
     * asserted.
     */
    private final ByteArrayOutputStream messages = new ByteArrayOutputStream();

    @BeforeEach
    void writeSettingsFile() throws Exception {
        settings = dir.resolve("checks.conf");
        // An empty change writes the unmodified default configuration, so each test starts from
        // the shipped defaults.
        writeSettings(config -> { });
    }

    @Test
    void enableTakesAListWithWildcards() throws Exception {
        // The comma separates two patterns. The trailing asterisk lets RequireChangesetID* match
        // RequireChangesetIDisUUID.
        run(new ChecksEnableCommandStep(), command("enable", "checkName", "TableCommentCheck,RequireChangesetID*"));

        assertTrue(rule("TableCommentCheck").isEnabled());
        assertTrue(rule("RequireChangesetIDisUUID").isEnabled());
        // PIIfinancial matches neither pattern, so it keeps its default disabled state.
        assertFalse(rule("PIIfinancial").isEnabled());
    }

    @Test
    void disableTakesWildcardsAndExclusions() throws Exception {
        // SqlGrant* selects all three SqlGrant checks, and the leading ! removes SqlGrantWarn from
        // that selection.
        run(new ChecksDisableCommandStep(), command("disable", "checkName", "SqlGrant*,!SqlGrantWarn"));

        assertFalse(rule("SqlGrantAdminWarn").isEnabled());
        assertFalse(rule("SqlGrantOptionWarn").isEnabled());
        // The excluded check is left as it was, still enabled.
        assertTrue(rule("SqlGrantWarn").isEnabled());
    }

    @Test
    void enablingAChainEnablesTheChecksInIt() throws Exception {
        // Adds a disabled copy of ChainedChecksTemplate whose condition names two other checks.
        // Enabling the copy should therefore pull both of those checks in.
        writeSettings(config -> config.getRules().add(new DynamicRule(false, SeverityEnum.INFO, UUID.randomUUID(), "NoCommentNoUuid", "chain", "chain",
                config.getRuleByShortName("ChainedChecksTemplate").getId(), new ArrayList<>(List.of(
                        new DynamicRuleParameter(LOGIC_CONDITIONAL, "TableCommentCheck && RequireChangesetIDisUUID"),
                        new DynamicRuleParameter(MESSAGE, "both"))), null)));

        // Only the chain is named. The two checks in its condition are not listed.
        run(new ChecksEnableCommandStep(), command("enable", "checkName", "NoCommentNoUuid"));

        assertTrue(rule("NoCommentNoUuid").isEnabled());
        assertTrue(rule("TableCommentCheck").isEnabled());
        assertTrue(rule("RequireChangesetIDisUUID").isEnabled());
    }

    @Test
    void enablingACheckWithoutDefaultsCreatesACustomizedCopy() throws Exception {
        // The answers are consumed in prompt order: the copy's name, its severity, its search
        // string, and then four empty answers for the prompts that follow.
        run(new ChecksEnableCommandStep(), command("enable", "checkName", "SqlUserDefinedPatternCheck"),
                "NoDrop", "MAJOR", "drop table", "", "", "", "");

        DynamicRule copy = (DynamicRule) rule("NoDrop");
        assertTrue(copy.isEnabled());
        assertEquals(SeverityEnum.MAJOR, copy.getSeverity());
        assertEquals(rule("SqlUserDefinedPatternCheck").getId(), copy.getParentRuleId());
        assertEquals("drop table", copy.getParameter(SEARCH_STRING).getValue());
        // The new copy is enabled, but the check it was copied from stays disabled.
        assertFalse(rule("SqlUserDefinedPatternCheck").isEnabled());
    }

    @Test
    void resetRestoresSeverityAndParameterDefaults() throws Exception {
        // Moves both checks away from their defaults so that the reset has something to undo.
        writeSettings(config -> {
            config.getRuleByShortName("SqlSelectStarWarn").setSeverity(SeverityEnum.BLOCKER);
            DynamicRule columnLimit = (DynamicRule) config.getRuleByShortName("TableColumnLimit");
            columnLimit.setSeverity(SeverityEnum.MAJOR);
            columnLimit.getParameter(MAX_COLUMNS).setValue(10);
        });

        // The single answer confirms the reset. The next line uses an uppercase Y to show that
        // either case is accepted.
        run(new ChecksResetCommandStep(), command("reset", "checkName", "SqlSelectStarWarn"), "y");
        run(new ChecksResetCommandStep(), command("reset", "checkName", "TableColumnLimit"), "Y");

        assertEquals(SeverityEnum.INFO, rule("SqlSelectStarWarn").getSeverity());
        assertEquals(SeverityEnum.INFO, rule("TableColumnLimit").getSeverity());
        // 50 is the shipped default for MAX_COLUMNS, replacing the 10 written above.
        assertEquals(50, ((DynamicRule) rule("TableColumnLimit")).getParameter(MAX_COLUMNS).getValue());
    }

    @Test
    void bulkSetSetsTheSeverityOfTheFilteredChecks() throws Exception {
        // The numeric severity 3 maps to CRITICAL on the 0–4 scale (INFO, MINOR, MAJOR, CRITICAL,
        // BLOCKER). force is set and no answers are given, so any prompt would fail the run. The
        // lowercase pattern still matches SqlGrantWarn, so name matching ignores case.
        run(new ChecksBulksetCommandStep(), command("bulkSet", "severity", "3", "force", true, "checkName", "sqlgrant*,TableColumnLimit"));

        assertEquals(SeverityEnum.CRITICAL, rule("SqlGrantWarn").getSeverity());
        assertEquals(SeverityEnum.CRITICAL, rule("SqlGrantSpecificPrivsWarn").getSeverity());
        assertEquals(SeverityEnum.CRITICAL, rule("TableColumnLimit").getSeverity());
        // This check is outside the filter, so it keeps INFO.
        assertEquals(SeverityEnum.INFO, rule("SqlSelectStarWarn").getSeverity());
    }

    @Test
    void bulkSetEnableSkipsChecksThatNeedCustomizing() throws Exception {
        // No checkName is given, so the filter covers every check. The one "y" answers the
        // confirmation.
        run(new ChecksBulksetCommandStep(), command("bulkSet", "enable", true), "y");

        assertTrue(rule("TableCommentCheck").isEnabled());
        // This check and the pattern check below need values that they have no defaults for, so
        // bulk enable leaves them disabled.
        assertFalse(rule("PIIfinancial").isEnabled());
        assertFalse(rule("SqlUserDefinedPatternCheck").isEnabled());
    }

    /** What run() does for a configurable check once checkMinimumRequiredLicense has passed: prompt for its parameters and write them. */
    @Test
    void customizePromptsForTheParameters() throws Exception {
        // Both the helper that reads and the helper that writes are built on the same settings
        // path.
        CheckSettingsConfigHelper helper = new CheckSettingsConfigHelper(settings.toString(), false, null);
        CheckSettingsConfig config = helper.read(AbstractChecksCommandStep.listAllRules());
        DynamicRule columnLimit = (DynamicRule) config.getRuleByShortName("TableColumnLimit");

        // "10" is the only answer, given to the MAX_COLUMNS prompt.
        answering(Map.of(), () -> {
            List<DynamicRuleParameter> answered = ChecksCustomizeCommandStep.promptForParameters(config, shipped("TableColumnLimit"), columnLimit);
            // The answered list replaces the rule's parameters in memory. Nothing reaches disk
            // until the write below.
            columnLimit.getParameters().clear();
            columnLimit.getParameters().addAll(answered);
        }, "10");
        // Writes the file so that rule() can re-read the saved value.
        helper.write(config);

        assertEquals(10, ((DynamicRule) rule("TableColumnLimit")).getParameter(MAX_COLUMNS).getValue());
    }

    /** Headless customize of a shipped check by run() reaches handleConfigurableRule only after checkMinimumRequiredLicense has passed. */
    @Test
    void headlessCustomizeWithANewCheckNameCreatesAConfiguredCopy() throws Exception {
        CheckSettingsConfigHelper helper = new CheckSettingsConfigHelper(settings.toString(), false, null);
        List<AbstractLiquibaseRule> rules = AbstractChecksCommandStep.listAllRules();
        // Builds the results separately so that the newRuleCopy result can be read after the call.
        CommandResultsBuilder results = CommandResultsBuilders.create(command("customize"), output);

        // The arguments follow handleConfigurableRule's parameter order: results, configuration,
        // check name, shipped rules, helper, configs. The JSON uses lowercase keys and a lowercase
        // severity word, and a new check name, which turns customize into a copy.
        answering(Map.of(), () -> behindTierCheck("handleConfigurableRule", results, helper.read(rules), "TableColumnLimit", rules, helper,
                configs("{\"newcheckname\":\"WideTables\",\"severity\":\"critical\",\"max_columns\":20}")));

        assertEquals("WideTables", results.getResult("newRuleCopy"));
        DynamicRule copy = (DynamicRule) rule("WideTables");
        assertTrue(copy.isEnabled());
        assertEquals(SeverityEnum.CRITICAL, copy.getSeverity());
        assertEquals(rule("TableColumnLimit").getId(), copy.getParentRuleId());
        assertEquals(20, copy.getParameter(MAX_COLUMNS).getValue());
        // The parent keeps its shipped value of 50, so only the copy received 20.
        assertEquals(50, ((DynamicRule) rule("TableColumnLimit")).getParameter(MAX_COLUMNS).getValue());
    }

    @Test
    void copyCreatesANamedCopyWithItsParameters() throws Exception {
        // The answers are, in order, the copy's name, severity 1 (MINOR) and 5 for MAX_COLUMNS.
        run(new ChecksCopyCommandStep(), command("copy", "checkName", "TableColumnLimit"), "NarrowTables", "1", "5");

        DynamicRule copy = (DynamicRule) rule("NarrowTables");
        assertTrue(copy.isEnabled());
        assertEquals(SeverityEnum.MINOR, copy.getSeverity());
        assertEquals(rule("TableColumnLimit").getId(), copy.getParentRuleId());
        assertEquals(5, copy.getParameter(MAX_COLUMNS).getValue());
    }

    @Test
    void describeWritesTheCheckDescriptions() throws Exception {
        Path json = dir.resolve("describe.json");
        // Limits the output to one check and writes it as pretty JSON to a file, not to the
        // results output.
        run(new ChecksDescribeCommandStep(), command("describe", "checkName", "TableColumnLimit", "format", "json_pretty", "filename", json.toString()));

        JsonNode described = new ObjectMapper().readTree(json.toFile());
        assertEquals(1, described.get("checksCount").asInt());
        JsonNode check = described.get("checks").get(0);
        assertEquals("TableColumnLimit", check.get("shortName").asText());
        assertEquals("MAX_COLUMNS", check.get("parameters").get(0).get("name").asText());
        assertEquals(50, check.get("parameters").get(0).get("currentValue").asInt());
        // The pretty format indents with two spaces and writes " : " between a key and its value.
        assertTrue(Files.readString(json).contains("\n  \"checks\" : ["));
    }

    /** An older file, or one missing a newer check, is backed up once (and the user told so) and brought up to date; the command still runs. */
    @ParameterizedTest
    @CsvSource({"1.0, checks.conf.v1.0", "2.0, checks.conf.backup.01"})
    void anOutdatedSettingsFileIsUpgradedWithABackup(String version, String backupName) throws Exception {
        // Removes one shipped check and stamps the given version. The CSV rows show that version
        // 1.0 is backed up as checks.conf.v1.0, while a 2.0 file that is missing a check becomes
        // checks.conf.backup.01.
        writeSettings(config -> {
            config.getRules().removeIf(rule -> rule.getShortName().equals("SqlSelectStarWarn"));
            config.setVersion(version);
        });

        // One "y" is scripted for the run. Any further prompt would fail it.
        run(new ChecksDisableCommandStep(), command("disable", "checkName", "SqlGrantWarn"), "y");

        assertTrue(Files.readString(dir.resolve(backupName)).contains("version: '" + version + "'"));
        assertTrue(messages.toString(StandardCharsets.UTF_8).contains("Your original file was backed up as '" + dir.resolve(backupName) + "'."), messages::toString);
        // Exactly two files in the directory (the settings file and one backup) show that the
        // backup was written only once.
        try (Stream<Path> files = Files.list(dir)) {
            assertEquals(2, files.count());
        }
        assertTrue(Files.readString(settings).startsWith("version: '2.0'"));
        // The removed check is added back, and it is disabled.
        assertFalse(rule("SqlSelectStarWarn").isEnabled());
        // The disable itself was still applied after the upgrade.
        assertFalse(rule("SqlGrantWarn").isEnabled());
    }

    @Test
    void aChecksPackageFileIsReadByShowAndDescribe() throws Exception {
        // The package file names the real settings file under the package pkg.
        Path packageFile = packageFile();
        // Points show at the package file. The showCols value asks for the name column and the
        // file column.
        CommandScope show = command("show", "checksSettingsFile", packageFile.toString(), "checkName", "sqlgrantwarn", "showCols", "shortname,file");
        // Replaces the null package value that command() provides, selecting the package pkg.
        show.provideDependency(ChecksPackagesArgument.class, "pkg");
        run(new ChecksShowCommandStep(), show);

        // The matching row must give the real settings path in the file column, not the package
        // file, which shows the check was read through the package.
        assertTrue(output.toString(StandardCharsets.UTF_8).lines().anyMatch(row -> row.matches("\\| SqlGrantWarn +\\| " + settings + " +\\|")), output::toString);

        Path json = dir.resolve("describe.json");
        // No package is selected and no checkName is given, yet the count must still equal the
        // number of shipped rules.
        run(new ChecksDescribeCommandStep(), command("describe", "checksSettingsFile", packageFile.toString(), "filename", json.toString()));
        assertEquals(AbstractChecksCommandStep.listAllRules().size(), new ObjectMapper().readTree(json.toFile()).get("checksCount").asInt());
    }

    /**
     * Each entry gives one step that changes the settings file and one argument that is enough to
     * reach the package-file refusal.
     */
    static Stream<Arguments> modifyingCommands() {
        return Stream.of(
                Arguments.of(new ChecksEnableCommandStep(), "enable", "checkName", "TableCommentCheck"),
                Arguments.of(new ChecksResetCommandStep(), "reset", "checkName", "SqlGrantWarn"),
                Arguments.of(new ChecksBulksetCommandStep(), "bulkSet", "disable", true),
                Arguments.of(new ChecksCustomizeCommandStep(), "customize", "checkName", "TableColumnLimit"),
                Arguments.of(new ChecksCopyCommandStep(), "copy", "checkName", "TableColumnLimit"));
    }

    @ParameterizedTest
    @MethodSource("modifyingCommands")
    void modifyingCommandsRefuseAChecksPackageFile(CommandStep step, String command, String argument, Object value) throws Exception {
        Path packageFile = packageFile();
        String before = Files.readString(settings);

        // The step must throw before it changes anything.
        Exception refused = assertThrows(Exception.class, () -> run(step, command(command, "checksSettingsFile", packageFile.toString(), argument, value)));

        assertEquals("ERROR: The command 'checks " + command + "' cannot be used with a checks-package file. Please update the checks-settings-file property "
                + "(LIQUIBASE_CHECKS_SETTINGS_FILE, --checks-settings-file, etc) to a different file.", refused.getMessage());
        // Comparing the whole file text shows the referenced settings file was not touched.
        assertEquals(before, Files.readString(settings));
    }

    @ParameterizedTest
    @CsvSource(delimiter = ';', value = {
            "Nope,SqlGrantWarn,Nada; One or more specified checks not found: 'Nope', 'Nada'. Please check your arguments and try again.",
            "SqlGrantWarn,SqlRevokeWarn,!SqlGrantWarn; The following rules were marked as both included and excluded: SqlGrantWarn"})
    void badCheckNamesChangeNothing(String checkNames, String message) throws Exception {
        // In the first row every unknown name is reported in the order given. In the second row
        // the same check is both included and excluded.
        Exception refused = assertThrows(Exception.class, () -> run(new ChecksDisableCommandStep(), command("disable", "checkName", checkNames)));

        assertEquals(message, refused.getMessage());
        // Neither the valid names nor SqlGrantWarn were disabled, so a failed lookup applies no
        // part of the list.
        assertTrue(rule("SqlGrantWarn").isEnabled());
        assertTrue(rule("SqlRevokeWarn").isEnabled());
    }

    @ParameterizedTest
    @CsvSource(delimiter = ';', value = {
            "severity=5; Severity value '5' is not valid.  Options: '0', '1', '2', '3', '4'",
            "severity=HIGH; Severity value 'HIGH' is not valid.  Options: 'INFO', 'MINOR', 'MAJOR', 'CRITICAL', 'BLOCKER'",
            "enable=true&disable=true; Please specify one of the --enable, --disable, or --severity arguments"})
    void bulkSetRefusesInvalidArguments(String arguments, String message) throws Exception {
        // force is set, so the refusal cannot hide behind a confirmation prompt.
        CommandScope bulkSet = command("bulkSet", "force", true);
        // Each row holds name=value pairs separated by &. The value "true" becomes Boolean.TRUE,
        // and any other value stays a string.
        for (String argument : arguments.split("&")) {
            String[] nameValue = argument.split("=");
            bulkSet.addArgumentValue(nameValue[0], nameValue[1].equals("true") ? Boolean.TRUE : nameValue[1]);
        }
        String before = Files.readString(settings);

        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class, () -> run(new ChecksBulksetCommandStep(), bulkSet));

        // contains is used because the message may carry extra text around the listed options.
        assertTrue(refused.getMessage().contains(message), refused.getMessage());
        assertEquals(before, Files.readString(settings));
    }

    /** Customize through run() stops before any change: at the configs/headless check, which comes first, or at the tier check of the shipped check. */
    @ParameterizedTest
    @CsvSource(delimiter = ';', value = {
            "{\"MAX_COLUMNS\":10}; false; Usage of the 'configs' argument requires 'headless=true' to be specified.",
            "; false; To copy or customize Pro-licensed checks requires a valid Pro license key",
            "{\"MAX_COLUMNS\":10}; true; To copy or customize Pro-licensed checks requires a valid Pro license key"})
    void customizeThroughRunIsRefusedBeforeAnyChange(String configs, boolean headless, String message) throws Exception {
        // An empty configs column arrives as null, so configs is set only when the row gives JSON.
        CommandScope customize = command("customize", "checkName", "TableColumnLimit");
        if (configs != null) {
            customize.addArgumentValue("configs", configs);
        }
        String before = Files.readString(settings);

        // The headless flag is passed as a scope value, not as a command argument.
        Exception refused = assertThrows(Exception.class, () -> run(new ChecksCustomizeCommandStep(), customize, Map.of("liquibase.headless", headless)));

        // In the first row the configs/headless check fails first. In the other two the tier check
        // fails, whatever the configs say.
        assertTrue(refused.getMessage().startsWith(message), refused.getMessage());
        assertEquals(before, Files.readString(settings));
    }

    /** Headless values are validated in applyJsonConfiguration, which run() reaches only after checkMinimumRequiredLicense has passed. */
    @ParameterizedTest
    @CsvSource(delimiter = ';', value = {
            "{\"severity\":2.5}; Severity value must be an integer (0-4) or string (INFO, MINOR, MAJOR, CRITICAL, BLOCKER), not a floating point number: 2.5",
            "{\"MAX_COLUMNS\":10.5}; Parameter 'MAX_COLUMNS' must be an integer, not a floating point number: 10.5",
            "{\"MAX_COLUMNS\":\"ten\"}; Parameter 'MAX_COLUMNS' must be a valid integer, got: ten"})
    void headlessCustomizeRefusesInvalidConfigs(String configs, String message) throws Exception {
        CheckSettingsConfig config = new CheckSettingsConfigHelper(settings.toString(), false, null).read(AbstractChecksCommandStep.listAllRules());

        // The arguments follow applyJsonConfiguration's order: the rule from the file, the shipped
        // rule, the parsed configs and the configuration.
        Exception refused = assertThrows(Exception.class, () -> behindTierCheck("applyJsonConfiguration",
                config.getRuleByShortName("TableColumnLimit"), shipped("TableColumnLimit"), configs(configs), config));

        // endsWith is used because the message may start with a prefix that comes from the
        // caller's context.
        assertTrue(refused.getMessage().endsWith(message), refused.getMessage());
    }

    @Test
    void headlessCustomizeRefusesAnUnknownOptionName() throws Exception {
        CheckSettingsConfig config = new CheckSettingsConfigHelper(settings.toString(), false, null).read(AbstractChecksCommandStep.listAllRules());

        // MONGO_CHANGE_TYPE accepts only listed values, so "nosuch" finds no match.
        Exception refused = assertThrows(Exception.class, () -> behindTierCheck("applyJsonConfiguration",
                config.getRuleByShortName("MongoChangetypeAttributes"), shipped("MongoChangetypeAttributes"), configs("{\"MONGO_CHANGE_TYPE\":\"nosuch\"}"), config));

        assertTrue(refused.getMessage().contains("Invalid value 'nosuch' for parameter 'MONGO_CHANGE_TYPE'. Could not find matching value."), refused.getMessage());
    }

    @ParameterizedTest
    @CsvSource(delimiter = ';', value = {
            "SqlUserDefinedPatternCheck; This check can not be reset because it is not a copy of a check or has no customization options.",
            "NoDrop; This check can not be reset because the check from which it was copied does not include default values for one or more fields."})
    void resetRefusesChecksWithoutDefaults(String checkName, String message) throws Exception {
        writeSettings(config -> {
            // Gives the pattern check a non-default severity and adds a copy of it that sets only
            // SEARCH_STRING.
            AbstractConfigurableRule patternCheck = config.getRuleByShortName("SqlUserDefinedPatternCheck");
            patternCheck.setSeverity(SeverityEnum.MAJOR);
            config.getRules().add(new DynamicRule(true, SeverityEnum.MAJOR, UUID.randomUUID(), "NoDrop", "No drop", "No drop",
                    patternCheck.getId(), new ArrayList<>(List.of(new DynamicRuleParameter(SEARCH_STRING, "drop"))), null));
        });

        // No answers are scripted, so the refusal must come before any confirmation prompt.
        Exception refused = assertThrows(Exception.class, () -> run(new ChecksResetCommandStep(), command("reset", "checkName", checkName)));

        assertTrue(refused.getMessage().startsWith(message), refused.getMessage());
        // The severity is still MAJOR, so the refused reset changed nothing.
        assertEquals(SeverityEnum.MAJOR, rule(checkName).getSeverity());
    }

    /** The command with the settings file and the given argument name/value pairs, and what the helper argument steps provide when their arguments are not set. */
    private CommandScope command(String name, Object... argumentValues) throws Exception {
        CommandScope scope = new CommandScope("checks", name).addArgumentValue("checksSettingsFile", settings.toString());
        // argumentValues alternates name and value, so it must have an even length. A name that is
        // not a String fails the cast.
        for (int i = 0; i < argumentValues.length; i += 2) {
            scope.addArgumentValue((String) argumentValues[i], argumentValues[i + 1]);
        }
        // Each helper argument gets null, the value its step provides when the argument is unset.
        // A test can provide a value again to override it, as the show test does with pkg.
        scope.provideDependency(ChecksAutoUpdateArgument.class, null);
        scope.provideDependency(ChecksAutoEnableNewChecksArgument.class, null);
        scope.provideDependency(ChecksPackagesArgument.class, null);
        return scope;
    }

    private CommandResultsBuilder run(CommandStep step, CommandScope command, String... answers) throws Exception {
        // An empty map means no extra scope values.
        return run(step, command, Map.of(), answers);
    }

    /** Runs the step past its command licence check, answering its prompts in order (an unexpected prompt fails). */
    private CommandResultsBuilder run(CommandStep step, CommandScope command, Map<String, Object> scopeValues, String... answers) throws Exception {
        // Results go to the shared output field, which is never cleared within a test.
        CommandResultsBuilder results = CommandResultsBuilders.create(command, output);
        answering(scopeValues, () -> step.run(results), answers);
        return results;
    }

    private void answering(Map<String, Object> scopeValues, Scope.ScopedRunner<?> runner, String... answers) throws Exception {
        ConsoleUIService ui = new ConsoleUIService(new MockConsoleWrapper(answers)) {
        };
        // Prompting is switched on so that prompts read from the scripted answers.
        ui.setAllowPrompt(true);
        // Autoflush with UTF-8 keeps messages readable as soon as the step writes them.
        ui.setOutputStream(new PrintStream(messages, true, StandardCharsets.UTF_8));
        // The map is copied because Map.of is immutable and put would throw on it.
        Map<String, Object> values = new HashMap<>(scopeValues);
        values.put(Scope.Attr.ui.name(), ui);
        // The UI and the other values apply only inside this child scope and end when the runner
        // returns.
        Scope.child(values, runner);
    }

    /** Calls a private method of customize that its run() reaches only after checkMinimumRequiredLicense has passed for the shipped check. */
    private static void behindTierCheck(String name, Object... arguments) throws Exception {
        // Matches by name only. If customize declared two methods with this name, the first one
        // found would be called.
        Method method = Arrays.stream(ChecksCustomizeCommandStep.class.getDeclaredMethods()).filter(m -> m.getName().equals(name)).findFirst().orElseThrow();
        // Needed because the methods called here are private.
        method.setAccessible(true);
        try {
            // A fresh instance is used, so no state carries over from earlier calls.
            method.invoke(new ChecksCustomizeCommandStep(), arguments);
        } catch (InvocationTargetException e) {
            // Rethrows the method's own exception so that assertThrows and the message checks see
            // it, not the reflection wrapper.
            throw (Exception) e.getCause();
        }
    }

    /** The --configs JSON as handleHeadlessCustomization reads it. */
    private static Map<String, Object> configs(String json) throws Exception {
        // The anonymous TypeReference keeps the map's generic type. Jackson reads 20 as an Integer
        // and 2.5 as a Double, which is what the floating-point messages test.
        return new ObjectMapper().readValue(json, new TypeReference<Map<String, Object>>() {
        });
    }

    private static AbstractLiquibaseRule shipped(String shortName) {
        // orElseThrow fails the test if the short name is not a shipped rule.
        return AbstractChecksCommandStep.listAllRules().stream().filter(r -> r.getShortName().equals(shortName)).findFirst().orElseThrow();
    }

    private void writeSettings(Consumer<CheckSettingsConfig> change) throws Exception {
        // Builds the defaults from every shipped rule, the same set that the commands compare the
        // file against.
        CheckSettingsConfig config = CheckSettingsConfig.generateDefaultConfigFromRules(AbstractChecksCommandStep.listAllRules(), null);
        change.accept(config);
        // Replaces the whole file, including anything written by @BeforeEach.
        Files.writeString(settings, config.toYaml());
    }

    private Path packageFile() throws Exception {
        // Writes a package named pkg whose single file is the settings file, and returns the
        // package file's path.
        return Files.writeString(dir.resolve("package.yaml"), "checksPackages:\n- name: pkg\n  files:\n  - " + settings + "\n");
    }

    private AbstractConfigurableRule rule(String shortName) throws Exception {
        // Re-reads the file from disk on each call, so every assertion sees what the command wrote
        // and not an in-memory copy.
        CheckSettingsConfig config = new CheckSettingsConfigHelper(settings.toString(), false, null).read(AbstractChecksCommandStep.listAllRules());
        AbstractConfigurableRule rule = config.getRuleByShortName(shortName);
        // A check missing from the file fails here with its name, not with a NullPointerException
        // later.
        assertNotNull(rule, shortName + " is not in the settings file");
        return rule;
    }
}
