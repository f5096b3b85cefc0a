/*
 * Bundles a ProviderStore and a StorageStore into one object whose two final fields are set once
 * by the constructor.
 */
package ndrive;

import com.zendesk.sdk.network.impl.ProviderStore;
import com.zendesk.sdk.storage.StorageStore;

public final class ZendeskStores {
    public final ProviderStore providerStore;
    public final StorageStore storageStore;

    public ZendeskStores(ProviderStore providerStore, StorageStore storageStore) {
        this.providerStore = providerStore;
        this.storageStore = storageStore;
    }
}
