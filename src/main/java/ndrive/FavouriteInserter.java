package ndrive;

/**
 * Writes a favourite to the index: updated when the index already holds its id, added otherwise.
 * Gives the favourite once it is stored.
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
        Object stored = Boolean.TRUE.equals(exists)
                ? index.updateItem(favourite.id, null, favourite.getLocation(), data, null)
                : index.addItem(favourite.id, null, favourite.getLocation(), data, null);
        AbstractFlowable written = stored instanceof AbstractFlowable ? (AbstractFlowable) stored
                : new CompletableSourceAdapter(stored, 2);
        return new Pipeline2(CompletableTask.wrap(new CompletableAdapter(written, 3)).andThen(Observable2.just(favourite)), 0);
    }
}
