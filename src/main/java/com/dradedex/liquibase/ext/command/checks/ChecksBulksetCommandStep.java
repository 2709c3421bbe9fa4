/*
 * Implements the "checks bulkSet" command, which enables, disables or sets the severity of many
 * checks in a settings file in one run. The static block declares the arguments, and their value
 * handlers reject bad input while arguments are parsed. run requires exactly one action, reads the
 * settings and asks for confirmation unless forced. It then filters the configured rules by
 * wildcard name and eligibility, applies the change, and writes the file once if anything changed.
 * Severity text is accepted either as an exit value or as an enum name, and both forms are limited
 * to user-selectable severities.
 */
package com.dradedex.liquibase.ext.command.checks;

import com.dradedex.liquibase.ext.checks.config.CheckSettingsConfigHelper;
import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;
import com.dradedex.liquibase.ext.checks.config.model.CheckSettingsConfig;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;
import com.dradedex.liquibase.ext.command.helpers.ChecksAutoEnableNewChecksArgument;
import com.dradedex.liquibase.ext.command.helpers.ChecksAutoUpdateArgument;
import com.dradedex.liquibase.ext.rules.api.SeverityEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseDynamicRule;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;
import com.dradedex.liquibase.ext.util.ProStringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import liquibase.Scope;
import liquibase.command.CommandArgumentDefinition;
import liquibase.command.CommandBuilder;
import liquibase.command.CommandDefinition;
import liquibase.command.CommandResultsBuilder;
import liquibase.command.CommandScope;
import liquibase.exception.CommandExecutionException;
import liquibase.util.ObjectUtil;
import liquibase.util.StringUtil;

import org.apache.commons.io.FilenameUtils;

public class ChecksBulksetCommandStep extends AbstractChecksCommandStep {


  /**
   * Command path under which the step is registered.
   */
  public static final String[] COMMAND_NAME = {"checks", "bulkSet"};

  public static final CommandArgumentDefinition<String> CHECKS_SETTINGS_FILE_ARG;
  public static final CommandArgumentDefinition<Boolean> CHECKS_DISABLE_ARG;
  public static final CommandArgumentDefinition<Boolean> CHECKS_ENABLE_ARG;
  public static final CommandArgumentDefinition<String> CHECKS_SEVERITY_ARG;
  public static final CommandArgumentDefinition<String> CHECK_NAME;
  public static final CommandArgumentDefinition<Boolean> FORCE_ARG;
  /**
   * Shown after every enable run, whether or not any check changed.
   */
  public static final String ENABLED_WARNING_MESSAGE = "INFO: Checks which require customization cannot be enabled via bulk-set. " +
      "Run 'liquibase checks show' to confirm the status of all your checks.";

  static {
    CommandBuilder builder = new CommandBuilder(COMMAND_NAME);

    CHECKS_SETTINGS_FILE_ARG = builder.argument("checksSettingsFile", String.class)
        .description("Relative or fully qualified path to a configuration file for checks execution")
        .build();

    // With this handler the flag accepts only true or no value, so an explicit false is rejected
    // while parsing instead of meaning "do nothing".
    CHECKS_DISABLE_ARG = builder.argument("disable", Boolean.class)
        .description("Disable all qualifying checks in the checks settings file")
        .setValueHandler(ChecksBulksetCommandStep::trueOrNullBoolean)
        .build();

    CHECKS_ENABLE_ARG = builder.argument("enable", Boolean.class)
        .description("Enable all qualifying checks in the checks settings file")
        .setValueHandler(ChecksBulksetCommandStep::trueOrNullBoolean)
        .build();

    CHECKS_SEVERITY_ARG = builder.argument("severity", String.class)
        .description("Set the severity of all checks to the value specified")
        .setValueHandler(input -> {
          if (input == null) { // if severity isn't set, no need to look further, return null
            return null;
          }
          String severityValue = (String) input;
          if ((convertToExitCode(severityValue) == null && convertToSeverityEnum(severityValue) == null)) {
            String messageString;
            if (isInteger(severityValue)) {
              messageString = "\nWARNING:  Severity value '" + severityValue + "' is not valid.  Options: " + ChecksBulksetCommandStep.createExitCodeOptionsString();
            } else {
              messageString = "\nWARNING:  Severity value '" + severityValue + "' is not valid.  Options: " + ChecksBulksetCommandStep.createSeverityEnumOptionsString();
            }
            throw new IllegalArgumentException(messageString);
          }
          return severityValue;
        })
        .build();

    FORCE_ARG = builder.argument("force", Boolean.class)
        .description("Do not ask for confirmation when running this command")
        .setValueHandler(ChecksBulksetCommandStep::trueOrNullBoolean)
        .build();

    // Comma-separated list of short-name patterns; run matches them with case-insensitive
    // wildcards.
    CHECK_NAME = builder
        .argument("checkName", String.class)
        .description("Filter bulk set by check short name, only update checks with names found in the provided list")
        .optional()
        .build();
  }

  // Custom handler that accepts only 'true' (or no value)
  private static Boolean trueOrNullBoolean(Object input) {
    // Both a value that cannot be converted and a converted false lead to the same message below,
    // because the conversion exception is swallowed.
    if (input == null) return null;

    String messageString = "\nWARNING:  The input '" + input + "' is not valid.  Options: 'true'.";

    try {
      Boolean enableInput = ObjectUtil.convert(input, Boolean.class);
      if (Boolean.TRUE.equals(enableInput)) {
        return enableInput;
      }
    } catch (IllegalArgumentException ignored) {
    }
    throw new IllegalArgumentException(messageString);
  }

  @Override
  public List<Class<?>> requiredDependencies() {
    // These dependencies supply the autoUpdate and autoEnableNewChecks values that run passes to
    // the settings helper.
    return Arrays.asList(ChecksAutoUpdateArgument.class, ChecksAutoEnableNewChecksArgument.class);
  }

  @SuppressWarnings("squid:S3776")
  @Override
  public final void run(CommandResultsBuilder resultsBuilder) throws Exception {
    CommandScope commandScope = resultsBuilder.getCommandScope();

    // Flags are judged by whether a value was provided, not by what it is; the handler already
    // ensures any provided value is true.
    boolean force = commandScope.getConfiguredValue(FORCE_ARG).getProvidedValue().getValue() != null;

    boolean enable = commandScope.getConfiguredValue(CHECKS_ENABLE_ARG).getProvidedValue().getValue() != null;
    boolean disable = commandScope.getConfiguredValue(CHECKS_DISABLE_ARG).getProvidedValue().getValue() != null;
    String severityValue = commandScope.getConfiguredValue(CHECKS_SEVERITY_ARG).getValue();
    // Exactly one action is allowed. For example, --enable with --severity counts two and fails,
    // and no action at all counts zero and fails.
    if (moreThanOne(enable, disable, severityValue != null) || none(enable, disable, severityValue != null)) {
      throw new IllegalArgumentException("Please specify one of the --enable, --disable, or --severity arguments");
    }

    String checkNameList = commandScope.getConfiguredValue(CHECK_NAME).getValue();
    // An empty list means the name filter below lets every rule through.
    List<String> checkNamesToFilter = checkNameList != null ? StringUtil.splitAndTrim(checkNameList, ",") : new ArrayList<>();

    String checksSettingsFile = commandScope.getConfiguredValue(CHECKS_SETTINGS_FILE_ARG).getValue();
    checkFileArgExistence(checksSettingsFile, "checks settings");

    Boolean autoUpdate = (Boolean) commandScope.getDependency(ChecksAutoUpdateArgument.class);
    Boolean autoEnableNewChecks = (Boolean) commandScope.getDependency(ChecksAutoEnableNewChecksArgument.class);

    CheckSettingsConfigHelper helper = new CheckSettingsConfigHelper(checksSettingsFile, autoUpdate, autoEnableNewChecks);

    List<AbstractLiquibaseRule> instances = this.listAllRules();

    CheckSettingsConfig config = helper.read(instances);
    throwExceptionIfPackageFile(config);

    // With no config the command returns without output or a statusCode result.
    if (config == null) {
      return;
    }

    SeverityEnum severityEnum = null;
    if (severityValue != null) {
      // Resolves the text that the argument handler already accepted, trying the exit value first
      // and then the name.
      severityEnum = determineSeverityEnum(severityValue);

      if (severityEnum == null) {
        throw new IllegalArgumentException("Invalid severity argument '" + severityValue + ";");
      }
    }



    // Unless forced, the user must confirm. The prompt names the filtered checks or "all", and for
    // severity it shows both the entered text and its exit value.
    if (!force) {
      String allOrSubsetOfChecksMessage = !checkNamesToFilter.isEmpty() ? StringUtil.join(checkNamesToFilter, ", ") : "all";

      String promptMessage;
      if (enable) {
        promptMessage = String.format("IMPORTANT: Are you sure you want to enable %s checks? (Y/N)", allOrSubsetOfChecksMessage);
      } else if (disable) {
        promptMessage = String.format("IMPORTANT: Are you sure you want to disable %s checks? (Y/N)", allOrSubsetOfChecksMessage);
      } else {
        if (severityEnum == null) {
          throw new IllegalArgumentException("Invalid severity argument '" + severityValue + ";");
        }

        promptMessage = String.format("IMPORTANT: Are you sure you want to set %s checks to severity <'%s'> <(%s)>? (Y/N)", allOrSubsetOfChecksMessage, severityValue, severityEnum.getExitValue());
      }

      String should = Scope.getCurrentScope().getUI().prompt(promptMessage, "N",
          (input, type) -> {
            if (input == null || !(input.equalsIgnoreCase("y") || input.equalsIgnoreCase("n") || input.equalsIgnoreCase("yes") || input.equalsIgnoreCase("no"))) {
              throw new IllegalArgumentException();
            } else {
              return input;
            }
          },
          String.class);
      // The validator admits only y, n, yes or no in any case, so the first letter alone separates
      // refusal from consent.
      int c = should.toLowerCase().charAt(0);
      if (c == 'n') {
        String message = "No checks configuration changes were made";
        Scope.getCurrentScope().getLog(ChecksRunCommandStep.class).severe(message);
        Scope.getCurrentScope().getUI().sendMessage(message);
        return;
      }
    }

    // The lambda below cannot assign a local, so the "anything changed" flag is held in an
    // AtomicBoolean.
    AtomicBoolean modified = new AtomicBoolean();
    // Effectively final copy so the lambda can read the resolved severity.
    SeverityEnum finalSeverityEnum = severityEnum;

    List<String> modifiedChecks = new ArrayList<>();

    config.getRules()
        .stream()

        // filter if list of check names was provided
        .filter(rule -> {
          // Both sides are lowercased before the wildcard match, so the pattern "Foo*" matches a
          // rule named "foobar".
          if (!checkNamesToFilter.isEmpty()) {
            return checkNamesToFilter.stream()
                .anyMatch(pattern -> FilenameUtils.wildcardMatch(rule.getShortName().toLowerCase(),
                    pattern.toLowerCase()));
          } else {
            return true;
          }
        })

        // filter based on whether we're enabling or disabling
        .filter(rule -> isEligibleForChange(rule, disable, enable))
        .forEach(rule -> {

          // Reached only for enable, since disable is false and no severity was given. A dynamic
          // rule with any parameter that has no value and may not be empty is skipped, unless it
          // is a custom check.
          if (!disable && finalSeverityEnum == null && rule instanceof DynamicRule dynamicRule) {
            boolean parametersComplete = dynamicRule.getParameters().stream().allMatch(
                p -> p.getValue() != null || allowEmpty(dynamicRule, p)
            );
            if (!parametersComplete) {
              if (!dynamicRule.isCustomCheck()) {
                return;
              }
            }
          }

          if (enable) {
            // check enabled_by_default of the parent check to determine if it should be enabled by bulk-set
            AbstractLiquibaseRule parentRule = instances.stream().filter(alr -> alr.getShortName().equals(rule.getShortName())).findFirst().orElse(null);
            if (parentRule != null && parentRule.isConfigurable() && !parentRule.isEnabledByDefault() && parentRule.hasDefaultParameterValues()) {
              return;
            }
          }

          modified.set(true);
          if (enable) {
            rule.setEnabled(true);
          } else if (disable) {
            rule.setEnabled(false);
          } else if (finalSeverityEnum != null) {
            rule.setSeverity(finalSeverityEnum);
          }
          modifiedChecks.add(rule.getShortName());
        });

    // The file is written only when at least one rule changed, and then once for the whole batch.
    if (modified.get()) {
      helper.write(config);
      if (enable) {
        Scope.getCurrentScope().getUI().sendMessage(ENABLED_WARNING_MESSAGE);
        Scope.getCurrentScope().getUI().sendMessage("\n\nAll qualifying checks have been enabled\n");
      } else if (disable) {
        Scope.getCurrentScope().getUI().sendMessage("\n\nAll qualifying checks have been disabled\n");
      } else if (severityEnum != null) {
        Scope.getCurrentScope().getUI().sendMessage("\n\nAll qualifying checks have been set to severity '" + severityEnum.name() + "'.\n");
      }

      showFilteredTable(resultsBuilder, modifiedChecks, config);
      config.outputWarningMessage();
      resultsBuilder.addResult("statusCode", 0);
      return;
    }

    // When nothing changed, the result carries no statusCode, and the message is logged at severe
    // level as well as shown.
    if (enable) {
      Scope.getCurrentScope().getUI().sendMessage(ENABLED_WARNING_MESSAGE);
    }
    String message = "No checks were modified";
    Scope.getCurrentScope().getLog(ChecksRunCommandStep.class).severe(message);
    Scope.getCurrentScope().getUI().sendMessage(message);
  }

  private boolean isEligibleForChange(AbstractConfigurableRule rule, boolean disable, boolean enable) {
    if (disable) {
      return rule.isEnabled();
    }
    if (enable) {
      return !rule.isEnabled();
    }
    return true;
  }

  private boolean allowEmpty(DynamicRule rule, DynamicRuleParameter drp) {
    String name = drp.getParameterAsEnum().name();
    DynamicRuleParameter replacementParameter = CheckSettingsConfigHelper.createReplacementParameter(drp, Optional.empty(), name);
    AbstractLiquibaseDynamicRule alr = null;
    try {
      UUID id = rule.getParentRuleId() != null ? rule.getParentRuleId() : rule.getId();
      alr = (AbstractLiquibaseDynamicRule) this.findRuleById(id);
    } catch (CommandExecutionException e) {
      throw new RuntimeException(e);
    }
    RuleParameter<?> ruleParameter = alr.findRuleParameter(replacementParameter);
    if (ruleParameter == null) {
      return true;
    }
    return ruleParameter.allowEmpty();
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
        ProStringUtil.markWithPro("Set the properties of all qualifying checks with one command")
    );
  }

  /**
   * The exit-value match is tried first, so a numeric string is only ever read as an exit value.
   */
  private SeverityEnum determineSeverityEnum(String severityValue) {

    SeverityEnum severityEnum = convertToExitCode(severityValue);

    if (severityEnum == null) {
      severityEnum = convertToSeverityEnum(severityValue);
    }
    return severityEnum;

  }

  /**
   * Builds the exit-value options in reverse declaration order. If the selectable values were
   * declared with exit values 1 then 2, the text would read '2', '1'.
   */
  private static String createExitCodeOptionsString() {
    List<SeverityEnum> list = new ArrayList<>(Arrays.stream(SeverityEnum.values())
        .filter(SeverityEnum::isUserSelectable)
        .toList());
    Collections.reverse(list); // list the options in reverse declaration order
    StringBuilder builder = new StringBuilder();
    list.forEach(e -> {
      if (builder.length() > 0) {
        builder.append(", '").append(e.getExitValue()).append("'");
      } else {
        builder.append("'").append(e.getExitValue()).append("'");
      }
    });

    return builder.toString();
  }

  /**
   * Same format and order as the exit-value options, but listing enum names.
   */
  private static String createSeverityEnumOptionsString() {
    List<SeverityEnum> list = new ArrayList<>(Arrays.stream(SeverityEnum.values())
        .filter(SeverityEnum::isUserSelectable)
        .toList());
    Collections.reverse(list); // list the options in reverse declaration order
    StringBuilder builder = new StringBuilder();
    list.forEach(e -> {
      if (builder.length() > 0) {
        builder.append(", '").append(e.name()).append("'");
      } else {
        builder.append("'").append(e.name()).append("'");
      }
    });

    return builder.toString();
  }

  private static boolean isInteger(String string) {
    try {
      Integer.parseInt(string);
    } catch (NumberFormatException nfe) {
      return false;
    }
    return true;
  }

  /**
   * Any text that Integer.parseInt accepts is compared with each selectable exit value, so "04" is
   * read as 4. The first match in declaration order wins.
   */
  private static SeverityEnum convertToExitCode(String severityValue) {
    int exitCode;
    try {
      exitCode = Integer.parseInt(severityValue);
    } catch (NumberFormatException nfe) {
      return null; // Not an integer
    }

    int finalExitCode = exitCode;
    List<SeverityEnum> matches = Arrays.stream(SeverityEnum.values())
        .filter(SeverityEnum::isUserSelectable)
        .filter(e -> finalExitCode == e.getExitValue())
        .toList();

    if (matches.isEmpty()) {
      return null;
    } else {
      return matches.get(0);
    }
  }

  /**
   * Compares the text with selectable enum names, ignoring case.
   */
  private static SeverityEnum convertToSeverityEnum(String severityValue) {
    List<SeverityEnum> matches = Arrays.stream(SeverityEnum.values())
        .filter(SeverityEnum::isUserSelectable)
        .filter(e -> severityValue.equalsIgnoreCase(e.name()))
        .toList();

    if (matches.isEmpty()) {
      return null;
    } else {
      return matches.get(0);
    }
  }

  /**
   * Counts the true flags; more than one means conflicting actions.
   */
  private boolean moreThanOne(boolean... b) {
    int count = 0;
    for (boolean aB : b) {
      count += aB ? 1 : 0;
    }
    return count > 1;
  }

  /**
   * Counts the true flags; zero means no action was chosen.
   */
  private boolean none(boolean... b) {
    int count = 0;
    for (boolean aB : b) {
      count += aB ? 1 : 0;
    }
    return count == 0;
  }

}
