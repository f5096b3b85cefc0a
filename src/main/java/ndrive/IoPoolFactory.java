package ndrive;

/**
 * Builds the io scheduler, its pool threads running at the given priority.
 */
public final class IoPoolFactory implements Supplier {
    public final int priority;
    public IoSchedulers scheduler;

    public IoPoolFactory(int priority) {
        this.priority = priority;
    }

    /** The first call builds the scheduler; later calls hand out the same one. */
    @Override
    public final synchronized Object get() {
        if (this.scheduler == null) {
            this.scheduler = new IoSchedulers(new RxThreadFactory(this.priority, false, "io"));
        }
        return this.scheduler;
    }
}
