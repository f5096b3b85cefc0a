// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.helpcenter.help;

import java.util.List;


public final class HelpResponse {
    private List<CategoryItem> categories;
    private List<SectionItem> sections;
    private List<ArticleItem> articles;

    public List<CategoryItem> getCategories() {
        return categories;
    }

    public List<SectionItem> getSections() {
        return sections;
    }

    public List<ArticleItem> getArticles() {
        return articles;
    }
}
