package ndrive;

/** A reply handed to its dispatcher when run; no dispatcher, no delivery. */
public final class DispatchReply {
    public final Dispatchers dispatcher;
    public final Object payload;

    public DispatchReply(Dispatchers dispatcher, Object payload) {
        this.dispatcher = dispatcher;
        this.payload = payload;
    }
}
