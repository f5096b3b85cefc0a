/*
 * Binds NearbyParkingFragment's toolbar, list, spinner and empty-state view from an inflated
 * layout by resource id, and clears them in unbind. No view here has a click handler, so unbind
 * only nulls the fragment's fields. target stays non-null until the first unbind, and a second
 * call throws.
 */
package com.sysator.ui.navigation;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class NearbyParkingFragment_ViewBinding implements Unbinder {
  public NearbyParkingFragment target;

  public NearbyParkingFragment_ViewBinding(NearbyParkingFragment target, View source) {
    this.target = target;

    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.spinner = ViewFinder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.parkingLotsEmptyView = ViewFinder.findRequiredView(source, R.id.parking_lots_empty_view, "field 'parkingLotsEmptyView'");
  }

  @Override
  public final void unbind() {
    NearbyParkingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that a repeated unbind fails at the check above.
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.spinner = null;
    target.parkingLotsEmptyView = null;
  }
}
