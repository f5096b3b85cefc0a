// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.util;

import com.zendesk.sdk.network.impl.ApplicationScope;
import com.zendesk.sdk.network.impl.ProviderStore;


public final class ModuleInjector {
    private ModuleInjector() {
    }

    // The SDK's providers.
    public static Object injectLibraryModule(ApplicationScope scope) {
        return new ProviderStore();
    }

    // No REST adapter: there is no help-centre server.
    public static Object injectRestAdapterModule(ApplicationScope scope) {
        return null;
    }
}
