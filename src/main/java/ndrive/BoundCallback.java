package ndrive;

import com.sysator.automotive.ui.quick_search.AutomotiveQuickDeleteFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickEditSelectionFragment;

/**
 * The car quick search's functions bound to their screen or section. Kind 4: a selected favourite
 * row (SelectableItem) of the delete screen -> its deletion from the favourites store. Kind 5: a
 * selected recent row of the edit screen -> the recent marked deleted in the history store. Kind
 * 7: the search state (SearchTabsState, or null) -> the results of one section (the target's
 * SearchResultType), or null when the section has none.
 */
public final class BoundCallback implements Reducer {
    public final Object target;
    public final int kind;

    public BoundCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 4: {
                FavoritesRepository favourites = (FavoritesRepository) ((AutomotiveQuickDeleteFragment) target).favourites;
                return Pipeline.toStream(favourites.deletePoint((Favourite) ((SelectableItem) value).item, true));
            }
            case 5: {
                HistoryRepository history = (HistoryRepository) ((AutomotiveQuickEditSelectionFragment) target).historySource;
                Candidate recent = (Candidate) ((SelectableItem) value).item;
                Candidate deleted = new Candidate(recent, recent.parent, System.currentTimeMillis(), true, recent.address, recent.subtitle);
                return history.syncEntry(recent, HistoryRepository.toJson(deleted)).toObservable();
            }
            case 7: {
                SearchTabsState state = (SearchTabsState) value;
                return state == null ? null : state.groups.get(((SearchResultType) target).ordinal());
            }
            default:
                throw new IllegalArgumentException("No bound callback " + kind);
        }
    }
}
