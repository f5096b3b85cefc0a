package ndrive;

/** The schedulers download steps run on: background, the I/O pool. */
public final class SchedulerPool {
    public static final Scheduler background = IoSchedulers.get();

    private SchedulerPool() {
    }
}
