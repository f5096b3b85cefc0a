/*
 * Provider that builds one of three objects, chosen by kind, from five supplied dependencies and
 * an AppModule. Every get() first pulls all five dependencies in order and then constructs a new
 * object. Kind 0 gives an OnlinePoisTracker when the moca_online_pois_enabled resource is true and
 * null otherwise, kind 1 gives a FavouriteResolver, and any other kind gives a
 * MapFeatureController. Each dependency slot holds a different type per kind, so the casts only
 * succeed when the providers were wired for the same kind.
 */
package ndrive;

import android.content.Context;

import com.kartatech.karta.gps.fr.R;

public final class ProviderSwitch implements LazyProvider2 {
    public final int kind;
    public final AppModule module;
    public final LazyProvider2 firstDependency;
    public final LazyProvider2 secondDependency;
    public final LazyProvider2 thirdDependency;
    public final LazyProvider2 fourthDependency;
    public final LazyProvider2 fifthDependency;

    public ProviderSwitch(AppModule module, LazyProvider2 firstDependency, LazyProvider2 secondDependency,
                   LazyProvider2 thirdDependency, LazyProvider2 fourthDependency,
                   LazyProvider2 fifthDependency, int kind) {
        this.kind = kind;
        this.module = module;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
        this.fourthDependency = fourthDependency;
        this.fifthDependency = fifthDependency;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                final AppContext2 context
                        = (AppContext2) this.firstDependency.get();
                final Analytics analytics
                        = (Analytics) this.secondDependency.get();
                final ServiceHolder svcHolder
                        = (ServiceHolder) this.thirdDependency.get();
                final HttpClient httpClient
                        = (HttpClient) this.fourthDependency.get();
                final RemoteConfigRepository configRepo
                        = (RemoteConfigRepository) this.fifthDependency.get();
                // The result is unused; the call throws NullPointerException when module is null,
                // so a missing module fails at this point in every branch.
                module.getClass();

                // The switch is the moca_online_pois_enabled boolean resource, read through the
                // context cast to AppResourceConfig; the display config is read from the
                // repository at build time and passed in.
                if (((AppResourceConfig) context).resourcesModule.config.resources.getBoolean(
                        R.bool.moca_online_pois_enabled)) {
                    return new OnlinePoisTracker(analytics, svcHolder, httpClient, configRepo.readDisplayConfig());
                }

                // Callers of kind 0 receive null whenever the resource is false, after all five
                // dependencies have already been fetched.
                return null;

            case 1:
                final Context androidContext = (Context) this.firstDependency.get();
                final SearchEngine searchService = (SearchEngine) this.secondDependency.get();
                final FavouriteRepository favRepository = (FavouriteRepository) this.thirdDependency.get();
                final ItemRepository itemRepository = (ItemRepository) this.fourthDependency.get();
                final ItemCatalog placeRepository = (ItemCatalog) this.fifthDependency.get();
                module.getClass();
                // A new FavouriteResolver is built on every call, and nothing here caches it.
                return new FavouriteResolver(androidContext, searchService, favRepository, itemRepository,
                        placeRepository);

            // Every kind other than 0 and 1 lands here and builds a MapFeatureController.
            default:
                final Analytics analyticsInstance = (Analytics) this.firstDependency.get();
                final ServiceHolder service = (ServiceHolder) this.secondDependency.get();
                final NotificationHelper notifications = (NotificationHelper) this.thirdDependency.get();
                final MapPresenter mapView = (MapPresenter) this.fourthDependency.get();
                final NetworkMonitor network = (NetworkMonitor) this.fifthDependency.get();
                module.getClass();
                return new MapFeatureController(analyticsInstance, service, notifications, mapView, network);
        }
    }
}
