// Stand-in for the background-work library's foreground runnable: the worker, its spec, future, updater and context.
package ndrive;

import android.content.Context;

import androidx.work.ListenableWorker;

public class ForegroundRunnable {
    public final SettableWorkFuture future = new SettableWorkFuture();
    public ListenableWorker worker;
    public ForegroundUpdater foregroundUpdater;
    public Context context;
    public WorkSpec workSpec = new WorkSpec();

    public static class WorkSpec {
        public String workerClassName;
    }
}
