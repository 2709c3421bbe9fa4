/*
 * Defines the dynamic check that Pattern B must not precede Pattern A by calling doEvaluate with
 * the BACKWARD direction and a final flag of false. Normal evaluation scans the changeset's own
 * changes, and rollback evaluation scans the list it is given with the rollback flag set. The
 * other methods supply the check's text, category and short name.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.rules.api.Extension;

import java.util.List;

import liquibase.change.Change;
import liquibase.changelog.ChangeSet;
import liquibase.database.Database;

public class PatternANotPrecededByPatternB extends AbstractRegexHelperCheck {

    @Override
    public int getPriority() {
        // Offset +4 is the highest of the four pattern checks, which otherwise use +1, +2 and +3.
        return super.getPriority() + 4;
    }

    @Override
    public boolean internalEvaluate(ChangeSet changeSet, Database database, DynamicRule dynamicRule) {
        // BACKWARD direction looks before Pattern A, and the false flag makes this the negated
        // form of PatternAPrecededByPatternB.
        return doEvaluate(changeSet.getChanges(), changeSet, dynamicRule, database, false, AbstractRegexHelperCheck.Direction.BACKWARD, false);
    }

    @Override
    public boolean internalRollbackEvaluate(ChangeSet changeSet,
                                            List<Change> changes,
                                            Database database,
                                            DynamicRule dynamicRule) {
        // Rollback evaluation uses the supplied changes rather than changeSet.getChanges(), with
        // the rollback flag true.
        return doEvaluate(changes, changeSet, dynamicRule, database, true, AbstractRegexHelperCheck.Direction.BACKWARD, false);
    }

    @Override
    public String getDescription() {
        return "Validates a specific Pattern A or keyword is NOT PRECEDED by another expected Pattern B, helping enforce proper SQL syntax ordering, required clauses, or organizational coding conventions mandating certain statements must appear in a specific sequence in database scripts.";
    }

    @Override
    public String getCategory() {
        return "Scripting Standards";
    }

    @Override
    public String getShortName() {
        return "PatternANotPrecededByPatternB";
    }

    @Override
    public String getDefaultValueForMessage() {
            // The template ends with a trailing space, unlike the other three pattern checks'
            // templates.
            return "Match found: '<" + DynamicRuleParameterEnum.PATTERN_A.toString() + ">' is NOT preceded by '<"
                + DynamicRuleParameterEnum.PATTERN_B.toString() + ">' in Changeset '<CHANGESET>'. ";
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }
}
