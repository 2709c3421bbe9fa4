/*
 * Implements the checks reset command, which returns one named check in the checks settings file
 * to its default configuration after asking the user to confirm. The run method reads the settings
 * through CheckSettingsConfigHelper and matches the name against every known rule. A known rule
 * that is not configurable only has its severity set back to INFO, in resetBasicRule. Any other
 * name must match a customized or copied entry, which gets severity INFO plus the parent check's
 * default parameter values. The helper writes the file only after a "y" answer, and each path that
 * does not throw records statusCode 0.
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
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import liquibase.Scope;
import liquibase.command.CommandArgumentDefinition;
import liquibase.command.CommandBuilder;
import liquibase.command.CommandDefinition;
import liquibase.command.CommandResultsBuilder;
import liquibase.command.CommandScope;
import liquibase.exception.CommandExecutionException;
import liquibase.exception.LiquibaseException;

/**
 * ChecksResetCommand command definition and execution.
 */
public class ChecksResetCommandStep extends AbstractChecksCommandStep {

  /**
   * Command path tokens, used both to build the arguments and to name the command in
   * defineCommandNames.
   */
  public static final String[] COMMAND_NAME = {"checks", "reset"};

  /**
   * The check name is marked required; the settings file argument has no required() call.
   */
  public static final CommandArgumentDefinition<String> CHECK_NAME_ARG;
  public static final CommandArgumentDefinition<String> CHECKS_SETTINGS_FILE_ARG;
  
  static {
    // Both arguments come from the same builder, so they belong to the command named by
    // COMMAND_NAME.
    CommandBuilder builder = new CommandBuilder(COMMAND_NAME);
    CHECK_NAME_ARG = builder
                    .argument("checkName", String.class)
                    .required()
                    .description("Name of check to reset")
                    .build();
    CHECKS_SETTINGS_FILE_ARG = builder
                    .argument("checksSettingsFile", String.class)
                    .description("Relative or fully qualified path to a configuration file for checks execution")
                    .build();
  }
  
  @Override
  public List<Class<?>> requiredDependencies() {
      // Declares the auto-update and auto-enable values as dependencies so that run can read them
      // with getDependency.
      return Arrays.asList(ChecksAutoUpdateArgument.class, ChecksAutoEnableNewChecksArgument.class);
  }

  @Override
  public final void run(CommandResultsBuilder resultsBuilder) throws Exception {
    CommandScope commandScope = resultsBuilder.getCommandScope();
    
    String checksSettingsFile = commandScope.getConfiguredValue(CHECKS_SETTINGS_FILE_ARG).getValue();
    // The settings file argument is checked before any rules are listed or settings are read.
    checkFileArgExistence(checksSettingsFile, "checks settings");
    String checkName = commandScope.getConfiguredValue(CHECK_NAME_ARG).getValue();
    
    // The full rule list feeds both the helper's read and the short-name lookup below.
    List<AbstractLiquibaseRule> rules = listAllRules();
    Boolean autoUpdate = (Boolean) commandScope.getDependency(ChecksAutoUpdateArgument.class);
    Boolean autoEnableNewChecks = (Boolean) commandScope.getDependency(ChecksAutoEnableNewChecksArgument.class);
    CheckSettingsConfigHelper helper = new CheckSettingsConfigHelper(checksSettingsFile, autoUpdate, autoEnableNewChecks);
    CheckSettingsConfig csc = helper.read(rules);

    // Throw exception if package file arg is supplied
    throwExceptionIfPackageFile(csc);

    // A null configuration ends the command as a success, with nothing changed and no table shown.
    if (csc == null) {
      resultsBuilder.addResult("statusCode", 0);
      return;
    }

    // Short names match case-insensitively and the first match wins, so "TableColumnLimit" matches
    // a rule named "tablecolumnlimit".
    Optional<AbstractLiquibaseRule> optRule = rules.stream()
            .filter(r -> r.getShortName().equalsIgnoreCase(checkName))
            .findFirst();
    // Only a known, non-configurable rule takes the severity-only path; configurable rules and
    // names not among the known rules fall through to the dynamic lookup.
    if (optRule.isPresent() 
        && !optRule.get().isConfigurable()) {
      // The table is shown only when resetBasicRule reports that the reset was confirmed and
      // written.
      if (resetBasicRule(checkName, helper, csc, optRule.get())) {
        showFilteredTable(resultsBuilder, Collections.singletonList(checkName), csc);
      }
      resultsBuilder.addResult("statusCode", 0);
      return;
    }

    // Looks up the customized or copied entry by short name, passing the text that explains why an
    // unmatched check cannot be reset.
    DynamicRule configurableRule = csc.getDynamicConfigurableRuleByShortName(checkName, "has not been customized and is not a copy. It cannot be reset");
    AbstractLiquibaseRule parentRule = findConfigurableParentRule(configurableRule, rules, checkName, "does not have customization options");
    
    // These two checks together reject any parent without default values, and isCopy chooses the
    // message: a copy of such a check gets the second message, a plain customized check gets the
    // first.
    if (!parentRule.hasDefaultParameterValues() && !configurableRule.isCopy()) {
      throw new CommandExecutionException("This check can not be reset because it is not a copy of a check or has no customization options.");
    }

    if (!parentRule.hasDefaultParameterValues() && configurableRule.isCopy()) {
      throw new CommandExecutionException("This check can not be reset because the check from which it was copied does not include default values for one or more fields.  If you no longer need to run this check delete it or disable it.");
    }
    
    Scope.getCurrentScope().getUI().sendMessage(System.lineSeparator() + "Resetting check with short name '" + 
            configurableRule.getShortName() + "' to original configuration of its base check '" + parentRule.getShortName() + "'");
    
    // The default parameter list is built before the prompt but is applied only if the user
    // confirms.
    List<RuleParameter<?>> parameters = parentRule.getParameters();
    List<DynamicRuleParameter> newParameterValues = new ArrayList<>(parameters.size());
    for (RuleParameter<?> parameter : parameters) {
      newParameterValues.add(new DynamicRuleParameter(parameter.getParameter(), parameter.getDefaultValue()));
    }
    
    StringBuilder currentCustomizationSettings = new StringBuilder(System.lineSeparator() + 
            "Current Customization Settings" + System.lineSeparator());
    currentCustomizationSettings.append("Severity = ")
                                .append(configurableRule.getSeverity());
    // Each current parameter is written as two spaces, the enum name, and the value in quotes,
    // followed by a line separator.
    for (DynamicRuleParameter parameter : configurableRule.getParameters()) {
      currentCustomizationSettings.append("  ");
      currentCustomizationSettings.append(parameter.getParameterAsEnum().toString());
      currentCustomizationSettings.append(" = '")
                                  .append(parameter.getValue())
                                  .append("'")
                                  .append(System.lineSeparator());
    }
    Scope.getCurrentScope().getUI().sendMessage(currentCustomizationSettings.toString());
    
    StringBuilder defaultSettings = new StringBuilder("Default Settings" + System.lineSeparator());
    // The default severity shown is always INFO, the same value applied on reset.
    defaultSettings.append("Severity = ")
                   .append(SeverityEnum.INFO);
    for (RuleParameter<?> parameter : parameters) {
      defaultSettings.append("  ");
      defaultSettings.append(parameter.toString());
      defaultSettings.append(" = '")
                     .append(parameter.getDefaultValue())
                     .append("'")
                     .append(System.lineSeparator());
    }
    Scope.getCurrentScope().getUI().sendMessage(defaultSettings.toString());
    String shouldReset = getShouldReset(checkName);
    // A null answer or "n" leaves the configuration untouched.
    if (shouldReset != null && shouldReset.equalsIgnoreCase("y")) {
      configurableRule.setSeverity(SeverityEnum.INFO);
      // Clearing and then adding replaces the whole list: a check customized with three parameters
      // whose parent defines two ends up with exactly those two, each at its default.
      configurableRule.getParameters().clear();
      configurableRule.getParameters().addAll(newParameterValues);
      // The file is written only on confirmation, after the in-memory entry has been updated.
      helper.write(csc);
      Scope.getCurrentScope().getUI().sendMessage("Reset complete. Review the table below to confirm your changes.");
    } else {
      Scope.getCurrentScope().getUI().sendMessage("No changes have been made to check configuration.");
    }
    
    // The table is shown whether or not the reset was applied, so the user sees the resulting
    // state.
    showFilteredTable(resultsBuilder, Collections.singletonList(checkName), csc);
    Scope.getCurrentScope().getUI().sendMessage(System.lineSeparator() + "TIP" + System.lineSeparator()
            + "  Test your changes by running checks against your changelog"
            + " with 'liquibase checks run'" + System.lineSeparator());
    // Warnings held by the configuration are printed last, after the table and the tip.
    csc.outputWarningMessage();
    // Returns true only when the user answers "y" and the severity change has been written; the
    // caller uses this to decide whether to show the table.
    resultsBuilder.addResult("statusCode", 0);
  }
  
  private boolean resetBasicRule(String checkName, CheckSettingsConfigHelper helper, CheckSettingsConfig csc,
          AbstractLiquibaseRule rule) throws IOException, LiquibaseException {
    Scope.getCurrentScope().getUI().sendMessage(System.lineSeparator() + "Resetting check with short name '" + 
            rule.getShortName() + "' to original configuration of its base check '" + rule.getShortName() + "'");
    // The settings entry is found by rule id, not by short name, and a missing entry stops the
    // command with an exception.
    AbstractConfigurableRule ruleToModify = csc.getRuleById(rule.getId());
    if (ruleToModify == null) {
      throw new CommandExecutionException("Unable to locate check to modify '" + 
              rule.getShortName() + "' in configuration settings.");
    }
    
    Scope.getCurrentScope().getUI().sendMessage(System.lineSeparator() + "Current Customization Settings" + System.lineSeparator());
    Scope.getCurrentScope().getUI().sendMessage("Severity = " + ruleToModify.getSeverity());
    // A basic rule has no parameters, so severity is the only setting shown and reset.
    Scope.getCurrentScope().getUI().sendMessage("Default severity = " + SeverityEnum.INFO);
    String shouldReset = getShouldReset(checkName);
    if (shouldReset != null && shouldReset.equalsIgnoreCase("y")) {
      ruleToModify.setSeverity(SeverityEnum.INFO);
      helper.write(csc);
      Scope.getCurrentScope().getUI().sendMessage("Reset complete. Review the table below to confirm your changes.");
      return true;
    }
    Scope.getCurrentScope().getUI().sendMessage("No changes have been made to check configuration.");
    return false;
  }

  private String getShouldReset(String checkName) {
    // The validator returns "y" or "n" as typed, in any letter case, and throws
    // IllegalArgumentException for anything else; "Y" is passed as the prompt's default value.
    return Scope.getCurrentScope().getUI().prompt("Would you like to set '" + checkName + "' to it's default settings? (Y/n)", "Y", (input, type) -> {
        if (input != null && (input.equalsIgnoreCase("y") || input.equalsIgnoreCase("n"))) {
          return input;
        } else {
          throw new IllegalArgumentException();
        }
      }, String.class);
  }

  @Override
  public String[][] defineCommandNames() {
    // The command is registered under a single name path.
    return new String[][] { COMMAND_NAME };
  }

  @Override
  public void adjustCommandDefinition(CommandDefinition commandDefinition) {
    // The parent's adjustments are kept before the short description is set.
    super.adjustCommandDefinition(commandDefinition);
    commandDefinition.setShortDescription("Reset the customization options for a check to defaults");
  }
}
