package ndrive;

import java.util.List;

/**
 * Two steps of the favourites repository. Built (repository, place, type, name): saves the place
 * (or the favourite it was already saved as, keeping its id) under that name and type. Built
 * (mode, repository, area): the local side of a sync once the store is open; mode 2 (to the
 * server) drops from the index the favourites deleted here, mode 1 (from the server) keeps the
 * index as it is; both give the favourites the index then holds.
 */
@SuppressWarnings({"rawtypes"})
public final class SaveAction implements Reducer {
    public final FavoritesRepository repository;
    public final SearchResult2 place;
    public final int type;
    public final String name;
    public final int mode;
    public final AddressText area;

    public SaveAction(FavoritesRepository repository, SearchResult2 place, int type, String name) {
        this.repository = repository;
        this.place = place;
        this.type = type;
        this.name = name;
        this.mode = 0;
        this.area = null;
    }

    public SaveAction(int mode, FavoritesRepository repository, AddressText area) {
        this.repository = repository;
        this.place = null;
        this.type = 0;
        this.name = null;
        this.mode = mode;
        this.area = area;
    }

    @Override
    public final Object apply(Object value) {
        if (mode == 0) {
            SearchResult2 resolved = (SearchResult2) value;
            String id = resolved instanceof Favourite ? resolved.id : FavoritesRepository.generateRandomId(repository);
            String persistentKey = resolved instanceof Favourite ? ((Favourite) resolved).persistentKey : null;
            Favourite favourite = FavoritesRepository.fromPoint(repository, place, type, id, name, System.currentTimeMillis(), persistentKey);
            return repository.insertPoint(favourite);
        }
        Observable2 all = repository.queryPoints(null, area, FavoritesRepository.editableFields, true, false, null);
        if (mode == 1) {
            return all;
        }
        return all.flatMap(list -> {
            Observable2 removals = null;
            for (Object item : (List) list) {
                Favourite favourite = (Favourite) item;
                if (favourite.isDeleted) {
                    removals = Observable2.concat(removals == null ? Observable2.empty() : removals, new CompletableAdapter(repository.downloader.removeItem(favourite.id), 3));
                }
            }
            // With none deleted the index holds what it gave.
            if (removals == null) {
                return Observable2.just(list);
            }
            return Observable2.concat(removals, repository.queryPoints(null, area, FavoritesRepository.editableFields, true, false, null));
        });
    }
}
