package ndrive;

import java.util.List;

/**
 * The end of saving a place as home (home true) or work: once the place's other favourite is
 * dropped, saves the place as the new home (or work) in the earlier one's stead, keeping its id,
 * and gives the favourite saved.
 */
@SuppressWarnings({"rawtypes"})
public final class DeleteAction implements Reducer {
    public final FavoritesRepository repository;
    public final SearchResult2 place;
    public final boolean home;

    public DeleteAction(FavoritesRepository repository, SearchResult2 place, boolean home) {
        this.repository = repository;
        this.place = place;
        this.home = home;
    }

    @Override
    public final Object apply(Object synced) {
        int type = home ? Favourite.HOME : Favourite.WORK;
        Observable2 all = repository.queryPoints(null, null, FavoritesRepository.editableFields, true, true, null);
        return new Pipeline(all, list -> {
            Favourite earlier = null;
            for (Object item : (List) list) {
                if (((Favourite) item).type == type) {
                    earlier = (Favourite) item;
                }
            }
            String id = earlier != null ? earlier.id : FavoritesRepository.generateRandomId(repository);
            String persistentKey = earlier != null ? earlier.persistentKey : null;
            return repository.insertPoint(FavoritesRepository.fromPoint(repository, place, type, id, place.getName(), System.currentTimeMillis(), persistentKey));
        }, 1);
    }
}
