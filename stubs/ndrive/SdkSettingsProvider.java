// Stand-in for a Zendesk support SDK provider (outside SDK internals, not served).
package ndrive;

import com.zendesk.sdk.storage.SdkSettingsStorage;

// The settings provider: where fetched SDK settings are stored.
public final class SdkSettingsProvider {
    public final SdkSettingsStorage storage;

    public SdkSettingsProvider(SdkSettingsStorage storage) {
        this.storage = storage;
    }
}
