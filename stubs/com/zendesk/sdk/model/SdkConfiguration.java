// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model;

import com.zendesk.sdk.model.settings.SafeMobileSettings;


public final class SdkConfiguration {
    private final String accessToken;
    private final SafeMobileSettings mobileSettings;

    public SdkConfiguration(String accessToken, SafeMobileSettings mobileSettings) {
        this.accessToken = accessToken;
        this.mobileSettings = mobileSettings;
    }

    public String getBearerAuthorizationHeader() {
        return "Bearer " + accessToken;
    }

    public SafeMobileSettings getMobileSettings() {
        return mobileSettings;
    }
}
