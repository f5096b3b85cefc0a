/*
 * Holds a config, a context and a store, and builds one caching provider during construction. The
 * factory behind it combines an instance provider of this locator with a provider derived from the
 * store's instance provider.
 */
package ndrive;

import android.content.Context;

public final class ServiceLocator {
    public final CachingProvider provider;
    public final ServiceLocator self = this;

    public final LocatorConfig config;
    public final Context context;
    public final LocatorStore store;

    public ServiceLocator(LocatorConfig panel, Context context, LocatorStore handler) {
        this.config = panel;
        this.context = context;
        this.store = handler;

        InstanceProvider selfProvider = InstanceProvider.of(this);
        InstanceProvider storeProvider = InstanceProvider.of(handler);
        DerivedProvider storeValueSource = new DerivedProvider(storeProvider);

        CompositeFactory viewModelFactory = new CompositeFactory(selfProvider, storeValueSource, 14);
        this.provider = CachingProvider.of(viewModelFactory);

    }
}
