package ndrive;


/**
 * The ad context combined with a provider set. Kind 0 is the interceptor chain the context builds
 * from the set, as AdRequestComponent.createInterceptorChain builds it; other kinds are told
 * nowhere: get() refuses them.
 */
public final class RegistrySetFactory implements Supplier {
    public final int kind;
    public final ServiceRegistry registry;
    public final ProviderSetFactory set;

    public RegistrySetFactory(ServiceRegistry registry, ProviderSetFactory set, int kind) {
        this.registry = registry;
        this.set = set;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.registry.buildInterceptorChain(new ValueSet(this.set.get()));
            default:
                throw new UnsupportedOperationException("RegistrySetFactory kind " + this.kind + " has no binding");
        }
    }
}
