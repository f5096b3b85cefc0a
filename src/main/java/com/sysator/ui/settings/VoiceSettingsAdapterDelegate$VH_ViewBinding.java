/*
 * Connects a voice-row holder to its layout. The constructor finds each required view by id in the
 * source view and casts the text views, radio group and radio button to their field types, so a
 * missing or mismatched view fails as soon as the row is bound. unbind clears the stored target
 * first and then every field, releasing the row's views.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class VoiceSettingsAdapterDelegate$VH_ViewBinding implements Unbinder {
  public VoiceSettingsAdapterDelegate$VH target;

  public VoiceSettingsAdapterDelegate$VH_ViewBinding(VoiceSettingsAdapterDelegate$VH target,
      View source) {
    this.target = target;

    target.root = ViewFinder.findRequiredView(source, R.id.root, "field 'root'");
    target.title = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, com.mopub.mobileads.R.id.title_text, "field 'title'"), com.mopub.mobileads.R.id.title_text, "field 'title'", TextView.class);
    target.subtitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.subtitle_text, "field 'subtitle'"), R.id.subtitle_text, "field 'subtitle'", TextView.class);
    // The group and the selected button are looked up separately, so both ids must exist in the
    // row layout.
    target.groupSelector = (RadioGroup) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.radiogroup_voice_selector, "field 'groupSelector'"), R.id.radiogroup_voice_selector, "field 'groupSelector'", RadioGroup.class);
    target.voiceSelected = (RadioButton) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.voice_selected, "field 'voiceSelected'"), R.id.voice_selected, "field 'voiceSelected'", RadioButton.class);
    target.disabledView = ViewFinder.findRequiredView(source, R.id.disabled_view, "field 'disabledView'");
  }

  @Override
  public final void unbind() {
    VoiceSettingsAdapterDelegate$VH target = this.target;
    // target is null only after an earlier unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.title = null;
    target.subtitle = null;
    target.groupSelector = null;
    target.voiceSelected = null;
    target.disabledView = null;
  }
}
