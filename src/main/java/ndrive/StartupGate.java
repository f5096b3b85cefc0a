package ndrive;

import android.util.Log;

/**
 * Makes sure the engine library is loaded before the map presenter and the settings it reads are
 * built. The load is tried once; a failure is only logged, as at application start.
 */
public final class StartupGate {
    public boolean ready;

    public final synchronized void ensureReady() {
        if (this.ready) {
            return;
        }
        this.ready = true;
        try {
            System.loadLibrary("mi9");
        } catch (Throwable e) {
            Log.e("AppBoot", "Error loading libraries", e);
        }
    }
}
