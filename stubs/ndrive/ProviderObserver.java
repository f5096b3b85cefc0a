// Stand-in for the Play services flag library's content observer of a flag store's URI: when the
// provider's flags change, the store forgets the values it loaded and runs its change callback.
package ndrive;

import android.database.ContentObserver;

public final class ProviderObserver extends ContentObserver {
    public final ContentFlagStore store;
    public final int kind;

    public ProviderObserver(ContentFlagStore store, int kind) {
        super(null);
        this.store = store;
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        synchronized (store.lock) {
            store.values = null;
        }
        if (store.onChange != null) {
            store.onChange.run();
        }
    }
}
