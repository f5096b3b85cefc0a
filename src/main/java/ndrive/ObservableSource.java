package ndrive;

/**
 * The body of Observable3.create: called once per subscriber with that Subscriber, which it must
 * hand a Subscription (onSubscribe) before emitting.
 */
public interface ObservableSource {
    void subscribe(Object subscriber);

    /** A stream, single or stream body as an Observable3 (a stream that is one already stays as it is). */
    static Observable3 toObservable(Object source) {
        return source instanceof Observable3 ? (Observable3) source : new Observable3(source);
    }
}
