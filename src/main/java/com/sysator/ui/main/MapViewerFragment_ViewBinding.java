/*
 * Binds a MapViewerFragment's view fields from a root view and wires six views to click handlers
 * through ClickDispatcher2. Each clickable view gets a distinct index. The binding keeps its own
 * references to those six views, so unbind can detach their listeners after it has cleared the
 * fragment's fields. Views with no handler are looked up and cast but not kept here.
 */
package com.sysator.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.common.services.advertisement.NBanner;
import com.sysator.ui.common.views.CompassButton;
import com.sysator.ui.common.views.FloatingSquaredButton;

import ndrive.ClickDispatcher2;
import ndrive.ViewFinder;

public final class MapViewerFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks this binding as already cleared.
   */
  public MapViewerFragment target;

  /**
   * Kept only so unbind can remove the listener; the same holds for the other five View fields.
   */
  public View toolbarView;

  public View compassBtnView;

  public View rtmlBtnView;

  public View waitingForGpsClickView;

  public View trafficLayerBtnView;

  public View dashboardBtnView;

  public MapViewerFragment_ViewBinding(MapViewerFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the handler method that this view serves.
    view = ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onToolbarClicked'");
    target.toolbar = ViewFinder.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    toolbarView = view;
    view.setOnClickListener(new ClickDispatcher2(target, 0));
    view = ViewFinder.findRequiredView(source, R.id.compass_mode_btn, "field 'compassBtn' and method 'onCompassClicked'");
    target.compassBtn = ViewFinder.castView(view, R.id.compass_mode_btn, "field 'compassBtn'", CompassButton.class);
    compassBtnView = view;
    view.setOnClickListener(new ClickDispatcher2(target, 1));
    view = ViewFinder.findRequiredView(source, R.id.rtml, "field 'rtmlBtn' and method 'onRtmlClicked'");
    target.rtmlBtn = ViewFinder.castView(view, R.id.rtml, "field 'rtmlBtn'", FloatingSquaredButton.class);
    rtmlBtnView = view;
    view.setOnClickListener(new ClickDispatcher2(target, 2));
    // This view is stored without a cast, so its field stays a plain View.
    view = ViewFinder.findRequiredView(source, R.id.map_viewer_waiting_for_gps, "field 'waitingForGpsView' and method 'onWaitingForLocationClicked'");
    target.waitingForGpsView = view;
    waitingForGpsClickView = view;
    view.setOnClickListener(new ClickDispatcher2(target, 3));
    // Views from here to the end are not clickable, so no listener is set and no reference is
    // kept.
    target.updatesNotification = ViewFinder.findRequiredView(source, R.id.updates_notification, "field 'updatesNotification'");
    target.trafficLayerBtnContainer = ViewFinder.findRequiredView(source, R.id.traffic_layer_btn_container, "field 'trafficLayerBtnContainer'");
    view = ViewFinder.findRequiredView(source, R.id.traffic_layer_btn, "field 'trafficLayerBtn' and method 'onTrafficClicked'");
    target.trafficLayerBtn = ViewFinder.castView(view, R.id.traffic_layer_btn, "field 'trafficLayerBtn'", FloatingSquaredButton.class);
    trafficLayerBtnView = view;
    view.setOnClickListener(new ClickDispatcher2(target, 4));
    target.trafficGlow = ViewFinder.findRequiredView(source, R.id.traffic_glow, "field 'trafficGlow'");
    view = ViewFinder.findRequiredView(source, R.id.dashboard_btn, "field 'dashboardBtn' and method 'onDashboardClicked'");
    target.dashboardBtn = ViewFinder.castView(view, R.id.dashboard_btn, "field 'dashboardBtn'", FloatingSquaredButton.class);
    dashboardBtnView = view;
    view.setOnClickListener(new ClickDispatcher2(target, 5));
    target.nBanner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.nbanner, "field 'nBanner'"), R.id.nbanner, "field 'nBanner'", NBanner.class);
    target.warningPlaceHolder = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.warning_place_holder, "field 'warningPlaceHolder'"), R.id.warning_place_holder, "field 'warningPlaceHolder'", FragmentContainerView.class);
    target.wdwContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.wdw_container, "field 'wdwContainer'"), R.id.wdw_container, "field 'wdwContainer'", FragmentContainerView.class);
    target.reportStatusText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.report_status_text, "field 'reportStatusText'"), R.id.report_status_text, "field 'reportStatusText'", TextView.class);
  }

  @Override
  public void unbind() {
    MapViewerFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared before listeners are detached, and the detaching uses the
    // binding's own references.
    target.toolbar = null;
    target.compassBtn = null;
    target.rtmlBtn = null;
    target.waitingForGpsView = null;
    target.updatesNotification = null;
    target.trafficLayerBtnContainer = null;
    target.trafficLayerBtn = null;
    target.trafficGlow = null;
    target.dashboardBtn = null;
    target.nBanner = null;
    target.warningPlaceHolder = null;
    target.wdwContainer = null;
    target.reportStatusText = null;

    toolbarView.setOnClickListener(null);
    toolbarView = null;
    compassBtnView.setOnClickListener(null);
    compassBtnView = null;
    rtmlBtnView.setOnClickListener(null);
    rtmlBtnView = null;
    waitingForGpsClickView.setOnClickListener(null);
    waitingForGpsClickView = null;
    trafficLayerBtnView.setOnClickListener(null);
    trafficLayerBtnView = null;
    dashboardBtnView.setOnClickListener(null);
    dashboardBtnView = null;
  }
}
