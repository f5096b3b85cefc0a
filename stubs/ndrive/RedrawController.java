// Stand-in for the ad SDK's view visibility checker (ads are not served here): a check is
// scheduled once per pending redraw (DelayedRedrawListener posts redrawTask on handler).
package ndrive;

import android.os.Handler;
import android.os.Looper;

public class RedrawController {
    public boolean redrawScheduled;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The visibility check: it finds no ad view to check, and lets the next redraw schedule one again. */
    public final Runnable redrawTask = () -> redrawScheduled = false;
}
