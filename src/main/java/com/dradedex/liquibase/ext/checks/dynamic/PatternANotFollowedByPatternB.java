/*
 * Defines the dynamic check that Pattern B must not follow Pattern A by calling doEvaluate with
 * the FORWARD direction and a final flag of false, the opposite of PatternAFollowedByPatternB.
 * Normal evaluation scans the changeset's own changes, and rollback evaluation scans the change
 * list it is given with the rollback flag set. The other methods supply the check's text, category
 * and short name.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.rules.api.Extension;

import java.util.List;

import liquibase.change.Change;
import liquibase.changelog.ChangeSet;
import liquibase.database.Database;

/**
 * Validates that, if a specific Pattern A or keyword is present, Pattern B must NOT follow.
 */
public class PatternANotFollowedByPatternB extends AbstractRegexHelperCheck {

    /**
     * Offset +3 from the base priority keeps this check distinct from the other three pattern
     * checks, which use +1, +2 and +4.
     */
    @Override
    public int getPriority() {
        return super.getPriority() + 3;
    }

    @Override
    public boolean internalEvaluate(ChangeSet changeSet, Database database, DynamicRule dynamicRule) {
        // FORWARD direction with a final flag of false gives the "not followed" reading of this
        // check.
        return doEvaluate(changeSet.getChanges(), changeSet, dynamicRule, database, false, AbstractRegexHelperCheck.Direction.FORWARD, false);
    }

    @Override
    public boolean internalRollbackEvaluate(ChangeSet changeSet,
                                            List<Change> changes,
                                            Database database,
                                            DynamicRule dynamicRule) {
        // Same direction and flag as normal evaluation, but applied to the rollback changes, with
        // the rollback flag true.
        return doEvaluate(changes, changeSet, dynamicRule, database, true, AbstractRegexHelperCheck.Direction.FORWARD, false);
    }

    @Override
    public String getDescription() {
        return "Validates a specific Pattern A or keyword is NOT FOLLOWED by another expected Pattern B, helping enforce proper SQL syntax ordering, required clauses, or organizational coding conventions ensuring your SQL adheres to organizational standards or database best practices.";
    }

    @Override
    public String getCategory() {
        return "Scripting Standards";
    }

    @Override
    public String getShortName() {
        return "PatternANotFollowedByPatternB";
    }

    @Override
    public String getDefaultValueForMessage() {
        // Template tokens name the two pattern parameters and the changeset.
        return "Match found: '<" + DynamicRuleParameterEnum.PATTERN_A.toString() + ">' is NOT followed by '<"
            + DynamicRuleParameterEnum.PATTERN_B.toString() + ">' in Changeset '<CHANGESET>'.";
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }
}
