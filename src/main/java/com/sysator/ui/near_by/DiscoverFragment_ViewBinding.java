/*
 * Finds the discover screen's recycler view, empty-state container and view, no-network container
 * and spinner in the fragment's layout, and assigns them to the fragment. unbind clears all five
 * fields and this binding's target.
 */
package com.sysator.ui.near_by;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.EmptyStateView;
import com.sysator.ui.common.views.NSpinner;

import ndrive.ViewFinder;

public class DiscoverFragment_ViewBinding implements Unbinder {
    public DiscoverFragment target;

    public DiscoverFragment_ViewBinding(DiscoverFragment target, View source) {
        this.target = target;

        target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.discovery_recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The two containers are used as plain Views, so they need no cast.
        target.emptyStateContainer = ViewFinder.findRequiredView(source, R.id.empty_state_container, "field 'emptyStateContainer'");
        target.emptyStateView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.empty_state_view, "field 'emptyStateView'"), R.id.empty_state_view, "field 'emptyStateView'", EmptyStateView.class);
        target.noNetContainer = ViewFinder.findRequiredView(source, R.id.no_net_container, "field 'noNetContainer'");
        target.spinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'", NSpinner.class);
    }

    @Override
    public final void unbind() {
        DiscoverFragment target = this.target;
        // Throws on a repeated unbind, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are nulled; the adapter and searchResult stay on the fragment.
        target.recyclerView = null;
        target.emptyStateContainer = null;
        target.emptyStateView = null;
        target.noNetContainer = null;
        target.spinner = null;
    }
}
