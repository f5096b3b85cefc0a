package ndrive;

/**
 * A kinded factory of the ads graph's request component: kind picks what get() builds. No file
 * tells what any of its kinds (0, 1, 2, 3, 4, 5, 6, 8, 10, 11, 12, 13) builds: get() refuses them.
 */
public class ConfigFactory implements Supplier {
    public final int kind;
    public final Object source;

    public ConfigFactory(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " kind " + this.kind + ": what it builds is told nowhere");
    }
}
