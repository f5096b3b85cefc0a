package ndrive;

/**
 * The subscription handed to a subscriber that gets nothing to wait for (INSTANCE), and the two
 * ways to end such a subscriber at once.
 */
public enum SubscriberHelper implements Subscription {
    INSTANCE;

    @Override
    public void request(long n) {
    }

    @Override
    public void cancel() {
    }

    public static void error(Throwable error, Subscriber subscriber) {
        subscriber.onSubscribe(INSTANCE);
        subscriber.onError(error);
    }

    public static void complete(Subscriber subscriber) {
        subscriber.onSubscribe(INSTANCE);
        subscriber.onComplete();
    }
}
