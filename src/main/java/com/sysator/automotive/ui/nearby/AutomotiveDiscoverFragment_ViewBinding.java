/*
 * Looks up the six views that AutomotiveDiscoverFragment needs in its inflated layout and assigns
 * them to its fields; no click listeners are attached. unbind nulls the same six fields. It may
 * run only once, since it clears target and throws on a second call.
 */
package com.sysator.automotive.ui.nearby;

import android.view.View;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;

import ndrive.ViewFinder;

public class AutomotiveDiscoverFragment_ViewBinding implements Unbinder {
  public AutomotiveDiscoverFragment target;

  public AutomotiveDiscoverFragment_ViewBinding(AutomotiveDiscoverFragment target, View source) {
    this.target = target;

    // Plain containers use findRequiredView alone. The recycler view and the two empty-state views
    // are typed, either by findRequiredViewAsType or by castView on a view already found.
    target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", AutomotiveRecyclerView.class);
    target.spinner = ViewFinder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.noResultsContainer = ViewFinder.findRequiredView(source, R.id.discover_empty_view, "field 'noResultsContainer'");
    target.discoverEmptyState = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.discover_empty_state, "field 'discoverEmptyState'"), R.id.discover_empty_state, "field 'discoverEmptyState'", AutomotiveEmptyStateView.class);
    target.noInternetContainer = ViewFinder.findRequiredView(source, R.id.discover_no_internet, "field 'noInternetContainer'");
    target.noInternetEmptyState = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.discover_no_internet_empty_state, "field 'noInternetEmptyState'"), R.id.discover_no_internet_empty_state, "field 'noInternetEmptyState'", AutomotiveEmptyStateView.class);
  }

  @Override
  public final void unbind() {
    AutomotiveDiscoverFragment target = this.target;
    // Because target is cleared just below, a second unbind fails here instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared, so the fragment keeps no view reference after
    // unbind.
    target.recyclerView = null;
    target.spinner = null;
    target.noResultsContainer = null;
    target.discoverEmptyState = null;
    target.noInternetContainer = null;
    target.noInternetEmptyState = null;
  }
}
