package ndrive;

/** The favourites store as the screens see it (FavoritesRepository). */
public interface FavouriteRepository {
    /** Nothing for the favourites store (FavoritesRepository gives an empty stream): a saved place is found by FavoritesRepository.observeFavourite. */
    Observable2 getFavouriteInfo(SearchResult2 place);

    PoiSource getSourceType();

    /** The favourite saved for place (place itself if it is one). */
    Handle findByOriginalId(SearchResult2 place);
}
