package ndrive;

/** The end of a delete: once the index and the sync are done, gives the place that was deleted. */
public final class DeleteAction implements Reducer {
    public final FavoritesRepository repository;
    public final SearchResult2 place;
    public final boolean fromServer;

    public DeleteAction(FavoritesRepository repository, SearchResult2 place, boolean fromServer) {
        this.repository = repository;
        this.place = place;
        this.fromServer = fromServer;
    }

    @Override
    public final Object apply(Object synced) {
        return place;
    }
}
