package com.dradedex.liquibase.ext.checks.output;

import java.util.ArrayList;
import java.util.List;

import liquibase.logging.mdc.CustomMdcObject;

/**
 * One check that was executed, with its customizations when it is a configurable check.
 */
public class FormattedCheckExecuted implements CustomMdcObject {

    public String checkName;
    public String checkShortName;
    public String description;
    public String severity;
    public boolean enabled;

    /**
     * Starts empty rather than null, so callers can add without checking.
     */
    public List<FormattedCheckParameter> customizations = new ArrayList<>();

    public FormattedCheckExecuted() {
    }
}
