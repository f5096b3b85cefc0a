package ndrive;

/**
 * A provider of the ads graph's request component that takes nothing (its one instance is
 * INSTANCE), and AdsSdkComponent's kinded renderer factory over four providers (kinds 7, 13, 14, 16
 * and 18). No file tells what any of them provides: get() refuses.
 */
public final class RendererFactory implements Supplier {
    public static final RendererFactory INSTANCE = new RendererFactory();

    private RendererFactory() {
    }

    public RendererFactory(Object first, Object second, Object third, Object fourth, int kind) {
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("RendererFactory: what it builds is told nowhere");
    }
}
