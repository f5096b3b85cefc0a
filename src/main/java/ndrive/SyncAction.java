package ndrive;

import java.util.List;

/**
 * The home (fromServer, mode 1) or work (mode 2) favourite as a sync leaves it, measured from the
 * given area; when none is stored, an unset one (no place: picking one sets it) if overwrite (the
 * lists ask for it), else nothing (a link to home or work then asks to set it).
 */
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
        int type = fromServer ? Favourite.HOME : Favourite.WORK;
        repository.queryPoints(null, area, FavoritesRepository.editableFields, true, true, null).flatMap(all -> {
            for (Object item : (List) all) {
                if (((Favourite) item).type == type) {
                    return Observable2.just(item);
                }
            }
            return overwrite ? Observable2.just(new Favourite(null, null, PoiSource.FAVORITES, type, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, false, null, null, null, null)) : Observable2.empty();
        }).subscribe(subscriber);
    }
}
