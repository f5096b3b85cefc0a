/*
 * Fills the voice row holder's six view fields from the item view, and unbind nulls each one
 * again.
 */
package com.sysator.automotive.ui.settings.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class AutomotiveVoiceSettingsAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AutomotiveVoiceSettingsAdapterDelegate$VH target;

  public AutomotiveVoiceSettingsAdapterDelegate$VH_ViewBinding(
      AutomotiveVoiceSettingsAdapterDelegate$VH target, View source) {
    this.target = target;

    target.root = ViewFinder.findRequiredView(source, R.id.root, "field 'root'");
    // The title and subtitle are cast to TextView, groupSelector to RadioGroup and voiceSelected
    // to RadioButton. Each lookup passes the view id and a text naming the field.
    target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title_text, "field 'title'"), R.id.title_text, "field 'title'", TextView.class);
    target.subtitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.subtitle_text, "field 'subtitle'"), R.id.subtitle_text, "field 'subtitle'", TextView.class);
    target.groupSelector = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.radiogroup_voice_selector, "field 'groupSelector'"), R.id.radiogroup_voice_selector, "field 'groupSelector'", RadioGroup.class);
    target.voiceSelected = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.voice_selected, "field 'voiceSelected'"), R.id.voice_selected, "field 'voiceSelected'", RadioButton.class);
    // disabledView and root stay plain View, so they are looked up without a cast.
    target.disabledView = ViewFinder.findRequiredView(source, R.id.disabled_view, "field 'disabledView'");
  }

  @Override
  public final void unbind() {
    AutomotiveVoiceSettingsAdapterDelegate$VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields. A repeated unbind therefore reaches the null check and
    // throws IllegalStateException instead of clearing again.
    this.target = null;

    target.root = null;
    target.title = null;
    target.subtitle = null;
    target.groupSelector = null;
    target.voiceSelected = null;
    target.disabledView = null;
  }
}
