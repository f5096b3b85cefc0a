/*
 * Connects the fragment's @BindView fields to views in the inflated layout and disconnects them
 * again. The constructor finds each required view by id in source, casting the toolbar, recycler
 * view and banner to their types, and writes each view straight into the fragment. unbind clears
 * the same five fields and drops its fragment reference.
 */
package com.sysator.ui.store;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.common.services.advertisement.NBanner;

import ndrive.ViewFinder;

public class StoreOfferDetailsFragment_ViewBinding implements Unbinder {
    public StoreOfferDetailsFragment fragment;

    public StoreOfferDetailsFragment_ViewBinding(StoreOfferDetailsFragment fragment, View source) {
        this.fragment = fragment;
        fragment.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        fragment.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.offer_recycler_view, "field 'recyclerView'"), R.id.offer_recycler_view, "field 'recyclerView'", RecyclerView.class);
        fragment.loadingOfferSpinner = ViewFinder.findRequiredView(source, R.id.loading, "field 'loadingOfferSpinner'");
        fragment.errorView = ViewFinder.findRequiredView(source, R.id.error_view, "field 'errorView'");
        fragment.nBanner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.nbanner, "field 'nBanner'"), R.id.nbanner, "field 'nBanner'", NBanner.class);
    }

    @Override
    public final void unbind() {
        StoreOfferDetailsFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing this reference first is what makes a second unbind hit the null check above
            // and throw.
            this.fragment = null;
            fragment.toolbar = null;
            fragment.recyclerView = null;
            fragment.loadingOfferSpinner = null;
            fragment.errorView = null;
            fragment.nBanner = null;
        }
    }
}
