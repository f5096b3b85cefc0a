package ndrive;

/**
 * The ad context's handler binding of the ads graph. No file tells what it hands out: get() refuses.
 */
public final class RegistryHandlerFactory extends RegistryComposedFactory {
    public RegistryHandlerFactory(ServiceRegistry registry) {
        super(registry);
    }
}
