// Stand-in for the Zendesk support SDK (not served; HelpCenterProvider answers the help centre from the articles it ships).
package com.zendesk.sdk.model.helpcenter.help;

import java.util.List;


public final class CategoryItem implements HelpItem {
    private Long id;
    private String name;
    private List<SectionItem> sections;

    public CategoryItem(Long id, String name) {
        this.id = id;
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
        return TYPE_CATEGORY;
    }

    public void setSections(List<SectionItem> sections) {
        this.sections = sections;
    }
}
