// Stand-in for the maker's DynamoDB extension config object for one projected non-key attribute of a global secondary index,
// which is not available here. Holds what a changelog gives under <nonKeyAttribute> so the checks can read it.
package com.ralvizo.ext.dynamodb.change.config;

import liquibase.serializer.AbstractLiquibaseSerializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NonKeyAttributeConfig extends AbstractLiquibaseSerializable {

    private String attributeName;

    @Override
    public String getSerializedObjectName() {
        return "nonKeyAttribute";
    }

    @Override
    public String getSerializedObjectNamespace() {
        return "http://www.ralvizo.com/xml/ns/dynamodb";
    }
}
