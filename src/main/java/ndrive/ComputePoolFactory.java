package ndrive;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds the computation scheduler: one single-thread worker per core, at the given priority,
 * taking the tasks in turn.
 */
public final class ComputePoolFactory implements Supplier {
    public final int priority;
    public Scheduler scheduler;

    public ComputePoolFactory(int priority) {
        this.priority = priority;
    }

    /** The first call builds the scheduler; later calls hand out the same one. */
    @Override
    public final synchronized Object get() {
        if (this.scheduler == null) {
            this.scheduler = build();
        }
        return this.scheduler;
    }

    private Scheduler build() {
        RxThreadFactory factory = new RxThreadFactory(this.priority, false, "computation");
        ThreadPoolScheduler[] workers = new ThreadPoolScheduler[Runtime.getRuntime().availableProcessors()];
        for (int i = 0; i < workers.length; i++) {
            workers[i] = new ThreadPoolScheduler(factory);
        }
        AtomicInteger turn = new AtomicInteger();
        return new Scheduler() {
            @Override
            public Disposable schedule(Runnable task, long delay, TimeUnit unit) {
                return workers[Math.floorMod(turn.getAndIncrement(), workers.length)].schedule(task, delay, unit);
            }
        };
    }
}
