package ndrive;

/**
 * The engine's answer to a reroute of the route being navigated: whether it took the request (an
 * unhandled reroute leaves the earlier route in place).
 */
public final class RerouteStatus {
    public final boolean handled;

    public RerouteStatus(boolean handled) {
        this.handled = handled;
    }

    public final boolean isHandled() {
        return handled;
    }
}
