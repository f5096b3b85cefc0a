package ndrive;

/** The body of a stream that runs a call (kind 0: a RetryingCall) for each subscriber. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CallSource implements ObservableSource {
    public final ObservableCore call;
    public final int kind;

    public CallSource(ObservableCore call, int kind) {
        this.call = call;
        this.kind = kind;
    }

    @Override
    public final void subscribe(Object subscriber) {
        call.subscribe((Subscriber) subscriber);
    }
}
