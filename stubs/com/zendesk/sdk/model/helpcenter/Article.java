// Stand-in for the Zendesk support SDK (not served; HelpCenterProvider answers the help centre from the articles it ships).
package com.zendesk.sdk.model.helpcenter;

public final class Article {
    private Long id;
    private Long sectionId;
    private String title;
    private String body;

    public Article(Long id, Long sectionId, String title, String body) {
        this.id = id;
        this.sectionId = sectionId;
        this.title = title;
        this.body = body;
    }

    public Long getId() {
        return id;
    }

    public Long getSectionId() {
        return sectionId;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
