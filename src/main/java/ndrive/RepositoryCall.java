package ndrive;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The favourites repository's steps, picked by kind. 1: writes a favourite back to the index. 2:
 * orders a list of favourites home first, then work, then the rest as listed. 3: writes each favourite of a list back
 * to the index, completing when all are written. 4: marks a
 * favourite deleted in the index, so the next sync removes it. 5, 6: the favourites' search
 * (RepositoryQueryFunction): 5 passes a list of found records on only when it holds any, 6 gives
 * those of them that are favourites (their records carry a favourite's type, which the other
 * indexes' do not), not deleted, as favourites. 7: opens the store once the index
 * is loaded and created. 8: keeps the session a setting holds. 9, 10: the index was loaded,
 * created.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RepositoryCall implements Reducer {
    /** The types a favourite's record carries (FavoritesRepository.toJsonObject). */
    static final List FAVOURITE_TYPES = java.util.Arrays.asList("HOME", "WORK", "NORMAL");
    public final FavoritesRepository repository;
    public final int kind;

    public RepositoryCall(FavoritesRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 1: {
                Favourite favourite = (Favourite) value;
                JSONObject data = FavoritesRepository.toJsonObject(repository, favourite);
                return new CompletableAdapter(repository.downloader.updateItem(favourite.id, null, favourite.getLocation(), data, null), 3);
            }
            case 2: {
                List favourites = (List) value;
                List ordered = new ArrayList(favourites.size());
                for (int type : new int[]{Favourite.HOME, Favourite.WORK, Favourite.NORMAL}) {
                    boolean found = false;
                    for (Object item : favourites) {
                        if (((Favourite) item).type == type) {
                            ordered.add(item);
                            found = true;
                        }
                    }
                    // Home and work are always listed: until they are set, without a place (picking
                    // one sets it, QuickSearchDelegate kind 4).
                    if (!found && type != Favourite.NORMAL) {
                        ordered.add(new Favourite(null, null, PoiSource.FAVORITES, type, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, false, null, null, null, null));
                    }
                }
                return Observable2.just(ordered);
            }
            case 3: {
                List writes = new ArrayList();
                for (Object item : (List) value) {
                    writes.add((ObservableCore) new RepositoryCall(repository, 1).apply(item));
                }
                return Observable2.merge(writes);
            }
            case 4: {
                Favourite favourite = (Favourite) value;
                JSONObject data = FavoritesRepository.toJsonObject(repository, favourite);
                try {
                    data.put("is_deleted", true);
                    data.put("last_update", System.currentTimeMillis());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                return repository.downloader.updateItem(favourite.id, null, favourite.getLocation(), data, null);
            }
            case 5:
                return Boolean.valueOf(!((List) value).isEmpty());
            case 6: {
                List favourites = new ArrayList();
                for (Object item : (List) value) {
                    IndexedItem record = (IndexedItem) item;
                    if (FAVOURITE_TYPES.contains(record.data.optString("type"))) {
                        Favourite favourite = FavoritesRepository.fromRecord(repository, record, null);
                        if (!favourite.isDeleted) {
                            favourites.add(favourite);
                        }
                    }
                }
                return favourites;
            }
            case 7:
                repository.store.onNext(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                repository.sessionToken = value != null ? value.toString() : null;
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
