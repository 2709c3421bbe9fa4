package com.dradedex.liquibase.ext.checks.config;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * MongoDB change types checked by MongoChangetypeAttributes. The classes are kept by name so this enum
 * loads even when the MongoDB extension is not on the classpath.
 */
@AllArgsConstructor
public enum MongoChangeType implements ChangeType {
    /**
     * Each constant pairs the name users see with the change class name; getClazz resolves the
     * class name only when it is called.
     */
    INSERT_ONE("insertOne", "liquibase.ext.mongodb.change.InsertOneChange"),
    INSERT_MANY("insertMany", "liquibase.ext.mongodb.change.InsertManyChange"),
    CREATE_COLLECTION("createCollection", "liquibase.ext.mongodb.change.CreateCollectionChange"),
    CREATE_INDEX("createIndex", "liquibase.ext.mongodb.change.CreateIndexChange"),
    DROP_INDEX("dropIndex", "liquibase.ext.mongodb.change.DropIndexChange"),
    MONGO_FILE("mongoFile", "com.ralvizo.ext.change.MongoshFileChange");

    @Getter
    private final String name;
    /**
     * Fully qualified name, loaded with the class loader that loaded this enum, as
     * Class.forName(String) does.
     */
    private final String className;

    /**
     * @throws IllegalStateException when the change class is not on the classpath
     */
    @Override
    public Class<?> getClazz() {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Unchecked, so ChangeType callers need no throws clause; the ClassNotFoundException
            // stays attached as the cause.
            throw new IllegalStateException("The MongoDB extension class " + className + " is not on the classpath", e);
        }
    }
}
