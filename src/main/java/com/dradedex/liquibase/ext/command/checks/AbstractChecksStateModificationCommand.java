/*
 * Applies one state change, supplied by a subclass, to a set of checks named on the command line
 * and saves each change to the checks settings file. doWork reads the settings into the shared csc
 * field and resolves the requested names to short names. For each name it finds the installed
 * rule, or falls back to a dynamic rule already in the settings. It then runs the subclass hooks
 * validateStateModification and doStateModification and writes the file, and it ends with a table
 * of the checks it changed. modifyChecksInChain reads csc, so it only works once doWork has loaded
 * the settings, which is the case when it is reached from doStateModification.
 */
package com.dradedex.liquibase.ext.command.checks;

import com.dradedex.liquibase.ext.checks.config.CheckSettingsConfigHelper;
import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;
import com.dradedex.liquibase.ext.checks.config.model.CheckSettingsConfig;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.command.helpers.MissingExtensionUtil;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;

import java.util.ArrayList;
import java.util.List;

import liquibase.Scope;
import liquibase.command.CommandResultsBuilder;
import liquibase.exception.CommandExecutionException;

import org.apache.commons.lang3.StringUtils;

/**
 * This Abstract Class is responsible for handling enabling and disabling checks
 *
 */
public abstract class AbstractChecksStateModificationCommand extends AbstractChecksCommandStep {

  /**
   * Holds the settings read by doWork; it stays null until then, and also when reading yields no
   * config.
   */
  protected CheckSettingsConfig csc = null;

  /**
   * Returns false when the run stops early: no config, a single check sent to the copy workflow,
   * or a single check that failed validation. Otherwise it returns true after the loop, even if
   * nothing changed.
   */
  public final boolean doWork(CommandResultsBuilder resultsBuilder, String checksSettingsFile,
                              String checkNames, Boolean autoUpdate, Boolean autoEnableNewChecks) throws Exception {

    List<AbstractLiquibaseRule> instances = listAllRules();
    
    CheckSettingsConfigHelper helper = new CheckSettingsConfigHelper(checksSettingsFile, autoUpdate, autoEnableNewChecks);
    csc = helper.read(instances);
    throwExceptionIfPackageFile(csc);
    // A missing config ends the command with statusCode 0 and no changes.
    if (csc == null) {
      resultsBuilder.addResult("statusCode", 0);
      return false;
    }

    List<AbstractLiquibaseRule> rules = listAllRules();

    // Every later lookup, message and table works by short name, so the resolved rules are reduced
    // to their short names here.
    List<String> checksToModify = determineRulesToRun(csc, checkNames, true, false, true).stream()
        .map(AbstractConfigurableRule::getShortName)
        .toList();

    List<String> modifiedChecks = new ArrayList<>();
    for (String checkName : checksToModify) {
      AbstractLiquibaseRule installedRule = null;
      AbstractConfigurableRule rule;
      // findRuleByShortName throws when no installed rule has this short name. The catch then
      // looks for a dynamic rule in the settings and passes along the text to use if that lookup
      // fails too.
      try {
        installedRule = findRuleByShortName(rules, checkName);
        rule = csc.getRuleById(installedRule.getId());
      } catch (CommandExecutionException cee) {
        // Rule is not installed
        // Check if rule is a chained rule that already exists
        rule = csc.getDynamicConfigurableRuleByShortName(checkName, "does not exist. Run 'liquibase checks show' to " +
            "see a list of available checks.\n");
      }

      // Only the enable step takes this path: an installed rule lacking default parameter values
      // is copied instead of enabled. On the fallback path installedRule stays null, so rules
      // found only in the settings skip it.
      if (installedRule != null && (!installedRule.hasDefaultParameterValues() && this instanceof ChecksEnableCommandStep)) {
        Scope.getCurrentScope().getUI().sendMessage(System.lineSeparator() +
            "The check '" +
            checkName +
            "' can not be enabled directly because one or more fields does not have a default value." +
            System.lineSeparator() +
            "Create a copy of this check and initiate the customization workflow.");

        ChecksCopyCommandStep.doCopy(csc, checkName, rules, resultsBuilder, helper, checksToModify.size() == 1);

        // with a single check there is nothing more to do after copying
        if (checksToModify.size() == 1) {
          return false;
        } else {
          modifiedChecks.add(installedRule.getShortName());
          // doCopy may store the copy's name under "newRuleCopy". Clearing it after it is recorded
          // keeps a later copy in the same batch from reporting a stale name.
          String newRuleCopy = (String) resultsBuilder.getResult("newRuleCopy");
          if (StringUtils.isNotEmpty(newRuleCopy)) {
            modifiedChecks.add(newRuleCopy);
            resultsBuilder.addResult("newRuleCopy", null);
          }
          continue;
        }
      }

      // A failed validation ends the command when one check was requested. In a batch it only
      // skips this check.
      if (!validateStateModification(rule, checkName)) {
        if (checksToModify.size() == 1) {
          showFilteredTable(resultsBuilder, checksToModify, csc);
        }
        csc.outputWarningMessage();
        if (checksToModify.size() == 1) {
          resultsBuilder.addResult("statusCode", 0);
          return false;
        } else {
          continue;
        }
      }

      // This failure aborts the whole batch with exit code 1, but checks changed in earlier
      // iterations were already written.
      if (this instanceof ChecksEnableCommandStep && !MissingExtensionUtil.validate(rule, rules)) {
        throw resultsBuilder.commandFailed(String.format("Cannot enable or customize check \"%s\"! Ensure you have the appropriate database extension on the classpath. Learn more at https://docs.ralvizo.com/pro-extensions", checkName), 1);
      }

      doStateModification(rule);
      modifiedChecks.add(rule.getShortName());
      // The file is written after every check, so changes made before a later failure remain
      // saved.
      helper.write(csc); // persist
      Scope.getCurrentScope().getUI().sendMessage(String.format("%n%nCheck '%s' has been %s.%n", checkName, describeStateModification()));

    }



    if (!modifiedChecks.isEmpty()) {
      showFilteredTable(resultsBuilder, modifiedChecks, csc);
    }
    csc.outputWarningMessage();
    return true;
  }

  public abstract boolean validateStateModification(AbstractConfigurableRule rule, String checkName);

  public abstract void doStateModification(AbstractConfigurableRule rule);

  /**
   * Acts only on chained dynamic rules whose conditional logic has a value. It sets the given
   * state only on chain members that are currently disabled, looking each one up by short name in
   * csc.
   */
  protected void modifyChecksInChain(
      AbstractConfigurableRule configurableRule, boolean state) {
    if (configurableRule instanceof DynamicRule dr) {
      if (!dr.isChained()) {
        return;
      }
      if (dr.getParameter(DynamicRuleParameterEnum.LOGIC_CONDITIONAL).getValue() == null) {
        Scope.getCurrentScope().getUI()
            .sendMessage(String.format("%n%s",
                "This chained check can not be enabled directly because it has not been customized.  Create a copy of this check and initiate the customization workflow."));
        return;
      }
      List<String> checks = dr.listChecksInChain();
      checks.forEach(c -> {
        AbstractConfigurableRule rule = this.csc.getRuleByShortName(c);
        if (!rule.isEnabled()) {
          rule.setEnabled(state);
          Scope.getCurrentScope().getUI()
              .sendMessage(String.format("%n%nCheck '%s' has been %s.%n", rule.getShortName(),
                  describeStateModification()));
        }
      });
    }
  }

  /**
   * Used as the past-tense word in messages of the form "Check 'x' has been ...".
   */
  public abstract String describeStateModification();

}
