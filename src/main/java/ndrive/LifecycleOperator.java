package ndrive;

/**
 * Turns the one-event stream of a lifecycle event (takeFirst's result) into a plain stream that
 * ends another one (takeUntil); the event passes unchanged.
 */
public final class LifecycleOperator implements Reducer {
    public static final LifecycleOperator INSTANCE = new LifecycleOperator();

    private LifecycleOperator() {
    }

    @Override
    public final Object apply(Object upstream) {
        return Observable3.wrap((ObservableCore) upstream);
    }
}
