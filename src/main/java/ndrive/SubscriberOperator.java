package ndrive;

/** A stream step written as a subscriber: takes the downstream, gives the subscriber for upstream. */
public interface SubscriberOperator {
    Subscriber apply(Subscriber downstream);
}
