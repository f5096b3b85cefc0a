// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.request;

import java.util.List;


public final class RequestsResponse {
    private List<Request> requests;

    public List<Request> getRequests() {
        return requests;
    }
}
