package ndrive;

import android.util.Log;

/**
 * Watches the app's updates stream, which should never end (DispatchTask5 kind 9 runs when it
 * does): where its faults are reported.
 */
public final class UpdatesWatcher {
    public final Logger4 errorHandler = new Logger4("Updates", true, Log.ERROR);
}
