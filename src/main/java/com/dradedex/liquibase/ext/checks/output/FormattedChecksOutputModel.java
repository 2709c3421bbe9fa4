/*
 * Top-level report that joins the names of the checks run with a list of per-report results and is
 * serialized under the name policyChecksReport.
 */
package com.dradedex.liquibase.ext.checks.output;

import java.util.ArrayList;
import java.util.List;

public class FormattedChecksOutputModel extends AbstractFormattedChecksOutputSerializable {

    /**
     * List of checks run (comma separated)
     */
    public String checksRun;

    /**
     * Starts empty, so report results can be added directly.
     */
    public List<FormattedChecksReportResultModel> checksReport = new ArrayList<>();


    public FormattedChecksOutputModel() {
    }
    @Override
	public String getSerializedObjectName() {
		return "policyChecksReport";
	}

	public String getSerializedObjectNamespace() {
		return null;
	}
}
