/*
 * Flags changesets that contain change types named in the rule's CHANGE_TYPE_LIST parameter. Both
 * changeset entry points call doEvaluate, which splits the parameter into names and compares them,
 * ignoring case, with the serialized names of the changeset's changes, recording one failure per
 * listed name found. When a database is supplied, SQL changes skip that name comparison and are
 * passed to a Python detection script instead, with the list bound as one comma-joined string. The
 * rule's result is taken from returnAtEndOfRule once every failure has been recorded.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.cli.StringListGetter;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseDynamicForecastRule;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;
import com.dradedex.liquibase.ext.scripts.ScriptReturnDTO;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import liquibase.Scope;
import liquibase.change.AbstractSQLChange;
import liquibase.change.Change;
import liquibase.change.ChangeFactory;
import liquibase.changelog.ChangeSet;
import liquibase.database.Database;
import liquibase.serializer.LiquibaseSerializable;
import liquibase.structure.DatabaseObject;

public class WarnOnSpecificChangeTypes extends AbstractLiquibaseDynamicForecastRule {

    /**
     * Script run only on the SQL changes of a changeset, and only when a database is supplied.
     */
    private static final String SCRIPT_PATH = "scripts/detect_change_type.py";

    /**
     * Computed once, when the class is initialized, from the ChangeFactory singleton of the scope
     * current at that moment; each defined change name is upper-cased, so sql becomes SQL.
     */
    public static final Set<String> REGISTERED_CHANGE_NAMES = Scope.getCurrentScope()
            .getSingleton(ChangeFactory.class)
            .getDefinedChanges()
            .stream()
            .map(String::toUpperCase)
            .collect(Collectors.toSet());

    @Override
    public String getName() {
        return "Warn on Use of User Defined ChangeTypes";
    }

    @Override
    public List<ScopeEnum> getScope() {
        // Changelog scope alone, which matches the database-object overload below throwing
        // UnsupportedOperationException.
        return Collections.singletonList(ScopeEnum.CHANGELOG);
    }

    @Override
    public boolean internalEvaluate(ChangeSet changeSet, DynamicRule dynamicRule) {
        // With no database, SQL changes are matched by serialized name like any other change, and
        // the script never runs.
        return doEvaluate(changeSet, dynamicRule, null);
    }

    @Override
    public boolean internalEvaluate(ChangeSet changeSet, Database database, DynamicRule dynamicRule) {
        return doEvaluate(changeSet, dynamicRule, database);
    }

    private boolean doEvaluate(ChangeSet changeSet, DynamicRule dynamicRule, Database database) {
        // The cast assumes the CHANGE_TYPE_LIST parameter holds a String value.
        String forbiddenChangesParameter = (String) dynamicRule.getParameter(DynamicRuleParameterEnum.CHANGE_TYPE_LIST).getValue();

        List<String> forbiddenChangesList = StringListGetter.split(forbiddenChangesParameter);

        // With a database, SQL changes are left out here because their type is decided by the
        // script from their text, not by their serialized name.
        Set<String> modeledChangeNames = changeSet.getChanges().stream()
                .filter(c -> !(c instanceof AbstractSQLChange) || database == null)
                .map(LiquibaseSerializable::getSerializedObjectName)
                .collect(Collectors.toSet());

        // Example: with the list sql,dropTable and a changeset holding one dropTable change, one
        // failure is added, quoting 'dropTable' as spelled in the configuration. A name listed
        // twice adds two failures, but several changes of one type add only one.
        for (String changeName : forbiddenChangesList) {
            if (modeledChangeNames.stream().anyMatch(changeName::equalsIgnoreCase)) {
                String failMessage =
                        String.format("A ChangeSet includes a '%s' change. This ChangeType has been flagged for review in your checks configuration. Review this ChangeSet to confirm that use of this ChangeType is acceptable.", changeName);
                addFailureRuleIteration(changeSet, failMessage, dynamicRule);
            }
        }

        // If there are SQL changes, run the detection script on them as well
        List<Change> sqlChanges = changeSet.getChanges().stream().filter(AbstractSQLChange.class::isInstance).collect(Collectors.toList());
        // Without a connected database the script does not run; SQL changes are then matched
        // by their serialized name above.
        if (!sqlChanges.isEmpty() && database != null) {
            // The script reads the forbidden names from this binding, for example "sql,dropTable".
            Map<String, Object> additionalBindings = new HashMap<>();
            additionalBindings.put("change_type_list_binding", String.join(",", forbiddenChangesList));

            // Only the SQL changes are handed to the script, not the whole change list.
            ScriptReturnDTO result = ScriptCheckHelper.executeScript(SCRIPT_PATH, sqlChanges, changeSet, database, null, additionalBindings);

            // The script adds at most one failure, whatever the number of SQL changes, and its
            // message is used as returned.
            if (result.fired) {
                addFailureRuleIteration(changeSet, result.message, dynamicRule);
            }
        }
        // Runs after both the name pass and the script pass, so it sees failures from either
        // source.
        return returnAtEndOfRule(changeSet, dynamicRule);
    }

    @Override
    public boolean internalEvaluate(DatabaseObject databaseObject, DynamicRule dynamicRule) {
        // Database objects are never evaluated by this rule.
        throw new UnsupportedOperationException();
    }

    @Override
    public List<RuleParameter<?>> getParameters() {
        // CHANGE_TYPE_LIST is the only parameter, and doEvaluate reads it on every call.
        return Collections.singletonList(new RuleParameter<>(DynamicRuleParameterEnum.CHANGE_TYPE_LIST));
    }

    @Override
    public String getDescription() {
        return "Flags changesets with user-specified prohibited change types, allowing you to enforce policies against certain types of database modifications like raw SQL execution, dropping objects, or other change types forbidden by organizational policy.";
    }

    @Override
    public String getCategory() {
        return "Data Protection";
    }

    @Override
    public String getShortName() {
        return "DetectChangeType";
    }

    @Override
    public int getPriority() {
        return 150;
    }

    @Override
    public List<String> getSupportedChangesetFormats() {
        return AbstractLiquibaseRule.SupportedChangesetFormats.ALL;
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
	public Extension getExtension() {
        return Extension.PROVIDED;
    }
}
