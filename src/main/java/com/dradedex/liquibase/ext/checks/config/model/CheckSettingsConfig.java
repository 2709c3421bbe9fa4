/*
 * Holds a parsed checks settings configuration: its rules, version and file dates, the resources
 * it was read from, a warning to report, and lookups that find rules by id, short name or
 * wildcard. fromFileAccessorDTO loads the YAML text into a map and first hands it to
 * handleChecksPackageFile. When the document has no rules key but does have a checksPackages key,
 * that method returns a CheckPackagesConfig filled from the listed files, read through
 * CheckSettingsConfigHelper with one shared processedFiles set. Otherwise each top-level rule
 * entry becomes a DynamicRule or BasicRule. Short-name lookups consult the rule catalog from
 * AbstractChecksCommandStep and fall back to dynamic rules when that lookup throws.
 */
package com.dradedex.liquibase.ext.checks.config.model;

import com.dradedex.liquibase.ext.checks.config.CheckSettingsConfigHelper;
import com.dradedex.liquibase.ext.checks.config.CheckSettingsConfigYaml;
import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.FileAccessorDTO;
import com.dradedex.liquibase.ext.command.checks.AbstractChecksCommandStep;
import com.dradedex.liquibase.ext.command.checks.ChecksPackageNotFoundException;
import com.dradedex.liquibase.ext.reports.checks.ChecksRunReportParameters;
import com.dradedex.liquibase.ext.rules.api.SeverityEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import liquibase.Scope;
import liquibase.configuration.ConfiguredValueModifierFactory;
import liquibase.exception.CommandExecutionException;
import liquibase.resource.AbstractResource;
import liquibase.resource.Resource;
import liquibase.util.CollectionUtil;
import liquibase.util.StringUtil;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.FieldNameConstants;

import org.apache.commons.io.FilenameUtils;

/**
 * FieldNameConstants generates the Fields constants that fromFileAccessorDTO uses as YAML key
 * names for version, fileCreated and fileModified, so renaming those fields changes which keys are
 * read from files.
 */
@FieldNameConstants
@Getter
@Setter
@NoArgsConstructor
public class CheckSettingsConfig {
    public static final String CHECK_SETTINGS_CONFIG_KEY = "checkSettingsConfig";

    /**
     * Stamped onto configs built by generateDefaultConfigFromRules.
     */
    public static final String CURRENT_VERSION = "2.0";

    private String version;
    private Date fileModified;
    private Date fileCreated;

    /**
     * Left null by the no-arg constructor; fromFileAccessorDTO sets it only when a rules list is
     * present or a package config is being assembled, and the lookups below stream it directly.
     */
    private List<AbstractConfigurableRule> rules;

    /**
     * Starts empty; getUnrecognizedRulesWarningMessage reports whatever rules are placed here.
     */
    private List<AbstractConfigurableRule> unrecognizedRules = new ArrayList<>();
    private String warningMessage;
    /**
     * For a package config this list grows with the resources of each file loaded from the
     * package.
     */
    private List<Resource> resources = new ArrayList<>();

    /**
     * The rules list is stored as passed, not copied. A null resources argument keeps the empty
     * default list, so this constructor never leaves resources null.
     */
    public CheckSettingsConfig(List<AbstractConfigurableRule> rules, List<Resource> resources) {
        this.rules = rules;
        if (resources != null) {
            this.resources = resources;
        }
    }

    /**
     * With includeChains true the live rules list itself is returned; with false a new list is
     * built that drops only DynamicRules flagged as chained, keeping every other rule type.
     */
    public List<AbstractConfigurableRule> getRules(final boolean includeChains) {
        if (includeChains) {
            return getRules();
        }
        return getRules().stream().filter(r -> {
            if (r instanceof DynamicRule dynamicRule) {
                return !dynamicRule.isChained();
            } else {
                return true;
            }
        }).collect(Collectors.toList());
    }

    /**
     * Complement of getRules(false): a new list holding only the DynamicRules flagged as chained.
     */
    public List<AbstractConfigurableRule> getChainedRules() {
        return getRules().stream().filter(r -> {
            if (r instanceof DynamicRule) {
                return ((DynamicRule) r).isChained();
            }
            return false;
        }).collect(Collectors.toList());
    }

    /**
     * Linear scan that returns the first rule with an equal id, or null when none matches.
     */
    public AbstractConfigurableRule getRuleById(final UUID id) {
        for (AbstractConfigurableRule rule : rules) {
            if (rule.getId().equals(id)) {
                return rule;
            }
        }
        return null;
    }

    /**
     * Collects the rule with this id plus every DynamicRule whose parentRuleId is this id, sorted
     * by short name with null names last. For example, a base rule with a null short name and
     * children named B and A come back in the order A, B, base.
     */
    public List<AbstractConfigurableRule> getExecutableRulesByRuleId(final UUID instanceId) {
        return rules.stream().filter(r ->
                        r.getId().equals(instanceId) ||
                                (r instanceof DynamicRule dynamicRule && instanceId.equals(dynamicRule.getParentRuleId()))
                ).sorted(Comparator.comparing(AbstractConfigurableRule::getShortName, Comparator.nullsLast(Comparator.naturalOrder())))
                .collect(Collectors.toList());
    }

    /**
     * Matches short names ignoring case, considers only DynamicRules, returns the first in list
     * order, and returns null when none matches.
     */
    public DynamicRule getDynamicRuleByShortName(final String shortName) {
        return (DynamicRule) rules.stream().filter(r -> (r instanceof DynamicRule dynamicRule) &&
                        dynamicRule.getShortName().equalsIgnoreCase(shortName)
                ).findFirst()
                .orElse(null);
    }

    /**
     * FilenameUtils.wildcardMatch treats '?' as one character and '*' as any run of characters;
     * lowercasing both sides makes the match case-insensitive, so "my*" matches "MyCheck". The
     * LinkedHashSet keeps the rules' list order.
     */
    public Set<AbstractConfigurableRule> getDynamicRuleByShortNameWildcardSearch(final String shortName) {
        return rules.stream().filter(r ->
                (r instanceof DynamicRule) &&
                        FilenameUtils.wildcardMatch(r.getShortName().toLowerCase(), shortName.toLowerCase()))
                .collect(Collectors.toCollection(LinkedHashSet::new));
    }

    /**
     * Resolves the short name against the full rule catalog and then returns this config's entry
     * with the same id, or null if the catalog rule is not configured here. When the catalog
     * lookup throws CommandExecutionException, the name is treated as a dynamic rule's short name
     * instead.
     */
    public AbstractConfigurableRule getRuleByShortName(String shortName) {
        try {
            AbstractLiquibaseRule ruleByShortName = AbstractChecksCommandStep.findRuleByShortName(shortName);
            return rules.stream().filter(r -> r.getId().equals(ruleByShortName.getId())).findFirst().orElse(null);
        } catch (CommandExecutionException ce) {
            return getDynamicRuleByShortName(shortName);
        }
    }

    /**
     * Returns catalog matches that are present in this config, in config order, followed by
     * dynamic rules matching the same pattern; the set drops duplicates. If the catalog search
     * throws, only the dynamic matches are returned.
     */
    public Set<? extends AbstractConfigurableRule> getRulesByShortNameWildcardSearch(final String shortName) {
        try {
            final var rulesByShortName = AbstractChecksCommandStep.findRulesByShortNameWildcardSearch(AbstractChecksCommandStep.listAllRules(), shortName);
            LinkedHashSet<AbstractConfigurableRule> foundConfigurableRules = rules.stream()
                    .filter(r -> rulesByShortName.stream().anyMatch(sn -> sn.getId().equals(r.getId())))
                    .collect(Collectors.toCollection(LinkedHashSet::new));
            foundConfigurableRules.addAll(getDynamicRuleByShortNameWildcardSearch(shortName));
            return foundConfigurableRules;
        } catch (CommandExecutionException ce) {
            return getDynamicRuleByShortNameWildcardSearch(shortName);
        }
    }

    /**
     * Unlike getDynamicRuleByShortName this never returns null. When no dynamic rule matches, it
     * looks the name up in the catalog and throws with a message chosen by whether that rule is
     * configurable; an exception from the catalog lookup itself propagates unchanged.
     */
    public DynamicRule getDynamicConfigurableRuleByShortName(final String shortName, String ruleNotConfigurableErrorMessage) throws CommandExecutionException {
        DynamicRule configurableRule = getDynamicRuleByShortName(shortName);
        if (configurableRule == null) {
            AbstractLiquibaseRule rule = AbstractChecksCommandStep.findRuleByShortName(shortName);
            if (!rule.isConfigurable()) {
                throw new CommandExecutionException(System.lineSeparator() + System.lineSeparator() + "Check '" + shortName + "' " + ruleNotConfigurableErrorMessage + "." + System.lineSeparator()
                        + "Run 'liquibase checks show' to see a list of all available checks and customization options for checks.");
            } else {
                throw new CommandExecutionException("Check appears to be configurable, but cannot be located in the check settings configuration file.");
            }
        }
        return configurableRule;
    }

    /**
     * Returns an empty string when there is nothing to report. Otherwise it builds a header line,
     * then one indented line per unrecognized rule, using the short name for configurable rules
     * and the id for the rest, and ends with a blank line.
     */
    public String getUnrecognizedRulesWarningMessage() {
        if (unrecognizedRules == null || unrecognizedRules.isEmpty()) {
            return "";
        }
        StringBuilder msg = new StringBuilder("Unknown Checks Skipped (Upgrade Liquibase to use more official checks):" +
                System.lineSeparator());
        for (AbstractConfigurableRule unknownRule : unrecognizedRules) {
            msg.append("  ");
            if (unknownRule.isConfigurable()) {
                msg.append(((DynamicRule) unknownRule).getShortName());
            } else {
                msg.append(unknownRule.getId());
            }
            msg.append(System.lineSeparator());
        }
        msg.append(System.lineSeparator());
        return msg.toString();
    }

    /**
     * Wraps each catalog rule through fromRuleImplementation with a null second argument, records
     * the single given resource, and stamps CURRENT_VERSION.
     */
    public static CheckSettingsConfig generateDefaultConfigFromRules(List<AbstractLiquibaseRule> rules, Resource resource) {
        List<AbstractConfigurableRule> configuredRules = new ArrayList<>(rules.size());
        for (AbstractLiquibaseRule rule : rules) {
            configuredRules.add(AbstractConfigurableRule.fromRuleImplementation(rule, null));
        }

        CheckSettingsConfig csc = new CheckSettingsConfig(configuredRules, Collections.singletonList(resource));
        csc.setVersion(CheckSettingsConfig.CURRENT_VERSION);

        return csc;
    }

    /**
     * Calls equals on the id argument, so id must not be null; returns an empty Optional when no
     * rule matches.
     */
    public static Optional<AbstractConfigurableRule> findRuleById(List<AbstractConfigurableRule> rules, UUID id) {
        return rules.stream().filter(configRule -> id.equals(configRule.getId())).findFirst();
    }

    /**
     * Equality looks only at rules; version, dates, resources and warnings are ignored. The
     * getClass comparison means a CheckPackagesConfig never equals a plain CheckSettingsConfig
     * holding the same rules.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CheckSettingsConfig that = (CheckSettingsConfig) o;
        return Objects.equals(rules, that.rules);
    }

    /**
     * Hashes the same single field that equals compares, keeping the two consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(rules);
    }

    /**
     * Does nothing for a null or empty message; otherwise the text goes both to the log and,
     * prefixed with "WARNING: ", to the UI.
     */
    public void outputWarningMessage() {
        if (StringUtil.isNotEmpty(warningMessage)) {
            Scope.getCurrentScope().getLog(this.getClass()).warning(warningMessage);
            Scope.getCurrentScope().getUI().sendMessage("WARNING: " + warningMessage);
        }
    }

    public void setWarningMessage(String warningMessage) {
        this.warningMessage = warningMessage;
    }

    /**
     * isLoadedFromPackageFile is recorded in each rule's file info; processedFiles may be null and
     * is shared with any package files read below; the report parameters may be null.
     */
    public static CheckSettingsConfig fromFileAccessorDTO(FileAccessorDTO dto, final String selectedPackages,
                                                          final boolean isLoadedFromPackageFile, final Set<String> processedFiles,
                                                          final ChecksRunReportParameters checksRunReportParameters,
                                                          final Boolean autoUpdate, final Boolean autoEnableNewChecks
    ) throws CommandExecutionException, IOException {
        @SuppressWarnings("unchecked") CheckSettingsConfigYaml yaml = new CheckSettingsConfigYaml();
        // Class identifiers are stripped before parsing. Every key below is then looked up
        // case-insensitively, so "Rules" and "rules" both work.
        Map<String, Object> checksMap = yaml.load(FileAccessorDTO.stripClassIdentifiers(dto.contents));
        CheckSettingsConfig checkSettingsConfig = new CheckSettingsConfig();
        checkSettingsConfig.setWarningMessage(dto.warningMessage);
        // The resource list here is a one-element immutable list.
        checkSettingsConfig.resources = Collections.singletonList(dto.resource);

        // Loads rules optionally from a Checks Settings Package file
        String rulesKey = CollectionUtil.findKeyInMapIgnoreCase("rules", checksMap);
        // Returns the same object unless the document lacks a rules key and has a checksPackages
        // key; in that case a new package config, filled from the package's files, replaces it.
        checkSettingsConfig = handleChecksPackageFile(dto, selectedPackages, processedFiles,
                rulesKey, checksMap, checkSettingsConfig, checksRunReportParameters, autoUpdate, autoEnableNewChecks);

        // Load top level rules
        Object rulesObject = checksMap.get(rulesKey);
        // With no rules key, the lookup uses a null key and finds nothing, so a package config
        // keeps only the rules gathered from its files.
        if (rulesObject != null) {
            List<Map<String, Object>> rules = (List<Map<String, Object>>) rulesObject;

            List<AbstractConfigurableRule> configurableRules = new ArrayList<>(rules.size());
            for (Map<String, Object> rule : rules) {
                // Absent keys yield null values. The id must be a valid UUID string, because
                // UUID.fromString below throws otherwise.
                Boolean enabled = (Boolean) rule.get(CollectionUtil.findKeyInMapIgnoreCase("enabled", rule));
                String description = (String) rule.get(CollectionUtil.findKeyInMapIgnoreCase("description", rule));
                String id = (String) rule.get(CollectionUtil.findKeyInMapIgnoreCase("id", rule));
                String name = (String) rule.get(CollectionUtil.findKeyInMapIgnoreCase("name", rule));
                String parentRuleIdKey = CollectionUtil.findKeyInMapIgnoreCase("parentRuleId", rule);
                String parentRuleId = (String) rule.get(parentRuleIdKey);
                Object severity = rule.get(CollectionUtil.findKeyInMapIgnoreCase("severity", rule));
                String shortName = (String) rule.get(CollectionUtil.findKeyInMapIgnoreCase("shortName", rule));
                String parametersKey = CollectionUtil.findKeyInMapIgnoreCase("parameters", rule);

                // An entry counts as dynamic only when both the parentRuleId and parameters keys
                // exist; the parentRuleId value itself may still be null, which is handled when
                // the rule is built.
                if (parentRuleIdKey != null && parametersKey != null) {
                    List<Map<String, Object>> parameters = (List<Map<String, Object>>) rule.get(parametersKey);
                    List<DynamicRuleParameter> drpList = new ArrayList<>(parameters.size());
                    for (Map<String, Object> parameter : parameters) {
                        String parameterName = (String) parameter.get(CollectionUtil.findKeyInMapIgnoreCase("parameter", parameter));
                        Object value = parameter.get(CollectionUtil.findKeyInMapIgnoreCase("value", parameter));
                        try {
                            // valueOf needs the exact enum constant name; an unknown or null name
                            // throws, is caught, logged and skipped, so the rule is still built
                            // from its remaining parameters.
                            drpList.add(new DynamicRuleParameter(DynamicRuleParameterEnum.valueOf(parameterName), value));
                        } catch (Exception e) {
                            Scope.getCurrentScope().getLog(CheckSettingsConfig.class).warning("Rule parameter '%s' not found. Skipping.".formatted(parameterName));
                        }

                    }
                    // The file info pairs the package flag with the resource's original path,
                    // which requires dto.resource to be an AbstractResource.
                    configurableRules.add(new DynamicRule(enabled, SeverityEnum.fromYamlFile(severity), UUID.fromString(id), shortName, name,
                            description, parentRuleId == null ? null : UUID.fromString(parentRuleId), drpList,
                            new CheckSettingsConfigFileInfo(isLoadedFromPackageFile, ((AbstractResource) dto.resource).getOriginalPath())));

                } else {
                    configurableRules.add(new BasicRule(enabled, SeverityEnum.fromYamlFile(severity), UUID.fromString(id), shortName, name, description,
                            new CheckSettingsConfigFileInfo(isLoadedFromPackageFile, ((AbstractResource) dto.resource).getOriginalPath())));
                }
            }
            // Replaces the rules list wholesale with the entries parsed from this document.
            checkSettingsConfig.setRules(configurableRules);
        }

        String versionKey = CollectionUtil.findKeyInMapIgnoreCase(Fields.version, checksMap);
        checkSettingsConfig.setVersion((String) checksMap.get(versionKey));
        // Each date is read inside its own try, so a missing or non-Date value only logs a warning
        // and leaves that field null instead of failing the load.
        try {
            String fileCreatedKey = CollectionUtil.findKeyInMapIgnoreCase(Fields.fileCreated, checksMap);
            checkSettingsConfig.setFileCreated((Date) checksMap.get(fileCreatedKey));
        } catch (Exception e) {
            Scope.getCurrentScope().getLog(CheckSettingsConfig.class).warning("Failed to read fileCreated key from checks file.", e);
        }
        try {
            String fileModifiedKey = CollectionUtil.findKeyInMapIgnoreCase(Fields.fileModified, checksMap);
            checkSettingsConfig.setFileModified((Date) checksMap.get(fileModifiedKey));
        } catch (Exception e) {
            Scope.getCurrentScope().getLog(CheckSettingsConfig.class).warning("Failed to read fileModified key from checks file.", e);
        }
        return checkSettingsConfig;
    }

    /**
     * Acts only when the document has no rules key and has a checksPackages key; otherwise the
     * given config is returned untouched.
     */
    private static CheckSettingsConfig handleChecksPackageFile(FileAccessorDTO dto, String selectedPackages,
                                                               Set<String> processedFiles, String rulesKey,
                                                               Map<String, Object> checksMap,
                                                               CheckSettingsConfig checkSettingsConfig,
                                                               ChecksRunReportParameters checksRunReportParameters,
                                                               final Boolean autoUpdate, final Boolean autoEnableNewChecks
    ) throws IOException, CommandExecutionException {
        if (rulesKey == null) {
            String checksPackagesKey = CollectionUtil.findKeyInMapIgnoreCase("checksPackages", checksMap);
            if (checksPackagesKey != null) { // if this is a checks settings package file
                // Marks the DTO so callers can tell this file was a package file.
                dto.isPackageFile = true;
                // A local set is created when none is given, so files read for this package still
                // share one set and skip duplicates.
                if (processedFiles == null) { // could be null, so initialize the set
                    processedFiles = new HashSet<>();
                }
                // Splits the comma-separated selection and trims each name; a null selection
                // becomes an empty list. For example, "a, c" gives [a, c].
                List<String> requestedPackages = CollectionUtil.createIfNull(StringUtil.splitAndTrim(selectedPackages, ","));

                checkSettingsConfig = new CheckPackagesConfig();

                checkSettingsConfig.setRules(new ArrayList<>());
                List<LinkedHashMap<String, Object>> packages = (List<LinkedHashMap<String, Object>>) checksMap.get(checksPackagesKey);
                int checksSettingsFileCount = 0;
                List<String> checksSettingsFiles = new ArrayList<>();
                // Each matched package name is removed from requestedPackages, so any names left
                // after the loop are packages that were not found. With selection "a,c" and
                // packages a and b, a is loaded, b is skipped with a warning, and c remains,
                // triggering the error below.
                for (LinkedHashMap<String, Object> aPackage : packages) {
                    String nameKey = CollectionUtil.findKeyInMapIgnoreCase("name", aPackage);
                    String name = String.valueOf(aPackage.get(nameKey));
                    if (StringUtil.isEmpty(selectedPackages) || requestedPackages.contains(name)) {
                        Scope.getCurrentScope().getLog(CheckSettingsConfig.class).fine("Including checks settings package " + name);
                        requestedPackages.remove(name);
                    } else {
                        if (requestedPackages.contains(name)) {
                            // load the rules from this package
                        } else {
                            Scope.getCurrentScope().getLog(CheckSettingsConfig.class).warning("Not including checks settings package " + name + " because the name does not match the any of the requested packages");
                            continue;
                        }
                    }

                    // Each file is read as a package member with the same selection and the shared
                    // processedFiles set; its rules and resources are appended to this package
                    // config.
                    for (String file : getFilesFromPackage(aPackage, processedFiles)) {
                        Scope.getCurrentScope().getLog(CheckSettingsConfig.class).fine("Loading contents from " + file);
                        CheckSettingsConfigHelper helper = new CheckSettingsConfigHelper(file, autoUpdate, autoEnableNewChecks, checksRunReportParameters);
                        final CheckSettingsConfig loadedFileCsc = helper.read(AbstractChecksCommandStep.listAllRules(), selectedPackages, true, processedFiles);
                        checkSettingsConfig.getRules().addAll(loadedFileCsc.getRules());
                        checkSettingsConfig.getResources().addAll(loadedFileCsc.getResources());
                        checksSettingsFileCount++;
                        checksSettingsFiles.add(file);
                    }
                }
                // The message picks singular or plural wording from the number of leftover names,
                // for example "package 'c' was" for a single name.
                if (!requestedPackages.isEmpty()) {
                    String packageWord = requestedPackages.size() > 1 ? "packages" : "package";
                    String wasWord = requestedPackages.size() > 1 ? "were" : "was";
                    String errorMsg = String.format("ERROR: The %s '%s' %s not found in '%s'. Liquibase checks operation was aborted. Learn more at https://docs.ralvizo.com/policy-checks", packageWord, StringUtil.join(requestedPackages, "', '"), wasWord, dto.resource.getPath());
                    throw new ChecksPackageNotFoundException(errorMsg);
                }
                // Records the selection, package path, file count and file list for the run report
                // when one was supplied.
                if (checksRunReportParameters != null) {
                    checksRunReportParameters.getOperationInfo().setChecksPackageName(selectedPackages);
                    checksRunReportParameters.getOperationInfo().setChecksPackageFilepath(dto.resource.getPath());
                    checksRunReportParameters.getOperationInfo().setChecksSettingsFileCount(checksSettingsFileCount);
                    checksRunReportParameters.getOperationInfo().setChecksSettingsFiles(checksSettingsFiles);
                }
            }
        }
        return checkSettingsConfig;
    }

    /**
     * Each name is first passed through ConfiguredValueModifierFactory.override, so duplicate
     * detection compares the overridden names. Repeats already in the set produce an INFO message
     * and are dropped; with a null set nothing is deduplicated.
     */
    private static List<String> getFilesFromPackage(final LinkedHashMap<String, Object> aPackage, final Set<String> processedFilenames) {
        String filesKey = CollectionUtil.findKeyInMapIgnoreCase("files", aPackage);
        List<String> files = (List<String>) aPackage.get(filesKey);

        List<String> returnList = new ArrayList<>(files.size());
        for (String file : files) {
            file = Scope.getCurrentScope().getSingleton(ConfiguredValueModifierFactory.class).override(file);
            if (processedFilenames != null && processedFilenames.contains(file)) {
                Scope.getCurrentScope().getUI().sendMessage("INFO: The checks file " + file + " was included more than once in this checks package, but it will only be processed one time.");
            } else {
                if (processedFilenames != null) {
                    processedFilenames.add(file);
                }
                returnList.add(file);
            }
        }

        return returnList;
    }

    /**
     * Serializes this object's bean properties as a map and strips class identifiers, mirroring
     * the parsing step in fromFileAccessorDTO.
     */
    public String toYaml() {
        @SuppressWarnings("unchecked") CheckSettingsConfigYaml yaml = new CheckSettingsConfigYaml();
        String dumped = yaml.dumpAsMap(this);
        dumped = FileAccessorDTO.stripClassIdentifiers(dumped);

        return dumped;
    }

    /**
     * True as soon as any rule carries file info flagged as loaded from a package file; an empty
     * rules list gives false.
     */
    public boolean isPackageFile() {
        return rules.stream().anyMatch(r -> r.getFileInfo() != null && r.getFileInfo().isLoadedFromPackageFile());
    }
}
