/*
 * Receives a recents fragment and a result, computes the list from the result and always hands it
 * to the adapter. The empty-state view and the edit button change only for ContentItem results.
 */
package com.sysator.automotive.ui.quick_search;

import android.view.View;

import java.util.List;

import ndrive.ContentItem;
import ndrive.Result3;
import ndrive.PairCallback;

public final class QuickRecentsListUpdater implements PairCallback {

    @Override
    public final void accept(Object t, Object t2) {
        AutomotiveQuickRecentsFragment fragment = (AutomotiveQuickRecentsFragment) t;
        Result3 result = (Result3) t2;
        List recents = (List) result.compute();

        // For other result types the empty view and the button keep their current state, but the
        // list still reaches the adapter.
        if (result instanceof ContentItem) {
            // An empty list shows the illustration from dataSource and hides the edit button, even
            // at top level.
            if (recents.isEmpty()) {
                fragment.quickRecentsEmptyView.setImage(fragment.dataSource.getNoResultsIllustration());
                fragment.quickRecentsEmptyViewContainer.setVisibility(View.VISIBLE);
                fragment.btnOpenEditMode.setVisibility(View.INVISIBLE);
            } else {
                fragment.quickRecentsEmptyViewContainer.setVisibility(View.GONE);
                fragment.btnOpenEditMode.setVisibility(fragment.isTopLevel ? View.VISIBLE : View.INVISIBLE);
            }
        }

        fragment.adapter.setItems(recents);
    }
}
