package com.dradedex.liquibase.ext.checks.config.model;

import com.dradedex.liquibase.ext.rules.api.SeverityEnum;

import java.util.UUID;

/**
 * Settings of a check that has no parameters: only enablement and severity can be configured.
 */
public class BasicRule extends AbstractConfigurableRule {

    /**
     * All state lives in AbstractConfigurableRule; this type only marks a rule without parameters.
     */
    public BasicRule(boolean enabled, SeverityEnum severity, UUID id, String shortName, String name, String description, CheckSettingsConfigFileInfo fileInfo) {
        super(enabled, severity, id, shortName, name, description, fileInfo);
    }
}
