// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.storage;

import java.util.List;

// Keeps the ticket forms fetched in this session.
public interface RequestSessionCache {
    void updateTicketFormCache(List ticketForms);
}
