// Stand-in for the ads SDK's dependency graph (ads are not served here): a context with its background
// executor.
package ndrive;

import android.content.Context;

public final class ContextTaskRunner {
    public final Context context;
    public final BackgroundExecutorSupplier executor;

    public ContextTaskRunner(Context context, BackgroundExecutorSupplier executor) {
        this.context = context;
        this.executor = executor;
    }
}
