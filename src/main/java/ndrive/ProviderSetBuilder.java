package ndrive;

import java.util.ArrayList;

/** Collects a ProviderSet's entry providers (add) and set providers (addAll), sized as given. */
public final class ProviderSetBuilder {
    public final ArrayList entryProviders;
    public final ArrayList setProviders;

    public ProviderSetBuilder(int entryCount, int setCount) {
        this.entryProviders = new ArrayList(entryCount);
        this.setProviders = new ArrayList(setCount);
    }

    public final ProviderSetBuilder add(Object provider) {
        this.entryProviders.add(provider);
        return this;
    }

    public final ProviderSetBuilder addAll(Object setProvider) {
        this.setProviders.add(setProvider);
        return this;
    }

    public final ProviderSet build() {
        return new ProviderSet(this.entryProviders, this.setProviders);
    }
}
