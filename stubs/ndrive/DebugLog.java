// Stand-in for the ad SDK's debug logger: writes to the Android log.
package ndrive;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String message) {
        Log.d("Ads", message);
    }
}
