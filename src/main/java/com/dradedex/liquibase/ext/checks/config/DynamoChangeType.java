package com.dradedex.liquibase.ext.checks.config;

import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * DynamoDB change types checked by DynamoChangetypeAttributes. The classes are kept by name so this enum
 * loads even when the DynamoDB extension is not on the classpath.
 */
@AllArgsConstructor
public enum DynamoChangeType implements ChangeType {
    /**
     * Ids must be unique; lookup returns the first constant with a matching id.
     */
    CREATE_GLOBAL_SECONDARY_INDEX(1, "createGlobalSecondaryIndex", "com.ralvizo.ext.dynamodb.change.DynamoCreateGlobalSecondaryIndexChange"),
    PARTIQL_FILE(3, "partiqlFile", "com.ralvizo.ext.dynamodb.change.DynamoPartiqlFileChange"),
    CREATE_DYNAMO_TABLE(5, "createDynamoTable", "com.ralvizo.ext.dynamodb.change.DynamoCreateTableChange"),
    UPDATE_DYNAMO_TABLE(7, "updateDynamoTable", "com.ralvizo.ext.dynamodb.change.DynamoUpdateTableChange");

    /**
     * The number DynamoChangetypeAttributes selects this change type by.
     */
    private final int id;
    @Getter
    private final String name;
    /**
     * Kept as a name so the class is loaded only when getClazz is called.
     */
    private final String className;

    /**
     * @return the change type whose id is the given number
     * @throws IllegalArgumentException when no change type has that id
     */
    public static DynamoChangeType getDynamoChangeTypeInfo(int id) {
        // An unknown id throws and never returns null.
        return Arrays.stream(values())
                .filter(changeType -> changeType.id == id)
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No DynamoDB change type with id " + id));
    }

    /**
     * The info returned by {@link #getDynamoChangeTypeInfo(int)} is the constant itself.
     */
    public DynamoChangeType getChangeType() {
        return this;
    }

    /**
     * @throws IllegalStateException when the change class is not on the classpath
     */
    @Override
    public Class<?> getClazz() {
        try {
            // Each call looks the class up again; nothing is cached here.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("The DynamoDB extension class " + className + " is not on the classpath", e);
        }
    }
}
