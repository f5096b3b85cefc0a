/*
 * Binds and clears the title, subtitle and seek bar fields of a volume-row holder. The constructor
 * resolves each required view by id from the source view and casts it to the field's type, failing
 * at bind time if one is absent. unbind nulls the target reference and all three fields.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mopub.mobileads.R;

import ndrive.TintedSeekBar;
import ndrive.ViewFinder;

public class VolumeSettingsAdapterDelegate$VH_ViewBinding implements Unbinder {
  public VolumeSettingsAdapterDelegate$VH target;

  public VolumeSettingsAdapterDelegate$VH_ViewBinding(VolumeSettingsAdapterDelegate$VH target,
      View source) {
    this.target = target;

    target.title = (TextView) ViewFinder.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    target.subtitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.subtitle_text, "field 'subtitle'"), com.kartatech.karta.gps.fr.R.id.subtitle_text, "field 'subtitle'", TextView.class);
    target.seekbar = (TintedSeekBar) ViewFinder.castView(ViewFinder.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.seekbar, "field 'seekbar'"), com.kartatech.karta.gps.fr.R.id.seekbar, "field 'seekbar'", TintedSeekBar.class);
  }

  @Override
  public final void unbind() {
    VolumeSettingsAdapterDelegate$VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.seekbar = null;
  }
}
