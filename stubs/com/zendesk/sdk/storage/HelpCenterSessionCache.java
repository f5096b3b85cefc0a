// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.storage;

import com.zendesk.sdk.model.helpcenter.LastSearch;


public interface HelpCenterSessionCache {
    LastSearch getLastSearch();

    boolean isUniqueSearchResultClick();

    void setLastSearch(String searchTerm, int resultCount);

    void unsetUniqueSearchResultClick();
}
