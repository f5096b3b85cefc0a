// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model;

import java.util.List;
import java.util.Map;

// The signed-in end user: their tags and user fields.
public final class User {
    private List<String> tags;
    private Map<String, String> userFields;

    public List<String> getTags() {
        return tags;
    }

    public Map<String, String> getUserFields() {
        return userFields;
    }
}
