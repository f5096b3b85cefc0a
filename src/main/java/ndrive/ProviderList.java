package ndrive;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers a set binding's providers (add) and collection providers (addFirst), sized by the
 * counts it is made with; build() gives the ProviderLists.
 */
public final class ProviderList {
    public final List providers;
    public final List collections;

    public ProviderList(int providerCount, int collectionCount) {
        this.providers = new ArrayList(providerCount);
        this.collections = new ArrayList(collectionCount);
    }

    public final void addFirst(Supplier collection) {
        collections.add(collection);
    }

    public final void add(Supplier provider) {
        providers.add(provider);
    }

    public final ProviderLists build() {
        return new ProviderLists(providers, collections);
    }
}
