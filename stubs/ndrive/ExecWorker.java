// Stand-in for the stream library's computation worker (not served here): one thread running the
// work handed to it, after the given delay.
package ndrive;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecWorker {
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public Object schedule(WorkItem item, long delay, TimeUnit unit) {
        if (delay <= 0L) {
            return executor.submit(item);
        }
        return executor.schedule(item, delay, unit);
    }
}
