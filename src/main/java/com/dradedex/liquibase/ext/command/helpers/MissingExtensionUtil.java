package com.dradedex.liquibase.ext.command.helpers;

import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;

import java.util.List;

import liquibase.Scope;

/**
 * Tells whether the database extension a check works on is on the classpath.
 */
public final class MissingExtensionUtil {

    /**
     * Change classes whose presence shows the extension is installed.
     */
    private static final String DYNAMO_CHANGE_CLASS = "com.ralvizo.ext.dynamodb.change.AbstractDynamoTableChange";
    private static final String MONGO_CHANGE_CLASS = "liquibase.ext.mongodb.change.AbstractMongoChange";

    private MissingExtensionUtil() {
    }

    /**
     * @param rule  the configured check
     * @param rules every check implementation, to find the one the configured check belongs to
     * @return false when the check belongs to the DynamoDB or MongoDB extension and that extension's change
     *         classes cannot be loaded; true otherwise
     */
    public static boolean validate(AbstractConfigurableRule rule, List<AbstractLiquibaseRule> rules) {
        // A check with no matching implementation counts as PROVIDED and is never reported
        // missing.
        Extension extension = rule.findParentRule(rules)
                .map(AbstractLiquibaseRule::getExtension)
                .orElse(Extension.PROVIDED);
        switch (extension) {
            case DYNAMO:
                return isOnClasspath(DYNAMO_CHANGE_CLASS);
            case MONGO:
                return isOnClasspath(MONGO_CHANGE_CLASS);
            default:
                return true;
        }
    }

    private static boolean isOnClasspath(String className) {
        try {
            // initialize=false loads the class without running its static initializers. The
            // Liquibase scope class loader is used so that extension jars loaded there are found.
            Class.forName(className, false, Scope.getCurrentScope().getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
