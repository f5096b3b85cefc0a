/*
 * Binds the cancel button, progress bar and illustration from the inflated layout onto
 * AutomotiveApkUpdateProgressFragment, and sets them to null on unbind. It sets no click
 * listeners; the fragment attaches the cancel listener itself.
 */
package com.sysator.automotive.ui.apk_update;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.RoundedProgressView;

import butterknife.internal.Utils;

public final class AutomotiveApkUpdateProgressFragment_ViewBinding implements Unbinder {
  public AutomotiveApkUpdateProgressFragment target;

  public AutomotiveApkUpdateProgressFragment_ViewBinding(
      AutomotiveApkUpdateProgressFragment target, View source) {
    this.target = target;

    // Each view is required: a missing id throws an error that quotes the field name, and castView
    // also fails if the view has the wrong type.
    target.cancelButton = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelButton'");
    target.progressBar = Utils.castView(Utils.findRequiredView(source, com.mopub.mobileads.R.id.progress_bar, "field 'progressBar'"), com.mopub.mobileads.R.id.progress_bar, "field 'progressBar'", RoundedProgressView.class);
    target.illustration = Utils.castView(Utils.findRequiredView(source, R.id.illustration, "field 'illustration'"), R.id.illustration, "field 'illustration'", ImageView.class);
  }

  @Override
  public final void unbind() {
    AutomotiveApkUpdateProgressFragment target = this.target;
    // Unbind may run only once: target is set to null before the fields are cleared, so a repeat
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelButton = null;
    target.progressBar = null;
    target.illustration = null;
  }
}
