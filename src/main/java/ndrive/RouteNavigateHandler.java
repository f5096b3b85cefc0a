package ndrive;

/**
 * Asked to compute the summary of the route between the two given stops of the planner, and told
 * when a route alternative row is clicked (navigate: its navigate button rather than the row).
 */
public interface RouteNavigateHandler {
    void updateRouteSummary(int from, int to);

    void onRouteClicked(PairHolder row, boolean navigate);
}
