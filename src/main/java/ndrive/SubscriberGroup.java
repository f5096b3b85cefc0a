package ndrive;

/** Holds the subscriptions of its subscribers; a cancelled one takes itself off. */
public interface SubscriberGroup {
    void remove(AtomicSubscription subscription);
}
