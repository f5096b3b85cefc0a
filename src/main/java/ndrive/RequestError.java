package ndrive;

/** A request that failed, as its callback is told (RequestOutcomeDispatcher dispatches it as an ErrorEvent). */
public final class RequestError extends Exception {
}
