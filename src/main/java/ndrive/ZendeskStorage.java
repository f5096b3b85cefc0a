/*
 * StorageStore for the Zendesk SDK that builds all six stores in its constructor and returns the
 * same instance from each accessor on every call. Identity and request storage are no-op types.
 * Settings and help-center storage are stubs built with the argument 1, and push registration uses
 * the SDK's stub response storage. Because creation is eager, constructing this class builds every
 * store even when only one accessor is ever used.
 */
package ndrive;

import com.zendesk.sdk.network.impl.StubPushRegistrationResponseStorage;
import com.zendesk.sdk.storage.HelpCenterSessionCache;
import com.zendesk.sdk.storage.IdentityStorage;
import com.zendesk.sdk.storage.PushRegistrationResponseStorage;
import com.zendesk.sdk.storage.RequestStorage;
import com.zendesk.sdk.storage.SdkSettingsStorage;
import com.zendesk.sdk.storage.SdkStorage;
import com.zendesk.sdk.storage.StorageStore;

/**
 * Adapter implementation for storage layer.
 *
 */
public final class ZendeskStorage implements StorageStore {
    public final com.zendesk.sdk.storage.a sdkStore;
    public final NoopIdentityStorage identityStore;
    public final NoopRequestStorage requestStore;
    public final StubSdkStorage settingsStore;
    public final StubServiceAdapter helpCenterStore;
    public final StubPushRegistrationResponseStorage pushStore;


    /**
     * Each accessor below returns these instances, so repeated calls never create new stores.
     */
    public ZendeskStorage() {
        this.sdkStore = new com.zendesk.sdk.storage.a();
        this.identityStore = new NoopIdentityStorage();
        this.requestStore = new NoopRequestStorage();
        this.settingsStore = new StubSdkStorage(1);
        this.helpCenterStore = new StubServiceAdapter(1);
        this.pushStore = new StubPushRegistrationResponseStorage();
    }

    @Override
    public final SdkStorage sdkStorage() {
        return sdkStore;
    }

    @Override
    public final SdkSettingsStorage sdkSettingsStorage() {
        return settingsStore;
    }

    @Override
    public final IdentityStorage identityStorage() {
        return identityStore;
    }

    @Override
    public final RequestStorage requestStorage() {
        return requestStore;
    }

    @Override
    public final HelpCenterSessionCache helpCenterSessionCache() {
        return helpCenterStore;
    }

    @Override
    public final PushRegistrationResponseStorage pushStorage() {
        return pushStore;
    }
}
