/*
 * Implements the "checks show" command: it declares the command's arguments, reads the checks
 * settings configuration and prints a table of rules with the chosen columns. run decides whether
 * doRun executes inside a child scope that carries an in-memory file accessor. doRun reports which
 * settings file is used and calls the filename overload of writeTableToOutput. That overload reads
 * the config through CheckSettingsConfigHelper and passes it to the config overload, which picks
 * the columns, filters rules by checkName and checkStatus, and builds string rows with the header
 * first. It then sizes the columns and formats the rows with TableOutput. Column selection and
 * name matching both rely on the lowercase, whitespace-free argument names produced as in
 * ChecksTableColumns.
 */
package com.dradedex.liquibase.ext.command.checks;

import com.dradedex.liquibase.ext.checks.config.CheckSettingsConfigHelper;
import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.FileAccessor;
import com.dradedex.liquibase.ext.checks.config.InMemoryChecksFileAccessor;
import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;
import com.dradedex.liquibase.ext.checks.config.model.CheckSettingsConfig;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.command.helpers.ChecksAutoEnableNewChecksArgument;
import com.dradedex.liquibase.ext.command.helpers.ChecksAutoUpdateArgument;
import com.dradedex.liquibase.ext.command.helpers.ChecksPackagesArgument;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import liquibase.GlobalConfiguration;
import liquibase.Scope;
import liquibase.command.CommandArgumentDefinition;
import liquibase.command.CommandBuilder;
import liquibase.command.CommandDefinition;
import liquibase.command.CommandResultsBuilder;
import liquibase.command.CommandScope;
import liquibase.exception.CommandExecutionException;
import liquibase.exception.LiquibaseException;
import liquibase.util.StringUtil;
import liquibase.util.TableOutput;

import org.apache.commons.lang3.StringUtils;

public class ChecksShowCommandStep extends AbstractChecksCommandStep {
	/**
	 * Shared by the builder below and defineCommandNames, so every argument registered here
	 * belongs to the same command name.
	 */
	public static final String[] COMMAND_NAME = { "checks", "show" };

	public static final CommandArgumentDefinition<String> CHECKS_SETTINGS_FILE_ARG;
	public static final CommandArgumentDefinition<String> CHECKS_INTEGRATION_ARG;
	public static final CommandArgumentDefinition<String> SHOW_COLUMNS_ARG;
	public static final CommandArgumentDefinition<String> CHECK_NAME_ARG;
	public static final CommandArgumentDefinition<CheckStatus> CHECK_STATUS_ARG;
	public static final CommandArgumentDefinition<Boolean> FORCE_ARG;
	public static final CommandArgumentDefinition<Boolean> EXIT_ARG;

	static {
		CommandBuilder builder = new CommandBuilder(COMMAND_NAME);

		// Besides its main name, the value is accepted under both aliases.
		CHECKS_SETTINGS_FILE_ARG = builder.argument("checksSettingsFile", String.class).addForcePrintAlias("checksPackageFile")
										  .addAlias("checksPackagesFile")
										  .description("Relative or fully qualified path to a checks settings or checks package file for checks execution")
										  .build();

		// Hidden from help; when nothing sets it, it falls back to "cli".
		CHECKS_INTEGRATION_ARG = builder.argument("checksIntegration", String.class).hidden().defaultValue("cli")
										 .description("Name of the integration that is executing checks show").build();

		// The value handler lowercases the input and expands "all" into the full column list. Any
		// other value is checked entry by entry against the known column names, so "Status,Scope"
		// becomes "status,scope", while "status, scope" is rejected because entries are not
		// trimmed before the check.
		SHOW_COLUMNS_ARG = builder.argument("showCols", String.class).defaultValue(ChecksTableColumns.DEFAULT_COLUMNS_ARG)
								  .setValueHandler((input) -> {
			// A null value passes through untouched, so only values that are actually present get
			// validated.
			if (input == null) {
				return null;
			}
			String showColsArgs = ((String) input).toLowerCase();
			if (showColsArgs.equals("all")) {
				return ChecksTableColumns.EVERY_COLUMN_ARG;
			}
			// "enabled" is accepted here as another name for the status column.
			Set<String> specifiedColumnArgs = convertColArgs(showColsArgs);
			Set<String> acceptableColumnArgs = Arrays.stream(ChecksTableColumns.values())
													 .map(ChecksTableColumns::getNameArgumentCase).collect(Collectors.toSet());
			// One unknown entry is enough to reject the whole value with an
			// IllegalArgumentException.
			boolean requiredArgsAreAcceptable = acceptableColumnArgs.containsAll(specifiedColumnArgs);
			if (!requiredArgsAreAcceptable) {
				String messageString = "WARNING:  The showCols arguments '" + showColsArgs + "' are not valid." + System.lineSeparator()
					+ "Valid value is a comma separated list of column names: " + ChecksTableColumns.EVERY_COLUMN_ARG + ".";
				throw new IllegalArgumentException(messageString);
			}

			// Returns the lowercased input rather than the converted set, so "enabled" survives
			// here and is converted again in getRequiredColumns.
			return showColsArgs;
		}).description(String.format("Only show the listed columns. Column options: %s. Use commas to separate column names. Use 'all' to select all the columns.",
											ChecksTableColumns.EVERY_COLUMN_ARG)).build();

		// Lowercased so user input can be compared with rule short names, which are lowercased and
		// stripped of whitespace before matching.
		CHECK_NAME_ARG = builder.argument("checkName", String.class).defaultValue("all")
				.setValueHandler(input -> {
					if (input == null) {
						return null;
					}
					return ((String) input).toLowerCase();
				}).description("Only show the listed rules. Use rule shortnames separated with commas to list all required rules. Checks to exclude can be prefixed with the ! character. Use 'all', to select all the rules (used by default, if the parameter isn't set).").build();

		// With the ALL default, the status filter in createTableWithData lets every rule through.
		CHECK_STATUS_ARG = builder.argument("checkStatus", CheckStatus.class).defaultValue(CheckStatus.ALL)
				.description("Only show the rules that are in the requested status. Valid options are 'enabled','disabled', or 'all'")
				.build();

		// No default is set, so this and exit can be null when handed to the config helper.
		FORCE_ARG = builder.argument("force", Boolean.class)
				.description("A required safety flag to execute command and create checks-settings-file as written").build();

		EXIT_ARG = builder.argument("exit", Boolean.class)
				.description("Used with --force, an optional flag to just create new file and then exit command").build();
	}

	/**
	 * Splits on commas and replaces every entry that equals "enabled" (ignoring case and
	 * surrounding spaces) with "status". The result is an ordered set, so "enabled,scope,status"
	 * yields {"status", "scope"}.
	 */
	private static Set<String> convertColArgs(String showColsArgs) {
		// Arrays.asList returns a fixed-size list backed by the array; it does support set, so
		// entries can be replaced in place.
		List<String> argsList = Arrays.asList(showColsArgs.split(","));
		// A mutable counter is needed because a lambda can only capture effectively final locals,
		// and forEach supplies no index.
		AtomicInteger i = new AtomicInteger();
		argsList.forEach(arg -> {
			if (arg.trim().equalsIgnoreCase("enabled")) {
				argsList.set(i.get(), "status");
			}
			i.getAndIncrement();
		});
		// LinkedHashSet keeps first-occurrence order and drops duplicates, so "enabled,status"
		// collapses to one "status".
		return new LinkedHashSet<>(argsList);
	}

	@Override
	public final void run(CommandResultsBuilder resultsBuilder) throws Exception {

		// In the maven integration, checks-package file accesses go through an in-memory file accessor
		if (isMavenIntegration(resultsBuilder)) {

			FileAccessor fileAccessor = new InMemoryChecksFileAccessor();

			// Code running inside doRun can look the accessor up under the key "fileAccessor" from
			// the current scope; outside this child scope it is not visible.
			Scope.child(
					Collections.singletonMap("fileAccessor", fileAccessor),
					(Scope.ScopedRunner) () -> this.doRun(resultsBuilder)
			);
		} else {
			// no in-memory file accessor needed. Just call doRun()
			doRun(resultsBuilder);
		}
	}

	/**
	 * doRun and writeTableToOutput read these values through getDependency, so they must be
	 * resolved before this step runs.
	 */
	@Override
	public List<Class<?>> requiredDependencies() {
		return Arrays.asList(
				ChecksPackagesArgument.class,
				ChecksAutoUpdateArgument.class,
				ChecksAutoEnableNewChecksArgument.class
		);
	}

	private void doRun(CommandResultsBuilder resultsBuilder) throws Exception {
		// Grab necessary information from configured values
		CommandScope commandScope = resultsBuilder.getCommandScope();
		// The settings file comes from the configured value, which also honours non-command
		// configuration sources; force and exit are read only as plain command arguments.
		String checksSettingsFile = commandScope.getConfiguredValue(CHECKS_SETTINGS_FILE_ARG).getValue();
		Boolean force = commandScope.getArgumentValue(FORCE_ARG);
		Boolean exit = commandScope.getArgumentValue(EXIT_ARG);

		checkFileArgExistence(checksSettingsFile, "checks settings", force);

		// When no file is given, the message names the default settings file name instead.
		String reportMessage = System.lineSeparator() + "Generating report on current configuration of checks using settings in: " + (StringUtil
																															  .isEmpty(
																																	  checksSettingsFile) ?
																																	  "liquibase.checks-settings.conf" : checksSettingsFile) + System.lineSeparator();
		Scope.getCurrentScope().getUI().sendMessage(reportMessage);
		String packagesArgument = (String) commandScope.getDependency(ChecksPackagesArgument.class);

		// Passing true makes the checkName argument narrow the rules shown.
		boolean outputtedTable = writeTableToOutput(resultsBuilder, checksSettingsFile, true, packagesArgument, force, exit);
		// The hint appears only when a non-empty table was actually written.
		if (outputtedTable) {
			String infoMessage = "INFO: Customize 'checks show' table with --show-cols flag. Learn more with 'liquibase checks show --help'" + System.lineSeparator();
			Scope.getCurrentScope().getUI().sendMessage(infoMessage);
		}

		// Reached only when no exception was thrown earlier, so a status code of 0 means the
		// report completed.
		resultsBuilder.addResult("statusCode", 0);
	}

	@Override
	public String[][] defineCommandNames() {
		return new String[][] { COMMAND_NAME };
	}

	@Override
	public void adjustCommandDefinition(CommandDefinition commandDefinition) {
		super.adjustCommandDefinition(commandDefinition);

		commandDefinition.setShortDescription(
				"List available checks, their configuration options, and current settings");
	}

	@Override
	public boolean commandRequiresProLicense() {
		return false;
	}

	/**
	 * When config is null, createTableWithData returns an empty table, so nothing is written and
	 * false is returned. With a config and a checkName filter, the config's own rule list is
	 * replaced with the filtered rules, so the caller's config object is changed.
	 */
	public static boolean writeTableToOutput(CommandResultsBuilder resultsBuilder, CheckSettingsConfig config, boolean filterRulesUsingCheckNameArgument) throws IOException, LiquibaseException {
		// A package file switches the default column set to the variant that also shows the File
		// column.
		List<ChecksTableColumns> requiredColumns = getRequiredColumns(resultsBuilder, config != null && config.isPackageFile());

		List<AbstractLiquibaseRule> allRules = listAllRules();

		// Rows are sorted again later by category and name, so this order only decides which
		// parent is found first when matching by ID.
		if (config != null) {
			CheckSettingsConfigHelper.sortRulesByPriority(allRules, config);
		}
		CommandScope commandScope = resultsBuilder.getCommandScope();
		// A value placed in the current Scope wins; the command argument is used only when that
		// value is missing or empty.
		String checkNameToRunList = Scope.getCurrentScope().get(CHECK_NAME_ARG.getName(), String.class);
		if (StringUtils.isEmpty(checkNameToRunList)) {
			checkNameToRunList = commandScope.getConfiguredValue(CHECK_NAME_ARG).getValue();
		}

		CheckStatus checkStatus = commandScope.getConfiguredValue(CHECK_STATUS_ARG).getValue();
		List<AbstractLiquibaseRule> requiredRules = allRules;
		// unless all rules are requested, filter rules by the check name argument
		if (!checkNameToRunList.equals("all") && filterRulesUsingCheckNameArgument) {
			if (config != null) {
				// createTableWithData reads rows from config.getRules(), so replacing that list is
				// how the filter reaches the table.
				List<AbstractConfigurableRule> requiredConfigRules = filterRulesByShortName(config, checkNameToRunList);
				config.setRules(requiredConfigRules);
			} else {
				// Unknown names still raise a CommandExecutionException here, although no rows are
				// built without a config.
				requiredRules = filterRulesByShortName(allRules, checkNameToRunList);
			}
		}

		List<List<String>> table = createTableWithData(requiredRules, config, requiredColumns, checkStatus);
		boolean outputtedTable = false;
		// An empty table means no config was available, because with a config the header row alone
		// makes the table non-empty.
		if (!table.isEmpty()) {
			Writer outputWriter = createOutputWriter(resultsBuilder);
			// Widths are computed from the data rows, which skip the header at index 0.
			List<Integer> columnWidths = computeColumnWidths(requiredColumns, table);
			TableOutput.formatOutput(table, columnWidths, true, outputWriter);
			outputtedTable = true;
		}

		if (config != null) {
			// Configuration warnings are printed after the table, whether or not a table was
			// written.
			config.outputWarningMessage();
		}
		return outputtedTable;
	}

	/**
	 * Lists every rule, builds a CheckSettingsConfigHelper with the auto-update and auto-enable
	 * dependencies, and reads the config with the packages argument, force and exit.
	 */
	public static boolean writeTableToOutput(CommandResultsBuilder resultsBuilder, String filename, boolean filterRulesUsingCheckNameArgument, String packagesArgument, Boolean force, Boolean exit) throws IOException, LiquibaseException {

		List<AbstractLiquibaseRule> allRules = listAllRules();

		CommandScope commandScope = resultsBuilder.getCommandScope();
		Boolean autoUpdate = (Boolean) commandScope.getDependency(ChecksAutoUpdateArgument.class);
		Boolean autoEnableNewChecks = (Boolean) commandScope.getDependency(ChecksAutoEnableNewChecksArgument.class);

		CheckSettingsConfigHelper helper = new CheckSettingsConfigHelper(filename, autoUpdate, autoEnableNewChecks);

		CheckSettingsConfig config;
		try {
			config = helper.read(allRules, packagesArgument, force, exit);
		} catch (ChecksPackageNotFoundException cpe) {
			throw cpe;
		} catch (Exception e) {
			// The message names the settings file as the helper reports it, not necessarily the
			// filename argument, which may be null.
			String invalidChecksExceptionMessage = CheckSettingsConfigHelper.generateInvalidChecksExceptionMessage(helper.getCheckSettingsFilename());
			throw new CommandExecutionException(invalidChecksExceptionMessage, e);
		}
		return writeTableToOutput(resultsBuilder, config, filterRulesUsingCheckNameArgument);
	}

	/**
	 * An empty list returns every rule. Otherwise each comma-separated, trimmed name is matched
	 * against rule short names lowercased with whitespace removed, so a rule named "Foo Bar"
	 * matches "foobar". The first matching rule wins, and repeating a name adds that rule again.
	 */
	private static List<AbstractLiquibaseRule> filterRulesByShortName(List<AbstractLiquibaseRule> rules, String checkNameToRunList) throws CommandExecutionException {
		if (StringUtil.isEmpty(checkNameToRunList)) {
			return rules;
		}

		final List<String> checkNamesToRun = StringUtil.splitAndTrim(checkNameToRunList, ",");
		final ArrayList<AbstractLiquibaseRule> rulesToRun = new ArrayList<>(checkNamesToRun.size());
		final List<String> unknownRules = new ArrayList<>();

		for (String checkNameToRun: checkNamesToRun) {
			//
			// filter rules by check name arg
			//
			final Optional<AbstractLiquibaseRule> foundRuleOpt = rules.stream()
					.filter(rule -> checkNameToRun.equals(toArgumentCase(rule.getShortName())))
					.findFirst();

			// Unknown names are collected instead of failing at once, so a single error can list
			// all of them.
			if (!foundRuleOpt.isPresent()) {
				unknownRules.add(checkNameToRun);
			} else {
				rulesToRun.add(foundRuleOpt.get());
			}
		}

		//
		// exit if unknown check names found
		//
		if (!unknownRules.isEmpty()) {
			throw new CommandExecutionException("One or more specified checks not found: '"
				+ StringUtil.join(unknownRules, "', '") + "'. Please check your arguments and try again.");
		}

		//
		// return check rules to run
		//
		return rulesToRun;
	}

	private static List<AbstractConfigurableRule> filterRulesByShortName(CheckSettingsConfig config, String checkNameToRunList) throws CommandExecutionException {
		// Delegates to the shared rule selection in AbstractChecksCommandStep, so the config path
		// follows the same name rules as the other checks commands.
		return AbstractChecksCommandStep.determineRulesToRun(config, checkNameToRunList, true, true);
	}

	/**
	 * Builds rows only when a config exists, with the header as row 0. Rules are ordered by their
	 * parent's category and then by short name. Rules that fail the status filter are skipped, and
	 * so are rules whose parent is not among the loaded rules; those are only logged.
	 */
	private static List<List<String>> createTableWithData(List<AbstractLiquibaseRule> rules, CheckSettingsConfig config, List<ChecksTableColumns> requiredColumns, CheckStatus checkStatus) {
		List<String> requiredColumnNames = ChecksTableColumns.getColumnNamesList(requiredColumns);
		List<List<String>> table = new ArrayList<>();
		if (config != null) {
			table.add(requiredColumnNames);

			// Sorting a copy leaves the order of config.getRules() unchanged.
			List<AbstractConfigurableRule> sortedRules = new ArrayList<>(config.getRules()); //use a fresh sort each time report is called
			// Each comparison looks up both parents with a linear scan; a rule with no parent
			// sorts under an empty category.
			sortedRules.sort((a, b) -> {
				Optional<AbstractLiquibaseRule> parentA = findParentRule(rules, a);
				Optional<AbstractLiquibaseRule> parentB = findParentRule(rules, b);
				String catA = parentA.map(r -> StringUtil.trimToEmpty(r.getCategory())).orElse("");
				String catB = parentB.map(r -> StringUtil.trimToEmpty(r.getCategory())).orElse("");
				int cmp = catA.compareToIgnoreCase(catB);
				if (cmp != 0) { return cmp; }

				// Configurable rules, copies included, sort by their own short name; the others
				// sort by their parent's short name.
				String nameA = a.isConfigurable() ? a.getShortName() : parentA.map(AbstractLiquibaseRule::getShortName).orElse("");
				String nameB = b.isConfigurable() ? b.getShortName() : parentB.map(AbstractLiquibaseRule::getShortName).orElse("");
				return StringUtil.trimToEmpty(nameA).compareToIgnoreCase(StringUtil.trimToEmpty(nameB));
			});

			for (AbstractConfigurableRule customizedRule : sortedRules) {
				//
				// skip handling rule if it doesn't match check status
				//
				if ((checkStatus == CheckStatus.ENABLED && !customizedRule.isEnabled()) ||
					(checkStatus == CheckStatus.DISABLED && customizedRule.isEnabled())) {
					continue;
				}

				Optional<AbstractLiquibaseRule> parentRuleOpt = findParentRule(rules, customizedRule);

				if (parentRuleOpt.isPresent()) {

					AbstractLiquibaseRule parentRule = parentRuleOpt.get();

					String customizations = "<None>";
					String shortName = parentRule.getShortName();

					// A configurable rule is treated as a DynamicRule; it shows its own parameters
					// and short name, while other rules show "<None>" and the parent's short name.
					if (customizedRule.isConfigurable()) {
						customizations = ((DynamicRule) customizedRule).prettyPrintParameters();
						shortName = customizedRule.getShortName();
					}

					String scopeString = scopesToString(parentRule.getScope());
					//for script rules, want to use copied rules scope, instead of archetype scope
					if (customizedRule instanceof DynamicRule && ((DynamicRule) customizedRule).getParameter(DynamicRuleParameterEnum.SCRIPT_SCOPE) != null) {
						// A script scope parameter on the dynamic rule replaces the parent's scope
						// list, lowercased.
						scopeString = ((DynamicRule) customizedRule).getParameter(DynamicRuleParameterEnum.SCRIPT_SCOPE).getValue().toString().toLowerCase();
					}
					// Values may be null, for example the file when the rule has no file info;
					// such cells reach the table as null.
					Map<String, String> allRuleProperties = prepareAllRulePropertiesMap(parentRule.getId().toString(),
							parentRule.getName(),
							shortName,
							parentRule.getCategory(),
							scopeString,
							StringUtil.join(parentRule.getSupportedChangesetFormatsForDisplay(), ", "),
							customizedRule.isEnabled() ? "enabled" : "disabled",
							Integer.toString(customizedRule.getSeverity().getExitValue()),
							String.valueOf(parentRule.getPriority()),
							customizations,
							parentRule.getDescription(),
							(customizedRule.getFileInfo() != null) ? customizedRule.getFileInfo().getFilename() : null);

					//
					// row to add to output -- only add required columns
					//
					table.add(getRulePropertiesForRequiredColumns(requiredColumnNames, allRuleProperties));
				} else {
					Scope.getCurrentScope().getLog(ChecksShowCommandStep.class).
							fine("Customized rule with ID " + customizedRule.getId() + " does not match any rules loaded in the system, and will not be shown.");
				}
			}
		}

		return table;
	}

	private static List<ChecksTableColumns> getRequiredColumns(CommandResultsBuilder resultsBuilder, boolean isPackageFile) {
		CommandScope commandScope = resultsBuilder.getCommandScope();
		// Holds the value the showCols handler returned, so "all" has already become the full
		// column list here.
		String requiredColumnArgs = commandScope.getConfiguredValue(SHOW_COLUMNS_ARG).getValue();

		// Only the exact default string is swapped; a custom column list on a package file stays
		// as given.
		if (ChecksTableColumns.DEFAULT_COLUMNS_ARG.equals(requiredColumnArgs) && isPackageFile) {
			requiredColumnArgs = ChecksTableColumns.DEFAULT_COLUMNS_ARG_WITH_FILE;
		}

		List<String> convertedArgs = new ArrayList<>(convertColArgs(requiredColumnArgs));
		final String finalRequiredColumnArgs = StringUtil.join(convertedArgs, ",");

		// Columns are chosen by whether their name appears in the joined text, and they come out
		// in enum declaration order rather than in the order the user gave, so "scope,status"
		// yields STATUS before SCOPE.
		return Arrays.stream(ChecksTableColumns.values()).
				filter(column -> finalRequiredColumnArgs.contains(column.getNameArgumentCase())).
				collect(Collectors.toList());
	}

	/**
	 * A configurable copy matches its parent rule's ID; every other rule matches its own ID, and
	 * the first rule with that ID is returned.
	 */
	private static Optional<AbstractLiquibaseRule> findParentRule(List<AbstractLiquibaseRule> rules, AbstractConfigurableRule customizedRule) {
		UUID idToMatch;
		if (customizedRule.isConfigurable()) {
			DynamicRule dr = (DynamicRule) customizedRule;
			if (dr.isCopy()) {
				idToMatch = dr.getParentRuleId();
			} else {
				idToMatch = dr.getId();
			}
		} else {
			idToMatch = customizedRule.getId();
		}
		return rules.stream().filter(r -> r.getId().equals(idToMatch)).findFirst();
	}

	private static Map<String, String> prepareAllRulePropertiesMap(String id, String name, String shortname,
																   String category, String scope, String changesetType, String enabled,
																   String severity, String priority, String customization, String description, String file) {
		// Keys are the column display names, which are the same names getColumnNamesList produces
		// for the header, so every required column finds its value.
		Map<String, String> allRuleProperties = new LinkedHashMap<>();
		allRuleProperties.put(ChecksTableColumns.ID.getName(), id);
		allRuleProperties.put(ChecksTableColumns.CHECKNAME.getName(), name);
		allRuleProperties.put(ChecksTableColumns.SHORTNAME.getName(), shortname);
		allRuleProperties.put(ChecksTableColumns.CATEGORY.getName(), category);
		allRuleProperties.put(ChecksTableColumns.SCOPE.getName(), scope);
		allRuleProperties.put(ChecksTableColumns.CHANGESET_TYPE.getName(), changesetType);
		allRuleProperties.put(ChecksTableColumns.STATUS.getName(), enabled);
		allRuleProperties.put(ChecksTableColumns.SEVERITY.getName(), severity);
		allRuleProperties.put(ChecksTableColumns.PRIORITY.getName(), priority);
		allRuleProperties.put(ChecksTableColumns.CUSTOMIZATION.getName(), customization);
		allRuleProperties.put(ChecksTableColumns.DESCRIPTION.getName(), description);
		allRuleProperties.put(ChecksTableColumns.FILE.getName(), file);
		return allRuleProperties;
	}

	private static String toArgumentCase(String value) {
		// Uses the same normalisation as ChecksTableColumns, so check names and column names
		// compare the same way.
		return StringUtil.toLowerWithoutWhitespaces(value);
	}

	private static List<String> getRulePropertiesForRequiredColumns(List<String> requiredColumnNames, Map<String, String> allRuleProperties) {
		// Cells follow the header order; a missing key yields a null cell.
		return requiredColumnNames.stream().map(allRuleProperties::get).collect(Collectors.toList());
	}

	/**
	 * Scope names are lowercased and sorted alphabetically before joining, so the cell text does
	 * not depend on the rule's own order.
	 */
	private static String scopesToString(List<ScopeEnum> scopes) {
		return StringUtil.join(scopes.stream()
				.map(scopeEnum -> scopeEnum.toString().toLowerCase())
				.sorted()
				.collect(Collectors.toList()), ", ");
	}

	/**
	 * Starts from each column's default width and widens it to fit any data cell that has no
	 * spaces and is longer. For example, a 70-character short name without spaces raises that
	 * column from 64 to 70, while a long description with spaces keeps the width at 30.
	 */
	static List<Integer> computeColumnWidths(List<ChecksTableColumns> requiredColumns, List<List<String>> table) {
		List<Integer> widths = new ArrayList<>(ChecksTableColumns.getColumnWidthsList(requiredColumns));

		// Starts at row 1 because row 0 holds the column headers.
		for (int rowIdx = 1; rowIdx < table.size(); rowIdx++) {
			List<String> row = table.get(rowIdx);
			for (int colIdx = 0;
				 colIdx < widths.size() && colIdx < row.size();
				 colIdx++) {
				String cell = row.get(colIdx);
				// Null cells and cells containing spaces never change a width.
				if (cell != null && !cell.contains(" ") && cell.length() > widths.get(colIdx)) {
					widths.set(colIdx, cell.length());
				}
			}
		}

		return widths;
	}

	private static Writer createOutputWriter(CommandResultsBuilder resultsBuilder) throws IOException {
		// The charset name comes from the global output encoding; an unsupported name makes the
		// OutputStreamWriter constructor throw an UnsupportedEncodingException, which is an
		// IOException.
		String charsetName = GlobalConfiguration.OUTPUT_FILE_ENCODING.getCurrentValue();
		OutputStream outputStream = resultsBuilder.getOutputStream();
		return new OutputStreamWriter(outputStream, charsetName);
	}
}
