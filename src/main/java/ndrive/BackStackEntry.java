package ndrive;

/** One step of the route flow: the route type picked for and its place in the flow (0: first). */
public final class BackStackEntry {
    public final RouteType2 routeType;
    public final Integer index;

    public BackStackEntry(RouteType2 routeType, Integer index) {
        this.routeType = routeType;
        this.index = index;
    }
}
