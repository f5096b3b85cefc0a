package ndrive;

/**
 * A factory of the ads graph (ServiceGraph), made from its providers. No file tells what it
 * builds: get() refuses.
 */
public final class JobScopeFactory implements Supplier {
    public final Object first;

    public JobScopeFactory(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("JobScopeFactory: what it builds is told nowhere");
    }
}
