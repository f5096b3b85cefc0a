// Stand-in for the Google Mobile Ads SDK's view visibility monitor (no ad is shown here): the view it
// watches, the listeners it tells and how often it checks. It is never started, so it tells nothing.
package ndrive;

import android.content.Context;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public final class VisibilityMonitor {
    public static final long DEFAULT_INTERVAL = 1000L;

    public final View view;
    public final Set listeners = new HashSet();
    public final Scheduler scheduler = new Scheduler();
    public int mode;

    public VisibilityMonitor(Context context, View view) {
        this.view = view;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** How often (ms) the view's visibility is checked. */
    public static final class Scheduler {
        public long interval = DEFAULT_INTERVAL;

        public void setInterval(long interval) {
            this.interval = interval;
        }
    }
}
