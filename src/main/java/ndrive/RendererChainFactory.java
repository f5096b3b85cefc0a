package ndrive;

/**
 * A factory of the ads graphs (the request component, AdsSdkComponent). No file tells what it
 * builds from its providers: get() refuses.
 */
public class RendererChainFactory implements Supplier {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public RendererChainFactory(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + ": what it builds is told nowhere");
    }
}
