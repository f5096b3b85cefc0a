package ndrive;

/**
 * The ad context's handler binding of the ads graph. No file tells what it hands out: get() refuses.
 */
public final class RegistryHandlerFactory implements Supplier {
    public final ServiceRegistry registry;

    public RegistryHandlerFactory(ServiceRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("RegistryHandlerFactory has no binding");
    }
}
