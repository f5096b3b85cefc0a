/*
 * Binds the three view fields of SimpleVoiceAdapterDelegate$VH by id from a voice row and clears
 * them on unbind. The constructor looks up each view in source and casts it to the field's type;
 * the quoted text names the field.
 */
package com.sysator.ui.common.lists.adapter_delegate.gallery.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.NSpinner;

import ndrive.ViewFinder;

public class SimpleVoiceAdapterDelegate$VH_ViewBinding implements Unbinder {
  public SimpleVoiceAdapterDelegate$VH target;

  public SimpleVoiceAdapterDelegate$VH_ViewBinding(SimpleVoiceAdapterDelegate$VH target,
      View source) {
    this.target = target;

    target.voiceTitle = ViewFinder.findRequiredViewAsType(source, R.id.gallery_only_voice_title, "field 'voiceTitle'", TextView.class);
    target.voicePlayStatusIcon = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.gallery_only_voice_icon, "field 'voicePlayStatusIcon'"), R.id.gallery_only_voice_icon, "field 'voicePlayStatusIcon'", ImageView.class);
    target.spinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.gallery_only_voice_loading_spinner, "field 'spinner'"), R.id.gallery_only_voice_loading_spinner, "field 'spinner'", NSpinner.class);
  }

  @Override
  public final void unbind() {
    SimpleVoiceAdapterDelegate$VH target = this.target;
    // A second unbind throws because target is already null, so the fields are nulled only on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voiceTitle = null;
    target.voicePlayStatusIcon = null;
    target.spinner = null;
  }
}
