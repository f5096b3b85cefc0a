/*
 * Receives a favourites fragment and its list, puts the list into the adapter and decides whether
 * the edit button shows. The button never shows unless the fragment is top-level.
 */
package com.sysator.automotive.ui.quick_search;

import android.view.View;

import java.util.List;

import ndrive.Favourite;
import ndrive.PairCallback;

public final class QuickFavoritesListUpdater implements PairCallback {

    @Override
    public final void accept(Object t, Object t2) {
        AutomotiveQuickFavoritesFragment fragment = (AutomotiveQuickFavoritesFragment) t;
        List<? extends Favourite> favorites = (List<? extends Favourite>) t2;

        fragment.adapter.setItems(favorites);

        // With two or fewer favourites the button shows only if one has a location. For example,
        // two favourites that both have a null location leave it INVISIBLE.
        if (favorites.size() <= 2) {
            fragment.btnOpenEditMode.setVisibility(View.INVISIBLE);
            for (Favourite favorite : favorites) {
                if (favorite.location != null) {
                    fragment.btnOpenEditMode.setVisibility(fragment.isTopLevel ? View.VISIBLE : View.INVISIBLE);
                }
            }
        } else {
            fragment.btnOpenEditMode.setVisibility(fragment.isTopLevel ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
