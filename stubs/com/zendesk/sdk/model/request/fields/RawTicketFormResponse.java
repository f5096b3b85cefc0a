// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.request.fields;

import java.util.List;


public final class RawTicketFormResponse {
    private List<RawTicketForm> ticketForms;
    private List<RawTicketField> ticketFields;

    public List<RawTicketForm> getTicketForms() {
        return ticketForms;
    }

    public List<RawTicketField> getTicketFields() {
        return ticketFields;
    }
}
