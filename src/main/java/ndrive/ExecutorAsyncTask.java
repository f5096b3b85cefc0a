/*
 * Runs the task on AsyncTask's shared thread pool, and falls back to plain execute if that call
 * throws.
 */
package ndrive;

import android.os.AsyncTask;

public abstract class ExecutorAsyncTask extends AsyncTask {
    public final void executeParallel(Object... params) {
        try {
            executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        } catch (Exception e) {
            execute(params);
        }
    }
}
