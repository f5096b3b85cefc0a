// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.network;

import retrofit2.Call;


import com.zendesk.sdk.model.push.PushRegistrationRequestWrapper;
import com.zendesk.sdk.model.push.PushRegistrationResponseWrapper;

public interface PushRegistrationService {
    Call<PushRegistrationResponseWrapper> registerDevice(String authorization, PushRegistrationRequestWrapper request);

    Call<Void> unregisterDevice(String authorization, String identifier);
}
