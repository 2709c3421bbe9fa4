package com.dradedex.liquibase.ext.checks.dynamic;

import ai.philterd.phileas.model.configuration.PhileasConfiguration;
import ai.philterd.phileas.model.objects.Explanation;
import ai.philterd.phileas.model.objects.Span;
import ai.philterd.phileas.model.policy.Policy;
import ai.philterd.phileas.model.responses.FilterResponse;

import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.IdentifierEnum;
import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;
import com.dradedex.liquibase.ext.checks.preprocessing.ExtensionNormalization;
import com.dradedex.liquibase.ext.checks.preprocessing.IdentifierPreprocessingResult;
import com.dradedex.liquibase.ext.checks.preprocessing.IdentifierPreprocessorRegistry;
import com.dradedex.liquibase.ext.checks.text.ChangeTextExtractorRegistry;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseDynamicForecastRule;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.ralvizo.util.PhileasUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Properties;
import java.util.Scanner;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import liquibase.Scope;
import liquibase.change.Change;
import liquibase.change.core.RawSQLChange;
import liquibase.changelog.ChangeSet;
import liquibase.database.Database;
import liquibase.structure.DatabaseObject;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.validator.routines.IBANValidator;

/**
 * Changelog-scoped rule that builds a Phileas policy from the selected identifiers and reports one
 * failure per statement that holds a detection. The cached policy fields make an instance
 * stateful, so one instance should not be shared across threads.
 */
public class SensitiveInfoCheck extends AbstractLiquibaseDynamicForecastRule {

    protected static final String DEFAULT_MESSAGE = "Policy violation: raw {filter_type} detected in {stmt_type} at statement #{statement_number}, line {line_number}, positions {start}-{end}.{file_line_info}";

    private final IdentifierPreprocessorRegistry preprocessorRegistry;
    private final ChangeTextExtractorRegistry textExtractorRegistry;

    // Instance-level cache for compiled policy to avoid rebuilding and reparsing
    // Only builds policy once per rule instance per unique identifier list
    private Policy cachedPolicy = null;
    private List<IdentifierEnum> cachedIdentifiers = null;

    // Centralized mapping of primary identifiers to their dependent secondary parameters
    private static final Map<IdentifierEnum, List<RuleParameter<?>>> SECONDARY_PARAMETER_MAP = createSecondaryParameterMap();

    /**
     * Creates the mapping of identifiers to their secondary parameters.
     */
    private static Map<IdentifierEnum, List<RuleParameter<?>>> createSecondaryParameterMap() {
        Map<IdentifierEnum, List<RuleParameter<?>>> map = new HashMap<>();

        // ZIP_CODE secondary parameters
        map.put(IdentifierEnum.ZIP_CODE, Arrays.asList(
            new RuleParameter<Boolean>(DynamicRuleParameterEnum.ZIP_CODE_VALIDATE, null, null, null, true)
        ));

        // CREDIT_CARD secondary parameters
        map.put(IdentifierEnum.CREDIT_CARD, Arrays.asList(
            new RuleParameter<Boolean>(DynamicRuleParameterEnum.CREDIT_CARD_VALIDATE, null, null, null, true),
            new RuleParameter<Boolean>(DynamicRuleParameterEnum.CREDIT_CARD_IGNORE_UNIX_TIMESTAMP, null, null, null, true)
        ));

        // EMAIL_ADDRESS secondary parameters
        map.put(IdentifierEnum.EMAIL_ADDRESS, Arrays.asList(
            new RuleParameter<Boolean>(DynamicRuleParameterEnum.EMAIL_VALIDATE_RFC, null, null, null, true),
            new RuleParameter<Boolean>(DynamicRuleParameterEnum.EMAIL_VALIDATE_TLD, null, null, null, true)
        ));

        // DATE secondary parameters
        map.put(IdentifierEnum.DATE, Arrays.asList(
            new RuleParameter<Boolean>(DynamicRuleParameterEnum.DATE_VALIDATE, null, null, null, true)
        ));

        // IBAN_CODE secondary parameters
        map.put(IdentifierEnum.IBAN_CODE, Arrays.asList(
            new RuleParameter<Boolean>(DynamicRuleParameterEnum.IBAN_ALLOW_SPACES, null, null, null, true)
        ));

        // IDENTIFIER (custom patterns) secondary parameters
        map.put(IdentifierEnum.IDENTIFIER, Arrays.asList(
            new RuleParameter<String>(DynamicRuleParameterEnum.IDENTIFIER_PATTERN, null, null, null, true)
        ));

        return map;
    }

    public SensitiveInfoCheck() {
        super();
        this.preprocessorRegistry = new IdentifierPreprocessorRegistry();
        this.textExtractorRegistry = new ChangeTextExtractorRegistry();
    }


    @Override
    public String getName() {
        return "Sensitive Info Check| PII and PHI Check";
    }

    @Override
    public String getDescription() {
        return "Identifies multiple types of highly-sensitive Personally Identifiable Information (PII) including Financial, " +
                "Banking, Personal, Location, Health, and Computer types of data, helping avoid data exposure, and " +
                "supporting audit and authorization requirements in highly-regulated environments. " +
                "Create focused checks by copying and customizing specific IDENTIFIERS for your specific data protection policies.";
    }

    @Override
    public String getCategory() {
        return "Sensitive Data";
    }

    @Override
    public List<ScopeEnum> getScope() {
        return Collections.singletonList(ScopeEnum.CHANGELOG);
    }

    @Override
    public List<String> getTags() {
        return Arrays.asList("pii", "phi", "security", "data-privacy");
    }

    @Override
    public String getMinLiquibaseVersion() {
        return null;
    }

    @Override
    public String getMaxLiquibaseVersion() {
        return null;
    }

    @Override
    public int getPriority() {
        return 83;
    }

    @Override
    public String getShortName() {
        return "SensitiveInfoCheck";
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }

    protected DynamicRuleParameterEnum getIdentifiersParameter(){
        return DynamicRuleParameterEnum.IDENTIFIERS;
    }

    @Override
    public List<RuleParameter<?>> getParameters() {
        return Arrays.asList(
            new RuleParameter<>(getIdentifiersParameter()),
            new RuleParameter<String>(DynamicRuleParameterEnum.MESSAGE, null, null, DEFAULT_MESSAGE, false)
        );
    }

    @Override
    public List<RuleParameter<?>> generateSecondaryParameters(List<DynamicRuleParameter> newParameterValues) {
        List<RuleParameter<?>> secondaryParameters = new ArrayList<>();

        // Dynamically add parameters based on selected IDENTIFIERS
        Optional<DynamicRuleParameter> identifiersParam = newParameterValues.stream()
            .filter(param -> param.getParameterAsEnum().equals(getIdentifiersParameter()))
            .findFirst();

        // With no IDENTIFIERS value, no secondary parameters are offered.
        if (identifiersParam.isPresent() && identifiersParam.get().getValue() != null) {
            List<IdentifierEnum> selectedIdentifiers = getIdentifiersFromValue(identifiersParam.get().getValue());

            // Add secondary parameters for each selected identifier using the centralized mapping
            for (IdentifierEnum identifier : selectedIdentifiers) {
                if (SECONDARY_PARAMETER_MAP.containsKey(identifier)) {
                    // The same parameter can be listed more than once only if an identifier
                    // repeats in the value, because each occurrence adds its list again.
                    secondaryParameters.addAll(SECONDARY_PARAMETER_MAP.get(identifier));
                }
            }
        }

        return secondaryParameters;
    }

    /**
     * Gets the list of identifiers from a raw parameter value.
     */
    protected List<IdentifierEnum> getIdentifiersFromValue(Object value) {
        List<IdentifierEnum> identifiers = new ArrayList<>();

        // Names are comma-separated and matched case-insensitively against the enum. Blanks and
        // unknown names are skipped without logging here, unlike getIdentifiersFromRule.
        String identifiersStr = value.toString();
        String[] identifierNames = identifiersStr.split(",");

        for (String identifierName : identifierNames) {
            String trimmedName = identifierName.trim();
            if (!trimmedName.isEmpty()) {
                try {
                    IdentifierEnum identifier = IdentifierEnum.valueOf(trimmedName.toUpperCase());
                    identifiers.add(identifier);
                } catch (IllegalArgumentException e) {
                    // Skip invalid identifier names
                }
            }
        }

        return identifiers;
    }

    @Override
    public boolean internalEvaluate(ChangeSet changeSet, DynamicRule dynamicRule) {
        // This rule requires a Database connection, so this method should not be called
        throw new UnsupportedOperationException("This method should not be called directly. Use the version with Database parameter.");
    }

    @Override
    public boolean internalEvaluate(DatabaseObject databaseObject, DynamicRule dynamicRule) {
        // This is a changeset-scoped rule, not database object scoped
        throw new UnsupportedOperationException("SensitiveInfoCheck is a changelog-scoped check and does not operate on individual database objects.");
    }

    @Override
    public boolean internalEvaluate(ChangeSet changeSet, Database database, DynamicRule dynamicRule) {
        List<IdentifierEnum> identifiers = getIdentifiersFromRule(dynamicRule);
        String messageTemplate = getMessageFromRule(dynamicRule);

        // An empty or fully unrecognised identifier list records a failure message and ends
        // without scanning.
        if (identifiers.isEmpty()) {
            addFailureRuleIteration(changeSet,
                "No identifiers specified for SensitiveInfoCheck check in changeset: " + changeSet.getId(),
                dynamicRule, false);
            return returnAtEndOfRule(changeSet, dynamicRule, false);
        }

        // Build Phileas policy from identifiers (with caching + dynamic identifier support)
        Policy policy;
        try {
            policy = getCachedPolicy(identifiers, dynamicRule);
        } catch (IOException e) {
            addFailureRuleIteration(changeSet,
                "Failed to load Phileas policy file: " + e.getMessage(),
                dynamicRule, false);
            return returnAtEndOfRule(changeSet, dynamicRule, false);
        } catch (Exception e) {
            addFailureRuleIteration(changeSet,
                "Failed to build Phileas policy: " + e.getMessage(),
                dynamicRule, false);
            return returnAtEndOfRule(changeSet, dynamicRule, false);
        }

        // Extract SQL statements from changeset
        List<ChangeTextExtractorRegistry.SqlWithChangeInfo> extractedTexts = textExtractorRegistry.extractTextFromChangeSet(changeSet, database);
        List<ChangeTextExtractorRegistry.SqlWithChangeInfo> uniqueStatements = deduplicateStatements(extractedTexts);

        // Check if we need to extract values from SQL statements for identifier processing
        boolean needsValueExtraction = identifiers.stream().anyMatch(IdentifierEnum::needsValueExtraction);

        // Scan statements for PII violations
        boolean foundViolations = scanStatementsForPii(uniqueStatements, needsValueExtraction, identifiers, policy, messageTemplate, dynamicRule, changeSet);

        return returnAtEndOfRule(changeSet, dynamicRule, foundViolations);
    }

    private List<ChangeTextExtractorRegistry.SqlWithChangeInfo> deduplicateStatements(List<ChangeTextExtractorRegistry.SqlWithChangeInfo> extractedTexts) {
        Map<String, ChangeTextExtractorRegistry.SqlWithChangeInfo> uniqueMap = new LinkedHashMap<>();
        for (ChangeTextExtractorRegistry.SqlWithChangeInfo info : extractedTexts) {
            // Blank statements are dropped and duplicates are keyed by trimmed text. The first
            // occurrence keeps its change, so any line info in the message points at that change.
            if (StringUtils.isNotBlank(info.sql())) {
                String trimmed = info.sql().trim();
                uniqueMap.putIfAbsent(trimmed, new ChangeTextExtractorRegistry.SqlWithChangeInfo(trimmed, info.change()));
            }
        }
        // LinkedHashMap keeps first-seen order, so statement numbers follow extraction order after
        // duplicates are removed.
        return new ArrayList<>(uniqueMap.values());
    }

    private boolean scanStatementsForPii(List<ChangeTextExtractorRegistry.SqlWithChangeInfo> statements, boolean needsValueExtraction,
                                        List<IdentifierEnum> identifiers, Policy policy, String messageTemplate, DynamicRule dynamicRule, ChangeSet changeSet) {
        boolean foundViolations = false;

        for (int i = 0; i < statements.size(); i++) {
            ChangeTextExtractorRegistry.SqlWithChangeInfo sqlInfo = statements.get(i);
            try {
                boolean detected = scanSingleStatement(sqlInfo, i + 1, needsValueExtraction, identifiers, policy, messageTemplate, dynamicRule, changeSet);
                if (detected) {
                    foundViolations = true;
                }
            } catch (Exception e) {
                Scope.getCurrentScope().getLog(getClass()).warning("Error processing SQL with Phileas: " + e.getMessage());
                addFailureRuleIteration(changeSet, "Error processing SQL with Phileas: " + e.getMessage(), dynamicRule, false);
                foundViolations = true;
            }
        }

        return foundViolations;
    }

    private boolean scanSingleStatement(ChangeTextExtractorRegistry.SqlWithChangeInfo sqlInfo, int statementNumber, boolean needsValueExtraction,
                                       List<IdentifierEnum> identifiers, Policy policy, String messageTemplate, DynamicRule dynamicRule, ChangeSet changeSet) throws Exception {
        String sql = sqlInfo.sql();

        if (needsValueExtraction) {
            ValueExtractionResult extractionResult = extractSqlValuesWithPositions(sql);
            // An empty value list, whether from a non-INSERT/UPDATE statement, no literals, or a
            // parse failure, falls through to scanning the whole statement text instead.
            if (!extractionResult.valuePositions.isEmpty()) {
                return scanWithValueExtraction(sql, extractionResult, statementNumber, sqlInfo.change(), identifiers, policy, messageTemplate, dynamicRule, changeSet);
            }
        }

        return scanDirectly(sql, statementNumber, sqlInfo.change(), identifiers, policy, messageTemplate, dynamicRule, changeSet);
    }

    private boolean scanWithValueExtraction(String sql, ValueExtractionResult extractionResult, int statementNumber, Change change,
                                           List<IdentifierEnum> identifiers, Policy policy, String messageTemplate, DynamicRule dynamicRule, ChangeSet changeSet) throws Exception {
        List<Span> allDetectedSpans = new ArrayList<>();

        for (ValuePosition valuePos : extractionResult.valuePositions) {
            // Each extracted value is preprocessed and pre-filtered on its own, so pre-filter
            // replacements in one value cannot shift offsets in another.
            IdentifierPreprocessingResult preprocessing = preprocessIdentifierValue(valuePos.value, new HashSet<>(identifiers));
            String processedValue = applyPreFilters(preprocessing.processedValue, identifiers, dynamicRule);

            FilterResponse valueResponse = PhileasUtil.getFilterResponse(processedValue, new PhileasConfiguration(new Properties()), policy);
            // Per-value scanning relies on applied spans instead of filtered text, because each
            // value is scanned on its own and the spans are later merged into one synthetic
            // response.
            if (valueResponse != null && valueResponse.getExplanation() != null && !valueResponse.getExplanation().appliedSpans().isEmpty()) {
                List<Span> filteredSpans = filterSpansForFalsePositives(valueResponse.getExplanation().appliedSpans(), processedValue);
                for (Span detectedSpan : filteredSpans) {
                    allDetectedSpans.add(mapSpanToOriginalPosition(detectedSpan, valuePos, preprocessing.normalization));
                }
            }
        }

        if (!allDetectedSpans.isEmpty()) {
            // All spans from all values of one statement are reported as a single failure. The
            // message uses only the first span.
            FilterResponse syntheticResponse = createSyntheticFilterResponse(sql, allDetectedSpans);
            String formattedMessage = formatMessage(messageTemplate, syntheticResponse, sql, statementNumber, change);
            addFailureRuleIteration(changeSet, formattedMessage, dynamicRule, false);
            return true;
        }

        return false;
    }

    private boolean scanDirectly(String sql, int statementNumber, Change change, List<IdentifierEnum> identifiers,
                                Policy policy, String messageTemplate, DynamicRule dynamicRule, ChangeSet changeSet) throws Exception {
        IdentifierPreprocessingResult preprocessing = preprocessIdentifierValue(sql, new HashSet<>(identifiers));
        String processedSql = applyPreFilters(preprocessing.processedValue, identifiers, dynamicRule);

        FilterResponse response = PhileasUtil.getFilterResponse(processedSql, new PhileasConfiguration(new Properties()), policy);
        // A change in the filtered text is the signal that Phileas redacted something. Identical
        // text means nothing was found.
        if (response != null && response.getFilteredText() != null && !response.getFilteredText().equals(processedSql)) {
            FilterResponse filteredResponse = filterCountyResponse(response, processedSql);
            // After county, license and IBAN spans are vetted, filterCountyResponse returns the
            // unredacted text when every span was rejected, so this comparison then sees no
            // violation.
            if (filteredResponse != null && !filteredResponse.getFilteredText().equals(processedSql)) {
                String formattedMessage = formatMessage(messageTemplate, filteredResponse, sql, statementNumber, change);
                addFailureRuleIteration(changeSet, formattedMessage, dynamicRule, false);
                return true;
            }
        }

        return false;
    }

    private String applyPreFilters(String text, List<IdentifierEnum> identifiers, DynamicRule dynamicRule) {
        if (identifiers.contains(IdentifierEnum.CREDIT_CARD)) {
            text = applyUnixTimestampPreFiltering(text, dynamicRule);
        }
        if (identifiers.contains(IdentifierEnum.DATE)) {
            text = applyDatePreFiltering(text, dynamicRule);
        }
        return text;
    }

    private Span mapSpanToOriginalPosition(Span detectedSpan, ValuePosition valuePos, ExtensionNormalization normalization) {
        int spanStart = detectedSpan.getCharacterStart();
        int spanEnd = detectedSpan.getCharacterEnd();

        // Preprocessing may have rewritten the value, changing its length, so detected offsets are
        // first mapped back onto the value as written in the SQL before the statement offset is
        // added.
        if (normalization != null && normalization.hasTransformations()) {
            int[] originalSpanPos = normalization.mapToOriginalPositions(spanStart, spanEnd);
            spanStart = originalSpanPos[0];
            spanEnd = originalSpanPos[1];
        }

        return Span.make(
                valuePos.originalStart + spanStart,
                valuePos.originalStart + spanEnd,
                detectedSpan.getFilterType(),
                detectedSpan.getContext(),
                detectedSpan.getDocumentId(),
                detectedSpan.getConfidence(),
                detectedSpan.getText(),
                detectedSpan.getReplacement(),
                detectedSpan.getSalt(),
                detectedSpan.isIgnored(),
                detectedSpan.isApplied(),
                detectedSpan.getWindow(),
                detectedSpan.getPriority()
        );
    }

    /**
     * Gets the list of identifiers from the rule parameters.
     */
    protected List<IdentifierEnum> getIdentifiersFromRule(DynamicRule dynamicRule) {
        List<IdentifierEnum> identifiers = new ArrayList<>();

        DynamicRuleParameter identifiersParam = dynamicRule.getParameter(getIdentifiersParameter());
        if (identifiersParam != null && identifiersParam.getValue() != null) {
            String identifiersStr = identifiersParam.getValue().toString();
            String[] identifierNames = identifiersStr.split(",");

            for (String identifierName : identifierNames) {
                String trimmedName = identifierName.trim();
                if (!trimmedName.isEmpty()) {
                    try {
                        IdentifierEnum identifier = IdentifierEnum.valueOf(trimmedName.toUpperCase());
                        identifiers.add(identifier);
                    } catch (IllegalArgumentException e) {
                        // Log warning but continue with other identifiers
                        Scope.getCurrentScope().getLog(getClass()).warning("Unknown identifier: " + trimmedName);
                    }
                }
            }
        }

        return identifiers;
    }

    /**
     * Gets the message template from rule parameters, with fallback to default.
     */
    protected String getMessageFromRule(DynamicRule dynamicRule) {
        DynamicRuleParameter messageParam = dynamicRule.getParameter(DynamicRuleParameterEnum.MESSAGE);
        if (messageParam != null && messageParam.getValue() != null) {
            return messageParam.getValue().toString();
        }
        return DEFAULT_MESSAGE;
    }

    /**
     * Gets the cached policy or builds a new one if the identifier list changed.
     * This avoids redundant policy compilation within the same rule instance.
     */
    private Policy getCachedPolicy(List<IdentifierEnum> identifiers, DynamicRule dynamicRule) throws IOException {
        // Check if we can reuse cached policy
        if (cachedPolicy != null && Objects.equals(cachedIdentifiers, identifiers)) {
            return cachedPolicy;
        }

        // Build new policy and cache it (with dynamic identifier support)
        cachedPolicy = buildPolicyFromIdentifiers(identifiers, dynamicRule);
        // The list is copied so that later changes by the caller cannot make the cached key match
        // a different policy.
        cachedIdentifiers = new ArrayList<>(identifiers); // Store copy
        return cachedPolicy;
    }

    /**
     * Builds a Phileas Policy object from the selected identifiers with dynamic identifier support.
     */
    private Policy buildPolicyFromIdentifiers(List<IdentifierEnum> identifiers, DynamicRule dynamicRule) throws IOException {
        // Load the comprehensive policy file from resources
        try (InputStream inputStream = getClass().getResourceAsStream("/policies/phileas-comprehensive-policy.json")) {
            if (inputStream == null) {
                throw new IOException("Could not find comprehensive policy file in resources");
            }

            // Parse the JSON
            Scanner scanner = new Scanner(inputStream, StandardCharsets.UTF_8);
            // The "\\A" delimiter makes next() return the whole stream as one token. An empty
            // resource makes next() throw NoSuchElementException, which the caller reports as a
            // build failure.
            String jsonContent = scanner.useDelimiter("\\A").next();
            scanner.close();

            Gson gson = new Gson();
            JsonObject fullPolicyJson = gson.fromJson(jsonContent, JsonObject.class);

            // Create new policy JSON structure
            JsonObject filteredPolicyJson = new JsonObject();
            filteredPolicyJson.addProperty("name", "filtered-pii-detection-policy");

            JsonObject filteredIdentifiers = new JsonObject();
            JsonObject fullIdentifiers = fullPolicyJson.getAsJsonObject("identifiers");
            
            if (fullIdentifiers != null) {
                // Filter to include only selected identifiers and apply parameters
                for (IdentifierEnum identifier : identifiers) {
                    String policyKey = identifier.getPolicyKey();
                    // Identifiers whose policy key is absent from the resource are only logged and
                    // left out of the policy, so the rule can run with fewer detectors than were
                    // selected.
                    if (fullIdentifiers.has(policyKey)) {
                        JsonElement identifierElement = fullIdentifiers.get(policyKey);

                        // Special handling for IDENTIFIER which has array structure
                        if (identifier == IdentifierEnum.IDENTIFIER) {
                            // Keep the array structure for custom identifiers
                            JsonArray identifiersArray = identifierElement.getAsJsonArray();
                            applyIdentifierParameters(identifiersArray, dynamicRule);

                            // Wrap in proper format for Phileas
                            JsonObject identifiersWrapper = new JsonObject();
                            identifiersWrapper.add("identifiers", identifiersArray);

                            for (String key : identifiersWrapper.keySet()) {
                                filteredIdentifiers.add(key, identifiersWrapper.get(key));
                            }
                        } else {
                            // Convert to JsonObject for other identifiers to apply parameters
                            JsonObject identifierConfig = identifierElement.getAsJsonObject();
                            identifierConfig = applyIdentifierParameters(identifier, identifierConfig, dynamicRule);
                            filteredIdentifiers.add(policyKey, identifierConfig);
                        }
                    } else {
                        Scope.getCurrentScope().getLog(getClass()).warning("Identifier '" + identifier.name() + "' (policy key: '" + policyKey + "') not found in base policy configuration. Available keys: " + fullIdentifiers.keySet());
                    }
                }
            }

            filteredPolicyJson.add("identifiers", filteredIdentifiers);
            if (fullPolicyJson.has("config")) {
                filteredPolicyJson.add("config", fullPolicyJson.get("config"));
            }

            // The log is written before ignoredPatterns are added, so the logged JSON never shows
            // them.
            Scope.getCurrentScope().getLog(getClass()).info("Generated Phileas policy JSON: " + filteredPolicyJson);
            // Add ignored patterns for common address false positives when NAME identifiers are used
            JsonArray ignoredPatterns = createIgnoredPatternsForAddressFiltering(identifiers);
            if (!ignoredPatterns.isEmpty()) {
                filteredPolicyJson.add("ignoredPatterns", ignoredPatterns);
            }

            return gson.fromJson(filteredPolicyJson, Policy.class);
        }
    }

    /**
     * Applies rule parameters to identifier configuration.
     */
    private JsonObject applyIdentifierParameters(IdentifierEnum identifier, JsonObject originalConfig, DynamicRule dynamicRule) {
        // Works on a copy so that parameter changes never leak into the JSON parsed from the
        // resource.
        JsonObject modifiedConfig = originalConfig.deepCopy();

        switch (identifier) {
            case ZIP_CODE:
                applyZipCodeParameters(modifiedConfig, dynamicRule);
                break;
            case CREDIT_CARD:
                applyCreditCardParameters(modifiedConfig, dynamicRule);
                break;
            case EMAIL_ADDRESS:
                applyEmailParameters(modifiedConfig, dynamicRule);
                break;
            case DATE:
                applyDateParameters(modifiedConfig, dynamicRule);
                break;
            case IBAN_CODE:
                applyIbanCodeParameters(modifiedConfig, dynamicRule);
                break;
            case IDENTIFIER:
                applyIdentifierParameters(modifiedConfig, dynamicRule);
                break;
            case FIRST_NAME:
                applyFirstNameParameters(modifiedConfig, dynamicRule, identifier);
                break;
            case SURNAME:
                applySurnameParameters(modifiedConfig, dynamicRule, identifier);
                break;
            case COUNTY:
                applyCountyParameters(modifiedConfig, dynamicRule, identifier);
                break;
            default:
                // For other identifiers, add sensitivity if supported
                if (identifier.supportsSensitivity()) {
                    // Identifiers in this default branch get a sensitivity only when the enum
                    // reports support for it, and otherwise keep the resource settings.
                    modifiedConfig.addProperty("sensitivity", identifier.getDefaultSensitivity());
                }
                break;
        }

        return modifiedConfig;
    }

    private void applyZipCodeParameters(JsonObject config, DynamicRule dynamicRule) {
        DynamicRuleParameter validateParam = dynamicRule.getParameter(DynamicRuleParameterEnum.ZIP_CODE_VALIDATE);
        if (validateParam != null && validateParam.getValue() != null) {
            config.addProperty("validate", Boolean.parseBoolean(validateParam.getValue().toString()));
        }
    }

    private void applyCreditCardParameters(JsonObject config, DynamicRule dynamicRule) {
        // Note: Phileas policy uses "onlyValidCreditCardNumbers", not "validate"
        DynamicRuleParameter validateParam = dynamicRule.getParameter(DynamicRuleParameterEnum.CREDIT_CARD_VALIDATE);
        DynamicRuleParameter ignoreTimestampParam = dynamicRule.getParameter(DynamicRuleParameterEnum.CREDIT_CARD_IGNORE_UNIX_TIMESTAMP);
        
        if (validateParam != null && validateParam.getValue() != null) {
            boolean enableValidation = Boolean.parseBoolean(validateParam.getValue().toString());
            config.addProperty("onlyValidCreditCardNumbers", enableValidation);

            // Debug logging when liquibase.checks.debug is set
            if (System.getProperty("liquibase.checks.debug") != null) {
                System.out.println("Credit card validation set to: " + enableValidation);
            }
        } else {
            // Apply default from enum
            config.addProperty("onlyValidCreditCardNumbers", (Boolean) DynamicRuleParameterEnum.CREDIT_CARD_VALIDATE.defaultValue);

            // Debug logging when liquibase.checks.debug is set
            if (System.getProperty("liquibase.checks.debug") != null) {
                System.out.println("Credit card validation using default: " + DynamicRuleParameterEnum.CREDIT_CARD_VALIDATE.defaultValue);
            }
        }

        if (ignoreTimestampParam != null && ignoreTimestampParam.getValue() != null) {
            boolean ignoreTimestamps = Boolean.parseBoolean(ignoreTimestampParam.getValue().toString());
            config.addProperty("ignoreWhenInUnixTimestamp", ignoreTimestamps);

            // Debug logging when liquibase.checks.debug is set
            if (System.getProperty("liquibase.checks.debug") != null) {
                System.out.println("Credit card ignore timestamps set to: " + ignoreTimestamps);
            }
        } else {
            // Apply default from enum
            config.addProperty("ignoreWhenInUnixTimestamp", (Boolean) DynamicRuleParameterEnum.CREDIT_CARD_IGNORE_UNIX_TIMESTAMP.defaultValue);

            // Debug logging when liquibase.checks.debug is set
            if (System.getProperty("liquibase.checks.debug") != null) {
                System.out.println("Credit card ignore timestamps using default: " + DynamicRuleParameterEnum.CREDIT_CARD_IGNORE_UNIX_TIMESTAMP.defaultValue);
            }
        }
    }

    private void applyEmailParameters(JsonObject config, DynamicRule dynamicRule) {
        DynamicRuleParameter validateRfcParam = dynamicRule.getParameter(DynamicRuleParameterEnum.EMAIL_VALIDATE_RFC);
        DynamicRuleParameter validateTldParam = dynamicRule.getParameter(DynamicRuleParameterEnum.EMAIL_VALIDATE_TLD);

        if (validateRfcParam != null && validateRfcParam.getValue() != null) {
            config.addProperty("onlyStrictMatches", Boolean.parseBoolean(validateRfcParam.getValue().toString()));
        }

        if (validateTldParam != null && validateTldParam.getValue() != null) {
            config.addProperty("onlyValidTLDs", Boolean.parseBoolean(validateTldParam.getValue().toString()));
        }
    }

    private void applyDateParameters(JsonObject config, DynamicRule dynamicRule) {
        DynamicRuleParameter validateParam = dynamicRule.getParameter(DynamicRuleParameterEnum.DATE_VALIDATE);
        if (validateParam != null && validateParam.getValue() != null) {
            config.addProperty("onlyValidDates", Boolean.parseBoolean(validateParam.getValue().toString()));
        }
    }

    private void applyIbanCodeParameters(JsonObject config, DynamicRule dynamicRule) {
        DynamicRuleParameter allowSpacesParam = dynamicRule.getParameter(DynamicRuleParameterEnum.IBAN_ALLOW_SPACES);
        // The value is parsed with Boolean.parseBoolean, so any text other than "true" (ignoring
        // case) turns spaces off.
        if (allowSpacesParam != null && allowSpacesParam.getValue() != null) {
            config.addProperty("allowSpaces", Boolean.parseBoolean(allowSpacesParam.getValue().toString()));
        } else {
            // Default to false (no spaces) if not set
            config.addProperty("allowSpaces", false);
        }
    }

    private void applyIdentifierParameters(JsonObject config, DynamicRule dynamicRule) {
        // Custom identifier parameters - currently just pattern support
        DynamicRuleParameter patternParam = dynamicRule.getParameter(DynamicRuleParameterEnum.IDENTIFIER_PATTERN);
        if (patternParam != null && patternParam.getValue() != null) {
            JsonArray identifiersArray;
            if (config.has("identifiers")) {
                identifiersArray = config.getAsJsonArray("identifiers");
            } else {
                // If config structure is different, try to work with it directly
                try {
                    // Check if config contains direct array elements (like {"0": {...}})
                    if (config.entrySet().size() == 1) {
                        identifiersArray = new JsonArray();
                        for (Map.Entry<String, JsonElement> entry : config.entrySet()) {
                            if (entry.getKey().matches("\\d+")) { // Check if key is numeric
                                identifiersArray.add(entry.getValue());
                            }
                        }
                    } else {
                        // If structure is unknown, treat the config itself as a single identifier entry
                        identifiersArray = new JsonArray();
                        identifiersArray.add(config);
                    }
                } catch (Exception e) {
                    // Log warning and return if unable to process
                    Scope.getCurrentScope().getLog(getClass()).warning("Failed to process IDENTIFIER config structure: " + e.getMessage());
                    return;
                }
            }

            // Add pattern to the first identifier in the array
            if (identifiersArray != null && identifiersArray.size() > 0) {
                // Throws if the first element is not a JSON object.
                JsonObject firstIdentifier = identifiersArray.get(0).getAsJsonObject();
                firstIdentifier.addProperty("pattern", patternParam.getValue().toString());
            }
        }
    }

    /**
     * Applies dynamic parameters for IDENTIFIER type (custom patterns) - JsonArray version
     */
    private void applyIdentifierParameters(JsonArray identifiersArray, DynamicRule dynamicRule) {
        // Custom identifier parameters - currently just pattern support
        DynamicRuleParameter patternParam = dynamicRule.getParameter(DynamicRuleParameterEnum.IDENTIFIER_PATTERN);
        if (patternParam != null && patternParam.getValue() != null) {
            if (identifiersArray.isEmpty()) {
                return;
            }
            
            // Add pattern to each identifier in the array
            for (int i = 0; i < identifiersArray.size(); i++) {
                JsonObject identifier = identifiersArray.get(i).getAsJsonObject();
                // Replace any existing pattern with the new one
                String patternValue = patternParam.getValue().toString();
                identifier.add("pattern", new JsonPrimitive(patternValue));
            }
        }
    }

    /**
     * Applies FIRST_NAME-specific configuration when IDENTIFIERS includes first names
     */
    private void applyFirstNameParameters(JsonObject config, DynamicRule dynamicRule, IdentifierEnum identifier) {
        // Always apply sensitivity setting
        config.addProperty("sensitivity", identifier.getDefaultSensitivity());
    }

    /**
     * Applies SURNAME-specific configuration when IDENTIFIERS includes surnames
     */
    private void applySurnameParameters(JsonObject config, DynamicRule dynamicRule, IdentifierEnum identifier) {
        // Always apply sensitivity setting
        config.addProperty("sensitivity", identifier.getDefaultSensitivity());
    }

    /**
     * Applies COUNTY-specific configuration when IDENTIFIERS includes counties
     */
    private void applyCountyParameters(JsonObject config, DynamicRule dynamicRule, IdentifierEnum identifier) {
        // Override the default sensitivity setting
        config.addProperty("sensitivity", "off");
    }


    /**
     * Formats a message template with actual values from the filter response.
     */
    private String formatMessage(String messageTemplate, FilterResponse response, String originalSql, int statementNumber, Change change) {
        String message = messageTemplate;

        String filterType = "UNKNOWN";
        int absoluteStart = 0;
        int absoluteEnd = originalSql.length();

        if (response != null && response.getExplanation() != null && response.getExplanation().appliedSpans() != null) {
            List<Span> spans = response.getExplanation().appliedSpans();
            if (!spans.isEmpty()) {
                // Only the first applied span drives the type and position in the message, and any
                // later spans in the same statement are not reported separately. With no spans,
                // the message covers the whole statement from 0 to its length, with type UNKNOWN.
                Span firstSpan = spans.get(0);
                filterType = firstSpan.getFilterType().toString().toUpperCase();
                absoluteStart = firstSpan.getCharacterStart();
                absoluteEnd = firstSpan.getCharacterEnd();
            }
        }

        // Calculate line and position within statement
        int lineNumber = calculateLineNumberInStatement(originalSql, absoluteStart);
        int[] linePositions = calculatePositionOnLine(originalSql, absoluteStart, absoluteEnd);
        int startPositionOnLine = linePositions[0];
        int endPositionOnLine = linePositions[1];

        // Extract SQL file line information from the change
        String fileLineInfo = "";
        if (change instanceof RawSQLChange) {
            RawSQLChange rawSQLChange = (RawSQLChange) change;
            Integer sqlStartLine = rawSQLChange.getSqlStartLine();
            Integer sqlEndLine = rawSQLChange.getSqlEndLine();
            
            if (sqlStartLine != null && sqlEndLine != null) {
                if (sqlStartLine.equals(sqlEndLine)) {
                    fileLineInfo = " File line: " + sqlStartLine + ".";
                } else {
                    fileLineInfo = " File line range: " + sqlStartLine + "-" + sqlEndLine + ".";
                }
            } else if (sqlStartLine != null) {
                fileLineInfo = " File line: " + sqlStartLine + ".";
            }
        }

        message = message.replace("{filter_type}", filterType);
        message = message.replace("{stmt_type}", getStatementType(originalSql));
        message = message.replace("{statement_number}", String.valueOf(statementNumber));
        message = message.replace("{line_number}", String.valueOf(lineNumber));
        message = message.replace("{start}", String.valueOf(startPositionOnLine));
        message = message.replace("{end}", String.valueOf(endPositionOnLine));
        message = message.replace("{file_line_info}", fileLineInfo);

        return message;
    }

    /**
     * Calculates the line number within the SQL statement where the given character position occurs.
     * 
     * @param sql the SQL statement text
     * @param characterPosition the character position (0-based)
     * @return the line number within the statement (1-based)
     */
    private int calculateLineNumberInStatement(String sql, int characterPosition) {
        if (sql == null || characterPosition < 0) {
            return 1;
        }
        
        int lineNumber = 1; // Start at line 1
        // Counts newlines strictly before the position, so a character directly after the first
        // newline is on line 2. For example, in "a\nb" position 2 is line 2.
        for (int currentPosition = 0; currentPosition < characterPosition && currentPosition < sql.length(); currentPosition++) {
            if (sql.charAt(currentPosition) == '\n') {
                lineNumber++;
            }
        }
        return lineNumber;
    }

    /**
     * Calculates the start and end positions of a span relative to its line within the SQL statement.
     * 
     * @param sql the SQL statement text
     * @param absoluteStart the absolute start position (0-based)
     * @param absoluteEnd the absolute end position (0-based)
     * @return array with [startPositionOnLine, endPositionOnLine] (1-based)
     */
    private int[] calculatePositionOnLine(String sql, int absoluteStart, int absoluteEnd) {
        // Out-of-order or negative inputs yield 0-0 instead of throwing.
        if (sql == null || absoluteStart < 0 || absoluteEnd < absoluteStart) {
            return new int[]{0, 0};
        }
        
        // Find the start of the line containing the span
        int lineStartPosition = 0;
        // Walks back from the character before the start to the previous newline. When none is
        // found, the line starts at offset 0.
        for (int i = absoluteStart - 1; i >= 0; i--) {
            if (sql.charAt(i) == '\n') {
                lineStartPosition = i + 1;
                break;
            }
        }
        
        // Calculate position on the line (1-based)
        int startPositionOnLine = absoluteStart - lineStartPosition + 1;
        int endPositionOnLine = absoluteEnd - lineStartPosition + 1;
        
        // Ensure positions are at least 1
        startPositionOnLine = Math.max(1, startPositionOnLine);
        endPositionOnLine = Math.max(1, endPositionOnLine);
        
        return new int[]{startPositionOnLine, endPositionOnLine};
    }

    /**
     * Determines the statement type from SQL text.
     */
    private String getStatementType(String sql) {
        if (sql == null) return "UNKNOWN";

        String trimmedSql = sql.trim().toUpperCase();
        if (trimmedSql.startsWith("SELECT")) return "SELECT";
        if (trimmedSql.startsWith("INSERT")) return "INSERT";
        if (trimmedSql.startsWith("UPDATE")) return "UPDATE";
        if (trimmedSql.startsWith("DELETE")) return "DELETE";
        if (trimmedSql.startsWith("CREATE")) return "CREATE";
        if (trimmedSql.startsWith("ALTER")) return "ALTER";
        if (trimmedSql.startsWith("DROP")) return "DROP";
        return "OTHER";
    }

    /**
     * Helper class to track values and their positions in SQL.
     */
    private static class ValueExtractionResult {
        final String cleanedText;
        final List<ValuePosition> valuePositions;

        ValueExtractionResult(String cleanedText, List<ValuePosition> valuePositions) {
            this.cleanedText = cleanedText;
            this.valuePositions = valuePositions;
        }
    }

    /**
     * Helper class to track where a value is located in the SQL.
     */
    private static class ValuePosition {
        final String value;
        final int cleanedStart;
        final int cleanedEnd;
        final int originalStart;
        final int originalEnd;

        ValuePosition(String value, int cleanedStart, int cleanedEnd, int originalStart, int originalEnd) {
            this.value = value;
            this.cleanedStart = cleanedStart;
            this.cleanedEnd = cleanedEnd;
            this.originalStart = originalStart;
            this.originalEnd = originalEnd;
        }
    }

    /**
     * Extract individual values from SQL INSERT/UPDATE statements while tracking their positions.
     */
    private ValueExtractionResult extractSqlValuesWithPositions(String sql) {
        if (sql == null || sql.trim().isEmpty()) {
            return new ValueExtractionResult("", new ArrayList<>());
        }

        String trimmedSql = sql.trim();
        String upperSql = trimmedSql.toUpperCase();

        // Only process INSERT and UPDATE statements
        if (!upperSql.startsWith("INSERT") && !upperSql.startsWith("UPDATE")) {
            return new ValueExtractionResult(sql, new ArrayList<>());
        }

        try {
            List<ValuePosition> valuePositions = new ArrayList<>();
            StringBuilder cleanedText = new StringBuilder();

            // This branch checks the trimmed text case-sensitively, while the gate above checks
            // the upper-cased text. A statement starting with lower-case "insert" or "update"
            // therefore gets no values, and the caller falls back to scanning the whole statement.
            if (trimmedSql.startsWith("INSERT")) {
                extractInsertValuesWithPositions(sql, cleanedText, valuePositions);
            } else if (trimmedSql.startsWith("UPDATE")) {
                extractUpdateValuesWithPositions(sql, cleanedText, valuePositions);
            }

            return new ValueExtractionResult(cleanedText.toString().trim(), valuePositions);

        } catch (Exception e) {
            // Fall back to original SQL if parsing fails
            Scope.getCurrentScope().getLog(getClass()).warning(
                "Failed to extract SQL values for PII detection: " + e.getMessage());
            return new ValueExtractionResult(sql, new ArrayList<>());
        }
    }

    /**
     * Extract values from INSERT statement with position tracking.
     */
    private void extractInsertValuesWithPositions(String sql, StringBuilder cleanedText, List<ValuePosition> valuePositions) {
        String upperSql = sql.toUpperCase();

        // Find VALUES clause
        int valuesIndex = upperSql.indexOf("VALUES");
        if (valuesIndex != -1) {
            // The offset passed on skips the whitespace that trim() removed after VALUES.
            String afterValues = sql.substring(valuesIndex + 6);
            String valuesSection = afterValues.trim();
            extractValueTuplesWithPositions(valuesSection, cleanedText, valuePositions, valuesIndex + 6 + afterValues.indexOf(valuesSection));
        }
    }

    /**
     * Extract values from UPDATE statement with position tracking.
     */
    private void extractUpdateValuesWithPositions(String sql, StringBuilder cleanedText, List<ValuePosition> valuePositions) {
        String upperSql = sql.toUpperCase();

        // Find SET clause using regex to handle multiline SQL
        int setIndex = upperSql.indexOf(" SET ");
        int setEndIndex;
        if (setIndex == -1) {
            // Try to find "SET" at the end of line or followed by whitespace
            Pattern setPattern = Pattern.compile("\\bSET\\b");
            Matcher setMatcher = setPattern.matcher(upperSql);
            // Falls back to a word-bounded SET when " SET " with single spaces is absent, for
            // example when SET is followed by a newline, and then skips the whitespace after it.
            if (setMatcher.find()) {
                setIndex = setMatcher.start();
                setEndIndex = setMatcher.end();
                // Skip any whitespace after SET
                while (setEndIndex < upperSql.length() && Character.isWhitespace(upperSql.charAt(setEndIndex))) {
                    setEndIndex++;
                }
            } else {
                return; // Not a valid UPDATE statement with SET
            }
        } else {
            setEndIndex = setIndex + 5; // " SET " length
        }

        // Find WHERE clause if present
        Pattern wherePattern = Pattern.compile("\\bWHERE\\b");
        Matcher whereMatcher = wherePattern.matcher(upperSql);

        if (setIndex != -1) {

            int whereIndex = -1;
            // WHERE is searched only after SET, so a WHERE inside the table name part before SET
            // is never taken as the clause end.
            if (whereMatcher.find(setEndIndex)) {
                whereIndex = whereMatcher.start();
            }

            String setClause;
            if (whereIndex != -1) {
                // setClause is trimmed, and clauseOffset is setEndIndex, so match offsets line up
                // with the original SQL only when there is no leading whitespace left after
                // setEndIndex.
                setClause = sql.substring(setEndIndex, whereIndex).trim();
            } else {
                setClause = sql.substring(setEndIndex).trim();
            }

            // Extract values from SET clause
            extractSetValuesWithPositions(setClause, cleanedText, valuePositions, setEndIndex);
        }
    }

    /**
     * Extract value tuples from VALUES clause with position tracking.
     */
    private void extractValueTuplesWithPositions(String valuesSection, StringBuilder cleanedText, List<ValuePosition> valuePositions, int sectionOffset) {
        // Pattern to match quoted strings and standalone numbers
        // Matches: 'quoted string', "quoted string", numbers
        Pattern valuePattern = Pattern.compile("'([^']*)'|\"([^\"]*)\"|(?<!\\w)(\\d+)(?!\\w)");
        Matcher matcher = valuePattern.matcher(valuesSection);

        while (matcher.find()) {
            String value = matcher.group(1) != null ? matcher.group(1) :
                          (matcher.group(2) != null ? matcher.group(2) : matcher.group(3));

            if (value != null && !value.trim().isEmpty()) {
                String cleanedValue = cleanValue(value);
                if (!cleanedValue.isEmpty()) {
                    int cleanedStart = cleanedText.length();
                    // Map to correct original position based on which group matched
                    int groupNum = matcher.group(1) != null ? 1 : (matcher.group(2) != null ? 2 : 3);
                    // The offset of the matched group is used rather than the whole match, so a
                    // quoted value's position excludes its quote character. For example, in 'abc'
                    // starting at 10, the recorded start is 11.
                    int originalStart = sectionOffset + matcher.start(groupNum);
                    int originalEnd = sectionOffset + matcher.end(groupNum);

                    // Add to cleaned text with space separator if needed
                    if (cleanedText.length() > 0) {
                        cleanedText.append(" ");
                        cleanedStart = cleanedText.length();
                    }
                    cleanedText.append(cleanedValue);

                    int cleanedEnd = cleanedText.length();
                    valuePositions.add(new ValuePosition(cleanedValue, cleanedStart, cleanedEnd, originalStart, originalEnd));
                }
            }
        }
    }

    /**
     * Extract values from SET clause with position tracking.
     */
    private void extractSetValuesWithPositions(String setClause, StringBuilder cleanedText, List<ValuePosition> valuePositions, int clauseOffset) {
        // Pattern to match column = value pairs
        Pattern setPattern = Pattern.compile("\\w+\\s*=\\s*(?:'([^']*)'|\"([^\"]*)\"|(?<!\\w)(\\d+)(?!\\w))");
        Matcher matcher = setPattern.matcher(setClause);

        while (matcher.find()) {
            String value = matcher.group(1) != null ? matcher.group(1) :
                          (matcher.group(2) != null ? matcher.group(2) : matcher.group(3));

            if (value != null && !value.trim().isEmpty()) {
                String cleanedValue = cleanValue(value);
                if (!cleanedValue.isEmpty()) {
                    int cleanedStart = cleanedText.length();
                    // Map to correct original position based on which group matched
                    int groupNum = matcher.group(1) != null ? 1 : (matcher.group(2) != null ? 2 : 3);
                    int originalStart = clauseOffset + matcher.start(groupNum);
                    int originalEnd = clauseOffset + matcher.end(groupNum);

                    // Add to cleaned text with space separator if needed
                    if (cleanedText.length() > 0) {
                        cleanedText.append(" ");
                        cleanedStart = cleanedText.length();
                    }
                    cleanedText.append(cleanedValue);

                    int cleanedEnd = cleanedText.length();
                    valuePositions.add(new ValuePosition(cleanedValue, cleanedStart, cleanedEnd, originalStart, originalEnd));
                }
            }
        }
    }

    /**
     * Creates a synthetic FilterResponse for spans detected from a single value.
     */
    private FilterResponse createSyntheticFilterResponse(String originalText, List<Span> detectedSpans) {
        // Create a simple FilterResponse with just the detected spans
        Explanation syntheticExplanation = new Explanation(detectedSpans, detectedSpans);
        // The filtered text is set to the original SQL, so callers must read the explanation spans
        // and not compare texts for this response.
        return new FilterResponse(
                originalText,           // filteredText (not used here)
                "PII_DETECTION",       // context
                "liquibase-check",     // documentId
                1,                     // piece
                syntheticExplanation,  // explanation with detected spans
                Collections.emptyMap() // attributes
        );
    }

    /**
     * Apply Unix timestamp pre-filtering to avoid false positives with credit cards.
     * This pre-filters numbers that look like Unix timestamps before they reach Phileas.
     */
    private String applyUnixTimestampPreFiltering(String text, DynamicRule dynamicRule) {
        DynamicRuleParameter ignoreTimestampParam = dynamicRule.getParameter(DynamicRuleParameterEnum.CREDIT_CARD_IGNORE_UNIX_TIMESTAMP);
        // Pre-filtering runs only when the parameter is explicitly set to true. The enum default
        // that is written into the policy is not consulted here.
        if (ignoreTimestampParam == null || ignoreTimestampParam.getValue() == null) {
            return text; // Parameter not set, no filtering needed
        }

        boolean ignoreTimestamps = Boolean.parseBoolean(ignoreTimestampParam.getValue().toString());
        if (!ignoreTimestamps) {
            return text; // Unix timestamp filtering disabled
        }
        
        // Pre-filter numbers of 10 to 13 digits starting with 1 to avoid credit card false positives
        String enhancedUnixTimestampRegex = "\\b1[0-9]{9,12}\\b";
        // The replacement changes string length, so spans found afterwards are offsets into the
        // replaced text, not the original value.
        return text.replaceAll(enhancedUnixTimestampRegex, "FILTERED_TIMESTAMP");
    }

    /**
     * Apply pre-filtering to avoid false positives with date identifiers.
     * Uses Java's built-in DateTimeFormatter to detect numeric dates that cannot be parsed,
     * then replaces them before they reach Phileas.
     *
     * This handles cases like:
     * - YYYY-MM-DD where MM-DD creates invalid dates (e.g., 2024-02-30, 2021-4-31)
     * - MM-DD-YYYY format dates that are invalid (e.g., 13-45-2023)
     * - Handles both single and double digit months/days (e.g., 4-31, 2-30)
     */
    private String applyDatePreFiltering(String text, DynamicRule dynamicRule) {
        if (text == null || text.isEmpty()) {
            return text;
        }

        return filterInvalidDatesUsingJavaParser(text);
    }

    /**
     * Filters invalid dates using Java's built-in DateTimeFormatter.
     * Detects dates that would cause DateTimeParseException in Phileas.
     */
    private String filterInvalidDatesUsingJavaParser(String text) {
        String filtered = text;

        // Try both single and double digit patterns for numeric formats
        // Also handle textual month formats
        // Use STRICT resolver to reject invalid dates like February 30
        DateTimeFormatter[] formatters = {
            // ISO format: YYYY-MM-DD with STRICT validation
            DateTimeFormatter.ofPattern("uuuu-MM-dd").withResolverStyle(ResolverStyle.STRICT),
            // US format: MM-DD-YYYY or M-D-u with STRICT validation
            DateTimeFormatter.ofPattern("MM-dd-uuuu").withResolverStyle(ResolverStyle.STRICT),
            DateTimeFormatter.ofPattern("M-d-u").withResolverStyle(ResolverStyle.STRICT),
            DateTimeFormatter.ofPattern("M-u").withResolverStyle(ResolverStyle.STRICT),
            // Textual month formats with STRICT validation
            DateTimeFormatter.ofPattern("MMMM dd, yyyy", Locale.US).withResolverStyle(ResolverStyle.STRICT),
            DateTimeFormatter.ofPattern("MMMM yy", Locale.US).withResolverStyle(ResolverStyle.STRICT),
            DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US).withResolverStyle(ResolverStyle.STRICT),
            DateTimeFormatter.ofPattern("uuuu/MM/dd").withResolverStyle(ResolverStyle.STRICT),
            DateTimeFormatter.ofPattern("MM/dd/uuuu").withResolverStyle(ResolverStyle.STRICT),
            DateTimeFormatter.ofPattern("M/d/u").withResolverStyle(ResolverStyle.STRICT),
            DateTimeFormatter.ofPattern("M/u").withResolverStyle(ResolverStyle.STRICT)
        };

        // Pattern to match potential date strings that could cause Phileas to throw DateTimeParseException:
        // - ISO-like: YYYY-MM-DD or YYYY-M-D, MM-DD-YYYY or M-D-YYYY
        // - Legacy: MM-DD or M-D, MM/DD or M/D
        // - Textual month: Month Day, Year or Month Day
        // Valid dates are excluded later using DateTimeFormatter.
        String datePatternStr = "\\b(?:" +
            "\\d{4}-\\d{1,2}-\\d{1,2}|" +        // YYYY-MM-DD or YYYY-M-D (ISO format with both month and day)
            "\\d{1,2}-\\d{1,2}-\\d{4}|" +        // MM-DD-YYYY or M-D-YYYY (US format with year)
            "\\d{1,2}-\\d{1,2}(?!-\\d)|" +       // MM-DD (legacy month-day format)
            "\\d{1,2}/\\d{1,2}(?!/\\d)|" +       // MM/DD (slash format)
            "(?i)(?:Jan(?:uary)?|Feb(?:ruary)?|Mar(?:ch)?|Apr(?:il)?|May|Jun(?:e)?|Jul(?:y)?|" +
            "Aug(?:ust)?|Sep(?:tember)?|Oct(?:ober)?|Nov(?:ember)?|Dec(?:ember)?)\\s+\\d{1,2}(?:,?\\s+\\d{2,4})?" + // Textual month: Month Day, Year
            ")\\b";

        Pattern datePattern = Pattern.compile(datePatternStr);

        String textualMonthPattern = "(?i)(?:Jan(?:uary)?|Feb(?:ruary)?|Mar(?:ch)?|Apr(?:il)?|May|Jun(?:e)?|Jul(?:y)?|" +
            "Aug(?:ust)?|Sep(?:tember)?|Oct(?:ober)?|Nov(?:ember)?|Dec(?:ember)?)";
        Pattern textualPattern = Pattern.compile(textualMonthPattern);

        Matcher matcher = datePattern.matcher(text);
        while (matcher.find()) {
            String candidateDate = matcher.group(0);

            // Skip dates containing month names
            if (textualPattern.matcher(candidateDate).find()) {
                continue;
            }

            // Check if this date string causes DateTimeParseException with Java's parser
            if (wouldCauseDateTimeParseException(candidateDate, formatters)) {
                // Replace the entire invalid date with placeholder
                filtered = filtered.replace(candidateDate, "FILTERED_PARTIAL_DATE");
            } else if (candidateDate.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
                // Check if this is a valid day after stripping the year (e.g., 2025-2-30 -> 2-30)
                String[] parts = candidateDate.split("-");
                if (parts.length == 3) {  // YYYY-MM-DD format
                    // No formatter here has only month and day, so the year is put back after
                    // them ("2-30-2025").
                    String monthDay = parts[1] + "-" + parts[2];
                    if (wouldCauseDateTimeParseException(monthDay + "-" + parts[0], formatters)) {
                        // Replace the entire date with placeholder
                        filtered = filtered.replace(candidateDate, "FILTERED_PARTIAL_DATE");
                    }
                }
            }
        }

        return filtered;
    }

    /**
     * Checks if a date string would cause DateTimeParseException with Java's date parsing.
     * Returns true if ALL formatters fail to parse the date.
     */
    private boolean wouldCauseDateTimeParseException(String dateString, DateTimeFormatter[] formatters) {
        for (DateTimeFormatter formatter : formatters) {
            try {
                // Try to parse with this formatter
                LocalDate.parse(dateString, formatter);
                // If we get here, at least one formatter succeeded, so it's valid
                return false;
            } catch (DateTimeParseException e) {
                // Continue trying other formatters
            }
        }

        // If all formatters failed, this date would cause DateTimeParseException
        return true;
    }

    /**
     * Cleans a value by trimming whitespace and dropping values shorter than two characters.
     */
    private String cleanValue(String value) {
        if (value == null) return "";

        // Trim whitespace
        String cleaned = value.trim();
        if (cleaned.isEmpty()) return "";

        // Single-character values are dropped, so one-digit numbers and one-letter strings are
        // never scanned on their own.
        if (cleaned.length() < 2) {
            return "";
        }

        return cleaned;
    }

    /**
     * Pre-processes an identifier value using the identifier preprocessing registry
     * to handle malformed identifiers before PII detection.
     *
     * @param value        The original value from SQL
     * @param identifiers  Set of identifiers to check for preprocessing
     * @return Preprocessing result containing processed value and normalization
     */
    private IdentifierPreprocessingResult preprocessIdentifierValue(String value, Set<IdentifierEnum> identifiers) {
        return preprocessorRegistry.preprocessValue(value, identifiers);
    }

    /**
     * Filter out false positive spans based on identifier-specific validation rules.
     */
    private List<Span> filterSpansForFalsePositives(List<Span> spans, String text) {
        List<Span> filteredSpans = new ArrayList<>();

        for (Span span : spans) {
            if (span.getFilterType() != null) {
                String filterType = span.getFilterType().toString();

                // Special validation for county identifiers
                if ("county".equalsIgnoreCase(filterType)) {
                    if (isValidCountyFormat(span, text)) {
                        filteredSpans.add(span);
                    }
                    // Else: skip this span as it's likely a false positive
                }
                // Special validation for drivers license identifiers
                else if ("drivers-license-number".equalsIgnoreCase(filterType)) {
                    if (isValidDriversLicenseFormat(span, text)) {
                        filteredSpans.add(span);
                    }
                    // Else: skip this span as it's likely a false positive
                }
                // Special validation for IBAN identifiers using Apache Commons
                else if ("iban-code".equalsIgnoreCase(filterType)) {
                    if (isValidIban(span)) {
                        filteredSpans.add(span);
                    }
                    // Else: skip this span as it's not a valid IBAN
                }
                // Other identifier types pass through unchanged
                else {
                    filteredSpans.add(span);
                }
            } else {
                // If no filter type, include by default
                filteredSpans.add(span);
            }
        }

        return filteredSpans;
    }

    /**
     * Create a new FilterResponse with filtered spans, if needed.
     */
    private FilterResponse filterCountyResponse(FilterResponse response, String text) {
        if (response == null || response.getExplanation() == null) {
            return response;
        }

        List<Span> originalSpans = response.getExplanation().appliedSpans();
        if (originalSpans == null || originalSpans.isEmpty()) {
            return response;
        }

        List<Span> filteredSpans = filterSpansForFalsePositives(originalSpans, text);

        // If all spans were filtered out, handle it
        if (filteredSpans.isEmpty()) {
            // Return response with no changes to filteredText (no false positive detected)
            return new FilterResponse(
                    text, // Return original text, not the filtered text
                    response.getContext(),
                    response.getDocumentId(),
                    response.getPiece(),
                    new Explanation(Collections.emptyList(), Collections.emptyList()),
                    response.getAttributes()
            );
        }

        // If some spans were filtered out but others remain, update the response
        if (filteredSpans.size() != originalSpans.size()) {
            return new FilterResponse(
                    response.getFilteredText(),
                    response.getContext(),
                    response.getDocumentId(),
                    response.getPiece(),
                    new Explanation(filteredSpans, filteredSpans),
                    response.getAttributes()
            );
        }

        return response;
    }

    /**
     * Check if a county span represents a valid county format.
     * Filters out false positives like "123 County Rd" or "Mall Units".
     */
    private boolean isValidCountyFormat(Span span, String text) {
        int start = span.getCharacterStart();
        int end = span.getCharacterEnd();
        String detectedText = span.getText();

        // Get context around the detected span (20 chars before and after)
        int contextStart = Math.max(0, start - 20);
        int contextEnd = Math.min(text.length(), end + 20);
        // The window is clamped to the text bounds. It is taken from the scanned text, which may
        // be the preprocessed or pre-filtered value, not the original SQL.
        String context = text.substring(contextStart, contextEnd).toLowerCase();

        // Check what comes before and after the detected text
        String beforeText = text.substring(contextStart, start).toLowerCase();
        String afterText = text.substring(end, contextEnd).toLowerCase();

        // Valid patterns - accept these:
        // 1. "Los Angeles County" - text comes BEFORE "county"
        if (afterText.matches("\\s*(county|parish|co\\.?)\\b.*")) {
            return true;
        }

        // 2. "County of Los Angeles" - "county" comes BEFORE text
        if (beforeText.matches(".*\\b(county|parish)\\s+of\\s*")) {
            return true;
        }

        // Check for false positive patterns in the full context
        String fullContext = context.toLowerCase();

        // Reject if it looks like an address (number + street pattern)
        // Pattern: digit(s) + whitespace + detected text + street type
        if (fullContext.matches(".*\\b\\d+\\s+" + detectedText.toLowerCase() + "\\s+(rd|road|st|street|ave|avenue|blvd|boulevard|dr|drive|ln|lane|ct|court|pl|place|way|cir|circle)\\b.*")) {
            return false;
        }

        // Reject if it looks like a place name with common street/building terms following it
        // Pattern: [place name] + [street/building term]
        if (fullContext.matches(".*\\b" + detectedText.toLowerCase() + "\\s+(rd|road|st|street|ave|avenue)\\s+(suite|apt|apartment|unit|#)\\b.*")) {
            return false;
        }

        // Reject if it looks like a business/landmark name
        if (fullContext.matches(".*\\b" + detectedText.toLowerCase() + "\\s+(mall|center|plaza|park|school|hospital|university|college|bank|store|shop|market|restaurant|hotel|motel)\\b.*")) {
            return false;
        }

        // Accept by default when no false positive pattern matched
        return true;
    }

    /**
     * Check if a driver's license span represents a valid driver's license number.
     * Filters out false positives like tracking numbers, order numbers, etc.
     */
    private boolean isValidDriversLicenseFormat(Span span, String text) {
        int start = span.getCharacterStart();

        // Get context before the detected span (20 chars before)
        int contextStart = Math.max(0, start - 20);
        String beforeText = text.substring(contextStart, start).toLowerCase();

        // Accept when a driver's license indicator precedes the span
        if (beforeText.matches(".*\\b(dl|driver'?s?\\s*licen[sc]e|licen[sc]e)\\s*[:#]?\\s*$")) {
            return true;
        }

        // Reject if it contains tracking/order/reference indicators
        if (beforeText.matches(".*\\b(fedex|ups|usps|dhl|tnt|amazon|ebay|tracking|shipment|order|ref|reference|invoice|ticket)\\s*[:#]\\s*$")) {
            return false;
        }

        // Reject common transaction patterns
        if (beforeText.matches(".*\\b(order|trans|transaction|ref|reference|id|number|#)\\s*[:#]?\\s*$")) {
            return false;
        }

        // Reject obvious account/customer ID patterns
        if (beforeText.matches(".*\\b(account|customer|client|member|user)\\s*(id|number|#)?\\s*[:#]?\\s*$")) {
            return false;
        }

        // Accept by default when no false positive pattern matched
        return true;
    }

    /**
     * Checks if an IBAN is valid using Apache Commons Validator.
     */
    private boolean isValidIban(Span span) {
        String text = span.getText();
        
        // Clean the IBAN - remove whitespace
        String cleanedIban = text.replaceAll("\\s", "");
        
        // Use Apache Commons IBANValidator for country-specific format and checksum validation
        return IBANValidator.getInstance().isValid(cleanedIban);
    }

    /**
     * Creates ignored patterns to filter out common address components when NAME identifiers are used.
     * This prevents false positives like "Austin" (city), "Avenue" (street type), etc.
     */
    private JsonArray createIgnoredPatternsForAddressFiltering(List<IdentifierEnum> identifiers) {
        JsonArray ignoredPatterns = new JsonArray();

        // Only add address-related ignored patterns if NAME identifiers are detected
        boolean needsNameFiltering = identifiers.contains(IdentifierEnum.FIRST_NAME) ||
                                   identifiers.contains(IdentifierEnum.SURNAME);

        // Ignored patterns are added only for FIRST_NAME or SURNAME. Every other identifier yields
        // an empty array, and the policy then has no ignoredPatterns key.
        if (needsNameFiltering) {
            // Common US city names that often trigger false positives
            JsonObject cityNamesPattern = new JsonObject();
            cityNamesPattern.addProperty("name", "common-city-state-names");
            // The pattern has no word boundaries, so whether these words also suppress longer
            // names containing them depends on how Phileas applies ignored patterns.
            cityNamesPattern.addProperty("pattern", "(?i)(austin|angeles|los|francisco|antonio|diego|california|texas|florida|nevada|chicago|houston|philadelphia|phoenix|columbus|charlotte|detroit|denver|washington|boston|seattle|nashville|baltimore|louisville|portland|oklahoma|milwaukee|albuquerque|tucson|fresno|sacramento|mesa|kansas|atlanta|omaha|colorado|raleigh|miami|cleveland|tulsa|oakland|minneapolis|wichita|arlington|honolulu|anaheim|tampa|aurora|bakersfield|riverside|corpus|lexington|stockton|henderson|saint|buffalo|newark|plano|lincoln|glendale|greensboro|chandler|baton|birmingham|jersey|norfolk|madison|toledo|lubbock|garland|akron|rochester|chula|reno|laredo|durham|modesto|spokane|shreveport|fremont|boise|richmond|chesapeake|gilbert|irving|hialeah|scottsdale|fayetteville|tacoma|sunrise|winston|glendale)");
            ignoredPatterns.add(cityNamesPattern);

            // Common street types and address components
            JsonObject streetAbbrevsPattern = new JsonObject();
            streetAbbrevsPattern.addProperty("name", "street-abbreviations");
            streetAbbrevsPattern.addProperty("pattern", "(?i)(ave|avenue|st|street|blvd|boulevard|rd|road|dr|drive|ln|lane|ct|court|way|place|pl|pkwy|parkway|cir|circle|sq|square|ter|terrace)");
            ignoredPatterns.add(streetAbbrevsPattern);

            // Geographic and address components
            JsonObject addressComponentsPattern = new JsonObject();
            addressComponentsPattern.addProperty("name", "address-geographic-components");
            addressComponentsPattern.addProperty("pattern", "(?i)(apt|apartment|suite|unit|county|parish|borough|township|district|region|area|zone|north|south|east|west|northeast|northwest|southeast|southwest|central|downtown|uptown|midtown)");
            ignoredPatterns.add(addressComponentsPattern);

            // Additional common address words that are frequently mistaken for names
            JsonObject commonAddressWordsPattern = new JsonObject();
            commonAddressWordsPattern.addProperty("name", "common-address-words");
            commonAddressWordsPattern.addProperty("pattern", "(?i)(oak|maple|pine|cedar|elm|main|first|second|third|park|hill|lake|river|valley|ridge|meadow|forest|garden|church|school|university|college|hospital|center|station|plaza|mall|square)");
            ignoredPatterns.add(commonAddressWordsPattern);
        }

        return ignoredPatterns;
    }
}
