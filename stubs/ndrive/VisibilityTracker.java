// Stand-in for the MoPub SDK's impression visibility tracker that VisibilityCheckTask polls: the
// view it watches, its checker, listener and the polling state.
package ndrive;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class VisibilityTracker {
    public final View rootView;
    public final View trackedView;
    public final VisibilityChecker checker;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable checkTask;
    public VisibilityListener listener;
    public boolean notified;
    public boolean checkScheduled;

    public VisibilityTracker(View rootView, View trackedView, VisibilityChecker checker) {
        this.rootView = rootView;
        this.trackedView = trackedView;
        this.checker = checker;
        this.checkTask = new VisibilityCheckTask(this);
    }
}
