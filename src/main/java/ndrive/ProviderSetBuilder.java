package ndrive;

/**
 * The ModuleBuilder of a ProviderSet, as the request component names it: add gathers an entry
 * provider, addAll a set provider.
 */
public final class ProviderSetBuilder extends ModuleBuilder {
    public ProviderSetBuilder(int entryCount, int setCount) {
        super(entryCount, setCount);
    }

    public final ProviderSetBuilder add(Object provider) {
        addProvider(provider);
        return this;
    }

    public final ProviderSetBuilder addAll(Object setProvider) {
        addCollectionProvider(setProvider);
        return this;
    }

    @Override
    public final ProviderSet build() {
        return new ProviderSet(this.providers, this.collectionProviders);
    }
}
