/*
 * Binds the route simulation fragment's toolbar, maneuver pager and demo controls from the
 * inflated view. It attaches RouteSimulationAction listeners to the start/stop button (index 0)
 * and the speed button (index 1). unbind() may run only once: it clears the fragment's fields,
 * then removes both listeners through the views this binding kept.
 */
package com.sysator.ui.route_planner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.RouteSimulationAction;
import ndrive.ViewFinder;

public class RouteSimulationFragment_ViewBinding implements Unbinder {
  public RouteSimulationFragment target;

  /**
   * The raw clickable views are kept here so unbind() can remove their listeners after the
   * fragment's fields are nulled.
   */
  public View demoControlView;
  public View demoSpeedView;

  public RouteSimulationFragment_ViewBinding(final RouteSimulationFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.route_simulation_toolbar, "field 'toolbar'", Toolbar.class);
    target.maneuverViewPager = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.route_simulation_maneuver_view_pager, "field 'maneuverViewPager'"), R.id.route_simulation_maneuver_view_pager, "field 'maneuverViewPager'", ManeuversViewPager.class);
    view = ViewFinder.findRequiredView(source, R.id.demo_control_btn, "field 'demoControlBtn' and method 'onStartStopClicked'");
    target.demoControlBtn = view;
    demoControlView = view;
    // The description string names onStartStopClicked for this view, whose listener uses index 0.
    view.setOnClickListener(new RouteSimulationAction(target, 0));
    target.demoControlIcon = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.demo_control_iv, "field 'demoControlIcon'"), R.id.demo_control_iv, "field 'demoControlIcon'", ImageView.class);
    target.demoControlTxt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.demo_control_txt, "field 'demoControlTxt'"), R.id.demo_control_txt, "field 'demoControlTxt'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.demo_speed_btn, "field 'demoSpeedBtn' and method 'controlSpeedClicked'");
    target.demoSpeedBtn = view;
    demoSpeedView = view;
    // The description string names controlSpeedClicked for this view, whose listener uses index 1.
    view.setOnClickListener(new RouteSimulationAction(target, 1));
    target.demoSpeedTxt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.demo_speed_txt, "field 'demoSpeedTxt'"), R.id.demo_speed_txt, "field 'demoSpeedTxt'", TextView.class);
  }

  @Override
  public final void unbind() {
    // this.target is cleared up front, so a second call throws IllegalStateException.
    RouteSimulationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.maneuverViewPager = null;
    target.demoControlBtn = null;
    target.demoControlIcon = null;
    target.demoControlTxt = null;
    target.demoSpeedBtn = null;
    target.demoSpeedTxt = null;

    // Both views were set by the constructor and are used without null checks.
    demoControlView.setOnClickListener(null);
    demoControlView = null;
    demoSpeedView.setOnClickListener(null);
    demoSpeedView = null;
  }
}
