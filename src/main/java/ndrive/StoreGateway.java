package ndrive;

/** The store the offer view buys through (a StoreClientHolder). */
public interface StoreGateway {
}
