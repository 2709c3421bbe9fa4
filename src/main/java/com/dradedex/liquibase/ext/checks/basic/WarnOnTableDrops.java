/*
 * Warns when a changeset drops a table. A DropTableChange matches through doCheck(Change). Raw SQL
 * is left to the inherited SQL check, with getReservedPhrase supplying two DROP TABLE patterns.
 */
package com.dradedex.liquibase.ext.checks.basic;

import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.MatcherContext;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import liquibase.change.Change;
import liquibase.change.core.DropTableChange;

public class WarnOnTableDrops extends AbstractNotAllowedToContainRule {

    @Override
    public List<Pattern> getReservedPhrase() {
        return Arrays.asList(Pattern.compile("drop[\\s]*table[\\s]*"),
                Pattern.compile("drop[\\s]*table\\["));
    }

    @Override
    public String getFailureMessage() {
        return "Liquibase recommends that changesets which result in tables being dropped are " +
                "reviewed carefully to prevent the unintentional loss of data.  Review this changeset to confirm that the referenced table is being dropped safely.";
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
    public String getDescription() {
        return "Warns when DROP TABLE is detected, providing a safety checkpoint to confirm the deletion is intentional and prevent accidental data loss " +
                "from removing important or referenced tables.";
    }

    @Override
    public String getCategory() {
        return "Data Protection";
    }

    @Override
    public String getName() {
        return "Warn when 'DROP TABLE' detected";
    }

    @Override
    public String getShortName() {
        return "ChangeDropTableWarn";
    }
    
    @Override
    public int getPriority() {
        return 30;
    }
    
    @Override
    public List<RuleParameter<?>> getParameters() {
        return null;
    }
    /**
     * Lists DropTableChange as the one structured change type this rule also accepts, paired with
     * doCheck(Change) below.
     */
    @Override
    public List<Class<? extends Change>> getOtherCompatibleChangeTypes() {
        return Collections.singletonList(DropTableChange.class);
    }

    @Override
    public MatcherContext doCheck(Change change) {
        MatcherContext matcherContext = new MatcherContext();
        // True only for DropTableChange; any other structured change is left unmatched.
        matcherContext.matchResult = (change instanceof DropTableChange);
        return matcherContext;
    }
    
    @Override
    public Extension getExtension() {
        return Extension.PROVIDED;
    }

}
