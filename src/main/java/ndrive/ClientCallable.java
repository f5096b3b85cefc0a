package ndrive;

/**
 * The values of a client's stream (CompassClientHolder.client) as they come, as the source of the
 * compass calibration chain; kind only tells the call sites apart.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ClientCallable extends Observable2 {
    public final ObservableCore client;
    public final int kind;

    public ClientCallable(ObservableCore client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        client.subscribe(subscriber);
    }
}
