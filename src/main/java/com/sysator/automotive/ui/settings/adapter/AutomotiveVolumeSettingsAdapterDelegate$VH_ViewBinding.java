/*
 * Fills the volume holder's seekbar and icon fields from the item view, and clears them on unbind.
 */
package com.sysator.automotive.ui.settings.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.TintedSeekBar;
import ndrive.ViewFinder;

public class AutomotiveVolumeSettingsAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AutomotiveVolumeSettingsAdapterDelegate$VH target;

  public AutomotiveVolumeSettingsAdapterDelegate$VH_ViewBinding(
      AutomotiveVolumeSettingsAdapterDelegate$VH target, View source) {
    this.target = target;

    // The seekbar uses the typed lookup with TintedSeekBar.class; both icons are kept as plain
    // View.
    target.seekbar = ViewFinder.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", TintedSeekBar.class);
    target.iconUp = ViewFinder.findRequiredView(source, R.id.icon_up, "field 'iconUp'");
    target.iconDown = ViewFinder.findRequiredView(source, R.id.icon_down, "field 'iconDown'");
  }

  @Override
  public final void unbind() {
    AutomotiveVolumeSettingsAdapterDelegate$VH target = this.target;
    // Clearing target first means a second unbind throws IllegalStateException instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekbar = null;
    target.iconUp = null;
    target.iconDown = null;
  }
}
