// Stand-in for the maker's DynamoDB extension config object for the provisioned throughput of a global secondary index,
// which is not available here. Holds what a changelog gives under <provisionedThroughput> so the checks can read it.
package com.ralvizo.ext.dynamodb.change.config;

import liquibase.serializer.AbstractLiquibaseSerializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ProvisionedThroughputConfig extends AbstractLiquibaseSerializable {

    private Long readCapacityUnits;
    private Long writeCapacityUnits;

    @Override
    public String getSerializedObjectName() {
        return "provisionedThroughput";
    }

    @Override
    public String getSerializedObjectNamespace() {
        return "http://www.ralvizo.com/xml/ns/dynamodb";
    }
}
