// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.storage;

import com.zendesk.sdk.network.impl.ApplicationScope;


public final class StorageInjector {
    private StorageInjector() {
    }

    // The SDK's stores are the app's own (ZendeskStorage); none is built here.
    public static Object injectStorageModule(ApplicationScope scope) {
        return null;
    }
}
