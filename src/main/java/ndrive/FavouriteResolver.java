package ndrive;

import android.content.Context;

/**
 * What favourites are resolved against (ProviderSwitch kind 1): the search, the favourites, the
 * user's items and the item catalog. A plain holder of what is passed in.
 */
public final class FavouriteResolver {
    public final Context context;
    public final SearchEngine search;
    public final FavouriteRepository favourites;
    public final ItemRepository items;
    public final ItemCatalog catalog;

    public FavouriteResolver(Context context, SearchEngine search, FavouriteRepository favourites, ItemRepository items, ItemCatalog catalog) {
        this.context = context;
        this.search = search;
        this.favourites = favourites;
        this.items = items;
        this.catalog = catalog;
    }
}
