/*
 * Object-naming rule that inverts the inherited pattern-match result and words its failure text as
 * a non-match. Apart from operatorMatchCallback and the metadata values, it has the same structure
 * as ObjectNamePatternMatch.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.config.OperatorEnum;
import com.dradedex.liquibase.ext.rules.api.Extension;

public class ObjectNamePatternNotMatch extends AbstractObjectNamingRule {
    /**
     * Negates the base class's match result, which is the only behavioral difference from the
     * match rule.
     */
    @Override
    public boolean operatorMatchCallback(boolean matches) {
        return !matches;
    }

    /**
     * Same layout as the match rule's text but says "does NOT match". It includes the object type,
     * the operator displayName, the quoted search string and the message argument, but leaves out
     * objectName.
     */
    @Override
    public String getFailureMessage(ObjectTypesEnum objectType, OperatorEnum operatorEnum, String searchString, String message, String objectName) {
        return "Object type " + objectType.toString() + " name does NOT match the supplied pattern: " + operatorEnum.displayName + " \"" + searchString + "\". Please review " + message + " for proper configuration.";
    }

    @Override
    public String getDescription() {
        return "Prevents database objects from being named with prohibited patterns or conventions, allowing you to block specific naming styles, reserved words, or naming patterns that conflict with your standards, ensuring objects do not use disallowed prefixes, suffixes, or formats that could cause confusion or conflicts with application code or other systems.";
    }

    @Override
    public String getCategory() {
        return "Scripting Standards";
    }

    @Override
    public String getShortName() {
        return "ObjectNameMustNotMatch";
    }

    @Override
    public int getPriority() {
        return 85;
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }
}
