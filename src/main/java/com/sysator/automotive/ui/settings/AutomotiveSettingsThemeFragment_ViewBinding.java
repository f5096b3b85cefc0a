/*
 * Binds the theme dialog's three buttons and routes their clicks, on top of the base dialog
 * binding. The constructor first runs the superclass binding. For each button it then finds the
 * required view, casts it into the fragment's TextView field, keeps the raw view and sets a
 * ThemeButtonClickListener with index 0, 1 or 2 (automatic, day, night). unbind clears the
 * fragment fields, detaches each listener, drops the kept views and then calls the superclass
 * unbind.
 */
package com.sysator.automotive.ui.settings;

import android.view.View;
import android.widget.TextView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog_ViewBinding;

import ndrive.ThemeButtonClickListener;
import ndrive.ViewFinder;

public class AutomotiveSettingsThemeFragment_ViewBinding extends AutomotiveAbstractDialog_ViewBinding {
  public AutomotiveSettingsThemeFragment target;

  public View automaticBtnView;
  public View dayBtnView;
  public View nightBtnView;

  public AutomotiveSettingsThemeFragment_ViewBinding(final AutomotiveSettingsThemeFragment target, View source) {
    super(target, source);

    this.target = target;

    View automaticBtn;
    View dayBtn;
    View nightBtn;
    automaticBtn = ViewFinder.findRequiredView(source, R.id.automatic_btn, "field 'automaticBtn' and method 'onAutoClick'");
    target.automaticBtn = (TextView) ViewFinder.castView(automaticBtn, R.id.automatic_btn, "field 'automaticBtn'", TextView.class);
    // The raw view is kept here so unbind can remove its listener after the fragment's field has
    // been nulled.
    automaticBtnView = automaticBtn;
    // Index 0 matches onAutoClick, as named in the lookup message above.
    automaticBtn.setOnClickListener(new ThemeButtonClickListener(target, 0));
    dayBtn = ViewFinder.findRequiredView(source, R.id.day_btn, "field 'dayBtn' and method 'onDayClick'");
    target.dayBtn = (TextView) ViewFinder.castView(dayBtn, R.id.day_btn, "field 'dayBtn'", TextView.class);
    dayBtnView = dayBtn;
    dayBtn.setOnClickListener(new ThemeButtonClickListener(target, 1));
    nightBtn = ViewFinder.findRequiredView(source, R.id.night_btn, "field 'nightBtn' and method 'onNightClick'");
    target.nightBtn = (TextView) ViewFinder.castView(nightBtn, R.id.night_btn, "field 'nightBtn'", TextView.class);
    nightBtnView = nightBtn;
    nightBtn.setOnClickListener(new ThemeButtonClickListener(target, 2));
  }

  @Override
  public final void unbind() {
    AutomotiveSettingsThemeFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.automaticBtn = null;
    target.dayBtn = null;
    target.nightBtn = null;

    automaticBtnView.setOnClickListener(null);
    automaticBtnView = null;
    dayBtnView.setOnClickListener(null);
    dayBtnView = null;
    nightBtnView.setOnClickListener(null);
    nightBtnView = null;

    // The superclass unbind runs last, after this class's own bindings are released.
    super.unbind();
  }
}
