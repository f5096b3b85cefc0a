// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.helpcenter;

public final class ArticleResponse {
    private Article article;

    public Article getArticle() {
        return article;
    }
}
