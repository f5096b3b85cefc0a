package ndrive;

/**
 * Hands another source on as a stream of this family, each subscriber subscribing to it in turn
 * (nothing is shared or cached): a stream (kinds 0 and 3), a create body (kind 10, for
 * Observable3.create), or a list given whole, whose items it emits in order.
 */
public final class SourceAdapter extends Observable2 implements ObservableSource {
    public final Object source;
    public final int kind;

    public SourceAdapter(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    public SourceAdapter(Iterable items) {
        this(Observable2.fromIterable(items), 0);
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        if (source instanceof ObservableCore) {
            ((ObservableCore) source).subscribe(subscriber);
        } else {
            ((ObservableSource) source).subscribe(subscriber);
        }
    }

    @Override
    public void subscribe(Object subscriber) {
        subscribeActual((Subscriber) subscriber);
    }
}
