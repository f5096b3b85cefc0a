// Stand-in for the Zendesk support SDK (not served; HelpCenterProvider answers the help centre from the articles it ships).
package com.zendesk.sdk.model.helpcenter.help;

public final class SectionItem implements HelpItem {
    private Long id;
    private Long categoryId;
    private String name;

    public SectionItem(Long id, Long categoryId, String name) {
        this.id = id;
        this.categoryId = categoryId;
        this.name = name;
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getViewType() {
        return TYPE_SECTION;
    }

    public Long getParentId() {
        return categoryId;
    }
}
