package ndrive;

/**
 * The kind stored with a database entity as its backdrop overlay: an int code, kept as given.
 */
public abstract class RouteType {
    public final int code;

    public RouteType(int code) {
        this.code = code;
    }
}
