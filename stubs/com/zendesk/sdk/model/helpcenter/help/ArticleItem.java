// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.helpcenter.help;

public final class ArticleItem implements HelpItem {
    private Long id;
    private Long sectionId;
    private String title;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public String getName() {
        return title;
    }

    @Override
    public int getViewType() {
        return TYPE_ARTICLE;
    }

    public Long getParentId() {
        return sectionId;
    }
}
