// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.request.fields;

public final class TicketField {
    public final Long id;

    TicketField(Long id) {
        this.id = id;
    }

    public static TicketField create(RawTicketField field) {
        return new TicketField(field.getId());
    }
}
