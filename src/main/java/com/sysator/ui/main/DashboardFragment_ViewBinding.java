/*
 * Puts six views of a DashboardFragment into its fields by id and casts the two placeholders to
 * ViewGroup. It attaches DashboardClickListener kinds 0 and 1 to the rtml view and the
 * report-event button. unbind clears every bound field and both listeners, and throws if called a
 * second time.
 */
package com.sysator.ui.main;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.DashboardClickListener;
import ndrive.ViewFinder;

public class DashboardFragment_ViewBinding implements Unbinder {
  public DashboardFragment target;

  /**
   * Both views are kept only so unbind can remove the click listeners set on them.
   */
  public View rtmlClickListenerView;
  public View reportEventClickListenerView;

  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    this.target = target;

    View view;
    // Plain View fields take the lookup result as it is; the two ViewGroup fields also go through
    // castView with the same id and description.
    target.root = ViewFinder.findRequiredView(source, R.id.dashboard, "field 'root'");
    target.dashboardComponents = ViewFinder.findRequiredView(source, R.id.dashboard_components, "field 'dashboardComponents'");
    view = ViewFinder.findRequiredView(source, R.id.dashboard_rtml, "field 'dashboardRtml' and method 'onRtmlClicked'");
    target.dashboardRtml = view;
    rtmlClickListenerView = view;
    // Kind 0 goes with onRtmlClicked, the method named in this lookup's description.
    view.setOnClickListener(new DashboardClickListener(target, 0));
    target.speedometerPlaceholder =
        ViewFinder.castView(
            ViewFinder.findRequiredView(
                source, R.id.speedometer_place_holder, "field 'speedometerPlaceholder'"),
            R.id.speedometer_place_holder,
            "field 'speedometerPlaceholder'",
            ViewGroup.class);
    view = ViewFinder.findRequiredView(source, R.id.report_event_btn, "field 'reportEventBtn' and method 'onReportEventClicked'");
    target.reportEventBtn = view;
    reportEventClickListenerView = view;
    // Kind 1 goes with onReportEventClicked, the method named in this lookup's description.
    view.setOnClickListener(new DashboardClickListener(target, 1));
    target.radarsPlaceholder =
        ViewFinder.castView(
            ViewFinder.findRequiredView(source, R.id.radars_place_holder, "field 'radarsPlaceholder'"),
            R.id.radars_place_holder,
            "field 'radarsPlaceholder'",
            ViewGroup.class);
  }

  @Override
  public final void unbind() {
    DashboardFragment target = this.target;
    // target is set to null just after this check, so a second unbind throws instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, including those without listeners, so the fragment no
    // longer refers to views of the old layout.
    target.root = null;
    target.dashboardComponents = null;
    target.dashboardRtml = null;
    target.speedometerPlaceholder = null;
    target.reportEventBtn = null;
    target.radarsPlaceholder = null;

    // The listeners are removed from the kept views too, since each DashboardClickListener was
    // built with the fragment.
    rtmlClickListenerView.setOnClickListener(null);
    rtmlClickListenerView = null;
    reportEventClickListenerView.setOnClickListener(null);
    reportEventClickListenerView = null;
  }
}
