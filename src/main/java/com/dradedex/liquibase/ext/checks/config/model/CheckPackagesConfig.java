package com.dradedex.liquibase.ext.checks.config.model;

/**
 * Settings loaded from a checks package file: the rules of all the checks settings files listed
 * in the selected packages, with one resource per file.
 */
public class CheckPackagesConfig extends CheckSettingsConfig {
}
