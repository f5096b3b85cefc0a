package ndrive;

import android.util.Log;

/**
 * Where errors go that no subscriber can take any more (after disposal or a terminal event).
 */
public final class LogConfig {
    private LogConfig() {
    }

    public static void reportError(Throwable error) {
        Log.e("LogConfig", "Undeliverable error", error);
    }
}
