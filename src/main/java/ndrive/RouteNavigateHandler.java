package ndrive;

/** Asked to compute the summary of the route between the two given stops of the planner. */
public interface RouteNavigateHandler {
    void updateRouteSummary(int from, int to);
}
