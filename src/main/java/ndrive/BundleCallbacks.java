package ndrive;

import android.os.Bundle;

/** Reports a measured saved-state size (kind 9: the activity's state, logged with its keys). */
public final class BundleCallbacks implements Reducer {
    public final Bundle bundle;
    public final int kind;

    public BundleCallbacks(Bundle bundle, int kind) {
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object size) {
        LoggerFactory.log("Bundle", "Saved state: %d bytes, keys %s", size, bundle.keySet());
        return size;
    }
}
