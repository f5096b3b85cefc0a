// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.storage;

import com.zendesk.sdk.model.push.PushRegistrationResponse;


public interface PushRegistrationResponseStorage {
    String getCacheKey();

    PushRegistrationResponse getPushRegistrationResponse();

    boolean hasStoredPushRegistrationResponse();

    void removePushRegistrationResponse();

    void storePushRegistrationResponse(PushRegistrationResponse response);

    void clearUserData();
}
