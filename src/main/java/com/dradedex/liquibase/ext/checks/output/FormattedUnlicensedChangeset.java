package com.dradedex.liquibase.ext.checks.output;

import java.util.ArrayList;
import java.util.List;

import liquibase.logging.mdc.CustomMdcObject;

/**
 * A changeset whose checks were skipped because no valid licence was found.
 */
public class FormattedUnlicensedChangeset implements CustomMdcObject {

    public String changesetId;
    public List<FormattedCheckSkipped> skipped = new ArrayList<>();

    public FormattedUnlicensedChangeset() {
    }
}
