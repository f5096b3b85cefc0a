// Stand-in for the ad SDK's shared executors: its default one is the app's background executor.
package ndrive;

import java.util.concurrent.Executor;

public final class ExecutorPool {
    public static final Executor defaultExecutor = BackgroundExecutor.EXECUTOR;
}
