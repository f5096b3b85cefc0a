package ndrive;

/** The camper table's type converter (kind 23): a stored backdrop_overlay code back to its RouteType. */
public final class CamperConverters {
    public final int kind;

    public CamperConverters(int kind) {
        this.kind = kind;
    }

    public static RouteType toRouteType(int code) {
        return DispatchAdapter.forIndex(code);
    }
}
