// Stand-in for Play services' loader of its dynamically shipped modules (Play services is not on this
// machine): no module can be loaded, so load always fails and callers take their fallback.
package ndrive;

import android.content.Context;
import android.os.IBinder;

public final class DynamiteLoader {
    /** Which module version to prefer; there is none to choose from here. */
    public static final Object versionPolicy = new Object();

    private DynamiteLoader() {
    }

    public static DynamiteLoader load(Context context, Object versionPolicy, String moduleId) throws Exception {
        throw new IllegalStateException("No module " + moduleId + " on this device");
    }

    public final IBinder createBinder(String className) {
        throw new IllegalStateException("No module loaded");
    }
}
