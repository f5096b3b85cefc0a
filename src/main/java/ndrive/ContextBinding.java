package ndrive;

/**
 * A factory of the ads graph (ServiceGraph), made from its providers. No file tells what it
 * builds: get() refuses.
 */
public final class ContextBinding implements Supplier {
    public final Object first;
    public final Object second;

    public ContextBinding(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("ContextBinding: what it builds is told nowhere");
    }
}
