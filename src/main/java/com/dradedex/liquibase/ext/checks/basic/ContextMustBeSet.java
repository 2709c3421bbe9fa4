/*
 * Flags changesets that end up with no context. internalEvaluate parses the changeset's full
 * context string with Liquibase's ContextExpression. It records a failure when no context names
 * come out and a success otherwise. Object-level evaluation is not supported.
 */
package com.dradedex.liquibase.ext.checks.basic;

import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.BasicRule;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseBasicForecastRule;

import java.util.Collections;
import java.util.List;

import liquibase.ContextExpression;
import liquibase.changelog.ChangeSet;
import liquibase.structure.DatabaseObject;

public class ContextMustBeSet extends AbstractLiquibaseBasicForecastRule {

    @Override
    public List<ScopeEnum> getScope() {
        return Collections.singletonList(ScopeEnum.CHANGELOG);
    }

    @Override
    public List<String> getTags() {
        return Collections.emptyList();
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
    public boolean internalEvaluate(ChangeSet changeSet, BasicRule basicRule) {
        // Only the emptiness of the parsed context set is tested. Which contexts are named, or how
        // many, makes no difference.
        ContextExpression contextExpression = new ContextExpression(changeSet.buildFullContext());
        if (contextExpression.getContexts().isEmpty()) {
            // The failure is recorded through the base class helper, and its return value becomes
            // the rule result.
            return putResultUnsuccessful(changeSet, "Liquibase recommends that contexts be assigned to each changeset to provide better deployment control and to enhance traceability of efforts across changesets. Review the changeset indicated and consider adding a context to it.", basicRule);
        } else {
            return putResultSuccessful(changeSet, true, basicRule);
        }
    }

    @Override
    public boolean internalEvaluate(DatabaseObject databaseObject, BasicRule basicRule) {
        // Only changesets are checked, and evaluating a database object always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public String getDescription() {
        return "Mandates changesets specify the CONTEXT, such as dev, test, prod, etc, enabling environment-specific deployments and ensuring certain database changes only run in appropriate environments while providing better documentation over which modifications are applied in different stages of the pipeline.";
    }

    @Override
    public String getCategory() {
        return "Metadata Content";
    }

    @Override
    public String getShortName() {
        // The short name differs from the class name, so look for ChangesetContextCheck when
        // matching this rule by short name.
        return "ChangesetContextCheck";
    }

    @Override
    public int getPriority() {
        return 173;
    }

    @Override
    public List<RuleParameter<?>> getParameters() {
        // No parameters are declared, and null is returned rather than an empty list.
        return null;
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }

    @Override
    public String getName() {
        return "Changesets Must Have a Context Assigned";
    }

}
