/*
 * Fills the settings row holder's six view fields from the row view, requiring each to exist. Only
 * the text and switch views are cast to their types. unbind nulls all six fields again. A second
 * unbind throws because target has already been cleared.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class SettingsAdapterDelegate$VH_ViewBinding implements Unbinder {
  public SettingsAdapterDelegate$VH target;

  public SettingsAdapterDelegate$VH_ViewBinding(SettingsAdapterDelegate$VH target, View source) {
    this.target = target;

    // Plain View fields need no cast; only the TextView and SwitchCompat fields go through
    // castView.
    target.extraPaddingTop = ViewFinder.findRequiredView(source, R.id.extra_padding_top, "field 'extraPaddingTop'");
    target.root = ViewFinder.findRequiredView(source, R.id.root, "field 'root'");
    // The title is looked up by a title_text id from a fully qualified R class rather than the
    // imported one, so that id must resolve in the row layout.
    target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, com.mopub.mobileads.R.id.title_text, "field 'title'"), com.mopub.mobileads.R.id.title_text, "field 'title'", TextView.class);
    target.subtitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.subtitle_text, "field 'subtitle'"), R.id.subtitle_text, "field 'subtitle'", TextView.class);
    target.toggle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.setting_toggle, "field 'toggle'"), R.id.setting_toggle, "field 'toggle'", SwitchCompat.class);
    target.disabledView = ViewFinder.findRequiredView(source, R.id.disabled_view, "field 'disabledView'");
  }

  @Override
  public final void unbind() {
    SettingsAdapterDelegate$VH target = this.target;
    // target doubles as the flag that the binding is live.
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
