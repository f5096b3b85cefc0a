// Stand-in for the ads SDK's main-thread utilities: the main thread's handler that its copies
// post to.
package ndrive;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHolder2 {
    public static final Handler mainThread = new Handler(Looper.getMainLooper());
    public static final Handler mainHandler = mainThread;

    private MainThreadHolder2() {
    }

    /** Density-independent pixels as whole pixels on the context's display. */
    public static int dpToPixels(android.content.Context context, int dp) {
        return toPixels(context.getResources().getDisplayMetrics(), dp);
    }

    public static int toPixels(android.util.DisplayMetrics metrics, int dp) {
        return (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
