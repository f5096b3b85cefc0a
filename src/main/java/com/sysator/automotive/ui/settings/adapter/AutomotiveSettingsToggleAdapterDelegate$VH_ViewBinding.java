/*
 * Fills the toggle row holder's five view fields from the item view, and unbind nulls them again.
 */
package com.sysator.automotive.ui.settings.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class AutomotiveSettingsToggleAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AutomotiveSettingsToggleAdapterDelegate$VH target;

  public AutomotiveSettingsToggleAdapterDelegate$VH_ViewBinding(
      AutomotiveSettingsToggleAdapterDelegate$VH target, View source) {
    this.target = target;

    target.root = ViewFinder.findRequiredView(source, R.id.root, "field 'root'");
    // The title and subtitle lookups are cast to TextView, and the toggle is cast to SwitchCompat,
    // matching the field types. root and disabledView need no cast.
    target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title_text, "field 'title'"), R.id.title_text, "field 'title'", TextView.class);
    target.subtitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.subtitle_text, "field 'subtitle'"), R.id.subtitle_text, "field 'subtitle'", TextView.class);
    target.toggle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.setting_toggle, "field 'toggle'"), R.id.setting_toggle, "field 'toggle'", SwitchCompat.class);
    target.disabledView = ViewFinder.findRequiredView(source, R.id.disabled_view, "field 'disabledView'");
  }

  @Override
  public final void unbind() {
    AutomotiveSettingsToggleAdapterDelegate$VH target = this.target;
    // target is cleared first, so calling unbind a second time finds null and throws
    // IllegalStateException instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.title = null;
    target.subtitle = null;
    target.toggle = null;
    target.disabledView = null;
  }
}
