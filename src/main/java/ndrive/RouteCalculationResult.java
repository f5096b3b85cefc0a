package ndrive;

/** What a route calculation reports while it runs and when it ends: its progress or its failure (RouteFailure). */
public interface RouteCalculationResult {
}
