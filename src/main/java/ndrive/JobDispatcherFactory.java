package ndrive;

/**
 * A factory of the ads graph (ServiceGraph), made from its providers. No file tells what it
 * builds: get() refuses.
 */
public final class JobDispatcherFactory implements Supplier {
    public final Object first;

    public JobDispatcherFactory(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("JobDispatcherFactory: what it builds is told nowhere");
    }
}
