// Stand-in for Guava's listening decorator of a scheduled executor (ServiceSupplier kind 4): runs
// tasks on the executor it decorates.
package ndrive;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledTaskExecutor extends SignalSource {
    public final ScheduledExecutorService scheduler;

    public ScheduledTaskExecutor(ScheduledExecutorService scheduler) {
        super(scheduler);
        this.scheduler = scheduler;
    }
}
