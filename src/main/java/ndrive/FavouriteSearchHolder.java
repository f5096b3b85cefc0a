package ndrive;

/**
 * The favourites list of a search screen: configProvider gives the position, favourites the
 * repository searched, uiScheduler where the list is delivered.
 */
public final class FavouriteSearchHolder {
    public final Object configProvider;
    public final Object favourites;
    public final Scheduler uiScheduler;

    public FavouriteSearchHolder(Object configProvider, Object favourites, Scheduler uiScheduler) {
        this.configProvider = configProvider;
        this.favourites = favourites;
        this.uiScheduler = uiScheduler;
    }
}
