package ndrive;

/**
 * An Observable3 of a value source (an ObservableSource such as ResponseMapper): each subscriber
 * subscribes to the source itself.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ValueObservable extends Observable3 {
    public final ObservableSource source;

    public ValueObservable(ObservableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        this.source.subscribe(subscriber);
    }
}
