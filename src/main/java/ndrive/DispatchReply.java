package ndrive;

/** A reply handed to its dispatcher when run, as a DispatchRequest; no dispatcher, no delivery. */
public final class DispatchReply extends DispatchRequest {
    public DispatchReply(Dispatchers dispatcher, Object payload) {
        super(dispatcher, payload);
    }
}
