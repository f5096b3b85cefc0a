package ndrive;

/**
 * The route and navigation model handed out by the dependency graph; RoutePlanner implements it
 * and callers cast to it for its state.
 */
public interface RouteModel {
}
