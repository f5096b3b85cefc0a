package ndrive;

/**
 * The places the screens look up: search, favourites, the on-device store, the online providers
 * and the POI tickets, held together (ModuleProvider kind 0 builds one).
 */
public final class PlaceRepository {
    public final SearchEngine searchEngine;
    public final FavouriteRepository favourites;
    public final LocalStore localStore;
    public final ProviderCoordinator providers;
    public final PoiTicketLoader poiTickets;

    public PlaceRepository(SearchEngine searchEngine, FavouriteRepository favourites, LocalStore localStore, ProviderCoordinator providers, PoiTicketLoader poiTickets) {
        this.searchEngine = searchEngine;
        this.favourites = favourites;
        this.localStore = localStore;
        this.providers = providers;
        this.poiTickets = poiTickets;
    }
}
