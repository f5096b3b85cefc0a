package ndrive;

/**
 * The ads graphs' shared RendererDefaults: they only hand it on. What it builds is told nowhere
 * (no ad is served here): get() refuses.
 */
public final class RendererDefaults implements Supplier {
    public static final RendererDefaults instance = new RendererDefaults();

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("RendererDefaults has no binding");
    }
}
