package ndrive;

/** What draws the planner's routes on the map; the planner and each route hold it. */
public interface RouteRenderer {
}
