package ndrive;

import java.util.List;

/**
 * What the engine reports about one computed route: its length in metres, weight (cost), time in
 * seconds, label, and the things it goes through that could have been avoided (tolls, ferries...).
 */
public final class RouteSummary {
    public final Float length;
    public final Float weight;
    public final Float time;
    public final String label;
    public final List<RouteAvoidance> avoidances;

    public RouteSummary(Float length, Float weight, Float time, String label, List<RouteAvoidance> avoidances) {
        this.length = length;
        this.weight = weight;
        this.time = time;
        this.label = label;
        this.avoidances = avoidances;
    }
}
