// Stand-in for the Zendesk support SDK (not served; HelpCenterProvider answers the help centre from the articles it ships).
package com.zendesk.sdk.model.helpcenter;

public final class Section {
    private Long id;
    private Long categoryId;
    private String name;

    public Section(Long id, Long categoryId, String name) {
        this.id = id;
        this.categoryId = categoryId;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }
}
