package ndrive;

/**
 * A kinded factory of the ads graph (AppComponent3): kind picks what get() builds from its
 * providers. No file tells what any of its kinds (7, 13, 14, 16, 18) builds: get() refuses them.
 */
public final class RendererFactory implements Supplier {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public RendererFactory(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("RendererFactory kind " + this.kind + ": what it builds is told nowhere");
    }
}
