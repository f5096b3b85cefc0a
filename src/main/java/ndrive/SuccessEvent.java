package ndrive;

/** A request that answered, as dispatched to its listeners. */
public final class SuccessEvent {
    public final ResultPayload payload;

    public SuccessEvent(ResultPayload payload) {
        this.payload = payload;
    }
}
