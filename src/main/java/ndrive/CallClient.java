package ndrive;

import java.util.concurrent.TimeUnit;

/** The HTTP client's shared state that its calls' connection searches read. */
public final class CallClient {
    public final RouteHistory routeHistory = new RouteHistory();
    public final SharedConnectionPool connectionPool = new SharedConnectionPool(5, TimeUnit.MINUTES);
}
