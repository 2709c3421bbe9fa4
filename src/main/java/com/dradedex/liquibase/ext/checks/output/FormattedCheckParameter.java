/*
 * Flat holder for every parameter any kind of check can carry, such as search patterns, script
 * settings, identifier lists for data classification, DynamoDB and MongoDB change settings, and
 * validation options. All fields are public and start null, and the boxed Boolean and Integer
 * types keep an unset value distinct from false or zero.
 */
package com.dradedex.liquibase.ext.checks.output;

import liquibase.logging.mdc.CustomMdcObject;

public class FormattedCheckParameter extends AbstractFormattedChecksParameterSerializable implements CustomMdcObject {

    public String operator;
    public String constraintOperator;
    public String tableName;
    public String columnName;
    public String constraint;
    public String searchString;
    /**
     * Script settings form one group: path, arguments, type, scope, message and description.
     */
    public String scriptPath;
    public String scriptArgs;
    public String scriptType;
    public String scriptScope;
    public String scriptMessage;
    public String scriptDescription;

    /**
     * List of SQLfiles to be skipped during evaluation
     */
    public String sqlFileExceptionsList;

    /**
     * Whether the rule requires snapshots for evaluation
     */
    public Boolean requiresSnapshot;

    /**
     * Whether the rule runs within a transaction
     */
    public Boolean runInTransactionValue;

    /**
     * The primary, lookahead and lookbehind search strings pair with the message fields below,
     * which cover positive and negative lookahead and lookbehind.
     */
    public String primarySearchString;
    public String lookaheadSearchString;
    public String lookbehindSearchString;
    public String privilegeList;
    public String objectTypes;
    public Boolean caseSensitive;

    public String message;
    public String lookaheadMessage;
    public String negativeLookaheadMessage;
    public String lookbehindMessage;
    public String negativeLookbehindMessage;

    /**
     * Integer, not int, so a check without a limit leaves these null instead of zero.
     */
    public Integer maxColumns;
    public Integer maxRows;

    public Boolean stripComments;

    public String allowedList;

    public String exceptionsList;

    /**
     * Holds the change type list as one string, not split into names.
     */
    public String changeTypeList;

    public String pathFilterRegex;

    public String logicConditional;

    public Boolean splitStatements;

    public String patternA;
    public String patternB;

    public String attribute;

    public String encoding;
    public String endDelimiter;

    public String identifiers;
    public String financialIdentifiers;
	public String compdateIdentifiers;

    public String personalIdentifiers;
    public String healthIdentifiers;
    public String locationIdentifiers;
    public String customTerms;
    public Boolean relativeToChangelog;

    /**
     * Starts the DynamoDB settings; throughput capacities are kept as strings, not numbers.
     */
    public String dynamoChangeType;
    public String billingMode;
    public String tableClass;
    public Boolean deletionProtectionEnabled;
    public String indexName;
    public String keySchemaHashName;
    public String keySchemaRangeName;
    public String projectionType;
    public String projectNonkeyAttributes;
    public String provisionedThroughputWriteCapacity;
    public String provisionedThroughputReadCapacity;
    public String dbms;
    /**
     * The MongoDB settings also keep documents, options and keys as plain strings.
     */
    public String mongoChangeType;
    public String collectionName;
    public String document;
    public String documents;
    public String options;
    public String keys;
    public String command;
    public String path;
    public String identifierPattern;

    /**
     * These validation options are strings, not Booleans, even though most read as on or off
     * switches.
     */
    public String zipCodeValidate;
    public String creditCardValidate;
    public String creditCardIgnoreUnixTimestamp;
    public String emailValidateRfc;
    public String emailValidateTld;
    public String dateValidate;
    public String ibanAllowSpaces;

    public String customFuzzy;

    public String customSensitivity;
	/**
	 * Returns null for the serialized name, the same as the result models.
	 */
	@Override
	public String getSerializedObjectName() {
		return null;
	}

	public String getSerializedObjectNamespace() {
		return null;
	}

}
