package ndrive;

/**
 * A route value as a stream step holds it.
 */
public final class RouteState {
    public final Object value;

    public RouteState(Object value) {
        this.value = value;
    }
}
