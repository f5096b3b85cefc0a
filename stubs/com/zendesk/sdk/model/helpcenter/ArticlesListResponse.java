// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.helpcenter;

import java.util.List;


public final class ArticlesListResponse {
    private List<Article> articles;

    public List<Article> getArticles() {
        return articles;
    }
}
