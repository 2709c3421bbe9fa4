/*
 * Defines the dynamic check that Pattern B must precede Pattern A by calling doEvaluate with the
 * BACKWARD direction and a final flag of true. It pairs with PatternANotPrecededByPatternB, which
 * differs only in that flag, in its priority offset and in its texts. Rollback evaluation makes
 * the same call on the given change list, with the rollback flag set.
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
 * Validates that, if a specific Pattern A or keyword is present, Pattern B must precede it.
 */
public class PatternAPrecededByPatternB extends AbstractRegexHelperCheck {

    @Override
    public int getPriority() {
        // Offset +2 places this check between the followed check (+1) and the not-followed check
        // (+3).
        return super.getPriority() + 2;
    }

    @Override
    public boolean internalEvaluate(ChangeSet changeSet, Database database, DynamicRule dynamicRule) {
        // BACKWARD direction with a true flag is the "must be preceded" form.
        return doEvaluate(changeSet.getChanges(), changeSet, dynamicRule, database, false, AbstractRegexHelperCheck.Direction.BACKWARD, true);
    }

    @Override
    public boolean internalRollbackEvaluate(ChangeSet changeSet,
                                            List<Change> changes,
                                            Database database,
                                            DynamicRule dynamicRule) {
        // Rollback evaluation scans the supplied changes, with the rollback flag true.
        return doEvaluate(changes, changeSet, dynamicRule, database, true, AbstractRegexHelperCheck.Direction.BACKWARD, true);
    }

    @Override
    public String getDescription() {
        return "Validates a specific Pattern A or keyword is always PRECEDED by another expected Pattern B, helping enforce proper SQL syntax ordering, required clauses, or organizational coding conventions mandating certain statements must appear in a specific sequence in database scripts.";
    }

    @Override
    public String getCategory() {
        return "Scripting Standards";
    }

    @Override
    public String getShortName() {
        return "PatternAPrecededByPatternB";
    }

    @Override
    public String getDefaultValueForMessage() {
        // Template tokens name the PATTERN_A and PATTERN_B parameters and the changeset.
        return "Match found: '<" + DynamicRuleParameterEnum.PATTERN_A.toString() + ">' is preceded by '<"
            + DynamicRuleParameterEnum.PATTERN_B.toString() + ">' in Changeset '<CHANGESET>'.";
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }
}
