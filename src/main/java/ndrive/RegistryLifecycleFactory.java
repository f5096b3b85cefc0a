package ndrive;

/**
 * The ad context's lifecycle binding of the ads graph. No file tells what it hands out: get()
 * refuses.
 */
public final class RegistryLifecycleFactory implements Supplier {
    public final ServiceRegistry registry;

    public RegistryLifecycleFactory(ServiceRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("RegistryLifecycleFactory has no binding");
    }
}
