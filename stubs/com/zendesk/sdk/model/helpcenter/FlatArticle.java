// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.helpcenter;

public final class FlatArticle implements Comparable<FlatArticle> {
    public final Category category;
    public final Section section;
    public final Article article;

    public FlatArticle(Category category, Section section, Article article) {
        this.category = category;
        this.section = section;
        this.article = article;
    }

    // Ordered by category, then section, then article id (a missing id first).
    @Override
    public int compareTo(FlatArticle other) {
        int byCategory = compareIds(category == null ? null : category.getId(), other.category == null ? null : other.category.getId());
        if (byCategory != 0) {
            return byCategory;
        }
        int bySection = compareIds(section == null ? null : section.getId(), other.section == null ? null : other.section.getId());
        return bySection != 0 ? bySection : compareIds(article == null ? null : article.getId(), other.article == null ? null : other.article.getId());
    }

    private static int compareIds(Long a, Long b) {
        return a == null ? (b == null ? 0 : -1) : b == null ? 1 : a.compareTo(b);
    }
}
