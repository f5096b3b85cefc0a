// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.storage;

import java.util.concurrent.TimeUnit;


import com.zendesk.sdk.model.settings.SafeMobileSettings;

public interface SdkSettingsStorage {
    void deleteStoredSettings();

    boolean areSettingsUpToDate(long cacheAge, TimeUnit cacheUnit);

    SafeMobileSettings getStoredSettings();

    void setStoredSettings(SafeMobileSettings settings);

    boolean hasStoredSdkSettings();
}
