// Stand-in for a bundled library's worker thread factory: a plain thread per task; SwitchRunnable kind 16 reads
// preventNetworkOperations and uncaughtStrategy.
package ndrive;

import java.util.concurrent.ThreadFactory;

public class WorkerThreadFactory implements ThreadFactory {
    public final Object owner;
    public final int kind;
    public boolean preventNetworkOperations;
    public Strategy uncaughtStrategy = new Strategy();

    public WorkerThreadFactory() {
        this(null, 0);
    }

    public WorkerThreadFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }

    public static class Strategy {
        public void handle(Throwable throwable) {
            android.util.Log.e("WorkerThreadFactory", "Task failed", throwable);
        }
    }
}
