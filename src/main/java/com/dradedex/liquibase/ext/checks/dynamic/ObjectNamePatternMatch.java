/*
 * Object-naming rule that returns the inherited pattern-match result unchanged, and supplies its
 * failure text and metadata. It differs from ObjectNamePatternNotMatch in behavior only through
 * operatorMatchCallback.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.config.OperatorEnum;
import com.dradedex.liquibase.ext.rules.api.Extension;

public class ObjectNamePatternMatch extends AbstractObjectNamingRule {
    /**
     * Identity mapping: the match result computed by AbstractObjectNamingRule is returned as is.
     */
    @Override
    public boolean operatorMatchCallback(boolean matches) {
        return matches;
    }

    /**
     * Builds the text from the object type, the operator's displayName, the quoted searchString
     * and the message argument. The objectName argument is not included. For example, searchString
     * ^tbl_ appears as "^tbl_".
     */
    @Override
    public String getFailureMessage(ObjectTypesEnum objectType, OperatorEnum operatorEnum, String searchString, String message, String objectName) {
        return "Object type " + objectType.toString() + " name matches the supplied pattern: " + operatorEnum.displayName + " \"" + searchString + "\". Please review " + message + " for proper configuration.";
    }

    @Override
    public String getDescription() {
        return "Enforces naming conventions for database objects like tables, columns, indexes, and constraints by requiring them to match your specified naming pattern or regex, helping maintain consistent and standardized object names across your database schema that align with organizational naming standards.";
    }

    @Override
    public String getCategory() {
        return "Scripting Standards";
    }

    @Override
    public String getShortName() {
        return "ObjectNameMustMatch";
    }

    @Override
    public int getPriority() {
        return 80;
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }
}
