package ndrive;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * System service look-ups of the location and network code.
 */
public final class HandlerHelper {
    private HandlerHelper() {
    }

    /** When the Wi-Fi access point was last seen, in wall-clock milliseconds (its timestamp counts microseconds since boot). */
    public static long timestampMillis(android.net.wifi.ScanResult result) {
        return System.currentTimeMillis() - android.os.SystemClock.elapsedRealtime() + result.timestamp / 1000L;
    }

    /** The Wi-Fi manager, or null where the device has none. */
    public static WifiManager getWifiManager(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Cancels continuation where it can be cancelled (a CancellableContinuation, which then
     * ignores a later resume); any other continuation is left as it is.
     */
    public static void cancel(kotlin.coroutines.Continuation continuation) {
        if (continuation instanceof kotlinx.coroutines.CancellableContinuation) {
            ((kotlinx.coroutines.CancellableContinuation) continuation).cancel(null);
        }
    }
}
