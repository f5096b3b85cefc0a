package ndrive;

/** A stream with no values: completes as soon as it is subscribed. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EmptyFlow extends FlowSource {
    public static final EmptyFlow INSTANCE = new EmptyFlow();

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        SubscriberHelper.complete(subscriber);
    }
}
