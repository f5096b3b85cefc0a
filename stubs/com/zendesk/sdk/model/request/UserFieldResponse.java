// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.request;

import java.util.Map;


public final class UserFieldResponse {
    private Map<String, String> userFields;

    public Map<String, String> getUserFields() {
        return userFields;
    }
}
