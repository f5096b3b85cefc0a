// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.network.impl;

import android.content.Context;


import com.zendesk.sdk.model.access.Identity;
import com.zendesk.sdk.network.ZendeskTracker;

public final class ZendeskConfig {
    public static final ZendeskConfig INSTANCE = new ZendeskConfig();

    private final ProviderStore providerStore = new ProviderStore();
    private final ZendeskTracker tracker = new ZendeskTracker() {
    };
    private Context context;
    private String url;
    private String applicationId;
    private String oauthClientId;
    private Identity identity;

    public void init(Context context, String url, String applicationId, String oauthClientId) {
        this.context = context;
        this.url = url;
        this.applicationId = applicationId;
        this.oauthClientId = oauthClientId;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public ProviderStore provider() {
        return providerStore;
    }

    public ZendeskTracker getTracker() {
        return tracker;
    }
}
