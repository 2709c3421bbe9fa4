/*
 * Requires every changeset ID to be a hyphenated UUID. internalEvaluate matches the ID against a
 * fixed case-insensitive pattern and records success or failure through the base class helpers.
 * Unlike the other metadata checks here, the rule names its forecast stage itself and is off by
 * default.
 */
package com.dradedex.liquibase.ext.checks.basic;

import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.BasicRule;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.api.StageEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseBasicRule;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import liquibase.changelog.ChangeSet;
import liquibase.structure.DatabaseObject;

public class RequireChangesetIDIsValidUUID extends AbstractLiquibaseBasicRule {

    /**
     * Anchored at both ends and case-insensitive. "123E4567-E89B-12D3-A456-426614174000" matches,
     * while the same value without hyphens, inside braces or with surrounding spaces fails.
     * Version and variant positions are not checked, so any hex digit is accepted there.
     */
    private final Pattern UUID_PATTERN = Pattern.compile("^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$", Pattern.CASE_INSENSITIVE);

    @Override
    public StageEnum getStage() {
        // Declares the forecast stage directly, since this class extends the plain basic rule
        // base.
        return StageEnum.FORECAST;
    }

    @Override
    public List<ScopeEnum> getScope() {
        return Collections.singletonList(ScopeEnum.CHANGELOG);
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
    public boolean internalEvaluate(ChangeSet changeSet, BasicRule basicRule) {
        Matcher matcher = UUID_PATTERN.matcher(changeSet.getId());
        if (!matcher.matches()) {
            // The message quotes the offending ID so the failing changeset can be found.
            return putResultUnsuccessful(changeSet, "The changeset ID \"" + changeSet.getId() + "\" does not follow the required 8-4-4-4-12 pattern UUID or GUID pattern. Please review and update the changeset ID.", basicRule);
        }
        return putResultSuccessful(changeSet, true, basicRule);
    }

    @Override
    public boolean internalEvaluate(DatabaseObject databaseObject, BasicRule basicRule) {
        // Only changesets are checked, and evaluating a database object always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public String getDescription() {
        return "Enforces that all changeset IDs use the standard UUID or GUID format with the 8-4-4-4-12 hyphenated pattern, promoting globally unique changeset identifiers " +
                "that prevent collisions and improve traceability across distributed teams and multiple changelog files.";
    }

    @Override
    public String getCategory() {
        return "Metadata Content";
    }

    @Override
    public String getShortName() {
        return "RequireChangesetIDisUUID";
    }

    @Override
    public int getPriority() {
        return 580;
    }

    @Override
    public List<RuleParameter<?>> getParameters() {
        return null;
    }

    @Override
    public String getName() {
        return "Require Changeset ID is valid UUID";
    }

    @Override
    public boolean isEnabledByDefault() {
        // Off by default, so the rule runs only when turned on explicitly.
        return false;
    }

    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }
}
