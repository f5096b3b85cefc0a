// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.helpcenter;

import java.util.List;


public class ArticlesResponse {
    private List<Article> articles;
    private List<Category> categories;
    private List<Section> sections;

    public List<Article> getArticles() {
        return articles;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public List<Section> getSections() {
        return sections;
    }
}
