/*
 * Fills and clears the view fields of a toggle-row holder. The constructor looks up each required
 * view by id in the source view, casting where the field's type needs it, so a missing or
 * mismatched view fails at bind time rather than on later use. unbind nulls the stored target and
 * then every field, and it may run only once per binding.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class SettingsToggleAdapterDelegate$VH_ViewBinding implements Unbinder {
  public SettingsToggleAdapterDelegate$VH target;

  public SettingsToggleAdapterDelegate$VH_ViewBinding(SettingsToggleAdapterDelegate$VH target,
      View source) {
    this.target = target;

    target.extraPaddingTop = ViewFinder.findRequiredView(source, R.id.extra_padding_top, "field 'extraPaddingTop'");
    target.root = ViewFinder.findRequiredView(source, R.id.root, "field 'root'");
    target.title = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, com.mopub.mobileads.R.id.title_text, "field 'title'"), com.mopub.mobileads.R.id.title_text, "field 'title'", TextView.class);
    target.subtitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.subtitle_text, "field 'subtitle'"), R.id.subtitle_text, "field 'subtitle'", TextView.class);
    target.toggle = (SwitchCompat) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.setting_toggle, "field 'toggle'"), R.id.setting_toggle, "field 'toggle'", SwitchCompat.class);
    target.disabledView = ViewFinder.findRequiredView(source, R.id.disabled_view, "field 'disabledView'");
  }

  @Override
  public final void unbind() {
    SettingsToggleAdapterDelegate$VH target = this.target;
    // target is null only after an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.extraPaddingTop = null;
    target.root = null;
    target.title = null;
    target.subtitle = null;
    target.toggle = null;
    target.disabledView = null;
  }
}
