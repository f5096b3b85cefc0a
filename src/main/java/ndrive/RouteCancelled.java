package ndrive;

/** The route calculation was cancelled before it ended. */
public final class RouteCancelled implements RouteOutcome {
    public static final RouteCancelled INSTANCE = new RouteCancelled();
}
