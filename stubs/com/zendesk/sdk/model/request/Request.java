// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.request;

public final class Request {
    private String id;
    private Long requesterId;
    private Integer commentCount;
    private EndUserComment comment;

    public String getId() {
        return id;
    }

    public Long getRequesterId() {
        return requesterId;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setComment(EndUserComment comment) {
        this.comment = comment;
    }
}
