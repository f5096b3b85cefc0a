package ndrive;

import java.util.LinkedHashSet;

/** The routes that failed to connect lately: a route selector tries them last. */
public final class RouteHistory {
    private final LinkedHashSet failedRoutes = new LinkedHashSet();

    public final synchronized void failed(ConnectionRoute route) {
        failedRoutes.add(route);
    }

    /** A route that connected is no longer held as failed. */
    public final synchronized void markConnected(ConnectionRoute route) {
        failedRoutes.remove(route);
    }

    public final synchronized boolean shouldPostpone(ConnectionRoute route) {
        return failedRoutes.contains(route);
    }
}
