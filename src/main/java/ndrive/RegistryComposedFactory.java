package ndrive;

/**
 * The ad context's composed-handler binding of the ads graph. No file tells what it hands out:
 * get() refuses.
 */
public class RegistryComposedFactory implements Supplier {
    public final ServiceRegistry registry;

    public RegistryComposedFactory(ServiceRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no binding");
    }
}
