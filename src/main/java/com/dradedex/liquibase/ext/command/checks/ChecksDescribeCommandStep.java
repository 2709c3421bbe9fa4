/*
 * Builds a JSON document that describes checks and writes it to a file. run reads the arguments
 * and dependency values, makes sure the settings file exists, and loads the configuration through
 * CheckSettingsConfigHelper. If a configuration comes back, run pairs each configured rule with
 * the rule it derives from. buildCheckJson turns each pair into a check object and calls
 * buildParameterJson for every parameter of the parent rule; parameter types come from
 * deriveParameterType and current values come from the configured rule. The finished tree, with a
 * count and a timestamp, is serialized once, written through the Liquibase path handler, and
 * reported both to the user and in the command results.
 */
package com.dradedex.liquibase.ext.command.checks;

import com.dradedex.liquibase.ext.checks.config.CheckSettingsConfigHelper;
import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.cli.AbstractCommandLineValueGetter;
import com.dradedex.liquibase.ext.checks.config.cli.ArgsStringGetter;
import com.dradedex.liquibase.ext.checks.config.cli.BooleanGetter;
import com.dradedex.liquibase.ext.checks.config.cli.DirectoryGetter;
import com.dradedex.liquibase.ext.checks.config.cli.EnumGetter;
import com.dradedex.liquibase.ext.checks.config.cli.FilenameGetter;
import com.dradedex.liquibase.ext.checks.config.cli.PathsListGetter;
import com.dradedex.liquibase.ext.checks.config.cli.PositiveNonZeroIntGetter;
import com.dradedex.liquibase.ext.checks.config.cli.RegexGetter;
import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.cli.StringEnumListGetter;
import com.dradedex.liquibase.ext.checks.config.cli.StringGetter;
import com.dradedex.liquibase.ext.checks.config.cli.StringListGetter;
import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;
import com.dradedex.liquibase.ext.checks.config.model.CheckSettingsConfig;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;
import com.dradedex.liquibase.ext.command.helpers.ChecksAutoEnableNewChecksArgument;
import com.dradedex.liquibase.ext.command.helpers.ChecksAutoUpdateArgument;
import com.dradedex.liquibase.ext.command.helpers.ChecksPackagesArgument;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import liquibase.Scope;
import liquibase.command.CommandArgumentDefinition;
import liquibase.command.CommandBuilder;
import liquibase.command.CommandDefinition;
import liquibase.command.CommandResultsBuilder;
import liquibase.command.CommandScope;
import liquibase.resource.OpenOptions;
import liquibase.resource.PathHandlerFactory;

import org.apache.commons.lang3.StringUtils;

/**
 * Command step that generates a JSON file describing available checks and their configuration options.
 * This provides comprehensive metadata about checks including parameters, scopes, formats, and current configuration values.
 *
 * Two modes of operation:
 * 1. All checks: Describes all checks regardless of enabled state
 * 2. Specific check: Describes a single check regardless of enabled state
 */
public class ChecksDescribeCommandStep extends AbstractChecksCommandStep {

    /**
     * Command path for this step; defineCommandNames returns it, and the static block builds every
     * argument against it.
     */
    public static final String[] COMMAND_NAME = new String[]{
            "checks", "describe"
    };

    /**
     * When null or empty, run describes every configured check; otherwise it describes only
     * configured checks whose short name matches, ignoring case. The value also shapes the default
     * output filename.
     */
    public static final CommandArgumentDefinition<String> CHECK_NAME_ARG;
    public static final CommandArgumentDefinition<String> FORMAT_ARG;
    public static final CommandArgumentDefinition<String> FILENAME_ARG;
    public static final CommandArgumentDefinition<String> CHECKS_SETTINGS_FILE_ARG;
    public static final CommandArgumentDefinition<String> CHECKS_INTEGRATION_ARG;
    public static final CommandArgumentDefinition<Boolean> FORCE_ARG;
    public static final CommandArgumentDefinition<Boolean> EXIT_ARG;

    static {
        CommandBuilder builder = new CommandBuilder(COMMAND_NAME);

        CHECK_NAME_ARG = builder.argument("checkName", String.class)
                .description("Short name of the check to describe. If not specified, all checks are described.")
                .optional()
                .build();

        FORMAT_ARG = builder.argument("format", String.class)
                .description("Output format: JSON (compact) or JSON_PRETTY (indented)")
                .defaultValue("JSON")
                .setValueHandler(val -> {
                    // An absent value falls back to compact JSON rather than failing.
                    if (val == null) {
                        return "JSON";
                    }
                    // Matching ignores case, so "json_pretty" is normalized to "JSON_PRETTY", the
                    // exact string run compares against; any other value, such as "yaml", throws
                    // IllegalArgumentException.
                    String upper = val.toString().toUpperCase();
                    if (!"JSON".equals(upper) && !"JSON_PRETTY".equals(upper)) {
                        throw new IllegalArgumentException(
                                "Invalid format '" + val + "'. Supported formats: JSON, JSON_PRETTY");
                    }
                    return upper;
                })
                .build();

        FILENAME_ARG = builder.argument("filename", String.class)
                .description("Output filename. Defaults to 'liquibase.checks-descriptions.json' or " +
                        "'liquibase.checks-descriptions-<checkname>.json' if --check-name is specified.")
                .optional()
                .build();

        // Checks settings file, also accepted under its checks package file aliases
        CHECKS_SETTINGS_FILE_ARG = builder.argument("checksSettingsFile", String.class)
                .addForcePrintAlias("checksPackageFile")
                .addAlias("checksPackagesFile")
                .description("Relative or fully qualified path to a checks settings or checks package file")
                .build();

        CHECKS_INTEGRATION_ARG = builder.argument("checksIntegration", String.class)
                .hidden()
                .defaultValue("cli")
                .description("Name of the integration that is executing checks describe")
                .build();

        // Passed to both checkFileArgExistence and the helper's read, where exit goes along with
        // it.
        FORCE_ARG = builder.argument("force", Boolean.class)
                .description("A required safety flag to execute command and create checks-settings-file as written")
                .build();

        EXIT_ARG = builder.argument("exit", Boolean.class)
                .description("Used with --force, an optional flag to just create new file and then exit command")
                .build();
    }

    @Override
    public String[][] defineCommandNames() {
        return new String[][]{
                COMMAND_NAME
        };
    }

    @Override
    public void adjustCommandDefinition(CommandDefinition commandDefinition) {
        super.adjustCommandDefinition(commandDefinition);
        commandDefinition.setShortDescription(
                "Generate a JSON file describing checks and their configuration options");
    }

    /**
     * These steps supply the values run fetches with getDependency: the packages argument given to
     * read, and the auto-update and auto-enable flags given to the helper constructor.
     */
    @Override
    public List<Class<?>> requiredDependencies() {
        return Arrays.asList(
                ChecksPackagesArgument.class,
                ChecksAutoUpdateArgument.class,
                ChecksAutoEnableNewChecksArgument.class
        );
    }

    @Override
    public void run(CommandResultsBuilder resultsBuilder) throws Exception {
        CommandScope commandScope = resultsBuilder.getCommandScope();

        // Get arguments
        String checkName = commandScope.getConfiguredValue(CHECK_NAME_ARG).getValue();
        String format = commandScope.getConfiguredValue(FORMAT_ARG).getValue();
        String filename = commandScope.getConfiguredValue(FILENAME_ARG).getValue();
        String checksSettingsFile = commandScope.getConfiguredValue(CHECKS_SETTINGS_FILE_ARG).getValue();

        // Also need the dependencies for reading the config file
        String packagesArgument = (String) commandScope.getDependency(ChecksPackagesArgument.class);
        Boolean autoUpdate = (Boolean) commandScope.getDependency(ChecksAutoUpdateArgument.class);
        Boolean autoEnableNewChecks = (Boolean) commandScope.getDependency(ChecksAutoEnableNewChecksArgument.class);
        Boolean force = commandScope.getArgumentValue(FORCE_ARG);
        Boolean exit = commandScope.getArgumentValue(EXIT_ARG);

        // Auto-create settings file if needed
        checkFileArgExistence(checksSettingsFile, "checks settings", force);

        // Read configuration
        List<AbstractLiquibaseRule> allRules = listAllRules();
        // Every known rule is listed before this, because read and later findParentRule both need
        // the full rule list.
        CheckSettingsConfigHelper helper = new CheckSettingsConfigHelper(checksSettingsFile, autoUpdate, autoEnableNewChecks);
        CheckSettingsConfig config = helper.read(allRules, packagesArgument, force, exit);

        // A null configuration from read ends the command with statusCode 0 and no descriptions
        // file written.
        if (config == null) {
            resultsBuilder.addResult("statusCode", 0);
            return;
        }

        // Sort rules by priority
        CheckSettingsConfigHelper.sortRulesByPriority(allRules, config);

        // Build descriptions
        List<RuleDescription> ruleDescriptions;
        // StringUtils.isNotEmpty treats both null and "" as absent, so an empty check name
        // describes all checks.
        if (StringUtils.isNotEmpty(checkName)) {
            // Single check mode: describe specific check regardless of enabled state
            ruleDescriptions = buildFilteredDescriptions(checkName, allRules, config);
        } else {
            // All checks mode: describe all checks regardless of enabled state
            ruleDescriptions = buildAllDescriptions(allRules, config);
        }

        // Generate JSON output
        ObjectMapper mapper = new ObjectMapper();
        // The value handler has already upper-cased format, so an exact comparison is enough;
        // "JSON" keeps the compact default.
        if ("JSON_PRETTY".equals(format)) {
            mapper.enable(SerializationFeature.INDENT_OUTPUT);
        }

        ObjectNode root = mapper.createObjectNode();
        ArrayNode checksArray = mapper.createArrayNode();

        for (RuleDescription desc : ruleDescriptions) {
            checksArray.add(buildCheckJson(desc, mapper));
        }

        // checksCount is taken from the array, so it counts only pairs that found a parent rule; a
        // name that matches nothing gives an empty array and a count of 0, and the file is still
        // written.
        root.set("checks", checksArray);
        root.put("checksCount", checksArray.size());
        // Instant.toString gives an ISO-8601 UTC timestamp, so two runs produce different output
        // even when the checks are unchanged.
        root.put("generatedAt", Instant.now().toString());

        String jsonOutput = mapper.writeValueAsString(root);

        // Determine output filename
        if (StringUtils.isEmpty(filename)) {
            // checkName is used exactly as typed, so "tablecheck" gives
            // liquibase.checks-descriptions-tablecheck.json even though the matching ignored case.
            if (StringUtils.isNotEmpty(checkName)) {
                filename = "liquibase.checks-descriptions-" + checkName + ".json";
            } else {
                filename = "liquibase.checks-descriptions.json";
            }
        }

        // Write to file using PathHandlerFactory
        PathHandlerFactory pathHandlerFactory = Scope.getCurrentScope().getSingleton(PathHandlerFactory.class);
        // The try-with-resources block closes the stream even if the write fails, and the text is
        // encoded as UTF-8 explicitly rather than with the platform charset.
        try (OutputStream os = pathHandlerFactory.openResourceOutputStream(filename, new OpenOptions())) {
            os.write(jsonOutput.getBytes(StandardCharsets.UTF_8));
        }

        // Success message
        String confirmationMessage = "Check descriptions written to: " + filename +
                " (" + checksArray.size() + " check(s))";
        Scope.getCurrentScope().getUI().sendMessage(confirmationMessage);

        resultsBuilder.addResult("statusCode", 0);
        // Reports the final filename, including one that was defaulted above.
        resultsBuilder.addResult("outputFile", filename);
    }

    /**
     * Build descriptions for all checks in the configuration.
     */
    private List<RuleDescription> buildAllDescriptions(List<AbstractLiquibaseRule> allRules, CheckSettingsConfig config) {
        // A configured rule whose parent cannot be found is skipped rather than causing a failure,
        // so the result can be shorter than the configured list.
        List<RuleDescription> descriptions = new ArrayList<>();

        // Build descriptions for all checks regardless of enabled state
        List<AbstractConfigurableRule> configRules = config.getRules(true);
        for (AbstractConfigurableRule configRule : configRules) {
            AbstractLiquibaseRule parentRule = findParentRule(configRule, allRules);
            if (parentRule != null) {
                descriptions.add(new RuleDescription(configRule, parentRule));
            }
        }

        return descriptions;
    }

    /**
     * Build description for a single specific check, regardless of enabled state.
     */
    private List<RuleDescription> buildFilteredDescriptions(String checkName, List<AbstractLiquibaseRule> allRules, CheckSettingsConfig config) {
        List<RuleDescription> descriptions = new ArrayList<>();

        List<AbstractConfigurableRule> configRules = config.getRules(true);
        for (AbstractConfigurableRule configRule : configRules) {
            // The comparison ignores case and does not stop at the first hit, so every configured
            // rule with a matching short name is described; no match yields an empty list.
            if (configRule.getShortName().equalsIgnoreCase(checkName)) {
                AbstractLiquibaseRule parentRule = findParentRule(configRule, allRules);
                if (parentRule != null) {
                    descriptions.add(new RuleDescription(configRule, parentRule));
                }
            }
        }

        return descriptions;
    }

    /**
     * Find the parent AbstractLiquibaseRule for a given configured rule.
     */
    private AbstractLiquibaseRule findParentRule(AbstractConfigurableRule configRule, List<AbstractLiquibaseRule> allRules) {
        // Turns the Optional lookup into null, which both builders test before creating a
        // RuleDescription.
        return configRule.findParentRule(allRules).orElse(null);
    }

    /**
     * Build JSON object for a single check.
     */
    private ObjectNode buildCheckJson(RuleDescription desc, ObjectMapper mapper) {
        ObjectNode node = mapper.createObjectNode();

        // For configurable rules, use the configured rule's shortName
        // rather than the parent rule's shortName
        String shortName = desc.parentRule.getShortName();
        // For a configurable rule only the short name switches to the configured one; name,
        // description, scope, formats, tags, priority and category still come from the parent.
        if (desc.configRule.isConfigurable()) {
            shortName = desc.configRule.getShortName();
        }
        node.put("shortName", shortName);
        node.put("name", desc.parentRule.getName());
        node.put("description", desc.parentRule.getDescription());
        // ObjectNode.put with a null String stores a JSON null, so the id key is present even when
        // the configured rule has no id.
        node.put("id", desc.configRule.getId() != null ? desc.configRule.getId().toString() : null);
        node.put("enabled", desc.configRule.isEnabled());
        // Severity is written twice: once as its numeric exit value and once as its enum constant
        // name.
        node.put("severity", desc.configRule.getSeverity().getExitValue());
        node.put("severityName", desc.configRule.getSeverity().name());

        // Scope array
        ArrayNode scopeArray = mapper.createArrayNode();
        for (ScopeEnum scope : desc.parentRule.getScope()) {
            // Scope values are lower-cased, so a constant whose toString is CHANGELOG appears as
            // changelog.
            scopeArray.add(scope.toString().toLowerCase());
        }
        node.set("scope", scopeArray);

        // Supported formats array
        ArrayNode formatsArray = mapper.createArrayNode();
        for (String format : desc.parentRule.getSupportedChangesetFormats()) {
            formatsArray.add(format);
        }
        node.set("supportedFormats", formatsArray);

        // Tags array
        ArrayNode tagsArray = mapper.createArrayNode();
        // A null tag list becomes an empty array, so the tags field is present for every check.
        if (desc.parentRule.getTags() != null) {
            for (String tag : desc.parentRule.getTags()) {
                tagsArray.add(tag);
            }
        }
        node.set("tags", tagsArray);

        node.put("priority", desc.parentRule.getPriority());
        node.put("configurable", desc.parentRule.isConfigurable());
        node.put("category", desc.parentRule.getCategory());

        // Always include parentRuleId field for consistency (null for non-dynamic rules)
        if (desc.configRule instanceof DynamicRule) {
            DynamicRule dynRule = (DynamicRule) desc.configRule;
            // Only a DynamicRule can carry a parent rule id, which is written as its string form;
            // a missing id gives JSON null.
            if (dynRule.getParentRuleId() != null) {
                node.put("parentRuleId", dynRule.getParentRuleId().toString());
            } else {
                node.putNull("parentRuleId");
            }
        } else {
            // Non-dynamic rules have no parentRuleId
            node.putNull("parentRuleId");
        }

        // Parameters array
        ArrayNode paramsArray = mapper.createArrayNode();
        // The parameter list comes from the parent rule, but each current value is looked up on
        // the configured rule, so a configured copy reports its own values against its parent's
        // parameter definitions.
        List<RuleParameter<?>> ruleParams = desc.parentRule.getParameters();
        if (ruleParams != null) {
            for (RuleParameter<?> param : ruleParams) {
                paramsArray.add(buildParameterJson(param, desc.configRule, mapper));
            }
        }
        node.set("parameters", paramsArray);

        // Configure options for editable checks
        if (desc.parentRule.isConfigurable()) {
            ObjectNode configureOptions = mapper.createObjectNode();

            // newCheckName option
            ObjectNode newCheckNameOption = mapper.createObjectNode();
            newCheckNameOption.put("description", "Optional custom short name for the new check copy. If not provided, an auto-incremented name is generated (e.g., " + desc.parentRule.getShortName() + "1).");
            newCheckNameOption.put("type", "STRING");
            newCheckNameOption.put("required", false);
            newCheckNameOption.put("validation", "alphanumeric characters only, must be unique");
            newCheckNameOption.put("validationPattern", "^[a-zA-Z0-9]+$");
            configureOptions.set("newCheckName", newCheckNameOption);

            // severity option
            ObjectNode severityOption = mapper.createObjectNode();
            severityOption.put("description", "Severity level for the check.");
            severityOption.put("type", "ENUM");
            severityOption.put("required", false);
            severityOption.put("options", "INFO, MINOR, MAJOR, CRITICAL, BLOCKER (or 0-4)");
            configureOptions.set("severity", severityOption);

            node.set("configureOptions", configureOptions);
        }

        return node;
    }

    /**
     * Build JSON object for a single parameter.
     */
    private ObjectNode buildParameterJson(RuleParameter<?> param, AbstractConfigurableRule configRule, ObjectMapper mapper) {
        ObjectNode node = mapper.createObjectNode();

        DynamicRuleParameterEnum paramEnum = param.getParameter();
        node.put("name", paramEnum.name());
        node.put("description", paramEnum.description);
        node.put("type", deriveParameterType(param));

        // Default value
        Object defaultValue = param.getDefaultValue();
        if (defaultValue != null) {
            node.put("defaultValue", defaultValue.toString());
        } else {
            node.putNull("defaultValue");
        }

        // Current value (from config file)
        String currentValue = getCurrentParameterValue(paramEnum, configRule);
        if (currentValue != null) {
            node.put("currentValue", currentValue);
        } else {
            node.putNull("currentValue");
        }

        // Options
        String options = param.getOptions();
        // Example: "MAJOR, blocker ,INFO" is split on commas, trimmed, and sorted in natural
        // String order to give "INFO, MAJOR, blocker", because upper-case letters sort before
        // lower-case ones.
        if (StringUtils.isNotEmpty(options)) {
            // Sort comma-separated options alphabetically, trimmed and joined with ", "
            String sortedOptions = Arrays.stream(options.split(","))
                .map(String::trim)
                .sorted()
                .collect(Collectors.joining(", "));
            node.put("options", sortedOptions);
        } else {
            node.putNull("options");
        }

        // Required (allowEmpty=false means required)
        node.put("required", !param.allowEmpty());

        return node;
    }

    /**
     * Derive the parameter type from the parameter's interactive value getter.
     */
    static String deriveParameterType(RuleParameter<?> param) {
        AbstractCommandLineValueGetter<?> getter = param.getInteractiveCommandLineValueGetter();

        // The instanceof tests run top to bottom and the first match wins, so if one getter class
        // extends another, the more specific test must stay above it; a null getter or any
        // unlisted getter type falls through to STRING.
        if (getter instanceof BooleanGetter) {
            return "BOOLEAN";
        } else if (getter instanceof PositiveNonZeroIntGetter) {
            return "INTEGER";
        } else if (getter instanceof EnumGetter) {
            return "ENUM";
        } else if (getter instanceof StringEnumListGetter) {
            return "ENUM_LIST";
        } else if (getter instanceof RegexGetter) {
            return "REGEX";
        } else if (getter instanceof PathsListGetter) {
            return "PATH_LIST";
        } else if (getter instanceof StringListGetter) {
            return "STRING_LIST";
        } else if (getter instanceof DirectoryGetter) {
            return "DIRECTORY";
        } else if (getter instanceof FilenameGetter) {
            return "FILENAME";
        } else if (getter instanceof ArgsStringGetter) {
            return "ARGS_STRING";
        } else if (getter instanceof StringGetter) {
            return "STRING";
        } else {
            return "STRING"; // default fallback
        }
    }

    /**
     * Get the current value of a parameter from the rule configuration file.
     */
    private String getCurrentParameterValue(DynamicRuleParameterEnum paramEnum, AbstractConfigurableRule configRule) {
        // Only a DynamicRule holds parameter values; other configured rules, a missing parameter
        // or a null value all give null, which the caller writes as JSON null.
        if (configRule instanceof DynamicRule) {
            DynamicRule dynRule = (DynamicRule) configRule;
            DynamicRuleParameter dynParam = dynRule.getParameter(paramEnum);
            if (dynParam != null && dynParam.getValue() != null) {
                return dynParam.getValue().toString();
            }
        }
        return null;
    }

    /**
     * Helper class to pair configured rules with their parent rules.
     */
    private static class RuleDescription {
        /**
         * Supplies the per-configuration state: the short name of a copy, the id, the enabled
         * flag, the severity and the parameter values.
         */
        final AbstractConfigurableRule configRule;
        /**
         * Supplies the fixed definition: name, description, scope, formats, tags, priority,
         * category and the parameter list.
         */
        final AbstractLiquibaseRule parentRule;

        RuleDescription(AbstractConfigurableRule configRule, AbstractLiquibaseRule parentRule) {
            this.configRule = configRule;
            this.parentRule = parentRule;
        }
    }
}
