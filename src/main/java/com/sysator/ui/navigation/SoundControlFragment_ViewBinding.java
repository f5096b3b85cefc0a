/*
 * Binds SoundControlFragment's sound button and state label from the inflated layout, attaches one
 * click listener to the button, and removes it again in unbind. The button is stored in the
 * fragment as an ImageView and also in this object. That second reference lets unbind clear the
 * listener after the fragment's fields are nulled. A second unbind throws.
 */
package com.sysator.ui.navigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ActionRunner;
import ndrive.ViewFinder;

public final class SoundControlFragment_ViewBinding implements Unbinder {
  public SoundControlFragment target;

  public View viewSoundControlBtn;

  public SoundControlFragment_ViewBinding(final SoundControlFragment target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.sound_control_btn, "field 'soundControlBtn' and method 'onSoundButtonClicked$nlife_baseRelease'");
    target.soundControlBtn = ViewFinder.castView(view, R.id.sound_control_btn, "field 'soundControlBtn'", ImageView.class);
    viewSoundControlBtn = view;
    // The listener is built with the fragment and the value 26; the lookup description names
    // onSoundButtonClicked$nlife_baseRelease as its handler.
    view.setOnClickListener(new ActionRunner(target, 26));
    target.soundStateTxt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sound_state_text, "field 'soundStateTxt'"), R.id.sound_state_text, "field 'soundStateTxt'", TextView.class);
  }

  @Override
  public final void unbind() {
    SoundControlFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeated unbind fails at the guard.
    this.target = null;

    target.soundControlBtn = null;
    target.soundStateTxt = null;

    viewSoundControlBtn.setOnClickListener(null);
    viewSoundControlBtn = null;
  }
}
