package ndrive;

/** An engine trail object (a line loaded from a .trail file), addressed by its path. */
public final class Trail extends PathNode {
    public Trail(PathElement parent, String name, Transport transport) {
        super(parent, name, transport);
    }
}
