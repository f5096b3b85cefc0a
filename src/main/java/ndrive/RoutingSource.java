package ndrive;

/** The app's routing state as screens ask it: whether a route is planned, and whether it is being driven. */
public interface RoutingSource {
    boolean hasRoute();

    boolean isNavigating();
}
