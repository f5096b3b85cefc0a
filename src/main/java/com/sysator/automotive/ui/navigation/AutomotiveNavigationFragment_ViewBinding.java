/*
 * Binds the navigation fragment's views from the inflated layout and wires two click listeners;
 * unbind undoes both. Every view except the maneuver-distance placeholder is looked up as
 * required. That placeholder uses plain findViewById, so it may be null, which the fragment
 * checks. The click listeners take index 0 for the compass view and 1 for the waiting-for-GPS
 * view, matching the methods named in the lookup descriptions.
 */
package com.sysator.automotive.ui.navigation;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveBlankSpace;
import com.sysator.automotive.ui.common.views.AutomotiveCompassButton;
import com.sysator.automotive.ui.common.views.AutomotiveFloatingSquaredButton;

import ndrive.NavigationFragmentClickListener;
import ndrive.ViewFinder;

public class AutomotiveNavigationFragment_ViewBinding implements Unbinder {
  public AutomotiveNavigationFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's fields have been nulled.
   */
  public View compassView;

  /**
   * Kept for the same reason, for the waiting-for-GPS view's click listener.
   */
  public View waitingForGpsClickView;

  public AutomotiveNavigationFragment_ViewBinding(final AutomotiveNavigationFragment target,
                                                  View source) {
    this.target = target;

    View view;
    target.blankSpace = ViewFinder.findRequiredViewAsType(source, R.id.automotive_blank_space, "field 'blankSpace'", AutomotiveBlankSpace.class);
    target.topContainer = ViewFinder.findRequiredView(source, R.id.top_container, "field 'topContainer'");
    target.maneuversPlaceHolder = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.maneuvers_place_holder, "field 'maneuversPlaceHolder'"), R.id.maneuvers_place_holder, "field 'maneuversPlaceHolder'", ViewGroup.class);
    // Unlike the other lookups, a missing view here yields null instead of a failure.
    target.maneuversDistancePlaceHolder = ViewFinder.castView(source.findViewById(R.id.maneuvers_distance_place_holder), R.id.maneuvers_distance_place_holder, "field 'maneuversDistancePlaceHolder'", ViewGroup.class);
    target.lanesPlaceHolder = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lanes_place_holder, "field 'lanesPlaceHolder'"), R.id.lanes_place_holder, "field 'lanesPlaceHolder'", ViewGroup.class);
    target.bottomBarContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.bottom_bar_container, "field 'bottomBarContainer'"), R.id.bottom_bar_container, "field 'bottomBarContainer'", ViewGroup.class);
    target.trafficLayerBtn = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.traffic_layer_btn, "field 'trafficLayerBtn'"), R.id.traffic_layer_btn, "field 'trafficLayerBtn'", AutomotiveFloatingSquaredButton.class);
    view = ViewFinder.findRequiredView(source, R.id.compass_mode_btn, "field 'compassButton' and method 'onCompassClicked'");
    target.compassButton = ViewFinder.castView(view, R.id.compass_mode_btn, "field 'compassButton'", AutomotiveCompassButton.class);
    compassView = view;
    // Index 0 is paired with onCompassClicked in the lookup description above.
    view.setOnClickListener(new NavigationFragmentClickListener(target, 0));
    view = ViewFinder.findRequiredView(source, R.id.map_viewer_waiting_for_gps, "field 'waitingForGpsView' and method 'onWaitingForLocationClicked'");
    target.waitingForGpsView = view;
    waitingForGpsClickView = view;
    // Index 1 is paired with onWaitingForLocationClicked.
    view.setOnClickListener(new NavigationFragmentClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    AutomotiveNavigationFragment target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blankSpace = null;
    target.topContainer = null;
    target.maneuversPlaceHolder = null;
    target.maneuversDistancePlaceHolder = null;
    target.lanesPlaceHolder = null;
    target.bottomBarContainer = null;
    target.trafficLayerBtn = null;
    target.compassButton = null;
    target.waitingForGpsView = null;

    // The listeners are cleared through the kept view references, since the fragment's fields are
    // already null at this point.
    compassView.setOnClickListener(null);
    compassView = null;
    waitingForGpsClickView.setOnClickListener(null);
    waitingForGpsClickView = null;
  }
}
