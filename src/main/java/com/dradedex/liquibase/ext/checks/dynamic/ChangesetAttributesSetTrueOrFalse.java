/*
 * Requires chosen changeset attributes to equal a configured true or false value, and allows
 * several attributes at once. The base class supplies the attribute values and the search string.
 * It uses equalityCheck for the comparison and getFailureMessage to build the text when attributes
 * fail.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.ChangesetAttributes;
import com.dradedex.liquibase.ext.rules.api.Extension;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ChangesetAttributesSetTrueOrFalse extends AbstractChangesetAttributesRule {

    @Override
    protected boolean equalityCheck(String changesetAttribute, String searchString) {
        // Comparison is exact and case-sensitive, so an attribute value "True" does not equal a
        // search string "true".
        return changesetAttribute.equals(searchString);
    }

    @Override
    protected String getFailureMessage(List<ChangesetAttributes> wrongAttributes,
            String searchString) {
        // Singular or plural wording follows the count. Two failing attributes A and B produce
        // "The attributes 'A, B' are set to ...".
        String pluralizedAttributes = wrongAttributes.size() > 1 ? "attributes" : "attribute";
        String isAre = wrongAttributes.size() > 1 ? "are" : "is";
        // The reported current value is not read from the attribute; it is the negation of the
        // parsed search string. For search string "true" the text reads "set to false, but should
        // be set to true".
        return "The " + pluralizedAttributes + " '" + StringUtils.join(wrongAttributes, ", ")
                + "' " + isAre + " set to " + (!Boolean.parseBoolean(searchString))
                + ", but should be set to " + searchString + ".";
    }

    @Override
    public String getShortName() {
        return "ChangesetAttributesSetTrueOrFalse";
    }

    @Override
    public Class<?> getPermittedType() {
        return Boolean.class;
    }

    @Override
    public String getDescription() {
        return "Validates specific CHANGESET ATTRIBUTES like runInTransaction or failOnError are explicitly set to either true or false rather than left undefined, preventing ambiguity about how changesets should behave and ensuring intentional configuration of important execution parameters.";
    }

    @Override
    public String getCategory() {
        return "Metadata Content";
    }

    @Override
    public boolean allowMultipleAttributes() {
        return true;
    }

    @Override
    public int getPriority() {
        return 505;
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }

}
