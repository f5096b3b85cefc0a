package ndrive;

import java.util.Map;

/**
 * Opens a store for reading its values (DispatchTask5 kind 1: of(store).load(); read from that call
 * site): the APK bundle store's values are the bundled product of each map layer.
 */
public final class PreferenceStores {
    public final PreferenceStore store;

    private PreferenceStores(PreferenceStore store) {
        this.store = store;
    }

    public static PreferenceStores of(PreferenceStore store) {
        return new PreferenceStores(store);
    }

    public final Map load() {
        return store.products;
    }
}
