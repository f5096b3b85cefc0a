package ndrive;

/** Where background work runs (FlowOperators.runOn). */
public final class DispatcherPool {
    public static final Scheduler BACKGROUND = IoSchedulers.get();

    private DispatcherPool() {
    }
}
