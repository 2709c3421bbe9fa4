/*
 * Supplies changeset labels to the inherited parameter check in the same way the context check
 * supplies contexts. It provides the individual labels for testing each value, the full label
 * string from buildFullLabels, and a label-specific failure message.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.config.OperatorEnum;
import com.dradedex.liquibase.ext.rules.api.Extension;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import liquibase.changelog.ChangeSet;

public class UserDefinedLabelCheck extends AbstractChangeSetParameterRegexCheck {

    /**
     * Filled in order with the label value, the operator's display name and the search string.
     */
    public static final String INVALID_LABEL_MESSAGE_TEMPLATE = "Changeset label: '%s' did not match the pattern: %s '%s'. Please review this label.";

    @Override
    public String getErrorMessage(final String parameter, final OperatorEnum operator, final String searchString) {
        return String.format(INVALID_LABEL_MESSAGE_TEMPLATE, parameter, operator.displayName, searchString);
    }

    @Override
    public Set<String> getChangeSetParameters(final ChangeSet changeSet) {
        // Both a missing and an empty label set yield a new empty set, so callers never receive
        // null.
        if (changeSet.getLabels() == null || changeSet.getLabels().isEmpty()) {
            return new HashSet<>();
        }
        return changeSet.getLabels().getLabels();
    }

    @Override
    public Optional<String> getAssembledChangeSetParameters(final ChangeSet changeSet) {
        // Empty when buildFullLabels returns null.
        return Optional.ofNullable(changeSet.buildFullLabels());
    }

    @Override
    public String getSimpleName() {
        return "Labels";
    }

    @Override
    public String getDescription() {
        return "Validates changeset LABEL includes specific words or a defined pattern, enabling enforcement of requirements like ticket numbers, release versions, team names or other identifiers " +
                "to track and organize database changes.";
    }

    @Override
    public String getCategory() {
        return "Metadata Content";
    }

    @Override
    public String getShortName() {
        return "UserDefinedLabelCheck";
    }

    @Override
    public String getName() {
        return "Check for User Defined Label";
    }

    @Override
    public int getPriority() {
        return 220;
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }
}
