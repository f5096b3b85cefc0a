package ndrive;

/**
 * A factory of the ads graph's request component. No file tells what it builds from its
 * providers: get() refuses.
 */
public final class RenderingFactory implements Supplier {
    public final Object source;

    public RenderingFactory(Object source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("RenderingFactory: what it builds is told nowhere");
    }
}
