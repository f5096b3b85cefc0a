// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.request.fields;

import java.util.List;


public final class TicketForm {
    public final List<TicketField> fields;

    TicketForm(List<TicketField> fields) {
        this.fields = fields;
    }

    public static TicketForm create(RawTicketForm form, List<TicketField> fields) {
        return new TicketForm(fields);
    }
}
