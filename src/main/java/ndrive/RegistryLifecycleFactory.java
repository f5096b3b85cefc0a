package ndrive;

/**
 * The ad context's lifecycle binding of the ads graph. No file tells what it hands out: get()
 * refuses.
 */
public final class RegistryLifecycleFactory extends RegistryComposedFactory {
    public RegistryLifecycleFactory(ServiceRegistry registry) {
        super(registry);
    }
}
