// Stand-in for the ads SDK's dependency graph (ads are not served here): a runner made of its
// input, its executor and context, by kind; no ad task is run.
package ndrive;

import android.content.Context;

public final class DelayedTaskRunner {
    public final InputProvider input;
    public final BackgroundExecutor executor;
    public final Context context;
    public final int kind;

    public DelayedTaskRunner(InputProvider input, BackgroundExecutor executor, Context context, int kind) {
        this.input = input;
        this.executor = executor;
        this.context = context;
        this.kind = kind;
    }
}
