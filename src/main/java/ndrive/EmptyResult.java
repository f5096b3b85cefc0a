package ndrive;

/**
 * A stream of at most one value: it emits its value and completes (INSTANCE, holding none, only
 * completes). Holding another stream body (an ObservableSource), it follows that body instead.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EmptyResult extends Observable3 implements ObservableSource, Result2 {
    public static final EmptyResult INSTANCE = new EmptyResult(null);

    public final Object value;

    public EmptyResult(Object value) {
        this.value = value;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        if (value instanceof ObservableSource) {
            ((ObservableSource) value).subscribe(subscriber);
        } else if (value == null) {
            Observable3.empty().subscribe(subscriber);
        } else {
            Observable3.just(value).subscribe(subscriber);
        }
    }

    @Override
    public final void subscribe(Object subscriber) {
        subscribeActual((Subscriber) subscriber);
    }
}
