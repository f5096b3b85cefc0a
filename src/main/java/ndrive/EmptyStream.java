package ndrive;

/** The stream that completes at once without a value. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EmptyStream extends Observable3 {
    public static final EmptyStream INSTANCE = new EmptyStream();

    private EmptyStream() {
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Observable3.empty().subscribe(subscriber);
    }
}
