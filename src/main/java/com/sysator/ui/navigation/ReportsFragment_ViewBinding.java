/*
 * Wires ReportsFragment's layout: it stores the four result views in the fragment and attaches
 * click listeners to six views. Two of those views, the background layout and the close button,
 * lead to a dismiss. The clickable views are kept only in this object's fields, not in the
 * fragment, since the fragment needs their handlers but not the views. unbind uses these fields to
 * detach each listener. target is non-null from construction until the first unbind, and a second
 * unbind throws.
 */
package com.sysator.ui.navigation;

import android.view.View;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ReportsClickListener;
import ndrive.ViewFinder;

public class ReportsFragment_ViewBinding implements Unbinder {
  public ReportsFragment target;

  public View viewReportTrafficBtn;

  public View viewReportPoliceBtn;

  public View viewReportRadarBtn;

  public View viewReportAccidentBtn;

  public View viewReportsLayout;

  public View viewCloseButton;

  public ReportsFragment_ViewBinding(final ReportsFragment target, View source) {
    this.target = target;

    // Result views are bound as plain Views with no cast; sendReport only changes their
    // visibility.
    target.reportTrafficResultView = ViewFinder.findRequiredView(source, R.id.report_traffic_result_view, "field 'reportTrafficResultView'");
    target.reportPoliceResultView = ViewFinder.findRequiredView(source, R.id.report_police_result_view, "field 'reportPoliceResultView'");
    target.reportRadarResultView = ViewFinder.findRequiredView(source, R.id.report_radar_result_view, "field 'reportRadarResultView'");
    target.reportAccidentResultView = ViewFinder.findRequiredView(source, R.id.report_accident_result_view, "field 'reportAccidentResultView'");
    View view;
    view = ViewFinder.findRequiredView(source, R.id.report_traffic_btn, "method 'onReportTrafficClicked'");
    viewReportTrafficBtn = view;
    // Listener indices 0 to 5 follow the handler order named in the descriptions: traffic, police,
    // radar, accident, background layout, close.
    view.setOnClickListener(new ReportsClickListener(target, 0));
    view = ViewFinder.findRequiredView(source, R.id.report_police_btn, "method 'onReportPoliceClicked'");
    viewReportPoliceBtn = view;
    view.setOnClickListener(new ReportsClickListener(target, 1));
    view = ViewFinder.findRequiredView(source, R.id.report_radar_btn, "method 'onReportRadarClicked'");
    viewReportRadarBtn = view;
    view.setOnClickListener(new ReportsClickListener(target, 2));
    view = ViewFinder.findRequiredView(source, R.id.report_accident_btn, "method 'onReportAccidentClicked'");
    viewReportAccidentBtn = view;
    view.setOnClickListener(new ReportsClickListener(target, 3));
    view = ViewFinder.findRequiredView(source, R.id.reports_layout, "method 'onReportsLayoutClicked'");
    viewReportsLayout = view;
    view.setOnClickListener(new ReportsClickListener(target, 4));
    view = ViewFinder.findRequiredView(source, R.id.close_button, "method 'onCloseClicked'");
    viewCloseButton = view;
    view.setOnClickListener(new ReportsClickListener(target, 5));
  }

  @Override
  public final void unbind() {
    ReportsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the guard above catches a repeated call.
    this.target = null;

    target.reportTrafficResultView = null;
    target.reportPoliceResultView = null;
    target.reportRadarResultView = null;
    target.reportAccidentResultView = null;

    // Each listener was built with the fragment, so removing it breaks the link from the view tree
    // to the fragment.
    viewReportTrafficBtn.setOnClickListener(null);
    viewReportTrafficBtn = null;
    viewReportPoliceBtn.setOnClickListener(null);
    viewReportPoliceBtn = null;
    viewReportRadarBtn.setOnClickListener(null);
    viewReportRadarBtn = null;
    viewReportAccidentBtn.setOnClickListener(null);
    viewReportAccidentBtn = null;
    viewReportsLayout.setOnClickListener(null);
    viewReportsLayout = null;
    viewCloseButton.setOnClickListener(null);
    viewCloseButton = null;
  }
}
