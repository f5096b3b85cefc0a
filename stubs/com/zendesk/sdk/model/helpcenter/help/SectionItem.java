// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.helpcenter.help;

public final class SectionItem implements HelpItem {
    private Long id;
    private Long categoryId;
    private String name;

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
