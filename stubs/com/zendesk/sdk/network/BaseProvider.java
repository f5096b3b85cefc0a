// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.network;

import com.zendesk.sdk.model.settings.SafeMobileSettings;
import com.zendesk.service.ZendeskCallback;


public interface BaseProvider {
    void configureSdk(ZendeskCallback callback);

    void getAccessToken(SafeMobileSettings mobileSettings, ZendeskCallback callback);

    void getSdkSettings(ZendeskCallback callback);
}
