package com.dradedex.liquibase.ext.checks.output;

import liquibase.logging.mdc.CustomMdcObject;

/**
 * A check named in the settings file that this runtime does not know.
 */
public class FormattedCheckUnrecognized implements CustomMdcObject {

    public String checkId;
    public String checkShortName;

    public FormattedCheckUnrecognized() {
    }
}
