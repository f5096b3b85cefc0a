package ndrive;

/** Why a route calculation failed: start and destination at the same point, or any other error. */
public enum RouteErrorReason {
    SAME_POINT,
    GENERIC
}
