/*
 * Supplies changeset contexts to the inherited parameter check, so each context can be tested
 * against a configured operator and search string, with failures worded by getErrorMessage.
 * Contexts come from the changeset's context filter. A changeset without a filter yields an empty
 * set and no assembled string.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.config.OperatorEnum;
import com.dradedex.liquibase.ext.rules.api.Extension;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import liquibase.changelog.ChangeSet;

public class UserDefinedContextCheck extends AbstractChangeSetParameterRegexCheck {

    /**
     * Filled in order with the context value, the operator's display name and the search string.
     */
    public static final String INVALID_CONTEXT_MESSAGE_TEMPLATE = "Changeset context: '%s' did not match the pattern: %s '%s'. Please review this context.";

    @Override
    public String getErrorMessage(final String parameter, final OperatorEnum operator, final String searchString) {
        return String.format(INVALID_CONTEXT_MESSAGE_TEMPLATE, parameter, operator.displayName, searchString);
    }

    @Override
    public Set<String> getChangeSetParameters(final ChangeSet changeSet) {
        // Without a context filter a new empty set is returned instead of null, so callers can
        // iterate without a null check.
        if (changeSet.getContextFilter() == null) {
            return new HashSet<>();
        }
        return changeSet.getContextFilter().getContexts();
    }

    @Override
    public Optional<String> getAssembledChangeSetParameters(final ChangeSet changeSet) {
        // Gives the filter's original string, or empty when there is no filter or that string is
        // null.
        if (changeSet.getContextFilter() == null) {
            return Optional.empty();
        }
        return Optional.ofNullable(changeSet.getContextFilter().getOriginalString());
    }

    @Override
    public String getSimpleName() {
        return "Contexts";
    }

    @Override
    public String getDescription() {
        return "Ensures changeset CONTEXT contains specific words or patterns, helping enforce that all changes are properly tagged for environment targeting, " +
                "helping maintain consistent environment targeting across your deployment pipeline and preventing errors from misspelled or non-standard context names.";
    }

    @Override
    public String getCategory() {
        return "Metadata Content";
    }

    @Override
    public String getShortName() {
        return "UserDefinedContextCheck";
    }

    @Override
    public String getName() {
        return "Check for User Defined Context";
    }

    @Override
    public int getPriority() {
        return 221;
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }
}
