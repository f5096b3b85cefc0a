// Stand-in for the crypto library's generated message of a MAC key's parameters, as RouteSettings holds it.
package ndrive;

public final class Route extends GeneratedMessage2 {
    private static final Route DEFAULT_INSTANCE = new Route();

    public static Route getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
