package ndrive;

/** A stream of the values of an iterable, in order, then completion. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class IterableObservable extends Observable2 {
    public final Iterable values;

    public IterableObservable(Iterable values) {
        this.values = values;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Observable2.fromIterable(this.values).subscribe(subscriber);
    }
}
