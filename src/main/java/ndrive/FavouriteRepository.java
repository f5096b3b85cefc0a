package ndrive;

/** The favourites store as the screens see it (FavoritesRepository). */
public interface FavouriteRepository {
    /** The favourite state of a place, now and on each change. */
    Observable2 getFavouriteInfo(SearchResult2 place);

    PoiSource getSourceType();

    /** The favourite saved for place (place itself if it is one). */
    Handle findByOriginalId(SearchResult2 place);
}
