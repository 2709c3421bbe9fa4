/*
 * Requires each selected changeset attribute to match a regular expression as a whole. Only one
 * attribute may be chosen, and the configured value is treated as a String. The base class decides
 * which attributes are tested and calls equalityCheck and getFailureMessage with the configured
 * search string.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.ChangesetAttributes;
import com.dradedex.liquibase.ext.rules.api.Extension;

import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class ChangesetAttributesAndValue extends AbstractChangesetAttributesRule {

    @Override
    protected boolean equalityCheck(String changesetAttribute, String searchString) {
        // Pattern.matches anchors the regex to the entire attribute value, so "adm.*" matches
        // "admin" but not "sysadmin". A malformed pattern raises PatternSyntaxException here.
        return Pattern.matches(searchString, changesetAttribute);
    }

    @Override
    protected String getFailureMessage(List<ChangesetAttributes> wrongAttributes,
            String searchString) {
        // Names of all failing attributes are joined with ", " and shown alongside the raw
        // pattern.
        return "The attribute '" + StringUtils.join(wrongAttributes, ", ")
                + "' does not match the required pattern '" + searchString + "'.";
    }

    @Override
    public String getShortName() {
        return "ChangesetAttributesAndValue";
    }

    @Override
    public Class<?> getPermittedType() {
        return String.class;
    }

    @Override
    public String getDescription() {
        return "Validates that specific changeset attributes match your required values or patterns, enabling enforcement of standards like author name formats, runOnChange settings, runWith values, or other attribute requirements that ensure changesets follow your team's configuration conventions.";
    }

    @Override
    public String getCategory() {
        return "Metadata Content";
    }

    @Override
    public boolean allowMultipleAttributes() {
        return false;
    }

    @Override
    public int getPriority() {
        return 512;
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }

}
