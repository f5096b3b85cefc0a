// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.helpcenter;

import java.util.Locale;


public final class SuggestedArticleSearch {
    private String query;
    private Locale locale;
    private String labelNames;
    private Long categoryId;
    private Long sectionId;

    public String getQuery() {
        return query;
    }

    public Locale getLocale() {
        return locale;
    }

    public String getLabelNames() {
        return labelNames;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public Long getSectionId() {
        return sectionId;
    }
}
