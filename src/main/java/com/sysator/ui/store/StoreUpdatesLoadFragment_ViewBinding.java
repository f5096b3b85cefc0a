/*
 * Fills the toolbar and the three status view fields of a `StoreUpdatesLoadFragment` from its
 * layout, and clears them again in `unbind`. There are no click handlers to wire.
 */
package com.sysator.ui.store;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class StoreUpdatesLoadFragment_ViewBinding implements Unbinder {
  public StoreUpdatesLoadFragment target;

  public StoreUpdatesLoadFragment_ViewBinding(StoreUpdatesLoadFragment target, View source) {
    this.target = target;

    // Each view must exist in `source`. The description string names the field that the view
    // fills.
    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.spinner = ViewFinder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.updateErrorView = ViewFinder.findRequiredView(source, R.id.update_error_view, "field 'updateErrorView'");
    target.updateNoResultsView = ViewFinder.findRequiredView(source, R.id.update_no_results_view, "field 'updateNoResultsView'");
  }

  @Override
  public final void unbind() {
    StoreUpdatesLoadFragment target = this.target;
    // Unbinding twice throws, because the first call clears `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.spinner = null;
    target.updateErrorView = null;
    target.updateNoResultsView = null;
  }
}
