// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.access;

public final class AccessToken {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
