package ndrive;

/**
 * An observer object the engine created under a navigation monitor (route, alerts, distance
 * markers); "Start" on it streams the observer's updates.
 */
public final class Cor3Observer extends PathNode {
    public Cor3Observer(PathElement parent, String name, Transport transport) {
        super(parent, name, transport);
    }
}
