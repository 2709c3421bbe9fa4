/*
 * Tells the shared changetype-attributes check which attributes it can read from DynamoDB changes.
 * getSecondaryParameters maps change types to lists of rule parameters, each paired with a getter
 * that takes a change object and returns the value to check. Getters fill in defaults where a
 * change leaves a field unset, so checks mostly see a concrete value instead of null.
 * getChangeTypeParameter and getChangeTypeParameterValue name and read the rule parameter that
 * holds the DynamoChangeType. Two helpers catch NoClassDefFoundError so the map can still be built
 * when the DynamoDB extension or AWS SDK classes cannot load.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.config.BillingModeEnum;
import com.dradedex.liquibase.ext.checks.config.ChangeType;
import com.dradedex.liquibase.ext.checks.config.DbmsEnum;
import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.DynamoChangeType;
import com.dradedex.liquibase.ext.checks.config.cli.EnumGetter;
import com.dradedex.liquibase.ext.checks.config.cli.PositiveNonZeroIntGetter;
import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.ralvizo.ext.dynamodb.change.AbstractDynamoTableChange;
import com.ralvizo.ext.dynamodb.change.DynamoCreateGlobalSecondaryIndexChange;
import com.ralvizo.ext.dynamodb.change.DynamoPartiqlFileChange;
import com.ralvizo.ext.dynamodb.change.config.NonKeyAttributeConfig;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

import lombok.NoArgsConstructor;

import org.apache.commons.lang3.StringUtils;

import software.amazon.awssdk.services.dynamodb.model.TableClass;

/**
 * Lombok generates the public no-argument constructor; the class declares no fields, so an
 * instance carries no state.
 */
@NoArgsConstructor
public class DynamoChangetypeAttributes extends AbstractChangetypeAttributesCheck<DynamoChangeType> {

    /**
     * Builds a new map on every call. Each getter casts its Object argument to the change class of
     * the key it is stored under, so a getter applied to a change of another type throws
     * ClassCastException.
     */
    @Override
    Map<DynamoChangeType, List<RuleParameterWithGetter>> getSecondaryParameters() {
        Map<DynamoChangeType, List<RuleParameterWithGetter>> secondaryParameters = new HashMap<>();
        // Key for the global secondary index entries; every getter in this list casts to
        // DynamoCreateGlobalSecondaryIndexChange, so the change type found at this index must
        // correspond to that class.
        secondaryParameters.put(DynamoChangeType.getDynamoChangeTypeInfo(1).getChangeType(),
                Arrays.asList(
                        new RuleParameterWithGetter(new RuleParameter(DynamicRuleParameterEnum.INDEX_NAME),
                                gsi -> ((DynamoCreateGlobalSecondaryIndexChange) gsi).getGlobalSecondaryIndex()
                                        .getIndexName(),
                                true),
                        new RuleParameterWithGetter(new RuleParameter(DynamicRuleParameterEnum.KEY_SCHEMA_HASH_NAME),
                                gsi -> ((DynamoCreateGlobalSecondaryIndexChange) gsi).getGlobalSecondaryIndex()
                                        .getKeySchema().getHashAttributeName(),
                                true),
                        new RuleParameterWithGetter(new RuleParameter(DynamicRuleParameterEnum.KEY_SCHEMA_RANGE_NAME),
                                gsi -> ((DynamoCreateGlobalSecondaryIndexChange) gsi).getGlobalSecondaryIndex()
                                        .getKeySchema().getRangeAttributeName(),
                                true),
                        new RuleParameterWithGetter(new RuleParameter(DynamicRuleParameterEnum.PROJECTION_TYPE),
                                gsi -> ((DynamoCreateGlobalSecondaryIndexChange) gsi).getGlobalSecondaryIndex()
                                        .getProjection().getProjectionType()),
                        new RuleParameterWithGetter(new RuleParameter(DynamicRuleParameterEnum.PROJECT_NONKEY_ATTRIBUTES, null, null, null, true),
                                gsi -> ((DynamoCreateGlobalSecondaryIndexChange) gsi).getGlobalSecondaryIndex()
                                        .getProjection().getNonKeyAttributes().stream()
                                        .map(getGetAttributeName())
                                        .toList()),
                        new RuleParameterWithGetter(createRuleParameter(DynamicRuleParameterEnum.PROVISIONED_THROUGHPUT_READ_CAPACITY),
                                gsi -> ((DynamoCreateGlobalSecondaryIndexChange) gsi).getGlobalSecondaryIndex()
                                        .getProvisionedThroughput().getReadCapacityUnits()),
                        new RuleParameterWithGetter(createRuleParameter(DynamicRuleParameterEnum.PROVISIONED_THROUGHPUT_WRITE_CAPACITY),
                                gsi -> ((DynamoCreateGlobalSecondaryIndexChange) gsi).getGlobalSecondaryIndex()
                                        .getProvisionedThroughput().getWriteCapacityUnits())
                ));

        // One list instance serves two keys below, and its getters cast to
        // AbstractDynamoTableChange, so both change types must be handled by subclasses of it.
        // BILLING_MODE and TABLE_CLASS swap empty strings for their enum defaults, and a null
        // deletion-protection flag reads as false.
        List<RuleParameterWithGetter> abstractDynamoTableChangeParams = Arrays.asList(
                new RuleParameterWithGetter(new RuleParameter(DynamicRuleParameterEnum.BILLING_MODE, null, null,
                        BillingModeEnum.PROVISIONED.toString(), false),
                        cdt -> determineStringParameterValue(
                                ((AbstractDynamoTableChange) cdt).getBillingMode(), DynamicRuleParameterEnum.BILLING_MODE)),
                new RuleParameterWithGetter(new RuleParameter(DynamicRuleParameterEnum.TABLE_CLASS, null, null,
                        getStandardTableClass(), false),
                        cdt -> determineStringParameterValue(
                                ((AbstractDynamoTableChange) cdt).getTableClass(), DynamicRuleParameterEnum.TABLE_CLASS)),
                new RuleParameterWithGetter(new RuleParameter(DynamicRuleParameterEnum.DELETION_PROTECTION_ENABLED),
                        cdt -> ((AbstractDynamoTableChange) cdt).getDeletionProtectionEnabled() != null
                                && ((AbstractDynamoTableChange) cdt).getDeletionProtectionEnabled())
        );
        // Same list object as the next entry; Arrays.asList is fixed-size but still settable, so
        // replacing an element through either key shows under both.
        secondaryParameters.put(DynamoChangeType.getDynamoChangeTypeInfo(5).getChangeType(),
                abstractDynamoTableChangeParams);
        secondaryParameters.put(DynamoChangeType.getDynamoChangeTypeInfo(7).getChangeType(),
                abstractDynamoTableChangeParams);
        // PartiQL file entries. Every getter turns a null field into a fixed fallback so checks
        // compare concrete values: an unset encoding reads as "UTF-8", an unset end delimiter as
        // ";", and unset split or strip flags as true.
        secondaryParameters.put(DynamoChangeType.getDynamoChangeTypeInfo(3).getChangeType(),
                Arrays.asList(
                        new RuleParameterWithGetter(new RuleParameter(DynamicRuleParameterEnum.DBMS),
                                pf -> {
                                    String dbms = ((DynamoPartiqlFileChange) pf).getDbms();
                                    // A missing dbms reads as an empty string, not null.
                                    if (dbms == null) {
                                        return "";
                                    }
                                    try {
                                        // Matching ignores case, so any spelling of a constant's
                                        // name is replaced by that constant's toString, giving
                                        // checks one canonical form.
                                        return EnumGetter.getEnumIgnoreCase(dbms, DbmsEnum.class).toString();
                                    } catch (Exception e) {
                                        // Any exception, including text that matches no constant,
                                        // passes the raw value through unchanged so the rule can
                                        // still compare and report it.
                                        return dbms;
                                    }
                                }),
                        new RuleParameterWithGetter(new RuleParameter(DynamicRuleParameterEnum.ENCODING),
                                pf -> (((DynamoPartiqlFileChange) pf).getEncoding() == null ? "UTF-8"
                                        : ((DynamoPartiqlFileChange) pf).getEncoding())),
                        new RuleParameterWithGetter(new RuleParameter(DynamicRuleParameterEnum.END_DELIMITER),
                                pf -> (((DynamoPartiqlFileChange) pf).getEndDelimiter() == null
                                        ? ";" : ((DynamoPartiqlFileChange) pf).getEndDelimiter())),
                        new RuleParameterWithGetter(new RuleParameter(DynamicRuleParameterEnum.RELATIVE_TO_CHANGELOG),
                                pf -> (((DynamoPartiqlFileChange) pf).isRelativeToChangelogFile() == null
                                        ? Boolean.FALSE : ((DynamoPartiqlFileChange) pf).isRelativeToChangelogFile())),
                        new RuleParameterWithGetter(new RuleParameter(DynamicRuleParameterEnum.SPLIT_STATEMENTS, null, null, true, false),
                                pf -> (((DynamoPartiqlFileChange) pf).isSplitStatements() == null
                                        ? Boolean.TRUE : ((DynamoPartiqlFileChange) pf).isSplitStatements())),
                        new RuleParameterWithGetter(new RuleParameter(DynamicRuleParameterEnum.STRIP_COMMENTS, null, null, true, false),
                                pf -> (((DynamoPartiqlFileChange) pf).isStripComments() == null
                                        ? Boolean.TRUE : ((DynamoPartiqlFileChange) pf).isStripComments()))
                ));
        // Only the four keys added above are present, so get returns null for any other change
        // type.
        return secondaryParameters;
    }

    @Override
    protected DynamicRuleParameterEnum getChangeTypeParameter() {
        // Names the rule parameter whose value holds the DynamoChangeType;
        // getChangeTypeParameterValue reads it through this method, so the two stay aligned.
        return DynamicRuleParameterEnum.DYNAMO_CHANGE_TYPE;
    }

    @Override
    protected ChangeType getChangeTypeParameterValue(DynamicRule dynamicRule) {
        // Reads that parameter as a DynamoChangeType enum value, returned through the wider
        // ChangeType type.
        return dynamicRule.getEnumParameterValue(getChangeTypeParameter(), DynamoChangeType.class);
    }

    @Override
    protected String getDatabaseDisplayName() {
        return "Dynamo";
    }

    // Falls back to a null-returning getter when the DynamoDB extension classes are not on the classpath
    private Function<NonKeyAttributeConfig, String> getGetAttributeName() {
        try {
            // A linkage failure for NonKeyAttributeConfig surfaces when this method reference is
            // resolved, which is what the catch below relies on.
            return NonKeyAttributeConfig::getAttributeName;
        } catch (NoClassDefFoundError ignore) {
            // The fallback getter ignores its config and returns null, so the mapped name list
            // would hold only nulls.
            AttributeName name = new AttributeName();
            return config -> name.getAttributeName(config);
        }
    }

    /**
     * Inner, non-static class used only as the fallback target; its single method always returns
     * null.
     */
    private class AttributeName {
        public String getAttributeName(NonKeyAttributeConfig nonKeyAttributeConfig) {
            return null;
        }
    }

    /**
     * Default for the TABLE_CLASS parameter; it is evaluated each time the parameter list is
     * built.
     */
    private static String getStandardTableClass() {
        try {
            // Touches the AWS SDK enum; if that class cannot load, the parameter gets a null
            // default instead of failing the whole map.
            return TableClass.STANDARD.toString();
        } catch (NoClassDefFoundError ignore) {
            return null;
        }
    }

    /**
     * Shared by BILLING_MODE and TABLE_CLASS despite its parameter names. StringUtils.isEmpty is
     * true for null and "" but not for "  ", so blank text is returned as is. An empty value
     * becomes the given enum constant's defaultValue.toString(), while a value such as
     * PAY_PER_REQUEST is returned unchanged.
     */
    private static String determineStringParameterValue(String billingMode, DynamicRuleParameterEnum billingModeEnum) {
        if (StringUtils.isEmpty(billingMode)) {
            billingMode = billingModeEnum.defaultValue.toString();
        }
        return billingMode;
    }

    @Override
    public String getShortName() {
        return "DynamoChangetypeAttributes";
    }

    @Override
    public String getDescription() {
        return "Validates that DynamoDB-specific change operations include properly configured attributes that match your organizational patterns or standards, ensuring DynamoDB changesets are correctly parameterized with appropriate table names, capacity settings, index configurations, or other DynamoDB-specific properties.";
    }

    @Override
    public String getCategory() {
        // Category text returned verbatim; the Postgres keyword rule reports Database
        // Compatibility instead.
        return "Data Protection";
    }

    /**
     * Builds the parameter for the two provisioned throughput capacities: an anonymous
     * RuleParameter that allows an empty value and overrides validation so only null or Integer
     * values can pass.
     */
    private static RuleParameter<Object> createRuleParameter(DynamicRuleParameterEnum parameterName) {
        return new RuleParameter<>(parameterName) {
            @Override
            public boolean allowEmpty() {
                return true;
            }

            @Override
            public BiFunction<Object, List<DynamicRuleParameter>, Boolean> getValidationCallbackOverride() {
                return (value, parameters) -> {
                    // A null capacity validates, matching allowEmpty.
                    if (value == null) {
                        return true;
                    } else if (value instanceof Integer intValue) {
                        // An Integer goes to PositiveNonZeroIntGetter.validate, whose answer is
                        // returned as is.
                        return new PositiveNonZeroIntGetter().validate(intValue);
                    } else {
                        // Any other type fails, including a Long or a numeric String such as "5".
                        return false;
                    }
                };
            }
        };
    }

    @Override
    public int getPriority() {
        // Fixed ordering value; the Postgres keyword rule returns 127.
        return 900;
    }

    @Override
    public Extension getExtension() {
        // Ties this check to the DYNAMO extension, not PROVIDED.
        return Extension.DYNAMO;
    }
}
