// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.access;

import java.util.UUID;


public final class AnonymousIdentity implements Identity {
    private final String sdkGuid = UUID.randomUUID().toString();

    public String getSdkGuid() {
        return sdkGuid;
    }

    public static final class Builder {
        public AnonymousIdentity build() {
            return new AnonymousIdentity();
        }
    }
}
