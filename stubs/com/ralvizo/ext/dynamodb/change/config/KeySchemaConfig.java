// Stand-in for the maker's DynamoDB extension config object for the key schema of a global secondary index,
// which is not available here. Holds what a changelog gives under <keySchema> so the checks can read it.
package com.ralvizo.ext.dynamodb.change.config;

import liquibase.serializer.AbstractLiquibaseSerializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class KeySchemaConfig extends AbstractLiquibaseSerializable {

    private String hashAttributeName;
    private String rangeAttributeName;

    @Override
    public String getSerializedObjectName() {
        return "keySchema";
    }

    @Override
    public String getSerializedObjectNamespace() {
        return "http://www.ralvizo.com/xml/ns/dynamodb";
    }
}
