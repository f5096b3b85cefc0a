package ndrive;

/** The store gateway that holds the store's client. */
public final class StoreClientHolder implements StoreGateway {
    public StoreClient client;
}
