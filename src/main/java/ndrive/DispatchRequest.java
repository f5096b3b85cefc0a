package ndrive;

/** A request handed to its dispatcher when run; no dispatcher, no delivery. */
public class DispatchRequest {
    public final Dispatchers dispatcher;
    public final Object payload;

    public DispatchRequest(Dispatchers dispatcher, Object payload) {
        this.dispatcher = dispatcher;
        this.payload = payload;
    }
}
