package ndrive;

/**
 * A kinded factory of the ads graph (AdsSdkComponent): kind picks what get() builds from its
 * providers. No file tells what any of its kinds (5, 6, 7, 8, 9, 10, 13, 17, 18, 19, 21, 22, 24,
 * 25, 28, 29) builds: get() refuses them.
 */
public class ComposeFactory implements Supplier {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeFactory(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " kind " + this.kind + ": what it builds is told nowhere");
    }
}
