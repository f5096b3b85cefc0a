package ndrive;

/**
 * A factory of the ads graph's request component. No file tells what it builds from its
 * providers: get() refuses.
 */
public final class RequestContextFactory extends RendererChainFactory {
    public RequestContextFactory(Object first, Object second, Object third, Object fourth) {
        super(first, second, third, fourth);
    }
}
