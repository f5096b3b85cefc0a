package ndrive;

/**
 * The ads graph's shared RendererDefaults: ComponentGraph only hands it on. What it builds is told nowhere
 * (no ad is served here): get() refuses.
 */
public final class RendererDefaults implements Supplier {
    public static final RendererDefaults instance = new RendererDefaults();

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("RendererDefaults has no binding");
    }
}
