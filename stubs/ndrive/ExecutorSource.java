// Stand-in for the ads SDK's dependency graph (ads are not served here): a source made on a
// scheduled executor, by kind; it schedules nothing.
package ndrive;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorSource {
    public final ScheduledExecutorService service;
    public final int kind;

    public ExecutorSource(ScheduledExecutorService service, int kind) {
        this.service = service;
        this.kind = kind;
    }
}
