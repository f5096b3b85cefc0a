/*
 * Binds the navigation screen's views from an inflated layout into NavigationFragment's fields,
 * attaches click listeners to four of them, and undoes all of it in unbind. The constructor looks
 * up each required view by resource id and casts it to the field's type. The four clickable views
 * are also kept in this object's own fields, because unbind nulls the fragment's fields first and
 * still needs these views to detach their listeners. The target field is non-null from
 * construction until the first unbind, and unbind may be called only once.
 */
package com.sysator.ui.navigation;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.CompassButton;

import ndrive.NavigationClickListener;
import ndrive.ViewFinder;

public final class NavigationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields receive the views; it is set to null on unbind so that a second unbind
   * fails at the guard.
   */
  public NavigationFragment target;

  /**
   * The four view fields exist so unbind can reach the clickable views after the fragment's own
   * references to them are cleared.
   */
  public View viewCompassModeBtn;

  public View viewRtml;

  public View viewWaitingForGps;

  public View viewReportEventBtn;

  public NavigationFragment_ViewBinding(final NavigationFragment target, View source) {
    this.target = target;

    // Each placeholder is a FragmentContainerView. The quoted text names the fragment field that
    // the view is for.
    target.maneuversPlaceHolder = ViewFinder.findRequiredViewAsType(source, R.id.maneuvers_place_holder, "field 'maneuversPlaceHolder'", FragmentContainerView.class);
    target.maneuversDistancePlaceHolder = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.maneuvers_distance_place_holder, "field 'maneuversDistancePlaceHolder'"), R.id.maneuvers_distance_place_holder, "field 'maneuversDistancePlaceHolder'", FragmentContainerView.class);
    target.lanesPlaceHolder = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lanes_place_holder, "field 'lanesPlaceHolder'"), R.id.lanes_place_holder, "field 'lanesPlaceHolder'", FragmentContainerView.class);
    target.warningPlaceHolder = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.warning_place_holder, "field 'warningPlaceHolder'"), R.id.warning_place_holder, "field 'warningPlaceHolder'", FragmentContainerView.class);
    target.stopNavigationPlaceHolder = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.stop_navigation_container, "field 'stopNavigationPlaceHolder'"), R.id.stop_navigation_container, "field 'stopNavigationPlaceHolder'", FragmentContainerView.class);
    target.speedometerPlaceholder = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.speedometer_place_holder, "field 'speedometerPlaceholder'"), R.id.speedometer_place_holder, "field 'speedometerPlaceholder'", FragmentContainerView.class);
    target.radarsPlaceholder = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.radars_place_holder, "field 'radarsPlaceholder'"), R.id.radars_place_holder, "field 'radarsPlaceholder'", FragmentContainerView.class);
    target.bottomBarContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.bottom_bar_container, "field 'bottomBarContainer'"), R.id.bottom_bar_container, "field 'bottomBarContainer'", FragmentContainerView.class);
    View view;
    // One view fills two roles here: it is stored in compassButton as a CompassButton and it also
    // gets the click listener. The description names both the field and the handler.
    view = ViewFinder.findRequiredView(source, R.id.compass_mode_btn, "field 'compassButton' and method 'onCompassClicked'");
    target.compassButton = ViewFinder.castView(view, R.id.compass_mode_btn, "field 'compassButton'", CompassButton.class);
    viewCompassModeBtn = view;
    // Each listener is built with the fragment and an index. Indices 0 to 3 follow the order of
    // the handlers named in the lookups: onCompassClicked, onRtmlClicked,
    // onWaitingForLocationClicked, onReportEventClicked.
    view.setOnClickListener(new NavigationClickListener(target, 0));
    view = ViewFinder.findRequiredView(source, R.id.rtml, "field 'rtml' and method 'onRtmlClicked'");
    target.rtml = view;
    viewRtml = view;
    view.setOnClickListener(new NavigationClickListener(target, 1));
    view = ViewFinder.findRequiredView(source, R.id.map_viewer_waiting_for_gps, "field 'waitingForGpsView' and method 'onWaitingForLocationClicked'");
    target.waitingForGpsView = view;
    viewWaitingForGps = view;
    view.setOnClickListener(new NavigationClickListener(target, 2));
    view = ViewFinder.findRequiredView(source, R.id.report_event_btn, "field 'reportEventBtn' and method 'onReportEventClicked'");
    target.reportEventBtn = view;
    viewReportEventBtn = view;
    view.setOnClickListener(new NavigationClickListener(target, 3));
    // reportStatusText has no click handler, so this object keeps no field for it and unbind only
    // nulls it on the fragment.
    target.reportStatusText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.report_status_text, "field 'reportStatusText'"), R.id.report_status_text, "field 'reportStatusText'", TextView.class);
  }

  @Override
  public final void unbind() {
    NavigationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated call throw instead of touching the
    // fields twice.
    this.target = null;

    target.maneuversPlaceHolder = null;
    target.maneuversDistancePlaceHolder = null;
    target.lanesPlaceHolder = null;
    target.warningPlaceHolder = null;
    target.stopNavigationPlaceHolder = null;
    target.speedometerPlaceholder = null;
    target.radarsPlaceholder = null;
    target.bottomBarContainer = null;
    target.compassButton = null;
    target.rtml = null;
    target.waitingForGpsView = null;
    target.reportEventBtn = null;
    target.reportStatusText = null;

    // Each listener was built with the fragment, so removing it from the view drops the view's
    // path to the fragment. The view field is then nulled.
    viewCompassModeBtn.setOnClickListener(null);
    viewCompassModeBtn = null;
    viewRtml.setOnClickListener(null);
    viewRtml = null;
    viewWaitingForGps.setOnClickListener(null);
    viewWaitingForGps = null;
    viewReportEventBtn.setOnClickListener(null);
    viewReportEventBtn = null;
  }
}
