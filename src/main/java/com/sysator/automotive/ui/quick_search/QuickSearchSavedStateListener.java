package com.sysator.automotive.ui.quick_search;

import com.kartatech.karta.gps.fr.R;

import ndrive.Acceptor;
import ndrive.ConfigFlags;
import ndrive.Repository2;
import ndrive.SavedSearchState;
import ndrive.SearchParams;
import ndrive.SearchStateSink;
import ndrive.SearchTabsState;

/**
 * Restores the saved search when triggered. The event value itself is ignored.
 */
public final class QuickSearchSavedStateListener implements Acceptor {

    public final AutomotiveQuickSearchTextFragment fragment;

    public final SearchStateSink callback;

    public QuickSearchSavedStateListener(AutomotiveQuickSearchTextFragment fragment, SearchStateSink callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final void accept(Object t) {
        AutomotiveQuickSearchTextFragment fragment = this.fragment;
        SavedSearchState savedState = fragment.savedState;
        Repository2 repository = fragment.lifecycleProvider;
        // Without saved state, the search runs again (a null event) and nothing else happens.
        if (savedState == null) {
            repository.events.onNext(null);
            return;
        }
        fragment.eventBus.getClass();
        // If online places are enabled and the saved params were online, connected and located,
        // this listener does nothing.
        if (!ConfigFlags.getBoolean(R.bool.moca_search_quicksearch_show_online_places)
                || !savedState.params.onlineEnabled
                || !savedState.params.connected
                || savedState.params.location == null) {
            SearchParams originalParams = savedState.params;
            // Otherwise, params are rebuilt from the saved query alone, and the same four
            // conditions are checked against the fresh params.
            SearchParams params = fragment.createSearchParams(originalParams.query);
            fragment.eventBus.getClass();
            boolean hasLocation = ConfigFlags.getBoolean(R.bool.moca_search_quicksearch_show_online_places)
                    && params.onlineEnabled
                    && params.connected
                    && params.location != null;
            // If the fresh params now pass, the search runs again. If not, a tabs state is built from
            // them with the saved filter groups and pushed to callback.
            if (hasLocation) {
                repository.events.onNext(null);
            } else {
                SearchTabsState searchState = fragment.buildSearchState(params, fragment.savedState.results);
                callback.push(searchState);
            }
        }
    }
}
