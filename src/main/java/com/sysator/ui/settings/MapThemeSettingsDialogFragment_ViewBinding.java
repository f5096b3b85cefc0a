/*
 * Extends the base dialog binding. The superclass constructor binds the shared dialog views first,
 * then this class binds the radio group and the three theme buttons, each required and
 * type-checked. unbind clears this class's fields before calling the superclass, reversing the
 * order of binding. A second unbind throws.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.fragments.NDialogFragment_ViewBinding;

import ndrive.ViewFinder;

public class MapThemeSettingsDialogFragment_ViewBinding extends NDialogFragment_ViewBinding {
  public MapThemeSettingsDialogFragment target;

  public MapThemeSettingsDialogFragment_ViewBinding(MapThemeSettingsDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    target.radioGroupMapThemes = ViewFinder.findRequiredViewAsType(source, R.id.radiogroup_map_themes, "field 'radioGroupMapThemes'", RadioGroup.class);
    target.rbAuto = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.radio_theme_auto, "field 'rbAuto'"), R.id.radio_theme_auto, "field 'rbAuto'", RadioButton.class);
    target.rbDay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.radio_theme_day, "field 'rbDay'"), R.id.radio_theme_day, "field 'rbDay'", RadioButton.class);
    target.rbNight = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.radio_theme_night, "field 'rbNight'"), R.id.radio_theme_night, "field 'rbNight'", RadioButton.class);
  }

  @Override
  public final void unbind() {
    MapThemeSettingsDialogFragment target = this.target;
    // target is nulled before the fields, so a repeated call fails here rather than inside the
    // superclass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroupMapThemes = null;
    target.rbAuto = null;
    target.rbDay = null;
    target.rbNight = null;

    super.unbind();
  }
}
