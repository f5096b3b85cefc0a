// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.helpcenter;

import java.util.Locale;


public final class HelpCenterSearch {
    private String query;
    private Locale locale;
    private String include;
    private String labelNames;
    private String categoryIds;
    private String sectionIds;
    private Integer page;
    private Integer perPage;

    /** A search for the given text, every other field unset. */
    public HelpCenterSearch(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public Locale getLocale() {
        return locale;
    }

    public String getInclude() {
        return include;
    }

    public String getLabelNames() {
        return labelNames;
    }

    public String getCategoryIds() {
        return categoryIds;
    }

    public String getSectionIds() {
        return sectionIds;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getPerPage() {
        return perPage;
    }
}
