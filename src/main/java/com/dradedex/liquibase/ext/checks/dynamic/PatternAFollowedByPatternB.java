/*
 * Defines the dynamic check that Pattern B follows Pattern A by delegating to doEvaluate of
 * AbstractRegexHelperCheck with the FORWARD direction and a final flag of true; the NotFollowed
 * variant passes false there. Normal and rollback evaluation make the same call, differing only in
 * which change list they pass and in the rollback flag. The remaining methods supply the check's
 * text, category and short name.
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
 * Validates that, if a specific Pattern A or keyword is present, Pattern B must follow.
 */
public class PatternAFollowedByPatternB extends AbstractRegexHelperCheck {

    /**
     * The four pattern checks sit at consecutive offsets from the base priority: +1 here, +2
     * preceded, +3 not followed and +4 not preceded.
     */
    @Override
    public int getPriority() {
        return super.getPriority() + 1;
    }

    @Override
    public boolean internalEvaluate(ChangeSet changeSet, Database database, DynamicRule dynamicRule) {
        // Normal evaluation scans the changeset's own changes, with the rollback flag false.
        return doEvaluate(changeSet.getChanges(), changeSet, dynamicRule, database, false, AbstractRegexHelperCheck.Direction.FORWARD, true);
    }

    @Override
    public boolean internalRollbackEvaluate(ChangeSet changeSet,
                                            List<Change> changes,
                                            Database database,
                                            DynamicRule dynamicRule) {
        // Rollback evaluation scans the supplied change list instead of changeSet.getChanges(),
        // with the rollback flag true.
        return doEvaluate(changes, changeSet, dynamicRule, database, true, AbstractRegexHelperCheck.Direction.FORWARD, true);
    }

    @Override
    public String getDescription() {
        return "Validates a specific Pattern A or keyword is always FOLLOWED by another expected Pattern B, helping enforce proper SQL syntax ordering, required clauses, or organizational coding conventions mandating certain statements must appear in a specific sequence in changesets.";
    }

    @Override
    public String getCategory() {
        return "Scripting Standards";
    }

    @Override
    public String getShortName() {
        return "PatternAFollowedByPatternB";
    }

    @Override
    public String getDefaultValueForMessage() {
        // Message template whose angle-bracket tokens are built from the PATTERN_A and PATTERN_B
        // parameter names plus a changeset token.
        return "Match found: '<" + DynamicRuleParameterEnum.PATTERN_A.toString() + ">' is followed by '<"
            + DynamicRuleParameterEnum.PATTERN_B.toString() + ">' in Changeset '<CHANGESET>'.";
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }
}
