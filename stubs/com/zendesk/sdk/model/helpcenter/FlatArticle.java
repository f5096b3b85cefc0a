// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.helpcenter;

public final class FlatArticle {
    public final Category category;
    public final Section section;
    public final Article article;

    public FlatArticle(Category category, Section section, Article article) {
        this.category = category;
        this.section = section;
        this.article = article;
    }
}
