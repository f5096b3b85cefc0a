package ndrive;

/** The stream that completes at once without a value. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EmptyObservable extends Observable2 {
    public static final EmptyObservable INSTANCE = new EmptyObservable();

    private EmptyObservable() {
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Observable2.empty().subscribe(subscriber);
    }
}
