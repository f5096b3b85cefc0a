package ndrive;

/**
 * Where route planning stands: RoutingStates.INITIAL before any request, RoutingStates.PENDING or
 * a PendingRoutingState while routes are computed, CompletedRoutingState once they are ready.
 */
public abstract class RoutingState {
}
