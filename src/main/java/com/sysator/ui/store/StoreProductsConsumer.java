/*
 * Routes values from the store list screen's streams into a StoreProductsFragment, with a mode
 * fixed at construction. Mode 0 forwards search text to the fragment's search subject, mode 1
 * toggles the text buttons against search visibility, and other modes apply a (state, products)
 * pair to the list. Applying state also keeps the fragment's items field, which the uninstall-all
 * menu action reads.
 */
package com.sysator.ui.store;

import android.view.View;

import java.util.List;

import ndrive.Acceptor;
import ndrive.ActionBarController;
import ndrive.Pair3;
import ndrive.StoreProductsState;
import ndrive.ToolbarActivity;

public final class StoreProductsConsumer implements Acceptor {
    public final int mode;
    public final StoreProductsFragment fragment;

    public StoreProductsConsumer(StoreProductsFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object input) {
        // Modes other than 0 and 1 all treat the input as a Pair3 of StoreProductsState and
        // product list.
        switch (this.mode) {
            case 0:
            onSearchTextChanged((String) input);
            break;
            case 1:
            onSearchVisibleChanged((Boolean) input);
            break;
            default:
            onModelChanged((Pair3) input);
        }
    }

    private void onSearchTextChanged(String filter) {
        this.fragment.searchTextSubject.onNext(filter);
    }

    private void onSearchVisibleChanged(Boolean visible) {
        // 8 is View.GONE, so the text buttons hide while search is visible and show again when it
        // closes.
        this.fragment.textButtons.setVisibility(visible.booleanValue() ? 8 : View.VISIBLE);
    }

    private void onModelChanged(Pair3 input) {
        final StoreProductsState model = (StoreProductsState) input.first;
        final List products = (List) input.second;
        // The menu is rebuilt only when the fragment is visible and the header actions changed;
        // pendingActions holds the new set until the menu is recreated.
        if (fragment.isFragmentVisible() && !model.header.equals(fragment.actions)) {
            fragment.pendingActions = model.header;
            final ActionBarController actionBar = ((ToolbarActivity) fragment.getActivity()).getActionBarController();
            if (actionBar != null) {
                actionBar.invalidateOptionsMenu();
            }
        }
        // Stores the model's offers, not the adapter rows, so menu actions act on the offers
        // themselves.
        fragment.items = model.offers;
        fragment.adapter.setItems(products);
        // 0 is View.VISIBLE: the error view shows only when search is enabled, loading has
        // finished and results are empty; an empty list before loading ends keeps it hidden.
        fragment.searchErrorView.setVisibility(fragment.searchEnabled && model.loaded && model.results.isEmpty() ? 0 : 8);
    }
}
