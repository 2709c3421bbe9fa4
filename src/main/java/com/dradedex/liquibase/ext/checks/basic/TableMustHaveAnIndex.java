package com.dradedex.liquibase.ext.checks.basic;

import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.BasicRule;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseBasicForecastRule;
import com.dradedex.liquibase.ext.rules.core.RuleIteration;
import com.dradedex.liquibase.ext.util.DatabaseObjectUtils;

import java.util.Collections;
import java.util.List;

import liquibase.Scope;
import liquibase.changelog.ChangeSet;
import liquibase.database.Database;
import liquibase.database.LiquibaseTableNamesFactory;
import liquibase.structure.DatabaseObject;
import liquibase.structure.core.Table;

/**
 * Description:
 * 1. checks that we have an index on the database table
 */
public class TableMustHaveAnIndex extends AbstractLiquibaseBasicForecastRule {

    @Override
    public List<ScopeEnum> getScope() {
        return Collections.singletonList(ScopeEnum.DATABASE);
    }

    @Override
    public List<String> getTags() {
        return null;
    }

    @Override
    public String getMinLiquibaseVersion() {
        return null;
    }

    @Override
    public String getMaxLiquibaseVersion() {
        return null;
    }

    @Override
    public boolean internalEvaluate(ChangeSet changeSet, BasicRule rule) {
        // Scope is DATABASE only, so changeset evaluation is unsupported and throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean internalEvaluate(DatabaseObject databaseObject, BasicRule rule) {
        // Core Table objects fail when their index list is empty; Liquibase's own tracking tables
        // are not excluded on this path.
        if (databaseObject instanceof Table table) {
            if (table.getIndexes().isEmpty()) {
                addFailureRuleIteration(table, String.format("Table %s found without an index, which can lead to performance issues",
                        DatabaseObjectUtils.buildFullyQualifiedName(databaseObject)), rule);
            }
        } else if (isSnowflakeTable(databaseObject)) {
            addFailureRuleIteration(databaseObject, String.format("Table %s found without an index, which can lead to performance issues",
                    DatabaseObjectUtils.buildFullyQualifiedName(databaseObject)), rule);
        } else {
            addNonApplicableRuleIteration(databaseObject, String.format("Object '%s' not applicable for rule '%s'",
                            databaseObject.getName(), rule.getShortName()),
                    RuleIteration.FailureReason.OBJECT_TYPE_NOT_APPLICABLE, rule);
        }
        return returnAtEndOfRule(databaseObject, rule);
    }

    /**
     * Check if the database object is a Snowflake table.
     * 
     * Known Snowflake table types:
     * - SnowflakeStandardTable: Standard Snowflake tables
     * - SnowflakeDynamicTable: Dynamic tables with automatic refresh
     * 
     * @param databaseObject The database object to check
     * @return true if it's a Snowflake table (standard or dynamic), false otherwise
     */
    private boolean isSnowflakeTable(DatabaseObject databaseObject) {
        // Matching by simple class name avoids a compile-time dependency on the Snowflake classes;
        // renaming those classes silently drops them from this check.
        String className = databaseObject.getClass().getSimpleName();
        // Check for Snowflake standard or dynamic tables, but exclude Liquibase internal tables
        return ("SnowflakeStandardTable".equals(className) || 
                "SnowflakeDynamicTable".equals(className)) && 
               !isLiquibaseInternalTableForSnowflake(databaseObject);
    }

    /**
     * Check if the database object is a Liquibase internal metadata table for Snowflake.
     * 
     * @param databaseObject The database object to check
     * @return true if it's a Liquibase internal table for Snowflake, false otherwise
     */
    private boolean isLiquibaseInternalTableForSnowflake(DatabaseObject databaseObject) {
        // A nameless object cannot match an internal table name, so it is treated as a user table
        // and flagged.
        String objectName = databaseObject.getName();
        if (objectName == null) {
            return false;
        }
        
        // Get the database from the current scope
        Database database = Scope.getCurrentScope().get(Scope.Attr.database, Database.class);
        
        // Use LiquibaseTableNamesFactory to get dynamically defined Liquibase internal table names
        LiquibaseTableNamesFactory liquibaseTableNamesFactory = Scope.getCurrentScope().getSingleton(LiquibaseTableNamesFactory.class);
        // The names come from the factory for the database in the current scope, so renamed
        // tracking tables are still excluded; comparison ignores case because Snowflake may report
        // names in upper case.
        List<String> liquibaseTableNames = liquibaseTableNamesFactory.getLiquibaseTableNames(database);
        
        // Check if the object name matches any of the dynamically defined Liquibase table names
        return liquibaseTableNames.stream()
                .anyMatch(tableName -> tableName.equalsIgnoreCase(objectName));
    }

    @Override
    public String getDescription() {
        return "Identifies database tables which lack indexes, highlighting potentially performance problems before they cause production slowdowns " +
                "as data grows, ensuring efficient querying, joining, and constraint enforcement.";
    }

    @Override
    public String getCategory() {
        return "Data Protection";
    }

    @Override
    public String getShortName() {
        return "CheckTablesForIndex";
    }

    @Override
    public int getPriority() {
        return 230;
    }

    @Override
    public List<RuleParameter<?>> getParameters() {
        return null;
    }

    @Override
    public boolean isEnabledByDefault() {
        return true;
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }
}
