/*
 * A dialog that lets the user choose automatic, metric or imperial distance units. When the view
 * is created, it builds the dialog frame through NDialogFragment and titles it. It then checks the
 * radio button that matches the stored setting and hooks up a click listener and a checked-change
 * listener.
 */
package com.sysator.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.fragments.NDialogFragment;

import ndrive.DistanceUnit;
import ndrive.FragmentClickListener;
import ndrive.RadioCheckedListener;
import ndrive.ResourceKey;
import ndrive.SettingsStore;

public class DistanceUnitsSettingsDialogFragment extends NDialogFragment {

  @BindView(R.id.radiogroup_distance_units) RadioGroup radioGroupDistanceUnits;
  @BindView(R.id.radio_distance_auto) RadioButton rbAuto;
  @BindView(R.id.radio_distance_imperial) RadioButton rbImperial;
  @BindView(R.id.radio_distance_metric) RadioButton rbMetric;

  /**
   * One listener instance is shared by whichever button starts out checked. The 25 picks the
   * callback the listener dispatches to.
   */
  public final FragmentClickListener unitsChangeListener = new FragmentClickListener(this, 25);

  @Override public final ResourceKey getTitleConfig() {
    return ResourceKey.SETTINGS_DISPLAY_MAP_DISTANCE_UNITS;
  }

  @Override public final int getContentLayoutRes() {
    return R.layout.settings_distance_units;
  }

  /**
   * Null means the dialog has no secondary layout.
   */
  @Override public final Integer getSecondaryLayoutRes() {
    return null;
  }

  /**
   * super.onCreateView must run first, because it produces dialogView and, through the binding,
   * fills the radio fields this method uses.
   */
  @Override public final View onCreateView(LayoutInflater l, ViewGroup root, Bundle s) {
    super.onCreateView(l, root, s);

    setTitleRes(R.string.settings_general_distance_units_lbl);
    setCancelTextRes(R.string.cancel_btn_uppercase);
    // Passes null confirm text, while a cancel label is still set.
    setConfirmText(null);

    SettingsStore settings = (SettingsStore) userPreferences.settings.distanceUnitSetting.store;

    // Automatic takes precedence over the stored value. Otherwise userPreferences.isMetric() picks
    // between metric and imperial.
    if (DistanceUnit.AUTOMATIC.equals(settings.getDistanceUnit())) {
      radioGroupDistanceUnits.check(R.id.radio_distance_auto);
      // Only the button that starts out checked gets the click listener, so tapping the current
      // choice again is routed to the fragment.
      rbAuto.setOnClickListener(unitsChangeListener);
    } else if (userPreferences.isMetric()) {
      radioGroupDistanceUnits.check(R.id.radio_distance_metric);
      rbMetric.setOnClickListener(unitsChangeListener);
    } else {
      radioGroupDistanceUnits.check(R.id.radio_distance_imperial);
      rbImperial.setOnClickListener(unitsChangeListener);
    }
    // Set after the initial check call, so the programmatic selection above does not reach this
    // listener. Later user changes do.
    radioGroupDistanceUnits.setOnCheckedChangeListener(new RadioCheckedListener(this, 0));

    return dialogView;
  }

}
