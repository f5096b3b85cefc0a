// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.storage;

import com.zendesk.sdk.model.access.AccessToken;
import com.zendesk.sdk.model.access.Identity;


public interface IdentityStorage {
    Identity anonymiseIdentity();

    void clearUserData();

    String getCacheKey();

    Identity getIdentity();

    AccessToken getStoredAccessToken();

    String getStoredAccessTokenAsBearerToken();

    String getUUID();

    void storeAccessToken(AccessToken accessToken);

    void storeIdentity(Identity identity);
}
