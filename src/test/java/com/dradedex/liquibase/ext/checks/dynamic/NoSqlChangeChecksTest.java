/*
 * Checks the Mongo and Dynamo change-type checks against one fixed XML changelog with eight
 * changesets. The changesets cover insertOne, two createIndex changes on different collections, a
 * mongosh script, two createDynamoTable changes (one with a billing mode, one without) and the two
 * Dynamo delete changes. Each test builds the settings, either through ChangelogChecks.settings or
 * through customized, which adds the secondary parameter pairs to the change-type setting. It then
 * runs the rule over the shared changelog and compares the failure messages. The last test shows
 * that a change type outside the enum is refused both when typed at the prompt and when it reaches
 * a run through the settings.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.ChangelogChecks;
import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;
import java.util.List;

import static com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The MongoDB and DynamoDB change checks on one XML changelog holding liquibase-mongodb changes and the
 * stand-in mongosh/DynamoDB change types, with settings as a customized copy holds them.
 */
class NoSqlChangeChecksTest {

    /**
     * Shared by every test and written to the temporary directory on each failures call. Each
     * changeset id names the one thing it holds, so each check's message can be tied to a single
     * changeset.
     */
    private static final String CHANGELOG = """
            <databaseChangeLog xmlns="http://www.liquibase.org/xml/ns/dbchangelog"
                xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance"
                xmlns:mongodb="http://www.liquibase.org/xml/ns/mongodb"
                xmlns:mongosh="http://www.ralvizo.com/xml/ns/mongodb"
                xmlns:dynamodb="http://www.ralvizo.com/xml/ns/dynamodb"
                xsi:schemaLocation="http://www.liquibase.org/xml/ns/dbchangelog http://www.liquibase.org/xml/ns/dbchangelog/dbchangelog-latest.xsd
                  http://www.liquibase.org/xml/ns/mongodb http://www.liquibase.org/xml/ns/mongodb/liquibase-mongodb-latest.xsd
                  http://www.ralvizo.com/xml/ns/mongodb http://www.ralvizo.com/xml/ns/mongodb/ralvizo-mongodb-latest.xsd
                  http://www.ralvizo.com/xml/ns/dynamodb http://www.ralvizo.com/xml/ns/dynamodb/ralvizo-dynamodb-latest.xsd">
              <changeSet id="insert" author="a">
                <mongodb:insertOne collectionName="person"><mongodb:document>{"name": "Ann"}</mongodb:document></mongodb:insertOne>
              </changeSet>
              <changeSet id="index-person" author="a">
                <mongodb:createIndex collectionName="person"><mongodb:keys>{"name": 1}</mongodb:keys></mongodb:createIndex>
              </changeSet>
              <changeSet id="index-pet" author="a">
                <mongodb:createIndex collectionName="pet"><mongodb:keys>{"kind": 1}</mongodb:keys></mongodb:createIndex>
              </changeSet>
              <changeSet id="script" author="a">
                <mongosh:mongo>db.person.find()</mongosh:mongo>
              </changeSet>
              <changeSet id="on-demand" author="a">
                <dynamodb:createDynamoTable tableName="orders" billingMode="PAY_PER_REQUEST"/>
              </changeSet>
              <changeSet id="default-billing" author="a">
                <dynamodb:createDynamoTable tableName="items"/>
              </changeSet>
              <changeSet id="drop-table" author="a">
                <dynamodb:deleteDynamoTable tableName="orders"/>
              </changeSet>
              <changeSet id="drop-index" author="a">
                <dynamodb:deleteGlobalSecondaryIndex tableName="items" indexName="byKind"/>
              </changeSet>
            </databaseChangeLog>
            """;

    /**
     * Fresh for each test, so the changelog file from one test is never the one parsed by another.
     */
    @TempDir
    Path dir;

    @Test
    void mongoCheckReportsTheAttributeOfTheIdentifiedChangeThatDoesNotMatch() throws Exception {
        // KEYS is compared as JSON, so only its value counts; the "pet" index is not identified by COLLECTION_NAME.
        AbstractConfigurableRule settings = customized(new MongoChangetypeAttributes(), MONGO_CHANGE_TYPE, "CREATE_INDEX",
                COLLECTION_NAME, "pers.*", KEYS, "{name: -1}");
        // Only the "person" index matches the collection pattern "pers.*". Its keys {"name": 1}
        // differ in value from {name: -1}, which gives the one message.
        assertEquals(List.of("The Mongo changetype 'createIndex' attribute 'KEYS' does not match the required pattern: '{name: -1}'"),
                failures(new MongoChangetypeAttributes(), settings));
        // The same JSON comparison lets {name: Ann} match the document {"name": "Ann"} despite the
        // quoting, so the insertOne changeset raises nothing.
        assertEquals(List.of(), failures(new MongoChangetypeAttributes(), customized(new MongoChangetypeAttributes(),
                MONGO_CHANGE_TYPE, "INSERT_ONE", DOCUMENT, "{name: Ann}")));
    }

    @Test
    void dynamoCheckReportsABillingModeOtherThanTheAllowedOneAndTakesTheDefaultForAnUnsetOne() throws Exception {
        // Two changesets create a table: "on-demand" sets PAY_PER_REQUEST and "default-billing"
        // sets nothing.
        AbstractConfigurableRule settings = customized(new DynamoChangetypeAttributes(), DYNAMO_CHANGE_TYPE, "CREATE_DYNAMO_TABLE",
                BILLING_MODE, "PROVISIONED");
        // The single message means only one of the two createDynamoTable changesets differs from
        // PROVISIONED. The one with no billingMode therefore passes when PROVISIONED is required.
        assertEquals(List.of("The Dynamo changetype 'createDynamoTable' attribute 'BILLING_MODE' does not match the required pattern: 'PROVISIONED'"),
                failures(new DynamoChangetypeAttributes(), settings));
    }

    @Test
    void deleteTableCheckFlagsOnlyTheChangesetThatDeletesATable() throws Exception {
        // Default settings with no parameters: only the changeset whose change is
        // deleteDynamoTable is named, and deleteGlobalSecondaryIndex is not.
        assertEquals(List.of("Changeset 'drop-table' contains the Dynamo-specific deleteDynamoTable changetype"),
                failures(new DeleteDynamoTableCheck(), ChangelogChecks.settings(new DeleteDynamoTableCheck())));
    }

    @Test
    void deleteIndexCheckFlagsOnlyTheChangesetThatDeletesAGlobalSecondaryIndex() throws Exception {
        // The mirror case: only the index deletion is flagged, and the table deletion in
        // "drop-table" is not.
        assertEquals(List.of("Changeset 'drop-index' contains the Dynamo-specific deleteGlobalSecondaryIndex changetype"),
                failures(new DeleteGlobalSecondaryIndexCheck(), ChangelogChecks.settings(new DeleteGlobalSecondaryIndexCheck())));
    }

    @Test
    void aChangeTypeNotInTheEnumIsRefused() {
        // As customize refuses it, and as a check run refuses a hand-edited settings file.
        MongoChangetypeAttributes rule = new MongoChangetypeAttributes();
        // Converting the value the way the prompt does refuses it at once.
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
                () -> MONGO_CHANGE_TYPE.interactiveCommandLineValueGetter.convert("DELETE_MANY"));
        // The refusal lists the six accepted change types, in enum order.
        assertTrue(refused.getMessage().contains("'INSERT_ONE', 'INSERT_MANY', 'CREATE_COLLECTION', 'CREATE_INDEX', 'DROP_INDEX', 'MONGO_FILE'"),
                refused.getMessage());
        // Building settings directly skips the prompt's conversion, so the bad value only surfaces
        // when the check runs. Any exception type is accepted.
        Exception atRun = assertThrows(Exception.class, () -> failures(rule, ChangelogChecks.settings(rule, MONGO_CHANGE_TYPE, "DELETE_MANY")));
        // String.valueOf guards against a null message, which would otherwise throw here instead
        // of failing the assertion.
        assertTrue(String.valueOf(atRun.getMessage()).contains("DELETE_MANY"), atRun.toString());
    }

    /** The settings of a customized copy: the change type and the secondary parameters it offers, as the settings file gives them back. */
    private static AbstractConfigurableRule customized(AbstractLiquibaseRule rule, DynamicRuleParameterEnum typeParameter, String type, Object... secondary) {
        // The cast holds because ChangelogChecks.settings returns the DynamicRule form here. Its
        // parameter list starts with the change type and is then extended in place.
        DynamicRule settings = (DynamicRule) ChangelogChecks.settings(rule, typeParameter, type);
        // The arguments must alternate parameter enum and value, two at a time. An odd count runs
        // past the end of the array, and a non-enum in an even slot fails the cast.
        for (int i = 0; i < secondary.length; i += 2) {
            settings.getParameters().add(new DynamicRuleParameter((DynamicRuleParameterEnum) secondary[i], secondary[i + 1]));
        }
        // The change type comes first and the secondary parameters follow in the order given.
        return settings;
    }

    private List<String> failures(AbstractLiquibaseRule rule, AbstractConfigurableRule settings) throws Exception {
        // The file is always named changelog.xml, so the changelog is parsed as XML.
        return ChangelogChecks.failures(dir, "changelog.xml", CHANGELOG, rule, settings);
    }
}
