// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.request.fields;

public final class RawTicketField {
    private Long id;

    public Long getId() {
        return id;
    }
}
