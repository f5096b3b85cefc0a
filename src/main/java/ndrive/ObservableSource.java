package ndrive;

/**
 * The body of Observable3.create: called once per subscriber with that Subscriber, which it must
 * hand a Subscription (onSubscribe) before emitting.
 */
public interface ObservableSource {
    void subscribe(Object subscriber);
}
