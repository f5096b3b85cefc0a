/*
 * Fills StoreLoadOsmCatalogFragment's toolbar, spinner and error views from a root view in the
 * constructor. Each field is found by id with a field description. unbind detaches the fragment
 * and nulls all three fields.
 */
package com.sysator.ui.store;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class StoreLoadOsmCatalogFragment_ViewBinding implements Unbinder {
  public StoreLoadOsmCatalogFragment target;

  public StoreLoadOsmCatalogFragment_ViewBinding(StoreLoadOsmCatalogFragment target, View source) {
    this.target = target;

    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.spinner = ViewFinder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.error = ViewFinder.findRequiredView(source, R.id.error_view, "field 'error'");
  }

  @Override
  public final void unbind() {
    StoreLoadOsmCatalogFragment target = this.target;
    // A second unbind throws. The target is cleared before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.spinner = null;
    target.error = null;
  }
}
