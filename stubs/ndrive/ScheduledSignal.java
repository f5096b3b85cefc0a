// Stand-in for the ad SDK's signal collected again after a delay on a scheduler. Nothing is scheduled.
package ndrive;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledSignal {
    public final ExecutorSignal signal;
    public final int delay;
    public final ScheduledExecutorService scheduler;

    public ScheduledSignal(ExecutorSignal signal, int delay, ScheduledExecutorService scheduler) {
        this.signal = signal;
        this.delay = delay;
        this.scheduler = scheduler;
    }
}
