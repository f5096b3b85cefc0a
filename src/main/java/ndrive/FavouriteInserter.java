package ndrive;

/**
 * Writes a favourite to the index: updated when the index already holds its id, added otherwise
 * (the AddItem names the favourites' index, as the recents name theirs, and the engine gives the
 * identifier it stored the item under). Gives the favourite once it is stored, under that id.
 */
public final class FavouriteInserter implements Reducer {
    public final Favourite favourite;
    public final FavoritesRepository repository;

    public FavouriteInserter(Favourite favourite, FavoritesRepository repository) {
        this.favourite = favourite;
        this.repository = repository;
    }

    @Override
    public final Object apply(Object exists) {
        ItemCatalog index = repository.downloader;
        org.json.JSONObject data = FavoritesRepository.toJsonObject(repository, favourite);
        if (!Boolean.TRUE.equals(exists)) {
            return new Pipeline(index.addItem(FavoritesRepository.INDEX_ID, null, favourite.getLocation(), data, null),
                    item -> FavoritesRepository.fromRecord(repository, (IndexedItem) item, null), 0);
        }
        Object stored = index.updateItem(favourite.id, null, favourite.getLocation(), data, null);
        AbstractFlowable written = stored instanceof AbstractFlowable ? (AbstractFlowable) stored
                : new CompletableSourceAdapter(stored, 2);
        return new Pipeline2(CompletableTask.wrap(new CompletableAdapter(written, 3)).andThen(Observable2.just(favourite)), 0);
    }
}
