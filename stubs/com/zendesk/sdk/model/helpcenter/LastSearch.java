// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.helpcenter;

public final class LastSearch {
    public final String query;
    public final int resultsCount;

    public LastSearch(String query, int resultsCount) {
        this.query = query;
        this.resultsCount = resultsCount;
    }
}
