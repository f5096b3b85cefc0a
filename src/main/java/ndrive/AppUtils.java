package ndrive;

/** Small route helpers. */
public final class AppUtils {
    private AppUtils() {
    }

    /** Whether the route goes through what avoidance names (e.g. it has tolls). */
    public static boolean hasAvoidance(RouteSummary summary, RouteAvoidance avoidance) {
        return summary.avoidances != null && summary.avoidances.contains(avoidance);
    }
}
