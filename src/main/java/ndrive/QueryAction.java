package ndrive;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the favourites index once the store is open: the query text in the given fields (every
 * favourite without text), near the area, exact words only when asked, within maxDistance when
 * given; gives one list of favourites, without the deleted ones when hideDeleted.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class QueryAction implements Reducer {
    public final FavoritesRepository repository;
    public final String query;
    public final AddressText area;
    public final List fields;
    public final Integer maxDistance;
    public final boolean hideDeleted;
    public final boolean wordFullMatch;

    public QueryAction(FavoritesRepository repository, String query, AddressText area, List fields, Integer maxDistance, boolean hideDeleted, boolean wordFullMatch) {
        this.repository = repository;
        this.query = query;
        this.area = area;
        this.fields = fields;
        this.maxDistance = maxDistance;
        this.hideDeleted = hideDeleted;
        this.wordFullMatch = wordFullMatch;
    }

    @Override
    public final Object apply(Object open) {
        Observable2 items = repository.downloader.search(FavoritesRepository.INDEX_ID, query, area, null, fields, wordFullMatch, maxDistance);
        Observable2 lists = items.scan(new ArrayList(), (found, item) -> {
            List next = new ArrayList((List) found);
            Favourite favourite = FavoritesRepository.fromRecord(repository, (IndexedItem) item, area);
            // The lists' own query (no exact words) leaves home and work to syncPoints, which gives them first.
            if (!(hideDeleted && favourite.isDeleted) && (wordFullMatch || !favourite.isHomeOrWork())) {
                next.add(favourite);
            }
            return next;
        });
        return new Pipeline2(lists, 1);
    }
}
