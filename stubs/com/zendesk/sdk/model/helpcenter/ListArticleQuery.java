// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.helpcenter;

import java.util.Locale;


/**
 * No setters here, so each getter returns null; the SDK's class has setters.
 */
public final class ListArticleQuery {
    private String labelNames;
    private Locale locale;
    private String include;
    private SortBy sortBy;
    private SortOrder sortOrder;
    private Integer page;
    private Integer resultsPerPage;

    public String getLabelNames() {
        return labelNames;
    }

    public Locale getLocale() {
        return locale;
    }

    public String getInclude() {
        return include;
    }

    public SortBy getSortBy() {
        return sortBy;
    }

    public SortOrder getSortOrder() {
        return sortOrder;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getResultsPerPage() {
        return resultsPerPage;
    }
}
