package com.dradedex.liquibase.ext.checks;

import java.util.function.Function;

import liquibase.changelog.ChangeSet;

/**
 * Changeset attributes that the changeset attribute checks can inspect. The constant names are the
 * attribute names as written in a changelog, so they read naturally in settings and messages.
 * Boolean attributes report their effective value, so an attribute left out reads as Liquibase's
 * default for it; other attributes left out read as an empty string.
 */
@SuppressWarnings("java:S115")
public enum ChangesetAttributes {
    id(String.class, ChangeSet::getId),
    author(String.class, ChangeSet::getAuthor),
    /**
     * Context, labels, onValidationFail and objectQuotingStrategy guard against null themselves
     * because they call a method on the value; the plain getters can pass null straight through.
     */
    context(String.class, changeSet -> changeSet.getContextFilter() == null ? null : changeSet.getContextFilter().getOriginalString()),
    labels(String.class, changeSet -> changeSet.getLabels() == null ? null : changeSet.getLabels().toString()),
    dbms(String.class, ChangeSet::getDbmsOriginalString),
    runOnChange(Boolean.class, changeSet -> String.valueOf(changeSet.isRunOnChange())),
    runAlways(Boolean.class, changeSet -> String.valueOf(changeSet.isAlwaysRun())),
    /**
     * A null failOnError counts as true, so a changeset without the attribute reads as "true".
     */
    failOnError(Boolean.class, changeSet -> String.valueOf(changeSet.getFailOnError() == null || changeSet.getFailOnError())),
    runInTransaction(Boolean.class, changeSet -> String.valueOf(changeSet.isRunInTransaction())),
    ignore(Boolean.class, changeSet -> String.valueOf(changeSet.isIgnore())),
    onValidationFail(String.class, changeSet -> changeSet.getOnValidationFail() == null ? null : changeSet.getOnValidationFail().name()),
    runWith(String.class, ChangeSet::getRunWith),
    runWithSpoolFile(String.class, ChangeSet::getRunWithSpoolFile),
    logicalFilePath(String.class, ChangeSet::getLogicalFilePath),
    created(String.class, ChangeSet::getCreated),
    runOrder(String.class, ChangeSet::getRunOrder),
    objectQuotingStrategy(String.class, changeSet -> changeSet.getObjectQuotingStrategy() == null ? null : changeSet.getObjectQuotingStrategy().name());

    /**
     * Boolean.class for true/false attributes, String.class for the others.
     */
    private final Class<?> type;
    /**
     * Every accessor returns text, Boolean attributes included ("true"/"false"), so checks compare
     * all attributes as strings.
     */
    private final Function<ChangeSet, String> accessor;

    ChangesetAttributes(Class<?> type, Function<ChangeSet, String> accessor) {
        this.type = type;
        this.accessor = accessor;
    }

    public Class<?> getType() {
        return type;
    }

    /**
     * @return the attribute's value on the changeset as text; never null
     */
    public String getValue(ChangeSet changeSet) {
        String value = accessor.apply(changeSet);
        // Null is mapped to "" here so no caller has to handle a missing value.
        return value == null ? "" : value;
    }
}
