package ndrive;

/**
 * Moves a screen's stream onto the main thread, so what follows it (binding, view updates) runs
 * there. Kind 0 is the first step of a fragment's binding chain, 1 the banner's streams, 2 a
 * presenter's view-state stream.
 */
public final class SchedulerFunction implements StreamTransformer, ExtendedMarker {
    public final int kind;

    public SchedulerFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Observable3 apply(Observable3 upstream) {
        return upstream.observeOn(MainThreadScheduler.INSTANCE);
    }

    @Override
    public final Object apply(Object upstream) {
        return apply(Observable3.wrap((ObservableCore) upstream));
    }
}
