// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.network;

import java.util.Locale;


import com.zendesk.sdk.model.push.PushRegistrationResponse;
import com.zendesk.service.ZendeskCallback;

public interface PushRegistrationProvider {
    void registerDeviceWithIdentifier(String identifier, Locale locale, ZendeskCallback<PushRegistrationResponse> callback);

    void registerDeviceWithUAChannelId(String uaChannelId, Locale locale, ZendeskCallback<PushRegistrationResponse> callback);

    void unregisterDevice(String identifier, ZendeskCallback<Void> callback);
}
