/*
 * Flags changesets that end up with no label. internalEvaluate parses the changeset's full label
 * string into Liquibase Labels. It records a failure when the label set is empty and a success
 * otherwise. Object-level evaluation is not supported.
 */
package com.dradedex.liquibase.ext.checks.basic;

import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.BasicRule;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseBasicForecastRule;

import java.util.Collections;
import java.util.List;

import liquibase.Labels;
import liquibase.changelog.ChangeSet;
import liquibase.structure.DatabaseObject;

public class LabelMustBeSet extends AbstractLiquibaseBasicForecastRule {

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
        // The string comes from buildFullLabels rather than a raw attribute, and only the parsed
        // result is judged.
        String labelsString = changeSet.buildFullLabels();
        Labels labels = new Labels(labelsString);
        // Any number of labels passes, and only an empty parsed set fails.
        if (labels.getLabels().isEmpty()) {
            return putResultUnsuccessful(changeSet, "Liquibase recommends that labels be assigned to each changeset to provide better deployment control and to enhance traceability of efforts across changesets.  Review the changeset indicated and consider adding a label to it.", basicRule);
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
        return "Requires all changesets specify the LABEL for better organization and deployment targeting, enabling selective deployment groups, and maintaining clearer documentation of feature work or release cycles.";
    }

    @Override
    public String getCategory() {
        return "Metadata Content";
    }

    @Override
    public String getShortName() {
        // The short name differs from the class name, so look for ChangesetLabelCheck when
        // matching this rule by short name.
        return "ChangesetLabelCheck";
    }

    @Override
    public int getPriority() {
        return 170;
    }

    @Override
    public List<RuleParameter<?>> getParameters() {
        // No parameters are declared, and null is returned rather than an empty list.
        return null;
    }

    @Override
    public String getName() {
        return "Changesets Must Have a Label Assigned";
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }
}
