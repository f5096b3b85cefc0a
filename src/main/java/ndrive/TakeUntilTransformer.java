package ndrive;

/** Ends the stream it is applied to when other emits (NBanner: when the view is detached). */
public final class TakeUntilTransformer implements StreamTransformer {
    public final ObservableCore other;

    public TakeUntilTransformer(ObservableCore other) {
        this.other = other;
    }

    @Override
    public final Observable3 apply(Observable3 upstream) {
        return upstream.takeUntil(other);
    }
}
