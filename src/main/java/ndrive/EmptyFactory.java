package ndrive;

/**
 * A kinded factory of the ads graph (AdsSdkComponent): kind picks what get() builds from its
 * providers. No file tells what any of its kinds (21, 23, 24) builds: get() refuses them.
 */
public class EmptyFactory implements Supplier {
    public final int kind;

    public EmptyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " kind " + this.kind + ": what it builds is told nowhere");
    }
}
