package ndrive;

/**
 * An engine object made under another one by name (the POI stats observer the POI service creates
 * with "CreateStatsObserver"); calls on it go through the parent's transport.
 */
public final class NativeChild extends PathNode {
    public NativeChild(PathElement parent, String name, Transport transport) {
        super(parent, name, transport);
    }
}
