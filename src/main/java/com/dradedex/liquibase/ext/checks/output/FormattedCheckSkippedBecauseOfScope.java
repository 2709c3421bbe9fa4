package com.dradedex.liquibase.ext.checks.output;

import java.util.ArrayList;
import java.util.List;

import liquibase.logging.mdc.CustomMdcObject;

/**
 * A chained check that was skipped because some checks in its chain are outside the scope of the run.
 */
public class FormattedCheckSkippedBecauseOfScope implements CustomMdcObject {

    public String name;
    public String shortName;
    public String logicConditional;

    /**
     * Short names of the checks that caused the skip.
     */
    public List<String> skippedChecks = new ArrayList<>();

    public FormattedCheckSkippedBecauseOfScope() {
    }
}
