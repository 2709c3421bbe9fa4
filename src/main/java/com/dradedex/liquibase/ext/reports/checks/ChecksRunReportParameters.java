package com.dradedex.liquibase.ext.reports.checks;

import com.dradedex.liquibase.ext.reports.ReportArguments;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;

import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import liquibase.report.CustomData;
import liquibase.report.DatabaseInfo;
import liquibase.report.RuntimeInfo;
import liquibase.report.UpdateRollbackReportParameters;
import liquibase.util.StringUtil;

import lombok.Data;

@Data
public class ChecksRunReportParameters implements UpdateRollbackReportParameters {

    private String changelogArgValue;
    private String jdbcUrl;
    private String commandTitle = "Checks run";

    private final Date date = new Date();
    private final DatabaseInfo databaseInfo = new DatabaseInfo();
    private final RuntimeInfo runtimeInfo = new RuntimeInfo();
    private final ChecksRunReportOperationInfo operationInfo = new ChecksRunReportOperationInfo();
    private final CustomData customData = new CustomData();
    private final ChangelogChecksRunInfo changelogChecksRunInfo = new ChangelogChecksRunInfo();
    private final DatabaseChecksRunInfo databaseChecksRunInfo = new DatabaseChecksRunInfo();
    private ReportArguments reportArguments;

    public List<DetailedChecksRunInfo> getDetailedChecksRunInfo() {
        Set<ChangelogChecksRunInfo.ChangeSetCheckResults> changeSetResults = getChangelogChecksRunInfo().getChangeSetCheckResults();
        Set<DatabaseChecksRunInfo.DatabaseCheckResults> databaseResults = getDatabaseChecksRunInfo().getDatabaseCheckResults();

        Map<String, DetailedChecksRunInfo> runInfoMap = new HashMap<>();

        changeSetResults.forEach(changeSetCheckResults -> changeSetCheckResults.getTriggeredChecks().forEach(triggeredCheck -> {
            String changeSetFilePath = changeSetCheckResults.getChangeSetFilePath();
            String sqlFilePath = changeSetCheckResults.getSqlFilePath();
            String lineInfo = triggeredCheck.getLineInfo();
            String match = triggeredCheck.getMatch();
            final DetailedChecksRunInfo detailedChecksRunInfo = buildBaseDetailedChecksRunInfo
                    (StringUtil.upperCaseFirst(ScopeEnum.CHANGELOG.name().toLowerCase()), triggeredCheck);
            String key = triggeredCheck.getCheckName() + "_changelog_scope";
            final boolean newRecord = runInfoMap.computeIfAbsent(key, id -> detailedChecksRunInfo).getRanAgainst().add(new DetailedChecksRunInfo.RanAgainst
                    (
                            changeSetCheckResults.getChangeSetId(),
                            ScopeEnum.CHANGELOG,
                            null,
                            changeSetCheckResults.getChangeSetAuthor(),
                            changeSetFilePath,
                            sqlFilePath,
                            lineInfo,
                            match));
            if (newRecord) {
                final DetailedChecksRunInfo runInfo = runInfoMap.get(key);
                runInfo.setChangesetCount(runInfo.getChangesetCount() + 1);
                runInfo.mergeSeverity(detailedChecksRunInfo);
            }
        }));

        databaseResults.forEach(databaseCheckResults -> databaseCheckResults.getTriggeredChecks().forEach(triggeredCheck -> {
            final DetailedChecksRunInfo detailedChecksRunInfo = buildBaseDetailedChecksRunInfo
                    (StringUtil.upperCaseFirst(ScopeEnum.DATABASE.name().toLowerCase()), triggeredCheck);
            String key = triggeredCheck.getCheckName() + "_database_scope";
            runInfoMap.computeIfAbsent(key, id -> detailedChecksRunInfo).getRanAgainst().add(new DetailedChecksRunInfo.RanAgainst
                    (
                            databaseCheckResults.getObject(),
                            ScopeEnum.DATABASE,
                            databaseCheckResults.getType(),
                            null,
                            null,
                            null,
                            null,
                            null
                    ));
            runInfoMap.computeIfPresent(triggeredCheck.getCheckName() + "_database_scope", (name, runInfo) -> {
                runInfo.setDatabaseObjectCount(runInfo.getDatabaseObjectCount() + 1);
                runInfo.mergeSeverity(detailedChecksRunInfo);
                return runInfo;
            });
        }));
        runInfoMap.forEach((checkName, runInfo) -> runInfo.setRanAgainst(runInfo.getRanAgainst()
                .stream()
                .sorted(Comparator.comparing(DetailedChecksRunInfo.RanAgainst::getChangelog, Comparator.nullsLast(Comparator.naturalOrder()))
                        .thenComparing(DetailedChecksRunInfo.RanAgainst::getIdentifier, Comparator.nullsLast(Comparator.naturalOrder())))
                .collect(Collectors.toCollection(LinkedHashSet::new))));
        final Map<String, Integer> skipsByCheck = computeSkipsByCheckName(changeSetResults);
        runInfoMap.forEach((key, runInfo) -> {
            Integer skipCount = skipsByCheck.get(runInfo.getName());
            if (skipCount != null) {
                runInfo.setSkippedChangesetCount(skipCount);
            }
        });
        return runInfoMap
                .values()
                .stream()
                .sorted(Comparator.comparing(DetailedChecksRunInfo::getName))
                .collect(Collectors.toCollection(LinkedList::new));
    }

    private Map<String, Integer> computeSkipsByCheckName(
            Set<ChangelogChecksRunInfo.ChangeSetCheckResults> changeSetResults) {
        Map<String, Integer> counts = new HashMap<>();
        for (ChangelogChecksRunInfo.ChangeSetCheckResults entry : changeSetResults) {
            for (String checkName : entry.getSkippedCheckNames()) {
                counts.merge(checkName, 1, Integer::sum);
            }
        }
        return counts;
    }

    public TriggeredCheckCount getTotalTriggeredCheckCount () {
        final TriggeredCheckCount changelogCheckCount = getChangelogChecksRunInfo().getTriggeredCheckCount();
        final TriggeredCheckCount databaseCheckCount = getDatabaseChecksRunInfo().getTriggeredCheckCount();
        return TriggeredCheckCount.add(changelogCheckCount, databaseCheckCount);
    }

    private DetailedChecksRunInfo buildBaseDetailedChecksRunInfo(String scope, TriggeredCheck triggeredCheck) {
        final DetailedChecksRunInfo detailedChecksRunInfo = new DetailedChecksRunInfo();
        detailedChecksRunInfo.setName(triggeredCheck.getCheckName());
        detailedChecksRunInfo.setParameters(triggeredCheck.getParameters());
        detailedChecksRunInfo.setScope(scope);
        detailedChecksRunInfo.setIsChangelogScope(scope.equalsIgnoreCase(ScopeEnum.CHANGELOG.name()));
        detailedChecksRunInfo.setInfo(triggeredCheck.getInfo());
        detailedChecksRunInfo.setMinor(triggeredCheck.getMinor());
        detailedChecksRunInfo.setMajor(triggeredCheck.getMajor());
        detailedChecksRunInfo.setCritical(triggeredCheck.getCritical());
        detailedChecksRunInfo.setBlocker(triggeredCheck.getBlocker());
        detailedChecksRunInfo.setDescription(triggeredCheck.getDescription());
        detailedChecksRunInfo.setMessage(triggeredCheck.getMessage());
        detailedChecksRunInfo.setChainedCheckResults(triggeredCheck.getChainedCheckResults());
        detailedChecksRunInfo.setExpandedChainedCheck(triggeredCheck.getExpandedChainedCheck());
        detailedChecksRunInfo.setValidChain(triggeredCheck.getValidChain());
        return detailedChecksRunInfo;
    }

    public Set<SuccessfulCheck> getSuccessfulChecks() {
        Set<SuccessfulCheck> combined = new LinkedHashSet<>();

        getChangelogChecksRunInfo().getSuccessfulChecks().stream()
                .filter(executed -> getChangelogChecksRunInfo().getChangeSetCheckResults().stream()
                        .flatMap(changeSetCheckResults -> changeSetCheckResults.getTriggeredChecks().stream())
                        .noneMatch(triggeredCheck -> executed.getCheckName().equalsIgnoreCase(triggeredCheck.getCheckName())))
                .forEach(combined::add);

        getDatabaseChecksRunInfo().getSuccessfulChecks().stream()
                .filter(executed -> getDatabaseChecksRunInfo().getDatabaseCheckResults().stream()
                        .flatMap(databaseCheckResults -> databaseCheckResults.getTriggeredChecks().stream())
                        .noneMatch(triggeredCheck -> executed.getCheckName().equalsIgnoreCase(triggeredCheck.getCheckName())))
                .forEach(combined::add);

        // Enrich successful checks with skipped changeset counts
        final Map<String, Integer> skipsByCheck = computeSkipsByCheckName(
                getChangelogChecksRunInfo().getChangeSetCheckResults());
        if (!skipsByCheck.isEmpty()) {
            for (SuccessfulCheck check : combined) {
                Integer count = skipsByCheck.get(check.getCheckName());
                if (count != null) {
                    check.setSkippedChangesetCount(count);
                }
            }
        }

        return combined;
    }

    public void suppressSql() {
        // Not implemented
    }

    public void suppressException() {
        // Not implemented
    }
}
