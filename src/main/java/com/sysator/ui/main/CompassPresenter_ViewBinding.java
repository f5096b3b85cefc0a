/*
 * Puts the compass popup view into a CompassPresenter and routes clicks on it through an
 * ActionRunner. unbind undoes both, clearing the target's field and the listener, and can run only
 * once.
 */
package com.sysator.ui.main;

import android.view.View;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ActionRunner;
import ndrive.ViewFinder;

public class CompassPresenter_ViewBinding implements Unbinder {
  public CompassPresenter target;

  public View compassCalibrationPopupView;

  public CompassPresenter_ViewBinding(final CompassPresenter target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.compass_calibration_popup, "field 'compassCalibrationPopup' and method 'onBackgroundClicked'");
    target.compassCalibrationPopup = view;
    compassCalibrationPopupView = view;
    // The lookup description pairs this view with onBackgroundClicked, and ActionRunner kind 10 is
    // the listener that carries the click.
    view.setOnClickListener(new ActionRunner(target, 10));
  }

  @Override
  public final void unbind() {
    CompassPresenter target = this.target;
    // target is set to null just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.compassCalibrationPopup = null;

    // The listener is removed from the kept view so that the view no longer holds the presenter
    // through ActionRunner.
    compassCalibrationPopupView.setOnClickListener(null);
    compassCalibrationPopupView = null;
  }
}
