package ndrive;

import com.sysator.ui.quick_search.QuickEditFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Deletes a quick edit screen's selected rows (a List of SelectableItem), one after another, as a
 * stream that completes when all are gone. Kind 1: favourites, from the favourites store. Kind 2:
 * recents, marked deleted in the history store.
 */
public final class DeleteFunction implements Reducer {
    public final QuickEditFragment fragment;
    public final int kind;

    public DeleteFunction(QuickEditFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        fragment.deletedRows = (List) value;
        List deletions = new ArrayList();
        for (Object row : (List) value) {
            Object item = ((SelectableItem) row).item;
            if (kind == 1) {
                FavoritesRepository favourites = (FavoritesRepository) fragment.favouritesRepository;
                deletions.add(Observable3.wrap(CompletableTask.wrap(new CompletableAdapter(favourites.updateAll(java.util.Collections.singletonList(((Favourite) item).deleted())), 3))));
            } else {
                HistoryRepository history = (HistoryRepository) fragment.recentsRepository;
                Candidate recent = (Candidate) item;
                Candidate deleted = new Candidate(recent, recent.parent, System.currentTimeMillis(), true, recent.address, recent.subtitle);
                deletions.add(history.syncEntry(recent, HistoryRepository.toJson(deleted)).toObservable());
            }
        }
        return Observable3.concat(deletions);
    }
}
