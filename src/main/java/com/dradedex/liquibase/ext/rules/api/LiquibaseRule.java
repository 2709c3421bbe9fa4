package com.dradedex.liquibase.ext.rules.api;

import java.util.List;

/**
 * An interface that represents a Liquibase Evaluation Rule.
 */
public interface LiquibaseRule extends Rule {

    /**
     * Returns the stage that the rule will be executed in.
     *
     * @return The stage
     */
    StageEnum getStage();

    /**
     * Returns the severity of the rule.
     *
     * @return The severity
     */
    SeverityEnum getSeverity();

    /**
     * Returns the list of supported objects that the rule can be executed against.
     *
     * @return The supported objects
     */
    List<String> getSupportedChangesetFormats();

    /**
     * Changeset formats as shown to users, which may read differently from the raw format
     * identifiers.
     */
    List<String> getSupportedChangesetFormatsForDisplay();

    /**
     * Free-form tags attached to the rule, used for grouping or filtering.
     */
    List<String> getTags();

    /**
     * Returns the minimum liquibase version for the rule to be applicable.
     * If empty string then no minimum version is defined
     *
     * @return The minimum liquibase version (i.e. 4.20.0)
     */
    String getMinLiquibaseVersion();

    /**
     * Returns the maximum liquibase version for the rule to be applicable.
     * If empty string then no maximum version is defined
     *
     * @return The maximum liquibase version (i.e. 4.20.0)
     */
    String getMaxLiquibaseVersion();

    /**
     * Returns the category that the rule belongs to.  If none is defined this returns
     * null (so tests will need to handle this)
     * @return The category
     */
    default String getCategory() { return null; }


}
