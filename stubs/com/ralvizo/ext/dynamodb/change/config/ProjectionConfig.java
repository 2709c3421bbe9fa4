// Stand-in for the maker's DynamoDB extension config object for the projection of a global secondary index,
// which is not available here. Holds what a changelog gives under <projection> so the checks can read it.
package com.ralvizo.ext.dynamodb.change.config;

import java.util.ArrayList;
import java.util.List;

import liquibase.serializer.AbstractLiquibaseSerializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ProjectionConfig extends AbstractLiquibaseSerializable {

    private String projectionType;
    private List<NonKeyAttributeConfig> nonKeyAttributes = new ArrayList<>();

    @Override
    public String getSerializedObjectName() {
        return "projection";
    }

    @Override
    public String getSerializedObjectNamespace() {
        return "http://www.ralvizo.com/xml/ns/dynamodb";
    }
}
