// Stand-in for the ads SDK's dependency graph (ads are not served here): the signal sources' set,
// with the executors they would run on; no signal is collected.
package ndrive;

import java.util.concurrent.ScheduledExecutorService;

public final class SignalFactory {
    public final BackgroundExecutor executor;
    public final ScheduledExecutorService scheduler;
    public final ItemSetHolder sources;

    public SignalFactory(BackgroundExecutor executor, ScheduledExecutorService scheduler, ItemSetHolder sources) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.sources = sources;
    }
}
