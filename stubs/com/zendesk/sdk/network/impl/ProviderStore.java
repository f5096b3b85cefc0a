// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.network.impl;

import com.zendesk.sdk.network.HelpCenterProvider;
import com.zendesk.sdk.network.SettingsHelper;


public final class ProviderStore {
    private final HelpCenterProvider helpCenterProvider = new HelpCenterProvider();
    private final SettingsHelper settingsHelper = new SettingsHelper();

    public HelpCenterProvider helpCenterProvider() {
        return helpCenterProvider;
    }

    public SettingsHelper uiSettingsHelper() {
        return settingsHelper;
    }
}
