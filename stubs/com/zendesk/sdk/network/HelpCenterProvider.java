// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.network;

import java.util.List;


import com.zendesk.sdk.model.helpcenter.HelpCenterSearch;
import com.zendesk.sdk.model.helpcenter.SearchArticle;
import com.zendesk.sdk.model.helpcenter.help.HelpItem;
import com.zendesk.sdk.model.helpcenter.help.HelpRequest;
import com.zendesk.service.ErrorResponseAdapter;
import com.zendesk.service.ZendeskCallback;

// No help-centre server here: every request reports that it can't be reached.
public final class HelpCenterProvider {
    public void getHelp(HelpRequest request, ZendeskCallback<List<HelpItem>> callback) {
        if (callback != null) {
            callback.onError(new ErrorResponseAdapter("Help centre not reachable"));
        }
    }

    public void searchArticles(HelpCenterSearch search, ZendeskCallback<List<SearchArticle>> callback) {
        if (callback != null) {
            callback.onError(new ErrorResponseAdapter("Help centre not reachable"));
        }
    }
}
