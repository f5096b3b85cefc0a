package ndrive;

/**
 * The ad context's error-handler binding of the ads graph. No file tells what it hands out: get()
 * refuses.
 */
public final class RegistryErrorFactory extends RegistryComposedFactory {
    public RegistryErrorFactory(ServiceRegistry registry) {
        super(registry);
    }
}
