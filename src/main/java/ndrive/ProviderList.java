package ndrive;

/**
 * The ads graph's ModuleBuilder as AdsSdkComponent names it: add gathers a provider, addFirst a
 * collection provider, and build() gives the ProviderLists.
 */
public final class ProviderList extends ModuleBuilder {
    public ProviderList(int providerCount, int collectionCount) {
        super(providerCount, collectionCount);
    }

    public final void addFirst(Supplier collection) {
        addCollectionProvider(collection);
    }

    public final void add(Supplier provider) {
        addProvider(provider);
    }

    @Override
    public final ProviderLists build() {
        return new ProviderLists(this.providers, this.collectionProviders);
    }
}
