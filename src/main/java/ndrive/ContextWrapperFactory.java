package ndrive;

/**
 * A factory of the ads graph's request component. No file tells what it builds from its
 * providers: get() refuses.
 */
public final class ContextWrapperFactory implements Supplier {
    public final Object source;

    public ContextWrapperFactory(Object source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("ContextWrapperFactory: what it builds is told nowhere");
    }
}
