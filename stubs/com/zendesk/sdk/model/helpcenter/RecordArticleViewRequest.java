// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.helpcenter;

public final class RecordArticleViewRequest {
    public final LastSearch lastSearch;
    public final boolean uniqueSearchResultClick;

    public RecordArticleViewRequest(LastSearch lastSearch, boolean uniqueSearchResultClick) {
        this.lastSearch = lastSearch;
        this.uniqueSearchResultClick = uniqueSearchResultClick;
    }
}
