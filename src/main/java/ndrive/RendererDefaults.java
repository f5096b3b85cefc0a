package ndrive;

/**
 * The ads graphs' RendererDefaults, made from the parts ComponentGraph and AppComponent2 hand it.
 * What it builds is told nowhere (no ad is served here): get() refuses.
 */
public final class RendererDefaults implements Supplier {
    public static final RendererDefaults instance = new RendererDefaults();

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("RendererDefaults has no binding");
    }
}
