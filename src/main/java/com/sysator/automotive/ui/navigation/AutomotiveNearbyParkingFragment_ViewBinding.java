/*
 * Binds the five required views of the nearby-parking screen from its layout; unbind nulls them on
 * the fragment. Each lookup fails if its view is missing, and no click listeners are set.
 */
package com.sysator.automotive.ui.navigation;

import android.view.View;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;

import ndrive.ViewFinder;

public class AutomotiveNearbyParkingFragment_ViewBinding implements Unbinder {
  public AutomotiveNearbyParkingFragment target;

  public AutomotiveNearbyParkingFragment_ViewBinding(AutomotiveNearbyParkingFragment target,
                                                     View source) {
    this.target = target;

    target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", AutomotiveRecyclerView.class);
    target.nearbyParkingEmptyView = ViewFinder.findRequiredView(source, R.id.nearby_parking_empty_view, "field 'nearbyParkingEmptyView'");
    target.nearbyParkingEmptyState = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.nearby_parking_empty_state, "field 'nearbyParkingEmptyState'"), R.id.nearby_parking_empty_state, "field 'nearbyParkingEmptyState'", AutomotiveEmptyStateView.class);
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
    target.spinner = ViewFinder.findRequiredView(source, R.id.waiting_spinner, "field 'spinner'");
  }

  @Override
  public final void unbind() {
    AutomotiveNearbyParkingFragment target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.nearbyParkingEmptyView = null;
    target.nearbyParkingEmptyState = null;
    target.toolbar = null;
    target.spinner = null;
  }
}
