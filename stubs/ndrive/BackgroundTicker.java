// Stand-in for the ad measurement SDK's session ticker (ads are not served here, so no ad session
// is measured): start posts a tick on the main thread; the tick does no measuring.
package ndrive;

import android.os.Handler;
import android.os.Looper;

public final class BackgroundTicker {
    public static final BackgroundTicker INSTANCE = new BackgroundTicker();
    public static Handler handler;
    public static final Runnable tick = () -> {
    };

    private BackgroundTicker() {
    }

    public static void start() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(tick);
    }
}
