package com.dradedex.liquibase.ext.checks.output;

import java.util.ArrayList;
import java.util.List;

import liquibase.logging.mdc.CustomMdcObject;

/**
 * Database objects of one type that the database checks were run against.
 */
public class FormattedDatabaseChecksValidated implements CustomMdcObject {

    public String objecttype;
    public int count;

    /**
     * Fully qualified object names; only filled in verbose mode.
     */
    public List<String> objects = new ArrayList<>();

    public FormattedDatabaseChecksValidated() {
    }
}
