package ndrive;

/**
 * The ad context's error-handler binding of the ads graph. No file tells what it hands out: get()
 * refuses.
 */
public final class RegistryErrorFactory implements Supplier {
    public final ServiceRegistry registry;

    public RegistryErrorFactory(ServiceRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("RegistryErrorFactory has no binding");
    }
}
