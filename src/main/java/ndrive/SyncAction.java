package ndrive;

/** The favourites as a sync leaves them: those not deleted, measured from the given area. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SyncAction extends ObservableCore {
    public final boolean overwrite;
    public final FavoritesRepository repository;
    public final boolean fromServer;
    public final AddressText area;
    public final int mode;

    public SyncAction(boolean overwrite, FavoritesRepository repository, boolean fromServer, AddressText area, int mode) {
        this.overwrite = overwrite;
        this.repository = repository;
        this.fromServer = fromServer;
        this.area = area;
        this.mode = mode;
    }

    @Override
    protected final void subscribeActual(Subscriber subscriber) {
        repository.queryPoints(null, area, FavoritesRepository.editableFields, true, true, null).subscribe(subscriber);
    }
}
