package com.sysator.ui.settings;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.fragments.NDialogFragment_ViewBinding;

import ndrive.ViewFinder;

/**
 * Extends the NDialogFragment binding, so the base dialog's views are bound and unbound along with
 * the four radio views.
 */
public class DistanceUnitsSettingsDialogFragment_ViewBinding extends NDialogFragment_ViewBinding {
  public DistanceUnitsSettingsDialogFragment target;

  public DistanceUnitsSettingsDialogFragment_ViewBinding(DistanceUnitsSettingsDialogFragment target,
      View source) {
    // The parent binds its own views from the same source first. This object then keeps its own
    // typed reference to the target.
    super(target, source);

    this.target = target;

    // The group and all three buttons are required, so the layout must contain each id.
    target.radioGroupDistanceUnits = ViewFinder.findRequiredViewAsType(source, R.id.radiogroup_distance_units, "field 'radioGroupDistanceUnits'", RadioGroup.class);
    target.rbAuto = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.radio_distance_auto, "field 'rbAuto'"), R.id.radio_distance_auto, "field 'rbAuto'", RadioButton.class);
    target.rbImperial = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.radio_distance_imperial, "field 'rbImperial'"), R.id.radio_distance_imperial, "field 'rbImperial'", RadioButton.class);
    target.rbMetric = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.radio_distance_metric, "field 'rbMetric'"), R.id.radio_distance_metric, "field 'rbMetric'", RadioButton.class);
  }

  @Override
  public final void unbind() {
    final DistanceUnitsSettingsDialogFragment target = this.target;
    // The throw comes before super.unbind, so a repeated call never reaches the parent's unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.radioGroupDistanceUnits = null;
    target.rbAuto = null;
    target.rbImperial = null;
    target.rbMetric = null;

    // The subclass clears its own fields first and unbinds the parent last, the reverse of the
    // binding order in the constructor.
    super.unbind();
  }
}
