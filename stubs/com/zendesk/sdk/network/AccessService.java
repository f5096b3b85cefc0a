// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.network;

import retrofit2.Call;


import com.zendesk.sdk.model.access.AccessToken;
import com.zendesk.sdk.model.access.AuthenticationRequestWrapper;

public interface AccessService {
    Call<AccessToken> getAuthToken(AuthenticationRequestWrapper request);

    Call<AccessToken> getAuthTokenForAnonymous(AuthenticationRequestWrapper request);
}
