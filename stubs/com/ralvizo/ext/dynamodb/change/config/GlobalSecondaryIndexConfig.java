// Stand-in for the maker's DynamoDB extension config object for a global secondary index,
// which is not available here. Holds what a changelog gives under <globalSecondaryIndex> so the checks can read it.
package com.ralvizo.ext.dynamodb.change.config;

import liquibase.serializer.AbstractLiquibaseSerializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GlobalSecondaryIndexConfig extends AbstractLiquibaseSerializable {

    private String indexName;
    private KeySchemaConfig keySchema;
    private ProjectionConfig projection;
    private ProvisionedThroughputConfig provisionedThroughput;

    @Override
    public String getSerializedObjectName() {
        return "globalSecondaryIndex";
    }

    @Override
    public String getSerializedObjectNamespace() {
        return "http://www.ralvizo.com/xml/ns/dynamodb";
    }
}
