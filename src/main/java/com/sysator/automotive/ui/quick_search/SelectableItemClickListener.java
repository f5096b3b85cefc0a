/*
 * Handles a tap on a selectable row. It replaces the row with its toggled copy, flips the item's
 * id in that fragment's selectedIds, then refreshes the fragment's selection UI.
 */
package com.sysator.automotive.ui.quick_search;

import ndrive.BaseResultDelegate;
import ndrive.Candidate;
import ndrive.DistanceFormatter;
import ndrive.Favourite;
import ndrive.ImageLoader;
import ndrive.ScreenNavigator;
import ndrive.SearchResult2;
import ndrive.SelectableItem;

/**
 * Toggles a row's selection. type 0 handles favourites in AutomotiveQuickDeleteFragment, and other
 * types handle candidates in AutomotiveQuickEditSelectionFragment.
 */
public final class SelectableItemClickListener extends BaseResultDelegate {

    /**
     * Fixed per instance. It decides which fragment and item casts onItemClick performs, and they
     * fail if either does not match.
     */
    public final int type;
    public final AutomotiveQuickEditFragment fragment;

    public SelectableItemClickListener(AutomotiveQuickEditFragment fragment, DistanceFormatter mapView, ScreenNavigator
            overlayHost, ImageLoader soundPlayer, int type) {
        super(mapView, overlayHost, soundPlayer, 0);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position, SearchResult2 item) {
        switch (type) {
            case 0: {
                SearchResult2 favourite = (Favourite) item;
                AutomotiveQuickDeleteFragment f = (AutomotiveQuickDeleteFragment) fragment;
                // The row flag and the id set are changed separately, and they stay in step only
                // while every tap goes through here. Tapping an unselected row adds its id, and
                // tapping it again removes it.
                f.adapter.setItem(position, ((SelectableItem) f.adapter.items.get(position)).toggled());

                final String favId = favourite.id;
                if (f.selectedIds.contains(favId)) {
                    f.selectedIds.remove(favId);
                } else {
                    f.selectedIds.add(favId);
                }

                // Called after the set changes, so the title counts this tap. A second pick out of
                // 5 rows gives several_items_selected with 2.
                f.updateActionBar();
                return;
            }
            default: {
                SearchResult2 candidate = (Candidate) item;
                AutomotiveQuickEditSelectionFragment f = (AutomotiveQuickEditSelectionFragment) fragment;
                f.adapter.setItem(position, ((SelectableItem) f.adapter.items.get(position)).toggled());

                final String candidateId = candidate.id;
                if (f.selectedIds.contains(candidateId)) {
                    f.selectedIds.remove(candidateId);
                } else {
                    f.selectedIds.add(candidateId);
                }

                // Same order as above: the selection UI reads the already updated set.
                f.updateSelectionUi();
                return;
            }
        }
    }

}
