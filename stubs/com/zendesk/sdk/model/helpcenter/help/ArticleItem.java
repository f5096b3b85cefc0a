// Stand-in for the Zendesk support SDK (not served; HelpCenterProvider answers the help centre from the articles it ships).
package com.zendesk.sdk.model.helpcenter.help;

public final class ArticleItem implements HelpItem {
    private Long id;
    private Long sectionId;
    private String title;

    public ArticleItem(Long id, Long sectionId, String title) {
        this.id = id;
        this.sectionId = sectionId;
        this.title = title;
    }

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
