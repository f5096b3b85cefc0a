package ndrive;

/** A request that failed, as its callback is told (ResultCallback8 dispatches it as an ErrorEvent). */
public final class RequestError extends Exception {
}
