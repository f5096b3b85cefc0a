package ndrive;

/**
 * A provider of the ads graph's request component that takes nothing (its one instance is
 * INSTANCE). No file tells what it provides: get() refuses.
 */
public final class RendererFactory implements Supplier {
    public static final RendererFactory INSTANCE = new RendererFactory();

    private RendererFactory() {
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("RendererFactory: what it builds is told nowhere");
    }
}
