/*
 * Loads the checks-settings file that configures policy checks, creates a default one when it is
 * missing, and keeps it in step with the checks known at runtime. read drives the work: it loads
 * contents through a FileAccessor, parses them into a CheckSettingsConfig, and runs three in-place
 * upgrades that share a single backup through the DTO's warningMessage. It then compares
 * configured rules with the runtime rules and, when updating is allowed, adds missing rules,
 * parameters and names, rewrites the file and reorders the rules. The force and exit flags, the
 * autoUpdate tri-state and console prompts decide whether to create or update, and a "no" answer
 * is stored in the defaults properties file. Every write goes through write, which stamps dates
 * and serializes YAML to the config's first resource.
 */
package com.dradedex.liquibase.ext.checks.config;

import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;
import com.dradedex.liquibase.ext.checks.config.model.CheckSettingsConfig;
import com.dradedex.liquibase.ext.checks.config.model.CheckSettingsConfigFileInfo;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;
import com.dradedex.liquibase.ext.checks.dynamic.AbstractRegexHelperCheck;
import com.dradedex.liquibase.ext.checks.dynamic.PatternAFollowedByPatternB;
import com.dradedex.liquibase.ext.checks.dynamic.PatternANotFollowedByPatternB;
import com.dradedex.liquibase.ext.checks.dynamic.PatternANotPrecededByPatternB;
import com.dradedex.liquibase.ext.checks.dynamic.PatternAPrecededByPatternB;
import com.dradedex.liquibase.ext.command.checks.AbstractChecksCommandStep;
import com.dradedex.liquibase.ext.command.checks.ChecksPackageNotFoundException;
import com.dradedex.liquibase.ext.command.helpers.ChecksAutoUpdateArgument;
import com.dradedex.liquibase.ext.reports.checks.ChecksRunReportParameters;
import com.dradedex.liquibase.ext.rules.api.SeverityEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;
import com.dradedex.liquibase.ext.ui.NoEmptyValueInputHandler;
import com.dradedex.liquibase.ext.util.ResourceUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import liquibase.GlobalConfiguration;
import liquibase.Scope;
import liquibase.command.core.init.InitProjectUtil;
import liquibase.exception.CommandExecutionException;
import liquibase.exception.UnexpectedLiquibaseException;
import liquibase.integration.commandline.LiquibaseCommandLineConfiguration;
import liquibase.resource.Resource;
import liquibase.resource.ResourceAccessor;
import liquibase.resource.SearchPathResourceAccessor;
import liquibase.util.StringUtil;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

public class CheckSettingsConfigHelper {

    /**
     * Used as the file name when the caller gives none, and as the file name that prompt options 3
     * and 2 use when they create the file.
     */
    public static final String LIQUIBASE_CHECKS_SETTINGS_CONF = "liquibase.checks-settings.conf";

    /**
     * Starts as the caller's name or the default, and read can replace it after a prompt, so later
     * writes, backups and messages follow the new path.
     */
    @Getter
    private String checkSettingsFilename;
    /**
     * Tri-state: null means "ask the user" in read, and shouldAutoUpdate treats it as enabled;
     * false blocks every in-place upgrade and rule addition.
     */
    private Boolean autoUpdate;
    /**
     * Only Boolean.TRUE leaves newly added rules enabled; null and false both make addMissingRules
     * disable them.
     */
    private Boolean autoEnableNewChecks;
    /**
     * Taken from the global headless setting; when true, a missing default file is not offered for
     * creation unless force is set.
     */
    private boolean headless;
    /**
     * True only when no file name was given; it allows the creation prompt and copying of the
     * example checks package next to a newly created file.
     */
    private boolean usedDefaultChecksSettingsFilename;

    /**
     * Looked up in the current Scope under "fileAccessor", with a new ChecksFileAccessor as the
     * fallback, so a caller can swap in another accessor such as the in-memory one that createFile
     * checks for.
     */
    private final FileAccessor fileAccessor;
    /**
     * Passed through unchanged to CheckSettingsConfig.fromFileAccessorDTO; it may be null.
     */
    private final ChecksRunReportParameters checksRunReportParameters;

    public CheckSettingsConfigHelper(String fileName, Boolean autoUpdate, Boolean autoEnableNewChecks) {
        this(fileName, autoUpdate, autoEnableNewChecks, null);
    }

    public CheckSettingsConfigHelper(String fileName, Boolean autoUpdate, Boolean autoEnableNewChecks, ChecksRunReportParameters checksRunReportParameters) {
        // Read once at construction, so a later change to the headless setting does not affect
        // this instance.
        headless = GlobalConfiguration.HEADLESS.getCurrentConfiguredValue().getValue();
        fileAccessor = Scope.getCurrentScope().get("fileAccessor", new ChecksFileAccessor());
        // An empty or null name both select the default file and mark it as defaulted.
        if (StringUtils.isEmpty(fileName)) {
            this.usedDefaultChecksSettingsFilename = true;
            this.checkSettingsFilename = LIQUIBASE_CHECKS_SETTINGS_CONF;
        } else {
            this.usedDefaultChecksSettingsFilename = false;
            checkSettingsFilename = fileName;
        }
        this.autoUpdate = autoUpdate;
        this.autoEnableNewChecks = autoEnableNewChecks;
        this.checksRunReportParameters = checksRunReportParameters;
    }

    public CheckSettingsConfig read(List<AbstractLiquibaseRule> rules) throws IOException, CommandExecutionException {
        // Delegates with no package filter, not loaded from a package, and no processed-name set.
        return read(rules, null, false, null);
    }

    public CheckSettingsConfig read(List<AbstractLiquibaseRule> rules, String selectedPackages) throws IOException, CommandExecutionException {
        return read(rules, selectedPackages, false, null);
    }

    public CheckSettingsConfig read(List<AbstractLiquibaseRule> rules, String selectedPackages, Boolean force, Boolean exit) throws IOException, CommandExecutionException {
        // This overload always passes false for isLoadedFromPackageFile and null for
        // processedFilenames.
        return read(rules, selectedPackages, false, null, force, exit);
    }

    public CheckSettingsConfig read(List<AbstractLiquibaseRule> rules, String selectedPackages, boolean isLoadedFromPackageFile, Set<String> processedFilenames) throws IOException, CommandExecutionException {
        return read(rules, selectedPackages, isLoadedFromPackageFile, processedFilenames, null, null);
    }

    /**
     * The main entry point. It returns null when the user declines to create a file or chooses to
     * create and exit, and otherwise returns a parsed config that may have been upgraded and
     * rewritten. Only a FileNotFoundException from loading leads to the creation paths, and any
     * other load failure propagates.
     */
    public CheckSettingsConfig read(List<AbstractLiquibaseRule> rules, String selectedPackages, boolean isLoadedFromPackageFile, Set<String> processedFilenames, Boolean force, Boolean exit) throws IOException, CommandExecutionException {
        FileAccessorDTO dto;
        try {
            dto = fileAccessor.loadFileContents(checkSettingsFilename);
        } catch (FileNotFoundException e) {
            // With Java precedence this reads as (not headless AND default name) OR force is
            // non-null and not FALSE, so an explicit file name or a headless run still gets
            // creation when force is TRUE. In every other case the not-found exception is
            // rethrown.
            if (!headless && usedDefaultChecksSettingsFilename || (force != null && !Boolean.FALSE.equals(force))) {
                // A search path combined with an absolute file name cannot be resolved, so
                // creation is refused with an IllegalArgumentException instead of writing
                // somewhere unexpected.
                if (GlobalConfiguration.SEARCH_PATH.getCurrentValue() != null && ResourceUtil.isAbsolute(checkSettingsFilename)) {
                    String message = "Unable to locate, read, or update checks-settings file. Invalid paths occur when both search path is set and check-settings.conf file is set with an absolute path." +
                            "Please re-configure these properties to generate a valid path.";
                    Scope.getCurrentScope().getLog(CheckSettingsConfigHelper.class).severe(message);
                    throw new IllegalArgumentException(message);
                }
                // With neither flag supplied the user is asked; option "1", the default, falls
                // through to the final else and creates the file under the current name.
                if (force == null && exit == null) {
                    final String shouldCreateFile = promptShouldCreateFile();
                    // Only "n" is compared ignoring case; the validator in promptShouldCreateFile
                    // accepts only "1", "2", "3" or "n" in any case.
                    if(shouldCreateFile.equalsIgnoreCase("n")) {
                        return noChanges();
                    } else if(shouldCreateFile.equals("3")) {
                        // Option 3 forces the default name even if the caller gave another,
                        // creates the file, and returns null so the caller stops instead of using
                        // it.
                        this.checkSettingsFilename = LIQUIBASE_CHECKS_SETTINGS_CONF;
                        createFile(rules, selectedPackages);
                        return null;
                    } else if(shouldCreateFile.equals("2")) {
                        // Option 2 asks for a directory only; the default file name is appended
                        // next, so an input of "conf" becomes
                        // "conf/liquibase.checks-settings.conf".
                        this.checkSettingsFilename = Scope.getCurrentScope().getUI().prompt("Please enter a relative or absolute, local or " +
                                "remote path. Do not provide a filename. To use a remote path, such as \"s3://<mybucket>\" or \"az://<mycontainer>\", please install " +
                                "the correct extension. Learn more about remote path options at http://docs.vendor.example/remote-files"
                                , null
                                , new NoEmptyValueInputHandler()
                                , String.class);
                        checkSettingsFilename += "/" + LIQUIBASE_CHECKS_SETTINGS_CONF;
                        return createFile(rules, selectedPackages);
                    } else {
                        return createFile(rules, selectedPackages);
                    }
                } else if (Boolean.TRUE.equals(force) && (exit == null || Boolean.FALSE.equals(exit))) {
                    return createFile(rules, selectedPackages);
                } else if (Boolean.TRUE.equals(force) && (Boolean.TRUE.equals(exit))) {
                    createFile(rules, selectedPackages);
                    return null;
                } else {
                    // Reached, for example, when force is null but exit is set while running
                    // interactively with the default name.
                    return noChanges();
                }

            } else {
                throw e;
            }
        }

        final CheckSettingsConfig checkSettingsConfig;
        try {
            // Parsing may recurse into package files, which is why selectedPackages,
            // isLoadedFromPackageFile and processedFilenames are passed along.
            checkSettingsConfig = CheckSettingsConfig.fromFileAccessorDTO(dto, selectedPackages, isLoadedFromPackageFile, processedFilenames, checksRunReportParameters, autoUpdate, autoEnableNewChecks);
        } catch (Exception e) {
            // Do not wrap these exceptions when they come from a package file
            if (dto.isPackageFile && (e instanceof ChecksPackageNotFoundException
                    || e instanceof UnexpectedLiquibaseException
                    || e instanceof FileNotFoundException)) {
                // Only these three exception types pass through unwrapped, and only when
                // dto.isPackageFile; every other failure becomes a CommandExecutionException
                // naming checkSettingsFilename.
                throw e;
            }

            Scope.getCurrentScope().getLog(getClass()).severe("Failed to read the policy checks config file", e);
            throw new CommandExecutionException(generateInvalidChecksExceptionMessage(checkSettingsFilename), e);
        }

        // Computed before the upgrade steps, because upgradeToCurrentVersion sets the version to
        // 2.0. For example, a file at version "1.5" counts as legacy even after it is upgraded
        // below.
        final boolean isLegacyFile = dto.hasClassIdentifiers || StringUtils.isEmpty(checkSettingsConfig.getVersion()) || isOlderVersion(checkSettingsConfig.getVersion(), "2.0");

        // The three upgrades run in this order, and each one makes a backup only while
        // dto.warningMessage is still null, so at most one of them backs up the original contents
        // during one read.
        upgradeToNewYamlFormat(dto, checkSettingsConfig);
        replaceOldParametersInPatternMatchingRules(dto, checkSettingsConfig);
        upgradeToCurrentVersion(dto, checkSettingsConfig, rules);
        // The backup message of these steps is shown with the config's warnings.
        checkSettingsConfig.setWarningMessage(dto.warningMessage);

        List<AbstractConfigurableRule> configRules = checkSettingsConfig.getRules();

        // An unversioned file that is not a package file has every rule's severity set to INFO and
        // is rewritten, which also gives it a version on the next load.
        if (!dto.versioned && StringUtil.isEmpty(checkSettingsConfig.getVersion()) && !dto.isPackageFile) {
            configRules.forEach(r -> r.setSeverity(SeverityEnum.INFO));
            write(checkSettingsConfig);
        }

        // A file loaded in encoded form is written back right away through write.
        if (dto.encoded) {
            write(checkSettingsConfig);
        }

        // Only the in-memory config gets the default version here; the file is not written by this
        // step.
        if (StringUtil.isEmpty(checkSettingsConfig.getVersion())) {
            checkSettingsConfig.setVersion("2.0");
        }

        // check-settings file is from a package and from a subfile (not the parent of the package)
        boolean skipAsCurrentVersionPackageSubFile = isLoadedFromPackageFile && !isLegacyFile;

        // Starts as true when autoUpdate is null or TRUE; the prompt below can only turn it off.
        boolean doUpdate = shouldAutoUpdate();

        // upToDate is false when any runtime rule is missing from the config, or when a
        // DynamicRule config lacks one of the runtime rule's parameters.
        if (!upToDate(rules, configRules) && !dto.isPackageFile && !skipAsCurrentVersionPackageSubFile) {

            // The user is asked only when autoUpdate was never set. Answers are matched by their
            // first letter, so "no" counts as "n" and "skip" as "s", and "y" or "yes" keep
            // doUpdate as it was.
            if (autoUpdate == null) {
                String answer = promptShouldUpdate(dto.warningMessage != null);
                answer = answer.toLowerCase();
                if (answer.startsWith("n")) {
                    // "n" stores autoUpdate=off in the defaults properties file so later runs do
                    // not ask again; "s" skips updating for this run only.
                    updatePropertiesFile("liquibase.command.autoUpdate", "off");
                    doUpdate = false;
                } else if (answer.startsWith("s")) {
                    doUpdate = false;
                }
            }

            // A backup already made by one of the upgrade steps (warningMessage set) is not
            // repeated here.
            if (doUpdate && dto.warningMessage == null) {
                Resource originalResource = ResourceUtil.getResource(checkSettingsFilename);
                Resource backupResource = calcBackupResource(originalResource);
                ChecksFileAccessor.makeBackup(originalResource, backupResource, dto.getOriginalContents(), null, true);
            }
        }

        // Even when the rules are already up to date, the missing-name pass and
        // sortRulesByPriority still run on this path; when doUpdate is false, the config is
        // returned in file order with no unrecognized rules split out.
        if (doUpdate && !dto.isPackageFile && !skipAsCurrentVersionPackageSubFile) {
            if (!upToDate(rules, configRules)) {
                String message = createChecksAddedMessage();
                Scope.getCurrentScope().getUI().sendMessage("WARNING: " + message);
                Scope.getCurrentScope().getLog(CheckSettingsConfigHelper.class).info(message);
            }
            // All three passes always run, because the || below would skip later passes if they
            // were called inside the condition.
            boolean addedMissingRules = addMissingRules(rules, checkSettingsConfig, isLoadedFromPackageFile, autoEnableNewChecks);
            boolean addedMissingParameters = addMissingParameters(rules, checkSettingsConfig);
            boolean setNewBasicRuleValues = setNewBasicRuleValues(rules, checkSettingsConfig);

            // The file is rewritten only if at least one pass changed the config.
            if (addedMissingRules || addedMissingParameters || setNewBasicRuleValues) {
                write(checkSettingsConfig);
            }
            // Sorting comes after writing, so the saved file keeps its existing order while the
            // returned config follows the runtime rule order.
            sortRulesByPriority(rules, checkSettingsConfig);
            return checkSettingsConfig;
        }
        return checkSettingsConfig;
    }

    /**
     * Returns null, which read passes back to its caller to mean no config is available.
     */
    private static CheckSettingsConfig noChanges() {
        Scope.getCurrentScope().getUI().sendMessage("No changes have been made to default check configuration, because you chose to not create a liquibase.checks-settings.conf file.");
        return null;
    }

    private String createChecksAddedMessage() {
        final String message;
        // Only an explicit TRUE gives the "enabled" wording, matching addMissingRules, which
        // enables new rules only in that case.
        if (Boolean.TRUE.equals(this.autoEnableNewChecks)) {
            message = String.format("Additional checks have been added to '%s' and are enabled to run. To prevent auto-enabled new checks on upgrades, set '--auto-enable-new-checks=false'. Learn more at https://docs.vendor.example/policy-checks", this.checkSettingsFilename);
        } else {
            message = String.format("Additional checks have been added to '%s' and are disabled. To auto-enable new checks on upgrades, set '--auto-enable-new-checks=true'. Learn more at https://docs.vendor.example/policy-checks", this.checkSettingsFilename);
        }
        return message;
    }

    private boolean shouldAutoUpdate() {
        // Unboxes autoUpdate only after the null check, so a null never throws here.
        return autoUpdate == null || autoUpdate;
    }

    /**
     * Create a user-facing message for a checks-settings.conf file that failed to load/parse
     * @param checkSettingsFilename The exact name of the checks-settings.conf to reference
     * @return The message
     */
    public static String generateInvalidChecksExceptionMessage(String checkSettingsFilename) {
        return "Liquibase cannot read file '" + checkSettingsFilename + "'. " +
                "The file may be corrupted, an incompatible version, or stored in an inaccessible local or remote location. " +
                "Check your configurations, permissions, credentials, etc and try again. Learn more at https://docs.vendor.example/policy-checks";
    }

    private void upgradeToNewYamlFormat(FileAccessorDTO dto, CheckSettingsConfig checkSettingsConfig) {
        try {
            if (dto.hasClassIdentifiers) {
                if (shouldAutoUpdate()) {
                    Resource originalResource = dto.resource;
                    Path path = Paths.get(originalResource.getPath());
                    // The backup name is derived from the last path segment of the resource, for
                    // example "a/b.conf" gives sibling "b.conf.v4.23".
                    Resource backupResource = originalResource.resolveSibling(path.getFileName() + ".v4.23");
                    if (dto.warningMessage == null) {
                        // makeBackup returns the message that read later attaches to the config,
                        // and the non-null value also blocks further backups in this read.
                        dto.warningMessage = ChecksFileAccessor.makeBackup(originalResource, backupResource, dto.getOriginalContents(), null);
                    }

                    this.write(checkSettingsConfig);
                } else {
                    Scope.getCurrentScope().getLog(getClass()).info("Not upgrading checks file format to use new yaml format because autoUpdate is not enabled.");

                }
            }
        } catch (Exception e) {
            String msg = "A new Liquibase checks-settings file in YAML format is available, but the auto-backup and update failed. The file will be updated in place without a backup.";
            Scope.getCurrentScope().getLog(getClass()).warning(msg, e);
            Scope.getCurrentScope().getUI().sendMessage(msg);
        }
    }

    private void upgradeToCurrentVersion(FileAccessorDTO dto, CheckSettingsConfig checkSettingsConfig, List<AbstractLiquibaseRule> rules) {
        try {
            String version = checkSettingsConfig.getVersion();

            if (version != null && isOlderVersion(version, "2.0")) {
                if (shouldAutoUpdate()) {
                    Resource originalResource = dto.resource;
                    Path path = Paths.get(originalResource.getPath());
                    Resource backupResource = originalResource.resolveSibling(path.getFileName() + ".v" + version);
                    if (dto.warningMessage == null) {
                        dto.warningMessage = ChecksFileAccessor.makeBackup(originalResource, backupResource, dto.getOriginalContents(), " The checks settings file has been upgraded from version " + version + " to version 2.0.");
                    }

                    // Rules with no matching runtime rule keep their current description.
                    for (AbstractConfigurableRule configRule : checkSettingsConfig.getRules()) {
                        // reset each rule's description to the description of its parent rule
                        configRule.findParentRule(rules).ifPresent(parentRule -> configRule.setDescription(parentRule.getDescription()));
                    }

                    checkSettingsConfig.setVersion("2.0");
                    write(checkSettingsConfig);
                } else {
                    Scope.getCurrentScope().getLog(getClass()).info("Not upgrading checks file from version " + version + " to 2.0 because autoUpdate is not enabled.");
                }
            }
        } catch (Exception e) {
            String msg = "A new Liquibase checks-settings file version is available, but the auto-backup and automatic update failed. The file was not updated automatically; please update it manually if needed.";
            Scope.getCurrentScope().getLog(getClass()).warning(msg, e);
            Scope.getCurrentScope().getUI().sendMessage(msg);
        }
    }

    /**
     * Compares dot-separated numbers part by part and pads the shorter list with zeros. For
     * example, "1.5" against "2.0" compares 1 with 2 and returns true, while "2.0.1" against "2.0"
     * compares 0 with 0, then 1 with 0, and returns false.
     */
    private static boolean isOlderVersion(String fileVersion, String currentVersion) {
        try {
            String[] fileParts = fileVersion.split("\\.");
            String[] currentParts = currentVersion.split("\\.");
            int len = Math.max(fileParts.length, currentParts.length);
            for (int i = 0; i < len; i++) {
                int fileNum = i < fileParts.length ? Integer.parseInt(fileParts[i].trim()) : 0;
                int currentNum = i < currentParts.length ? Integer.parseInt(currentParts[i].trim()) : 0;
                if (fileNum != currentNum) {
                    return fileNum < currentNum;
                }
            }
            return false;
        } catch (NumberFormatException e) {
            // If either version has a non-numeric part, any version string not exactly equal to
            // currentVersion counts as older; for example "2.0-beta" returns true.
            return !fileVersion.equals(currentVersion);
        }
    }

    /**
     * Convenience method to perform the following processing:
     * For all rules derived from the pattern matching checks, replace the usages of the following parameters
     * (PRIMARY_SEARCH_STRING, LOOKAHEAD_MESSAGE, LOOKBEHIND_MESSAGE, etc) with the new values:
     * PRIMARY_SEARCH_STRING -> PATTERN_A
     * LOOKAHEAD_SEARCH_STRING -> PATTERN_B
     * LOOKBEHIND_SEARCH_STRING -> PATTERN_B
     * LOOKAHEAD_MESSAGE -> MESSAGE
     * LOOKBEHIND_MESSAGE -> MESSAGE
     * NEGATIVE_LOOKAHEAD_MESSAGE -> MESSAGE
     * NEGATIVE_LOOKBEHIND_MESSAGE -> MESSAGE
     */
    private void replaceOldParametersInPatternMatchingRules(FileAccessorDTO dto, CheckSettingsConfig checkSettingsConfig) {
        // Declared outside the try so that the outer catch can list the rules that failed earlier;
        // it is empty if the failure happened before the loop.
        List<String> failedRules = new ArrayList<>();
        try {
            // The four built-in pattern checks are instantiated only to read their IDs.
            Set<UUID> ruleIdsToCheck = new LinkedHashSet<>(Arrays.asList(
                    new PatternAFollowedByPatternB().getId(),
                    new PatternANotFollowedByPatternB().getId(),
                    new PatternANotPrecededByPatternB().getId(),
                    new PatternAPrecededByPatternB().getId()));

            Set<DynamicRuleParameterEnum> parametersToCheck = new LinkedHashSet<>(Arrays.asList(
                    DynamicRuleParameterEnum.PRIMARY_SEARCH_STRING,
                    DynamicRuleParameterEnum.LOOKAHEAD_SEARCH_STRING,
                    DynamicRuleParameterEnum.LOOKBEHIND_SEARCH_STRING,
                    DynamicRuleParameterEnum.LOOKAHEAD_MESSAGE,
                    DynamicRuleParameterEnum.LOOKBEHIND_MESSAGE,
                    DynamicRuleParameterEnum.NEGATIVE_LOOKAHEAD_MESSAGE,
                    DynamicRuleParameterEnum.NEGATIVE_LOOKBEHIND_MESSAGE
            ));

            // Detection matches DynamicRules by parent rule ID only, while
            // createReplacementParameters also accepts a match on the rule's own ID.
            boolean hasOldParameters = checkSettingsConfig.getRules().stream().anyMatch(rule ->
                    rule instanceof DynamicRule &&
                            ruleIdsToCheck.contains(((DynamicRule) rule).getParentRuleId()) &&
                            ((DynamicRule) rule).getParameters().stream().anyMatch(param -> parametersToCheck.contains(param.getParameterAsEnum())));

            if (hasOldParameters) {
                if (shouldAutoUpdate()) {
                    Resource originalResource = dto.resource;
                    Path path = Paths.get(originalResource.getPath());
                    // This step's backup suffix is ".v4.28".
                    Resource backupResource = originalResource.resolveSibling(path.getFileName() + ".v4.28");
                    if (dto.warningMessage == null) {
                        dto.warningMessage = ChecksFileAccessor.makeBackup(originalResource, backupResource, dto.getOriginalContents(), null);
                    }

                    // Each rule is converted on its own, so one failing rule is recorded and the
                    // rest are still converted before the single write below.
                    for (AbstractConfigurableRule check : checkSettingsConfig.getRules()) {
                        try {
                            createReplacementParameters(check, ruleIdsToCheck, parametersToCheck);
                        } catch (Exception e) {
                            Scope.getCurrentScope().getLog(getClass()).severe("Failed to update rule " + check.getShortName(), e);
                            failedRules.add(check.getShortName());
                        }
                    }

                    this.write(checkSettingsConfig);
                } else {
                    Scope.getCurrentScope().getLog(getClass()).info("Not replacing deprecated parameters associated with pattern checks because " +
                            ChecksAutoUpdateArgument.CHECKS_AUTO_UPDATE_ARG.getName() + " is not enabled.");
                }
            }
        } catch (Exception e) {
            String msg = "ERROR: Liquibase failed to update your checks-settings file for the following checks:" + System.lineSeparator() +
                    "  - " + StringUtils.join(failedRules, System.lineSeparator() + "  - ") + System.lineSeparator() +
                    "Please disable these checks and set --auto-update=off to suppress this message, and then report this bug to support@vendor.example.";
            Scope.getCurrentScope().getLog(getClass()).severe(msg, e);
            Scope.getCurrentScope().getUI().sendMessage(msg);
        }
    }

    /**
     * Method to update the parameters of a given DynamicRule;
     * If the given check is an instance of DynamicRule AND the parentRuleID matches a parentRuleId to check OR the check ID
     * is in the list of IDs to check,
     * then for all parameters equal to ones in the list of parameters to check,
     * remove the old parameters and replace them with the new ones as follows:
     * PRIMARY_SEARCH_STRING -> PATTERN_A
     * LOOKAHEAD_SEARCH_STRING -> PATTERN_B
     * LOOKBEHIND_SEARCH_STRING -> PATTERN_B
     * LOOKAHEAD_MESSAGE -> MESSAGE
     * LOOKBEHIND_MESSAGE -> MESSAGE
     * NEGATIVE_LOOKAHEAD_MESSAGE -> MESSAGE
     * NEGATIVE_LOOKBEHIND_MESSAGE -> MESSAGE
     * Any other parameters remain untouched.
     * @param check the check to update
     * @param ruleIdsToCheck the list of rule IDs to check for old parameters for replacement
     * @param parametersToCheck the list of parameters to check for old parameters for replacement
     */
    private static void createReplacementParameters(AbstractConfigurableRule check, Set<UUID> ruleIdsToCheck, Set<DynamicRuleParameterEnum> parametersToCheck) {
        // Rules that are not DynamicRules, or whose parent ID and own ID are both absent from
        // ruleIdsToCheck, are left unchanged.
        if (check instanceof DynamicRule dynamicRule && (ruleIdsToCheck.contains(dynamicRule.getParentRuleId()) || ruleIdsToCheck.contains(check.getId()))) {
            for (DynamicRuleParameterEnum param : parametersToCheck) {
                DynamicRuleParameter parameter = dynamicRule.getParameter(param);
                if (parameter != null) {
                    // The old parameter is removed and its replacement is added at the end, so
                    // converted parameters move to the end of the list. The parent rule is looked
                    // up again in the full rule list for each replacement.
                    dynamicRule.getParameters().remove(parameter);
                    dynamicRule.getParameters().add(createReplacementParameter(parameter, check.findParentRule(AbstractChecksCommandStep.listAllRules()), dynamicRule.getShortName()));
                }
            }
        }
    }

    /**
     * Maps one deprecated parameter to its successor. Search strings keep their value, but every
     * message variant is replaced by the parent rule's default message rather than the stored
     * text. For example, LOOKAHEAD_MESSAGE "custom" becomes MESSAGE with the parent
     * AbstractRegexHelperCheck's default, or with the fixed fallback text when there is no such
     * parent. Parameters outside the switch are returned as they are.
     */
    public static DynamicRuleParameter createReplacementParameter(DynamicRuleParameter parameter, Optional<AbstractLiquibaseRule> parentRule, String shortName) {
        DynamicRuleParameterEnum parameterAsEnum = parameter.getParameterAsEnum();
        switch (parameterAsEnum) {
            case PRIMARY_SEARCH_STRING:
                Scope.getCurrentScope().getLog(CheckSettingsConfigHelper.class).info("Replacing deprecated parameter PRIMARY_SEARCH_STRING with " + DynamicRuleParameterEnum.PATTERN_A + " in rule " + shortName + ", value: " + parameter.getValue());
                return new DynamicRuleParameter(DynamicRuleParameterEnum.PATTERN_A, parameter.getValue());
            case LOOKAHEAD_SEARCH_STRING:
            case LOOKBEHIND_SEARCH_STRING:
                Scope.getCurrentScope().getLog(CheckSettingsConfigHelper.class).info("Replacing deprecated parameter " + parameterAsEnum + " with " + DynamicRuleParameterEnum.PATTERN_B + " in rule " + shortName + ", value: " + parameter.getValue());
                return new DynamicRuleParameter(DynamicRuleParameterEnum.PATTERN_B, parameter.getValue());
            case LOOKAHEAD_MESSAGE:
            case LOOKBEHIND_MESSAGE:
            case NEGATIVE_LOOKAHEAD_MESSAGE:
            case NEGATIVE_LOOKBEHIND_MESSAGE:
                String defaultValueForMessage = "Default message not found. Please customize this check and provide a message.";
                if (parentRule.isPresent()) {
                    AbstractLiquibaseRule abstractLiquibaseRule = parentRule.get();
                    if (abstractLiquibaseRule instanceof AbstractRegexHelperCheck) {
                        defaultValueForMessage = ((AbstractRegexHelperCheck) abstractLiquibaseRule).getDefaultValueForMessage();
                    }
                }
                // The log records the old value even though the new MESSAGE holds the default
                // text.
                Scope.getCurrentScope().getLog(CheckSettingsConfigHelper.class).info("Replacing deprecated parameter " + parameterAsEnum + " with " + DynamicRuleParameterEnum.MESSAGE + " in rule " + shortName + ", value: " + parameter.getValue());
                return new DynamicRuleParameter(DynamicRuleParameterEnum.MESSAGE, defaultValueForMessage);
            default:
                return parameter;
        }
    }

    /**
     * The wording leaves out "auto-backup" when an upgrade step has already made a backup, because
     * the backup step in read is skipped in that case.
     */
    private String promptShouldUpdate(boolean backupAlreadyCreated) {
        String action = backupAlreadyCreated ? "update '" + checkSettingsFilename + "' with the new checks?"
                : "auto-backup and update '" + checkSettingsFilename + "' with the new checks?";

        return Scope.getCurrentScope().getUI().prompt(System.lineSeparator() + "New or Upgraded Policy Checks are available." + System.lineSeparator() + "Do you want to " +
                        action + " (Y/n/s)",
                "Y"
                , (input, type) -> {
                    if (input != null && (input.equalsIgnoreCase("y")
                            || input.equalsIgnoreCase("yes")
                            || input.equalsIgnoreCase("n")
                            || input.equalsIgnoreCase("no")
                            || input.equalsIgnoreCase("s")
                            || input.equalsIgnoreCase("skip"))) {
                        return input;
                    } else {
                        throw new IllegalArgumentException();
                    }
                }, String.class);
    }

    /**
     * The default "1" creates the file under the current name and uses it.
     */
    private String promptShouldCreateFile() {
        return Scope.getCurrentScope().getUI().prompt("WARNING: No default checks-settings file detected. Would you like to create and automatically use 'liquibase.checks-settings.conf' ?" + System.lineSeparator() +
                        "[1] Yes, create and use default check-settings file in the Current Working Directory" + System.lineSeparator() +
                        "[2] Yes, create and use default check-settings file at a path I will specify" + System.lineSeparator() +
                        "[3] Just create default check-settings file in the CWD, do not use, and exit command" + System.lineSeparator() +
                        "[n] No, do not create default check-settings file, and exit command" + System.lineSeparator(),
                "1"
                , (input, type) -> {
                    if (input != null && (input.equalsIgnoreCase("1")
                            || input.equalsIgnoreCase("2")
                            || input.equalsIgnoreCase("3")
                            || input.equalsIgnoreCase("n")
                    )) {
                        return input;
                    } else {
                        throw new IllegalArgumentException();
                    }
                }, String.class);
    }

    /**
     * Writes defaults generated from the runtime rules with errorIfFileAlreadyExists set to true,
     * so an existing file is not overwritten. It then reloads the file from storage rather than
     * returning the generated object, so the result goes through the same parsing as a normal
     * read.
     */
    private CheckSettingsConfig createFile(List<AbstractLiquibaseRule> rules, String selectedPackages) throws IOException, CommandExecutionException {
        // write the newly generated defaults and return that as an object
        write(CheckSettingsConfig.generateDefaultConfigFromRules(rules, null), true);
        // With the in-memory accessor, no success message is shown and no example package file is
        // copied.
        if (!(fileAccessor instanceof InMemoryChecksFileAccessor)) {
            Scope.getCurrentScope().getUI().sendMessage(checkSettingsFilename + " successfully created!");
            Scope.getCurrentScope().getLog(CheckSettingsConfigHelper.class).info(checkSettingsFilename + " successfully created!");
            if (usedDefaultChecksSettingsFilename) {
                try {
                    // The example package is placed in the directory of the new file, resolved to
                    // an absolute path from the working directory.
                    File projectDir = new File(checkSettingsFilename).getAbsoluteFile().getParentFile();
                    InitProjectUtil.copyChecksPackageFile(null, projectDir);
                } catch (CommandExecutionException | NoSuchMethodError e) {
                    Scope.getCurrentScope().getLog(CheckSettingsConfigHelper.class).warning("Unable to create example checks package files: " + e.getMessage());
                }
            }
        }

        FileAccessorDTO dto;
        try {
            dto = reloadFileAccessorDTO();
        } catch (Exception e1) {
            // Any reload failure is wrapped in an IOException naming the file.
            throw new IOException("Unable to load created defaults file '" + checkSettingsFilename + "'", e1);
        }
        return CheckSettingsConfig.fromFileAccessorDTO(dto, selectedPackages, false, null, checksRunReportParameters, autoUpdate, autoEnableNewChecks);
    }

    /**
     * Loads the file again inside a child Scope whose resource accessor is rooted at the working
     * directory, so a file just written with a relative name can be found. The AtomicReference
     * carries the DTO out of the lambda, which cannot assign to a local variable.
     */
    private FileAccessorDTO reloadFileAccessorDTO() throws Exception {
        final AtomicReference<FileAccessorDTO> atomicDto = new AtomicReference<>();

        // reload the file through a resource accessor rooted at the working directory
        final Map<String, Object> scopeValues = new HashMap<>();
        scopeValues.put(Scope.Attr.resourceAccessor.name(), new SearchPathResourceAccessor(".", new ResourceAccessor[0]));

        Scope.child(scopeValues, () -> {
            Scope.getCurrentScope().getLog(CheckSettingsConfigHelper.class).info("Reloading new file '" + checkSettingsFilename + "'");
            FileAccessorDTO localDto = fileAccessor.loadFileContents(checkSettingsFilename);
            atomicDto.set(localDto);
        });

        return atomicDto.get();
    }

    /**
     * For each runtime rule, it looks at every executable DynamicRule configured with that rule's
     * ID and adds each runtime parameter that is missing, using the parameter's default value.
     * shouldPrompt, given the rule's current parameters, decides whether a missing parameter
     * belongs there. A failure on one parameter is logged at fine level and the loop goes on to
     * the next.
     */
    private boolean addMissingParameters(List<AbstractLiquibaseRule> systemRules, CheckSettingsConfig checkSettingsConfig) {
        boolean addedMissingParameter = false;
        for (AbstractLiquibaseRule systemRule : systemRules) {
            List<AbstractConfigurableRule> matchingConfigurableRules = checkSettingsConfig.getExecutableRulesByRuleId(systemRule.getId());
            for (AbstractConfigurableRule configRule : matchingConfigurableRules) {
                if (configRule instanceof DynamicRule) {
                    DynamicRule dynamicConfigRule = (DynamicRule) configRule;
                    for (RuleParameter<?> systemRuleParameter : systemRule.getParameters()) {
                        try {
                            DynamicRuleParameter existingConfigParameter = dynamicConfigRule.getParameter(systemRuleParameter.getParameter());
                            if (existingConfigParameter == null) {
                                boolean shouldAddNewParameter = systemRuleParameter.shouldPrompt(dynamicConfigRule.getParameters());
                                if (shouldAddNewParameter) {
                                    ((DynamicRule) configRule).getParameters().add(new DynamicRuleParameter(systemRuleParameter.getParameter(), systemRuleParameter.getDefaultValue()));
                                    addedMissingParameter = true;
                                }
                            }
                        } catch (Exception e) {
                            Scope.getCurrentScope().getLog(getClass()).fine(String.format("Failed to find matching parameter for system rule: %s parameter: %s", systemRule.getShortName(), systemRuleParameter.getParameter()));
                        }
                    }
                }
            }
        }
        return addedMissingParameter;
    }

    /**
     * Appends "key=value" to the defaults properties file, if one is configured. It does nothing
     * when no defaults file is set, or when the file already has the key with the same value
     * ignoring case.
     */
    private void updatePropertiesFile(String key, String value) throws IOException {
        String defaultsFilePath = LiquibaseCommandLineConfiguration.DEFAULTS_FILE.getCurrentConfiguredValue().getValue();

        File defaultsFile = null;
        if (defaultsFilePath != null) {
            defaultsFile = new File(defaultsFilePath);
        }

        if (defaultsFile == null) {
            return;
        }

        Properties properties = new Properties();
        try (InputStream is = Files.newInputStream(Paths.get(defaultsFilePath))) {
            properties.load(is);

            // check to see if a properties file with given key ('key') exists
            String existingValue = (String) properties.get(key);

            // A missing key gives a null existingValue, and equalsIgnoreCase(null) is false, so
            // the line is appended.
            if (value.equalsIgnoreCase(existingValue)) {
                return;
            }
        } catch (IOException e) {
            // file might not exist, continue and create a new one
        }

        // Wrapped in line separators so the new entry starts on its own line even when the file
        // does not end with a newline.
        String stringToWrite = String.format("%n%s=%s%n", key, value);

        String encoding = GlobalConfiguration.OUTPUT_FILE_ENCODING.getCurrentValue();

        // populates property file with 'key' and 'value'
        try (RandomAccessFile randomAccessFile = new RandomAccessFile(defaultsFile, "rw")) {
            // Seeking to the current length appends the entry. An earlier entry for the same key
            // stays in the file, and the appended line comes after it.
            randomAccessFile.seek(defaultsFile.length());
            randomAccessFile.write(stringToWrite.getBytes(encoding));
        }
    }

    /**
     * True only when every runtime rule has a config rule with the same ID and, for DynamicRule
     * configs, every runtime parameter is present. Extra config rules or parameters do not make
     * the result false, and an empty runtime list gives true.
     */
    private boolean upToDate(List<AbstractLiquibaseRule> rules, List<AbstractConfigurableRule> configRules) {
        return rules.stream().allMatch(systemRule -> {
            Optional<AbstractConfigurableRule> configRuleOpt = CheckSettingsConfig.findRuleById(configRules, systemRule.getId());
            if (configRuleOpt.isPresent()) {
                AbstractConfigurableRule configRule = configRuleOpt.get();

                if (configRule instanceof DynamicRule) {
                    return systemRule.getParameters().stream().allMatch(systemRuleParameter -> ((DynamicRule) configRule).getParameter(systemRuleParameter.getParameter()) != null);
                } else {
                    return true;
                }
            } else {
                return false;
            }
        });
    }

    /**
     * Builds a numbered backup name next to the original and skips names that already exist. For
     * "conf/a.conf" it tries "a.conf.backup.01", then "a.conf.backup.02", and so on until exists()
     * is false.
     */
    private static Resource calcBackupResource(Resource originalResource) {
        Resource backupResource = null;
        String backupResourceName = null;
        int version = 1;
        // Handles an original whose path already ends in ".backup.<digits>"; the next number is
        // then derived from the captured digit.
        Pattern p = Pattern.compile("(.*).backup.([0-9])+$");
        Matcher m = p.matcher(originalResource.getPath());
        if (m.matches()) {
            String existingVersion = m.group(2);
            version = Integer.parseInt(existingVersion) + 1;
            String simpleName = determineSimpleName(originalResource);
            backupResourceName = simpleName.replaceAll("backup\\." + newVersion(Integer.parseInt(existingVersion)), "backup." + newVersion(version));
        } else {
            String simpleName = determineSimpleName(originalResource);
            backupResourceName = simpleName + ".backup." + newVersion(version);
        }

        // The loop below checks the candidate even when it comes from the matched branch, so the
        // result never names an existing resource.
        backupResource = originalResource.resolveSibling(backupResourceName);
        boolean looking = true;
        while (looking) {
            looking = backupResource.exists();
            if (looking) {
                version++;
                String simpleName = determineSimpleName(originalResource);
                backupResourceName = simpleName + ".backup." + newVersion(version);
                backupResource = originalResource.resolveSibling(backupResourceName);
            }
        }
        return backupResource;
    }

    /**
     * Returns the last path segment after turning backslashes into slashes; for example
     * "dir\\sub\\a.conf" gives "a.conf", and a path without separators is returned whole.
     */
    private static String determineSimpleName(Resource originalResource) {
        String workingPath = originalResource.getPath();
        String[] parts = workingPath.replace("\\", "/").split("/");
        String simpleName = null;
        if (parts.length == 1) {
            simpleName = parts[0];
        } else {
            simpleName = parts[parts.length - 1];
        }
        return simpleName;
    }

    /**
     * Pads numbers below 10 to two digits: 3 gives "03", and 12 stays "12".
     */
    private static String newVersion(int version) {
        if (version < 10) {
            return "0" + version;
        } else {
            return Integer.toString(version);
        }
    }

    /**
     * Used with an explicit accessor. It always uses the default file name and sets no autoUpdate
     * or autoEnableNewChecks value, and headless and usedDefaultChecksSettingsFilename stay false,
     * so a missing file is rethrown unless force is TRUE.
     */
    public CheckSettingsConfigHelper(FileAccessor fileAccessor) {
        this.fileAccessor = fileAccessor;
        this.checkSettingsFilename = LIQUIBASE_CHECKS_SETTINGS_CONF;
        this.checksRunReportParameters = null;
    }

    /**
     * Sorts rules in the order of rules passed in.
     * Rules on the config but not in rules are set aside as unrecognized rules.
     */
    public static void sortRulesByPriority(List<AbstractLiquibaseRule> rules, CheckSettingsConfig checkSettingsConfig) {
        // Each runtime rule adds every executable config rule with its ID, in runtime order, so
        // several configured copies of one check stay together.
        List<AbstractConfigurableRule> orderedRules = new ArrayList<>(checkSettingsConfig.getRules().size());
        if (rules != null) {
            for (AbstractLiquibaseRule rule : rules) {
                orderedRules.addAll(checkSettingsConfig.getExecutableRulesByRuleId(rule.getId()));
            }
        }
        // The unrecognized list is built from the original rule list before setRules replaces it;
        // membership uses equals through contains.
        checkSettingsConfig.setUnrecognizedRules(checkSettingsConfig.getRules()
                .stream().filter((r) -> !orderedRules.contains(r)).collect(Collectors.toList()));
        checkSettingsConfig.setRules(orderedRules);
    }

    /**
     * Adds a config rule for each runtime rule that has none, tagged with the config's first
     * resource path, so the config must have at least one resource. A new rule stays enabled only
     * when autoEnableNewChecks is TRUE.
     */
    private boolean addMissingRules(List<AbstractLiquibaseRule> rules, CheckSettingsConfig config, boolean isLoadedFromPackageFile, Boolean autoEnableNewChecks) {
        boolean ruleInstancesAdded = false;
        if (rules != null) {
            for (AbstractLiquibaseRule rule : rules) {
                AbstractConfigurableRule matchingRule = config.getRuleById(rule.getId());
                if (matchingRule == null) {
                    AbstractConfigurableRule newRule = AbstractConfigurableRule.fromRuleImplementation(rule, new CheckSettingsConfigFileInfo(isLoadedFromPackageFile, config.getResources().get(0).getPath()));
                    if (newRule.isEnabled() && (autoEnableNewChecks == null || !autoEnableNewChecks)) {
                        newRule.setEnabled(false);
                    }
                    // The flag takes the result of the latest add rather than being combined with
                    // the earlier ones, and it stays false when nothing was added.
                    ruleInstancesAdded = config.getRules().add(newRule);
                }
            }
        }
        return ruleInstancesAdded;
    }

    /**
     * Updates checks settings file with new basic rule values, including the short name, name, and description values
     * defined in java files.
     *
     * @param rules   a list of checks defined in java
     * @param config  the contents of checks settings file
     * @return a boolean indicating whether the rules in the checks settings file have been updated
     */
    private boolean setNewBasicRuleValues(List<AbstractLiquibaseRule> rules, CheckSettingsConfig config) {
        boolean updateRules = false;
        if (rules != null) {
            for (AbstractLiquibaseRule rule : rules) {
                AbstractConfigurableRule matchingRule = config.getRuleById(rule.getId());
                if (matchingRule != null) {
                    // Only null fields are filled from the runtime rule; values already set in the
                    // file, including empty strings, are kept.
                    if (matchingRule.getShortName() == null) {
                        matchingRule.setShortName(rule.getShortName());
                        updateRules = true;
                    }
                    if (matchingRule.getName() == null) {
                        matchingRule.setName(rule.getName());
                        updateRules = true;
                    }
                    if (matchingRule.getDescription() == null) {
                        matchingRule.setDescription(rule.getDescription());
                        updateRules = true;
                    }
                }
            }
        }
        return updateRules;
    }

    /**
     * Stamps the modified date on every write and the created date only once, then writes YAML to
     * the config's first resource under checkSettingsFilename. When errorIfFileAlreadyExists is
     * true, the existing-file check is left to the file accessor.
     */
    public void write(CheckSettingsConfig csc, boolean errorIfFileAlreadyExists) throws IOException, CommandExecutionException {
        csc.setFileModified(new Date());
        if (csc.getFileCreated() == null) {
            csc.setFileCreated(new Date());
        }
        String yml = csc.toYaml();
        fileAccessor.writeFileContents(csc.getResources().get(0), checkSettingsFilename, yml, errorIfFileAlreadyExists);
    }

    /**
     * The usual path for rewriting an existing file, allowing it to be overwritten.
     */
    public void write(CheckSettingsConfig csc) throws IOException, CommandExecutionException {
        write(csc, false);
    }
}
