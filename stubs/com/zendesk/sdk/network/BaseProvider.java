// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.network;

import com.zendesk.service.ZendeskCallback;


public interface BaseProvider {
    void getSdkSettings(ZendeskCallback callback);
}
