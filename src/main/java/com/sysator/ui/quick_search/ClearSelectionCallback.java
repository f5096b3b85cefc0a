/*
 * Runs after a batch delete on a select-items screen. Kind 0 casts the fragment to the favourites
 * selector, and every other kind casts it to the recents selector. Each path then shows the delete
 * snackbar, empties selectedIds and pushes null into the presenter's selectionSubject.
 */
package com.sysator.ui.quick_search;

import ndrive.Action;

public final class ClearSelectionCallback implements Action {
    public final int kind;
    public final QuickEditFragment fragment;
    public ClearSelectionCallback(QuickEditFragment<?, ?> fragment, int kind) {
        this.kind = kind;this.fragment = fragment;
    }

    @Override public final void run() {
        // The cast depends only on kind, so a kind that does not match the fragment's class fails
        // with ClassCastException.
        QuickEditFragment f = this.fragment;switch (this.kind) {
            case 0 : {
                int viewType = QuickFavouritesSelectFragment.VIEW_TYPE;
                QuickFavouritesSelectFragment favouritesFragment = (QuickFavouritesSelectFragment) f;
                favouritesFragment.showDeleteSnackbar();
                favouritesFragment.selectedIds.clear();
                favouritesFragment.getPresenter().selectionSubject.onNext(null);
                return;
            }
            default: {
                int viewType = QuickRecentsSelectFragment.VIEW_TYPE;
                QuickRecentsSelectFragment recentsFragment = (QuickRecentsSelectFragment) f;
                recentsFragment.showDeleteSnackbar();
                recentsFragment.selectedIds.clear();
                recentsFragment.getPresenter().selectionSubject.onNext(null);
                return;
            }
        }
    }
}
