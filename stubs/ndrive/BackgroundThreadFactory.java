// Stand-in for a bundled ads library's background thread factory (BackgroundExecutor's pool): a plain thread per task.
package ndrive;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return Executors.defaultThreadFactory().newThread(runnable);
    }
}
