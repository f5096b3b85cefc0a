package ndrive;

import com.sysator.automotive.ui.quick_search.AutomotiveQuickDeleteFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickEditSelectionFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchTextFragment;

import java.util.List;

/**
 * The car quick search's functions bound to their screen or section. Kind 4: a selected favourite
 * row (SelectableItem) of the delete screen -> its deletion from the favourites store. Kind 5: a
 * selected recent row of the edit screen -> the recent marked deleted in the history store. Kind
 * 6: a query of the text search screen -> the stream of its search states (the full search's
 * results grouped into tabs; an empty query gives no results). Kind 7: the search state
 * (SearchTabsState, or null) -> the results of one section (the target's SearchResultType), or
 * null when the section has none.
 */
public final class BoundCallback implements Reducer {
    public final Object target;
    public final int kind;
    /** Kind 6: how many addresses and how many places the full search asks for. */
    static final int RESULTS_PER_KIND = 20;

    public BoundCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 4: {
                FavoritesRepository favourites = ((AutomotiveQuickDeleteFragment) target).favourites;
                return Observable3.wrap(CompletableTask.wrap(new CompletableAdapter(favourites.updateAll(java.util.Collections.singletonList(((Favourite) ((SelectableItem) value).item).deleted())), 3)));
            }
            case 5: {
                HistoryRepository history = (HistoryRepository) ((AutomotiveQuickEditSelectionFragment) target).historySource;
                Candidate recent = (Candidate) ((SelectableItem) value).item;
                Candidate deleted = new Candidate(recent, recent.parent, System.currentTimeMillis(), true, recent.address, recent.subtitle);
                return history.syncEntry(recent, HistoryRepository.toJson(deleted)).toObservable();
            }
            case 6: {
                AutomotiveQuickSearchTextFragment screen = (AutomotiveQuickSearchTextFragment) target;
                SearchParams params = screen.createSearchParams((String) value);
                if (params.query == null || params.query.isEmpty()) {
                    return Observable3.just(screen.buildSearchState(params, null));
                }
                ScanOrDistinctStream results = ((SearchRepository) screen.searchRepository).startFullSearch((AddressText) params.location, params.query, RESULTS_PER_KIND, RESULTS_PER_KIND);
                // The engine's results become the results the screens show (ResolutionSession kind 0).
                ResolutionSession screenResults = new ResolutionSession((SearchRepository) screen.searchRepository, 0);
                return Observable3.wrap(results).map(found -> screen.buildSearchState(params, (List) screenResults.invoke(found)));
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
