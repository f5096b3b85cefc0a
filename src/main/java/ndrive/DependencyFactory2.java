/*
 * Injection provider that builds one of three objects, selected by kind, and pulls its
 * dependencies from five other providers in a fixed slot order. Kind 0 assembles a
 * FavoritesRepository. Kind 1 assembles a UiComponentFactory that also reads the maximum traffic
 * alert distance from resources, and any other kind builds a NavigationDefaults. Each get resolves
 * its providers again and constructs a new object; the casts fix what each slot must supply for
 * the chosen kind, and a mismatch throws ClassCastException.
 */
package ndrive;

import com.kartatech.karta.gps.fr.R;

public final class DependencyFactory2 implements LazyProvider2 {
    /**
     * Decides both which object get builds and what type each of the five provider slots must
     * return.
     */
    public final int kind;
    public final AppModule module;
    public final LazyProvider2 sourceProvider;
    public final LazyProvider2 secondProvider;
    public final LazyProvider2 thirdProvider;
    public final LazyProvider2 fourthProvider;
    public final LazyProvider2 fifthProvider;

    public DependencyFactory2(
            AppModule module,
            LazyProvider2 cProvider,
            LazyProvider2 dProvider,
            LazyProvider2 eProvider,
            LazyProvider2 fProvider,
            LazyProvider2 gProvider, int kind) {
        this.kind = kind;
        this.module = module;
        this.sourceProvider = cProvider;
        this.secondProvider = dProvider;
        this.thirdProvider = eProvider;
        this.fourthProvider = fProvider;
        this.fifthProvider = gProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                ItemCatalog catalog = (ItemCatalog) sourceProvider.get();
                MapPresenter presenter = (MapPresenter) secondProvider.get();
                AppConfig config = (AppConfig) thirdProvider.get();
                ConfigHolder3 holder = (ConfigHolder3) fourthProvider.get();
                ProfileSource profile = (ProfileSource) fifthProvider.get();
                // Only the config entry's source is passed on, not the holder itself.
                return new FavoritesRepository(catalog, presenter, config,
                    (ConfigSource) holder.configEntry.source, profile);
            }
            case 1: {
                LocationService location = (LocationService) sourceProvider.get();
                RoutingSource routing = (RoutingSource) secondProvider.get();
                UiSettings uiSettings = (UiSettings) thirdProvider.get();
                AppResourceConfig component = (AppResourceConfig) fourthProvider.get();
                ConfigHolder3 holder = (ConfigHolder3) fifthProvider.get();
                return new UiComponentFactory(location.host, routing, uiSettings,
                    component.resources.getInteger(R.integer.moca_navigation_traffic_max_alert_distance),
                    (UiConfigSource) holder.uiEntry.value);
            }
            // All five providers are still resolved in order before construction, though only the
            // flags reach the constructor.
            default: {
                UiComponentFactory factory = (UiComponentFactory) sourceProvider.get();
                RoutingSource routing = (RoutingSource) secondProvider.get();
                NetworkMonitor monitor = (NetworkMonitor) thirdProvider.get();
                ServiceHolder services = (ServiceHolder) fourthProvider.get();
                ConfigFlags flags = (ConfigFlags) fifthProvider.get();
                return new NavigationDefaults(flags);
            }
        }
    }
}
