package ndrive;

/**
 * The current state a setting change's tag names (Operation kind 2): its value as given. As the ads
 * graph's tag binding (AdsSdkComponent, over the parent's version provider), what it builds is told
 * nowhere: get() refuses.
 */
public final class TagFactory implements Supplier {
    public Object version;

    private TagFactory() {
    }

    public TagFactory(Object version) {
        this.version = version;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("TagFactory: what it builds is told nowhere");
    }

    public static CurrentState create(String value) {
        return () -> value;
    }
}
