// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.request.fields;

import java.util.List;


public final class RawTicketForm {
    private List<Long> ticketFieldIds;

    public List<Long> getTicketFieldIds() {
        return ticketFieldIds;
    }
}
