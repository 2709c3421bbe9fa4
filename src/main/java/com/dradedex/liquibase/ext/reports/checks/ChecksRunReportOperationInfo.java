/*
 * Holds the counts, filters and output of a checks run for a report; Lombok's @Data adds the
 * accessors, and two extra getters format and test the settings-file list.
 */
package com.dradedex.liquibase.ext.reports.checks;

import java.util.ArrayList;
import java.util.List;

import liquibase.report.OperationInfo;
import liquibase.util.StringUtil;

import lombok.Data;

@Data
public class ChecksRunReportOperationInfo extends OperationInfo {
    private int checksRun;
    private int totalChecks;
    private int checksTriggered;
    private int changesetsChecked;
    private int totalChangesets;
    private int returnCode;
    private String checksPackageFilepath;
    private String checksPackageName;
    private String schemas;
    private String labels;
    private String contexts;
    private String checksRunOutput;
    private String scope;
    private boolean checkRollbacks;
    private int checksSettingsFileCount;
    /**
     * Starts empty, so both getters below work before any file is added.
     */
    private List<String> checksSettingsFiles = new ArrayList<>();

    /**
     * Joins with a comma and space, so ["a.yaml", "b.yaml"] gives "a.yaml, b.yaml".
     */
    public String getCheckSettingsFilesList() {
        return StringUtil.join(this.checksSettingsFiles, ", ");
    }

    /**
     * Reads the list, not checksSettingsFileCount, and is true once it holds at least one file.
     */
    public boolean getShowChecksSettingsFiles() {
        return !this.checksSettingsFiles.isEmpty();
    }
}
