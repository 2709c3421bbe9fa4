package com.dradedex.liquibase.ext.checks.config.model;

import lombok.Data;
import lombok.RequiredArgsConstructor;

/**
 * Records where a rule was loaded from. Both fields are final, and the class provides value
 * equality.
 */
@Data
@RequiredArgsConstructor
public class CheckSettingsConfigFileInfo {

    /**
     * Denotes whether the rule belongs to a checks config that was loaded
     * via a checks package file.  Value will be false when the rule
     * is loaded from an individual checks settings file.
     */
    private final boolean loadedFromPackageFile;

    /**
     * Filename of checks settings config.
     */
    private final String filename;

}
