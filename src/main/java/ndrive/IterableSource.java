package ndrive;

/**
 * A stream of the items of an Iterable, in order, then completion: what Observable2.fromIterable
 * gives, and a body for Observable3.create.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class IterableSource extends Observable2 implements ObservableSource {
    public final Iterable items;

    public IterableSource(Iterable items) {
        this.items = items;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        fromIterableCore(items).subscribe(subscriber);
    }

    @Override
    public void subscribe(Object subscriber) {
        subscribeActual((Subscriber) subscriber);
    }
}
