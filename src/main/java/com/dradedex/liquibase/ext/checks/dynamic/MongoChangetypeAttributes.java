/*
 * Checks that MongoDB-extension changes carry attribute values matching a rule's configuration, on
 * top of AbstractChangetypeAttributesCheck. For each supported MongoChangeType, this class
 * declares which parameters apply and how to read each value from a change object. It also
 * declares the rule parameter that selects the change type and how that parameter is read as a
 * MongoChangeType. JSON-like values such as documents, keys and options get a structural
 * comparator instead of plain equality. The remaining methods supply metadata and the changeset
 * formats to display.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.config.ChangeType;
import com.dradedex.liquibase.ext.checks.config.DbmsEnum;
import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.MongoChangeType;
import com.dradedex.liquibase.ext.checks.config.cli.EnumGetter;
import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;
import com.ralvizo.ext.change.MongoshFileChange;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiPredicate;

import liquibase.Scope;
import liquibase.ext.mongodb.change.CreateCollectionChange;
import liquibase.ext.mongodb.change.CreateIndexChange;
import liquibase.ext.mongodb.change.DropIndexChange;
import liquibase.ext.mongodb.change.InsertManyChange;
import liquibase.ext.mongodb.change.InsertOneChange;

import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

/**
 * Type argument MongoChangeType ties the base check's change-type handling to the Mongo change
 * types used as keys below.
 */
public class MongoChangetypeAttributes extends AbstractChangetypeAttributesCheck<MongoChangeType> {

    /**
     * Builds a new map on every call. Each list pairs a RuleParameter with a getter lambda that
     * casts its argument to the concrete change class. A getter applied to a change of another
     * class throws ClassCastException, so each key must line up with the change class its getters
     * cast to. Comparator-bearing entries add a JsonEqualityCheck after the boolean flag.
     */
    @Override
    Map<MongoChangeType, List<RuleParameterWithGetter>> getSecondaryParameters() {
        Map<MongoChangeType, List<RuleParameterWithGetter>> secondaryParameters = new HashMap<>();
        // insertOne: collection name, the single document and options. The document and options
        // are compared as parsed JSON rather than as raw text.
        secondaryParameters.put(
                MongoChangeType.INSERT_ONE,
                Arrays.asList(
                        new RuleParameterWithGetter(
                                new RuleParameter<>(
                                        DynamicRuleParameterEnum.COLLECTION_NAME
                                ),
                                io -> ((InsertOneChange) io).getCollectionName(),
                                true
                        ),
                        new RuleParameterWithGetter(
                                new RuleParameter<>(
                                        DynamicRuleParameterEnum.DOCUMENT
                                ),
                                io -> ((InsertOneChange) io).getDocument(),
                                false,
                                new JsonEqualityCheck()
                        ),
                        new RuleParameterWithGetter(
                                new RuleParameter<>(
                                        DynamicRuleParameterEnum.OPTIONS,
                                        null,
                                        null,
                                        null,
                                        true
                                ),
                                io -> ((InsertOneChange) io).getOptions(),
                                false,
                                new JsonEqualityCheck()
                        )
                )
        );
        // insertMany mirrors insertOne but reads the documents list through getDocuments.
        secondaryParameters.put(
                MongoChangeType.INSERT_MANY,
                Arrays.asList(
                        new RuleParameterWithGetter(
                                new RuleParameter<>(
                                        DynamicRuleParameterEnum.COLLECTION_NAME
                                ),
                                im -> ((InsertManyChange) im).getCollectionName(),
                                true
                        ),
                        new RuleParameterWithGetter(
                                new RuleParameter<>(
                                        DynamicRuleParameterEnum.DOCUMENTS
                                ),
                                im -> ((InsertManyChange) im).getDocuments(),
                                false,
                                new JsonEqualityCheck()
                        ),
                        new RuleParameterWithGetter(
                                new RuleParameter<>(
                                        DynamicRuleParameterEnum.OPTIONS,
                                        null,
                                        null,
                                        null,
                                        true
                                ),
                                im -> ((InsertManyChange) im).getOptions(),
                                false,
                                new JsonEqualityCheck()
                        )
                )
        );
        // createCollection has no document, so only the collection name and the options are
        // checked.
        secondaryParameters.put(
                MongoChangeType.CREATE_COLLECTION,
                Arrays.asList(
                        new RuleParameterWithGetter(
                                new RuleParameter<>(
                                        DynamicRuleParameterEnum.COLLECTION_NAME
                                ),
                                ccc -> ((CreateCollectionChange) ccc).getCollectionName(),
                                true
                        ),
                        new RuleParameterWithGetter(
                                new RuleParameter<>(
                                        DynamicRuleParameterEnum.OPTIONS,
                                        null,
                                        null,
                                        null,
                                        true
                                ),
                                ccc -> ((CreateCollectionChange) ccc).getOptions(),
                                false,
                                new JsonEqualityCheck()
                        )
                )
        );
        // createIndex checks the collection name, the key specification and options, with keys and
        // options compared structurally.
        secondaryParameters.put(
                MongoChangeType.CREATE_INDEX,
                Arrays.asList(
                        new RuleParameterWithGetter(
                                new RuleParameter<>(
                                        DynamicRuleParameterEnum.COLLECTION_NAME
                                ),
                                cic -> ((CreateIndexChange) cic).getCollectionName(),
                                true
                        ),
                        new RuleParameterWithGetter(
                                new RuleParameter<>(
                                        DynamicRuleParameterEnum.KEYS
                                ),
                                cic -> ((CreateIndexChange) cic).getKeys(),
                                false,
                                new JsonEqualityCheck()
                        ),
                        new RuleParameterWithGetter(
                                new RuleParameter<>(
                                        DynamicRuleParameterEnum.OPTIONS,
                                        null,
                                        null,
                                        null,
                                        true
                                ),
                                cic -> ((CreateIndexChange) cic).getOptions(),
                                false,
                                new JsonEqualityCheck()
                        )
                )
        );
        // dropIndex checks only the collection name and keys, with no options entry.
        secondaryParameters.put(
                MongoChangeType.DROP_INDEX,
                Arrays.asList(
                        new RuleParameterWithGetter(
                                new RuleParameter<>(
                                        DynamicRuleParameterEnum.COLLECTION_NAME
                                ),
                                dic -> ((DropIndexChange) dic).getCollectionName(),
                                true
                        ),
                        new RuleParameterWithGetter(
                                new RuleParameter<>(
                                        DynamicRuleParameterEnum.KEYS
                                ),
                                dic -> ((DropIndexChange) dic).getKeys(),
                                false,
                                new JsonEqualityCheck()
                        )
                )
        );
        // Mongosh file changes are checked on dbms, path and relativeToChangelogFile. The path and
        // relativeToChangelogFile entries pass no flag or comparator.
        secondaryParameters.put(
                MongoChangeType.MONGO_FILE,
                Arrays.asList(
                        new RuleParameterWithGetter(
                                new RuleParameter<>(
                                        DynamicRuleParameterEnum.DBMS,
                                        null,
                                        null,
                                        DbmsEnum.MONGODB,
                                        false
                                ),
                                m -> {
                                    // Normalizes the change's dbms for comparison. Null becomes an
                                    // empty string. A value matching a DbmsEnum constant in any
                                    // letter case becomes that constant's toString. Any exception
                                    // during the lookup or toString, including one caused by an
                                    // unrecognized name, returns the raw value unchanged. For
                                    // example, "foo" stays "foo".
                                    String dbms = ((MongoshFileChange) m).getDbms();
                                    if (dbms == null) {
                                        return "";
                                    }
                                    try {
                                        return EnumGetter.getEnumIgnoreCase(dbms, DbmsEnum.class).toString();
                                    } catch (Exception e) {
                                        return dbms;
                                    }
                                }
                        ),
                        new RuleParameterWithGetter(
                                new RuleParameter<>(
                                        DynamicRuleParameterEnum.PATH
                                ),
                                mf -> ((MongoshFileChange) mf).getPath()
                        ),
                        new RuleParameterWithGetter(
                                new RuleParameter<>(
                                        DynamicRuleParameterEnum.RELATIVE_TO_CHANGELOG
                                ),
                                mf -> ((MongoshFileChange) mf).getRelativeToChangelogFile()
                        )
                )
        );
        return secondaryParameters;
    }

    @Override
    protected DynamicRuleParameterEnum getChangeTypeParameter() {
        return DynamicRuleParameterEnum.MONGO_CHANGE_TYPE;
    }

    /**
     * Reads the change-type parameter named by getChangeTypeParameter from the rule as a
     * MongoChangeType, so both methods must keep referring to the same parameter.
     */
    @Override
    protected ChangeType getChangeTypeParameterValue(DynamicRule dynamicRule) {
        return dynamicRule.getEnumParameterValue(getChangeTypeParameter(), MongoChangeType.class);
    }

    @Override
    protected String getDatabaseDisplayName() {
        return "Mongo";
    }

    @Override
    public String getShortName() {
        return "MongoChangetypeAttributes";
    }

    @Override
    public String getDescription() {
        return "Ensures MongoDB-specific database changes have attributes configured according to required patterns or values, helping maintain standards for MongoDB operations like collection names, document structures, or index definitions and preventing misconfigurations in your MongoDB schema changes.";
    }

    @Override
    public String getCategory() {
        return "Data Protection";
    }

    @Override
    public int getPriority() {
        return 910;
    }

    @Override
    public Extension getExtension() {
        return Extension.MONGO;
    }

    /**
     * Reports the modeled changeset formats from AbstractLiquibaseRule.
     */
    @Override
    public List<String> getSupportedChangesetFormatsForDisplay() {
        return AbstractLiquibaseRule.SupportedChangesetFormats.MODELED;
    }

    /**
     * Compares two values by parsing each one's String.valueOf text as YAML, which also accepts
     * JSON, and then comparing the results. Key order and spacing therefore do not matter:
     * {"a":1,"b":2} equals {"b": 2, "a": 1}, because both load as maps with equal entries. Number
     * types still matter, so 1 and 1.0 load as different objects and compare unequal.
     */
    private static class JsonEqualityCheck implements BiPredicate<Object, Object> {

        /**
         * One shared parser built with SafeConstructor, so loaded text is limited to plain maps,
         * lists and scalars.
         */
        private static final Yaml yaml = new Yaml(new SafeConstructor(new LoaderOptions()));

        @Override
        public boolean test(Object o1, Object o2) {
            try {
                // A null argument becomes the text "null", which loads as null. A null value and
                // the string "null" therefore compare equal here.
                Object obj1 = yaml.load(String.valueOf(o1));
                Object obj2 = yaml.load(String.valueOf(o2));
                return Objects.equals(obj1, obj2);
            } catch (Exception e) {
                Scope.getCurrentScope().getLog(JsonEqualityCheck.class).warning(
                        "Failed to determine JSON equivalence during policy checks execution",
                        e
                );
                // On any parse failure, the warning is logged with the exception and the method
                // falls back to Objects.equals on the original, unparsed values.
                return Objects.equals(o1, o2);
            }
        }
    }
}
