// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.network.impl;

import com.zendesk.sdk.model.push.PushRegistrationResponse;
import com.zendesk.sdk.storage.PushRegistrationResponseStorage;


// Keeps nothing: used while the SDK is not set up.
public final class StubPushRegistrationResponseStorage implements PushRegistrationResponseStorage {
    @Override
    public String getCacheKey() {
        return "";
    }

    @Override
    public PushRegistrationResponse getPushRegistrationResponse() {
        return null;
    }

    @Override
    public boolean hasStoredPushRegistrationResponse() {
        return false;
    }

    @Override
    public void removePushRegistrationResponse() {
    }

    @Override
    public void storePushRegistrationResponse(PushRegistrationResponse response) {
    }

    @Override
    public void clearUserData() {
    }
}
