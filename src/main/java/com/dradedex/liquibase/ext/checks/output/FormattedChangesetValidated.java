package com.dradedex.liquibase.ext.checks.output;

import liquibase.logging.mdc.CustomMdcObject;

/**
 * One changeset that the changelog checks were run against.
 */
public class FormattedChangesetValidated implements CustomMdcObject {

    public String id;
    public String author;
    public String filepath;

    public FormattedChangesetValidated() {
    }
}
