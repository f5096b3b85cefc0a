/*
 * Gathers providers and collection providers in insertion order into two separate lists, then
 * build() hands both lists to a new ListPair.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;

/** Gathers the ads graph's providers and collection providers into one ListPair. */
public class ModuleBuilder {
    public final List providers;
    public final List collectionProviders;

    public ModuleBuilder(int providerCount, int collectionCount) {
        // The counts are only starting capacities, so adding more providers than announced still
        // works.
        this.providers = new ArrayList(providerCount);
        this.collectionProviders = new ArrayList(collectionCount);
    }

    public final void addProvider(Object provider) {
        this.providers.add(provider);
    }

    public final void addCollectionProvider(Object provider) {
        this.collectionProviders.add(provider);
    }

    /**
     * Each call wraps the same two lists rather than new ones.
     */
    public ListPair build() {
        return new ListPair(this.providers, this.collectionProviders);
    }
}
