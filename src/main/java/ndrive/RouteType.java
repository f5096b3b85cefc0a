package ndrive;

/**
 * The kind stored with a database entity as its backdrop overlay: an int value, kept as given.
 */
public abstract class RouteType {
    public final int value;

    public RouteType(int value) {
        this.value = value;
    }
}
