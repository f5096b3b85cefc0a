// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.helpcenter;

public final class SearchArticle {
    private final Article article;
    private final Section section;

    public SearchArticle(Article article, Section section) {
        this.article = article;
        this.section = section;
    }

    public Article getArticle() {
        return article;
    }

    public Section getSection() {
        return section;
    }
}
