/*
 * Binds the four views that WarningFragment reads to its fields. The constructor looks each one up
 * by id in the given root view, passing the field's name along with each lookup. unbind clears the
 * fields again and may run only once.
 */
package com.sysator.ui.warning;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public final class WarningFragment_ViewBinding implements Unbinder {
  public WarningFragment fragment;

  public WarningFragment_ViewBinding(WarningFragment fragment, View source) {
    this.fragment = fragment;

    // genericWarningContainer uses the combined find-and-cast helper. The other three views are
    // found first and then cast, with the same id and field name given to both steps.
    fragment.genericWarningContainer = (NWarningView) ViewFinder.findRequiredViewAsType(source, R.id.generic_warning_container, "field 'genericWarningContainer'", NWarningView.class);
    fragment.trafficLightsList = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.traffic_lights_list, "field 'trafficLightsList'"), R.id.traffic_lights_list, "field 'trafficLightsList'", LinearLayout.class);
    fragment.matrixSignPortalList = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.matrix_sign_portal_list, "field 'matrixSignPortalList'"), R.id.matrix_sign_portal_list, "field 'matrixSignPortalList'", LinearLayout.class);
    fragment.container = (ConstraintLayout) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.warnings_container, "field 'container'"), R.id.warnings_container, "field 'container'", ConstraintLayout.class);
  }

  @Override
  public final void unbind() {
    // The reference is read and cleared before the fields are nulled. A second unbind therefore
    // hits the null check and throws instead of clearing twice.
    WarningFragment target = fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    target.genericWarningContainer = null;
    target.trafficLightsList = null;
    target.matrixSignPortalList = null;
    target.container = null;
  }
}
