package com.sysator.ui.store;

import android.view.View;

import ndrive.LoadState;
import ndrive.PairCallback;

/**
 * Kind 3: shows the offer's load state on the offer details screen: the spinner while loading,
 * the error view when it failed, the offer list once it is there.
 */
public final class StoreResultAction implements PairCallback {
    public final int kind;

    public StoreResultAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object view, Object value) {
        StoreOfferDetailsFragment fragment = (StoreOfferDetailsFragment) view;
        LoadState state = (LoadState) value;
        fragment.loadingOfferSpinner.setVisibility(state == LoadState.LOADING ? View.VISIBLE : View.GONE);
        fragment.errorView.setVisibility(state == LoadState.ERROR ? View.VISIBLE : View.GONE);
        fragment.recyclerView.setVisibility(state == LoadState.OK ? View.VISIBLE : View.GONE);
    }
}
