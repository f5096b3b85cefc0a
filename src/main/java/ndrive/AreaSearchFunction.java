package ndrive;

import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Looks a favourite up once the store is open. Built (repository, originalId): the favourite
 * saved from that place, or an error when there is none. Built (id, repository): whether the
 * index holds an item with that id.
 */
@SuppressWarnings({"rawtypes"})
public final class AreaSearchFunction implements Reducer {
    public final FavoritesRepository repository;
    public final String key;
    public final boolean byOriginalId;

    public AreaSearchFunction(FavoritesRepository repository, String originalId) {
        this.repository = repository;
        this.key = originalId;
        this.byOriginalId = true;
    }

    public AreaSearchFunction(String id, FavoritesRepository repository) {
        this.repository = repository;
        this.key = id;
        this.byOriginalId = false;
    }

    @Override
    public final Object apply(Object value) {
        if (!byOriginalId) {
            return Observable2.wrap(Pipeline.toStream(repository.downloader.getItems(key))).map(item -> Boolean.TRUE)
                    .onErrorReturnItem(Boolean.FALSE);
        }
        Reducer match = list -> {
            for (Object item : (List) list) {
                if (key.equals(((Favourite) item).getOriginalId())) {
                    return item;
                }
            }
            throw new NoSuchElementException("No favourite saved from " + key);
        };
        return new Pipeline(new Pipeline2(repository.queryPoints(key, null, Collections.singletonList("original_id"), true, true, null), 1), match, 0);
    }
}
