// Stand-in for WorkManager's work constraints tracker (its internals here go under other names):
// what it is made with; no constraint is tracked here.
package ndrive;

import android.content.Context;

public final class ConstraintsTracker {
    public final Context context;
    public final BackgroundExecutor executor;
    public final Object callback;

    public ConstraintsTracker(Context context, BackgroundExecutor executor, Object callback) {
        this.context = context;
        this.executor = executor;
        this.callback = callback;
    }
}
