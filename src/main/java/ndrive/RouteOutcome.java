package ndrive;

/** How a route calculation ended: a route, a failure (RouteFailure) or a cancellation (RouteCancelled). */
public interface RouteOutcome {
}
