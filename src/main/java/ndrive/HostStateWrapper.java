package ndrive;

/**
 * A factory of the ads graph (ServiceGraph), made from its providers. No file tells what it
 * builds: get() refuses.
 */
public final class HostStateWrapper implements Supplier {
    public final Object first;

    public HostStateWrapper(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("HostStateWrapper: what it builds is told nowhere");
    }
}
