package com.ralvizo.util;

import ai.philterd.phileas.model.configuration.PhileasConfiguration;
import ai.philterd.phileas.model.enums.MimeType;
import ai.philterd.phileas.model.policy.Policy;
import ai.philterd.phileas.model.responses.FilterResponse;
import ai.philterd.phileas.services.PhileasFilterService;

/**
 * Runs text through the Phileas filter service. Handed to Python scripts as
 * "phileas_util_binding"; the filter service is created once and kept until
 * {@link #clearCache()}.
 */
public class PhileasUtil {

    private static final String CONTEXT = "liquibase-checks";
    private static final String DOCUMENT_ID = "liquibase-checks-document";

    /**
     * Shared by every caller. Once it is created, configurations passed in later are ignored until
     * clearCache().
     */
    private static PhileasFilterService filterService;

    /**
     * Finds the identifiers the policy enables in the text; the response's explanation lists the
     * applied spans and its filtered text has them redacted.
     */
    public static FilterResponse getFilterResponse(String text, PhileasConfiguration phileasConfiguration, Policy policy) throws Exception {
        // Every call uses the same context and document id.
        return getFilterService(phileasConfiguration).filter(policy, CONTEXT, DOCUMENT_ID, text, MimeType.TEXT_PLAIN);
    }

    public static synchronized void clearCache() {
        filterService = null;
    }

    /**
     * Synchronized together with clearCache, so concurrent first calls create only one filter
     * service.
     */
    private static synchronized PhileasFilterService getFilterService(PhileasConfiguration phileasConfiguration) {
        if (filterService == null) {
            filterService = new PhileasFilterService(phileasConfiguration);
        }
        return filterService;
    }
}
