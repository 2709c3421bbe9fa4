package com.dradedex.liquibase.ext.reports.checks;

import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * One row of the detailed report: a triggered check in one scope, with everything it ran against.
 */
@Data
public class DetailedChecksRunInfo {
    private String name;
    private List<DynamicRuleParameter> parameters = new ArrayList<>();
    private String scope;
    private Boolean isChangelogScope;
    private Boolean info = false;
    private Boolean minor = false;
    private Boolean major = false;
    private Boolean critical = false;
    private Boolean blocker = false;
    private String description;
    private String message;
    private String chainedCheckResults;
    private String expandedChainedCheck;
    private Boolean validChain = true;
    private int changesetCount;
    private int databaseObjectCount;
    private int skippedChangesetCount;
    /**
     * A LinkedHashSet keeps matches in the order they were added. Since RanAgainst equality covers
     * every field, a match that differs in any field, even only lineInfo, is listed again.
     */
    private Set<RanAgainst> ranAgainst = new LinkedHashSet<>();

    /**
     * Sets each severity flag that is set on the other row, so the row shows every severity the
     * check was triggered with.
     */
    public void mergeSeverity(DetailedChecksRunInfo other) {
        // Boolean.TRUE.equals treats a null flag on either row as unset, so a null never throws on
        // unboxing. The merge can only turn flags on, never off.
        info = Boolean.TRUE.equals(info) || Boolean.TRUE.equals(other.getInfo());
        minor = Boolean.TRUE.equals(minor) || Boolean.TRUE.equals(other.getMinor());
        major = Boolean.TRUE.equals(major) || Boolean.TRUE.equals(other.getMajor());
        critical = Boolean.TRUE.equals(critical) || Boolean.TRUE.equals(other.getCritical());
        blocker = Boolean.TRUE.equals(blocker) || Boolean.TRUE.equals(other.getBlocker());
    }

    /**
     * True only for a positive count; zero means no changeset was skipped.
     */
    public boolean getHasSkipped() {
        return skippedChangesetCount > 0;
    }

    /**
     * A changeset or database object the check was triggered on. Equality covers every field, so
     * the same match is listed once.
     */
    @Data
    @AllArgsConstructor
    public static class RanAgainst {
        private String identifier;
        private ScopeEnum scope;
        private String type;
        private String author;
        private String changelog;
        private String sqlFile;
        private String lineInfo;
        private String match;
    }
}
