package com.dradedex.liquibase.ext.checks.output;

import java.util.ArrayList;
import java.util.List;

import liquibase.logging.mdc.CustomMdcObject;

/**
 * A changeset whose SQL could not be parsed, with the checks skipped because of it.
 */
public class FormattedUnparseableChangeset implements CustomMdcObject {

    public String changesetId;
    public List<FormattedCheckSkipped> skipped = new ArrayList<>();

    public FormattedUnparseableChangeset() {
    }
}
