/*
 * Fills StoreFragment's toolbar, list, error and spinner fields from a root view in the
 * constructor, and sets them back to null in unbind. Each lookup passes the view id and a field
 * description. The toolbar is fetched and typed in one call, while the list and spinner are
 * fetched first and cast in a second step.
 */
package com.sysator.ui.store;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.NSpinner;

import ndrive.ViewFinder;

public class StoreFragment_ViewBinding implements Unbinder {
  public StoreFragment target;

  public StoreFragment_ViewBinding(StoreFragment target, View source) {
    this.target = target;

    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.store_recycler_view, "field 'recyclerView'"),
        R.id.store_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.errorView = ViewFinder.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.spinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'",
        NSpinner.class);
  }

  @Override
  public final void unbind() {
    StoreFragment target = this.target;
    // A second unbind throws. The target reference is cleared before the fields, so the binding no
    // longer holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.errorView = null;
    target.spinner = null;
  }
}
