package ndrive;

/**
 * A factory of the ads graph's request component. No file tells what it builds from its
 * providers: get() refuses.
 */
public final class SignalsRendererFactory extends BackgroundContextFactory {
    public SignalsRendererFactory(Object first, Object second) {
        super(first, second);
    }
}
