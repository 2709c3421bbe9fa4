package com.dradedex.liquibase.ext.checks.output;

import liquibase.logging.mdc.CustomMdcObject;

/**
 * One check that was not run against a changeset.
 */
public class FormattedCheckSkipped implements CustomMdcObject {

    public String checkName;
    public String checkShortName;

    public FormattedCheckSkipped() {
    }
}
