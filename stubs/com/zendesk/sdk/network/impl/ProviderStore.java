// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.network.impl;

import com.zendesk.sdk.network.HelpCenterProvider;
import com.zendesk.sdk.network.SettingsHelper;
import com.zendesk.service.ErrorResponseAdapter;


public final class ProviderStore {
    private final HelpCenterProvider helpCenterProvider = new HelpCenterProvider();
    private final SettingsHelper settingsHelper = callback -> {
        if (callback != null) {
            callback.onError(new ErrorResponseAdapter("Help centre not reachable"));
        }
    };

    public HelpCenterProvider helpCenterProvider() {
        return helpCenterProvider;
    }

    public SettingsHelper uiSettingsHelper() {
        return settingsHelper;
    }
}
