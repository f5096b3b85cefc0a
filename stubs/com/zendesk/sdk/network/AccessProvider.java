// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.network;

import com.zendesk.sdk.model.access.AnonymousIdentity;
import com.zendesk.sdk.model.access.JwtIdentity;
import com.zendesk.service.ZendeskCallback;


public interface AccessProvider {
    void getAndStoreAuthTokenViaAnonymous(AnonymousIdentity identity, ZendeskCallback callback);

    void getAndStoreAuthTokenViaJwt(JwtIdentity identity, ZendeskCallback callback);
}
