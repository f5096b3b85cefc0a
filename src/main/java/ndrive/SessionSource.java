package ndrive;

/**
 * The engine session: the channel its calls go through, and its root object, under which the app
 * creates the map, itineraries and the other engine objects.
 */
public final class SessionSource {
    public final MuxChannel connection;
    public final PathNode root;

    public SessionSource(MuxChannel connection) {
        this.connection = connection;
        this.root = new LocaleService(null, "cor3", connection);
    }
}
