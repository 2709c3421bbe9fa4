package com.dradedex.liquibase.ext.checks.config;

import java.util.Arrays;

/**
 * PII/PHI identifier types that the sensitive-information checks look for. Each maps to the key of
 * its Phileas filter in the policy ("identifiers" section), belongs to one category of the Pii*
 * checks (IDENTIFIER, the custom pattern, belongs to none), and tells whether it is matched on the
 * SQL literals of INSERT/UPDATE statements only, because its values look like ordinary SQL words
 * or numbers.
 */
public enum IdentifierEnum {
    /**
     * The constants are grouped by category for reading only; the category field alone decides
     * which array a constant appears in.
     */
    BANK_ROUTING_NUMBER("bankRoutingNumber", Category.FINANCIAL, null, true),
    BITCOIN_ADDRESS("bitcoinAddress", Category.FINANCIAL, null, false),
    CREDIT_CARD("creditCard", Category.FINANCIAL, null, false),
    CURRENCY("currency", Category.FINANCIAL, null, false),
    IBAN_CODE("ibanCode", Category.FINANCIAL, null, false),

    DATE("date", Category.COMPUTER_AND_DATE, null, false),
    IP_ADDRESS("ipAddress", Category.COMPUTER_AND_DATE, null, false),
    MAC_ADDRESS("macAddress", Category.COMPUTER_AND_DATE, null, false),
    URL("url", Category.COMPUTER_AND_DATE, null, false),
    TRACKING_NUMBER("trackingNumber", Category.COMPUTER_AND_DATE, null, false),

    AGE("age", Category.PERSONAL, null, false),
    DRIVERS_LICENSE("driversLicense", Category.PERSONAL, null, true),
    EMAIL_ADDRESS("emailAddress", Category.PERSONAL, null, false),
    FIRST_NAME("firstName", Category.PERSONAL, "low", true),
    SURNAME("surname", Category.PERSONAL, "low", true),
    PASSPORT_NUMBER("passportNumber", Category.PERSONAL, null, true),
    PHONE_NUMBER("phoneNumber", Category.PERSONAL, null, false),
    PHONE_NUMBER_EXTENSION("phoneNumberExtension", Category.PERSONAL, null, false),
    SSN("ssn", Category.PERSONAL, null, false),
    VIN("vin", Category.PERSONAL, null, false),

    HOSPITAL("hospital", Category.HEALTH, "low", true),
    HOSPITAL_ABBREVIATION("hospitalAbbreviation", Category.HEALTH, "off", true),
    PHYSICIAN_NAME("physicianName", Category.HEALTH, null, true),

    CITY("city", Category.LOCATION, "low", true),
    COUNTY("county", Category.LOCATION, "off", true),
    STATE("state", Category.LOCATION, "low", true),
    STATE_ABBREVIATION("stateAbbreviation", Category.LOCATION, "off", true),
    STREET_ADDRESS("streetAddress", Category.LOCATION, null, false),
    ZIP_CODE("zipCode", Category.LOCATION, null, true),

    /**
     * A null category keeps IDENTIFIER out of every category array.
     */
    IDENTIFIER("identifiers", null, null, false);

    /**
     * Private, so categories are reached only through the five value methods.
     */
    private enum Category { FINANCIAL, COMPUTER_AND_DATE, PERSONAL, HEALTH, LOCATION }

    private final String policyKey;
    private final Category category;
    /**
     * Null for identifiers that are not dictionary-based; supportsSensitivity tests exactly this.
     */
    private final String defaultSensitivity;
    private final boolean needsValueExtraction;

    IdentifierEnum(String policyKey, Category category, String defaultSensitivity, boolean needsValueExtraction) {
        this.policyKey = policyKey;
        this.category = category;
        this.defaultSensitivity = defaultSensitivity;
        this.needsValueExtraction = needsValueExtraction;
    }

    /**
     * Key of the identifier's filter in the "identifiers" section of a Phileas policy.
     */
    public String getPolicyKey() {
        return policyKey;
    }

    /**
     * True for dictionary-based identifiers, whose policy filter takes a "sensitivity".
     */
    public boolean supportsSensitivity() {
        return defaultSensitivity != null;
    }

    /**
     * Sensitivity written into the policy for dictionary-based identifiers; null for the others.
     */
    public String getDefaultSensitivity() {
        return defaultSensitivity;
    }

    /**
     * True when the identifier is matched only on the literals of INSERT/UPDATE statements.
     */
    public boolean needsValueExtraction() {
        return needsValueExtraction;
    }

    public static IdentifierEnum[] financialValues() {
        return valuesOf(Category.FINANCIAL);
    }

    public static IdentifierEnum[] computerAndDateValues() {
        return valuesOf(Category.COMPUTER_AND_DATE);
    }

    public static IdentifierEnum[] personalValues() {
        return valuesOf(Category.PERSONAL);
    }

    public static IdentifierEnum[] healthValues() {
        return valuesOf(Category.HEALTH);
    }

    public static IdentifierEnum[] locationValues() {
        return valuesOf(Category.LOCATION);
    }

    private static IdentifierEnum[] valuesOf(Category category) {
        // Arrays follow declaration order, so reordering the constants reorders each array.
        return Arrays.stream(values())
                .filter(identifier -> identifier.category == category)
                .toArray(IdentifierEnum[]::new);
    }
}
