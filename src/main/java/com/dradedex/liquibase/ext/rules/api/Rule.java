package com.dradedex.liquibase.ext.rules.api;

import com.dradedex.liquibase.ext.rules.core.LiquibaseRuleResult;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import liquibase.changelog.ChangeSet;
import liquibase.license.pro.LicenseTier;
import liquibase.structure.DatabaseObject;

/**
 * A rule the engine can evaluate against a set of facts. Rules are ordered by
 * {@link #compareTo(Object)}, which the engine relies on to run them by priority.
 */
public interface Rule extends Comparable<Rule> {

    /**
     * Default rule name.
     */
    String DEFAULT_NAME = "rule";

    /**
     * Default rule description.
     */
    String DEFAULT_DESCRIPTION = "description";

    /**
     * Default rule priority.
     */
    int DEFAULT_PRIORITY = Integer.MAX_VALUE - 1;

    /**
     * Stable identifier of the rule implementation.
     */
    UUID getId();

    /**
     * @return the rule name
     */
    default String getName() {
        return DEFAULT_NAME;
    }

    /**
     * @return the rule description
     */
    default String getDescription() {
        return DEFAULT_DESCRIPTION;
    }

    /**
     * @return the rule priority; lower values run first
     */
    default int getPriority() {
        // One below Integer.MAX_VALUE, the default priority threshold, so a rule that keeps the
        // default priority is not skipped by the default threshold.
        return DEFAULT_PRIORITY;
    }

    /**
     * @return the scopes (changelog, database) the rule can run in
     */
    List<ScopeEnum> getScope();

    /**
     * @return the licence needed to run the rule in the given scope, or null when none is needed
     */
    LicenseTier getRequiredLicense(ScopeEnum currentlyExecutingScope);

    /**
     * Results of the last evaluation, per changeset.
     */
    Map<ChangeSet, LiquibaseRuleResult> getResults();

    /**
     * Results of the last evaluation, per database object.
     */
    Map<DatabaseObject, LiquibaseRuleResult> getDatabaseResults();

    /**
     * Evaluates the rule against the facts.
     *
     * @param facts known facts
     * @return true if the rule was triggered
     */
    boolean evaluate(Facts facts);

    /**
     * Runs the rule's actions once it has been triggered.
     *
     * @param facts known facts
     * @throws Exception if an action fails
     */
    void execute(Facts facts) throws Exception;

    /**
     * Clears any state a rule keeps between evaluations of one configuration. Does nothing by default.
     */
    default void resetRuleCaches() {
    }
}
