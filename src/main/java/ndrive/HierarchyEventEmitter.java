package ndrive;

/**
 * Hands a view group's child added/removed events to a subscriber until it is disposed (state).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class HierarchyEventEmitter {
    /** Disposed once the subscriber no longer wants events. */
    public static final class State implements Disposable {
        public volatile boolean disposed;

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    public final Subscriber subscriber;
    public final State state = new State();

    public HierarchyEventEmitter(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public final void emit(Object event) {
        if (!state.disposed) {
            subscriber.onNext(event);
        }
    }
}
