package ndrive;

/**
 * Stream transformers for compose.
 */
public final class Transformers {
    /** Subscribed on the IO scheduler, observed on the main thread (SchedulerTransformer 0). */
    public static final Reducer STANDARD = new SchedulerTransformer(0);

    private Transformers() {
    }

    /**
     * Binds a stream to a lifecycle: it ends at the event that ends (by endOf) the one the lifecycle
     * is in when it is subscribed; bound after the lifecycle ended, it ends at once.
     */
    public static Reducer of(StateTransformer lifecycle, Reducer endOf) {
        TaskStateMachine events = lifecycle.lifecycle;
        return upstream -> Observable3.wrap((ObservableCore) upstream).takeUntil(
                Observable3.wrap(events).take(1).flatMap(now -> {
                    Object end;
                    try {
                        end = endOf.apply(now);
                    } catch (IllegalStateException ended) {
                        return Observable3.just(now);
                    }
                    return Observable3.wrap(events).skip(1).filter(event -> event == end);
                }));
    }
}
