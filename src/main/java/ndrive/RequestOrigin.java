package ndrive;

/** Where a purchase request came from: the store keeps it while the request runs and releases it after. */
public final class RequestOrigin {
}
