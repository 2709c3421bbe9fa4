/*
 * Flags changesets that carry no comment, as a changelog-scoped rule. shouldBeEvaluated narrows
 * the base check so that changesets holding a tag-database change are skipped altogether.
 * internalEvaluate then records a pass or a failure through the base class helpers, and
 * object-level evaluation is not supported.
 */
package com.dradedex.liquibase.ext.checks.basic;

import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;
import com.dradedex.liquibase.ext.checks.config.model.BasicRule;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseBasicForecastRule;

import java.util.Collections;
import java.util.List;

import liquibase.change.core.TagDatabaseChange;
import liquibase.changelog.ChangeSet;
import liquibase.structure.DatabaseObject;

public class ChangesetCommentCheck extends AbstractLiquibaseBasicForecastRule {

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
    public boolean shouldBeEvaluated(ChangeSet changeSet, AbstractConfigurableRule configurableRule) {
        // Both conditions must hold, so a changeset with any TagDatabaseChange among its changes
        // is never checked, whatever else it contains.
        return super.shouldBeEvaluated(changeSet, configurableRule) && hasNoTagDatabaseChanges(changeSet);
    }

    @Override
    public boolean internalEvaluate(ChangeSet changeSet, BasicRule basicRule) {
        // A missing or empty comment fails. A comment made only of spaces is not empty and so
        // passes.
        if (changeSet.getComments() == null || changeSet.getComments().isEmpty()) {
            return putResultUnsuccessful(changeSet, "Liquibase recommends that authors include comments about the purpose and impact of a changeset in <comment> elements to prevent the development of undocumented or siloed knowledge and ensure that the purpose of a given changeset is easily understood by other people who use this changelog.", basicRule);
        }
        return putResultSuccessful(changeSet, true, basicRule);
    }

    /**
     * Only changesets are checked, and evaluating a database object always throws.
     */
    @Override
    public boolean internalEvaluate(DatabaseObject databaseObject, BasicRule basicRule) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getName() {
        return "Changesets Must Have a Comment Assigned";
    }

    @Override
    public String getDescription() {
        return "Requires descriptive COMMENT on every changeset to document the purpose behind database changes, improving documentation and long-term maintainability by ensuring future developers understand why modifications were made and what problems they solve.";
    }

    @Override
    public String getCategory() {
        return "Metadata Content";
    }

    @Override
    public String getShortName() {
        return "ChangesetCommentCheck";
    }

    @Override
    public int getPriority() {
        return 176;
    }

    @Override
    public List<RuleParameter<?>> getParameters() {
        // No parameters are declared, and null is returned rather than an empty list.
        return null;
    }

    private boolean hasNoTagDatabaseChanges(ChangeSet changeSet) {
        // noneMatch returns true for a changeset with no changes, so such a changeset is still
        // evaluated and fails if it lacks a comment.
        return changeSet.getChanges().stream().noneMatch(c -> c instanceof TagDatabaseChange);
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }
}
