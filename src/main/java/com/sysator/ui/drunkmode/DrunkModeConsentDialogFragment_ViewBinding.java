/*
 * Binds the message, checkbox container and checkbox of DrunkModeConsentDialogFragment from its
 * root view, on top of the base dialog bindings, and releases them in unbind.
 */
package com.sysator.ui.drunkmode;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.batch.android.R;
import com.sysator.ui.common.fragments.NDialogFragment_ViewBinding;

import ndrive.ViewFinder;

public final class DrunkModeConsentDialogFragment_ViewBinding extends NDialogFragment_ViewBinding {
  public DrunkModeConsentDialogFragment target;

  public DrunkModeConsentDialogFragment_ViewBinding(DrunkModeConsentDialogFragment target, View source) {
    // The base binding runs first, so the base dialog fields are bound before this class's fields.
    super(target, source);
    this.target = target;

    target.message = ViewFinder.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.citsConsentContainer = ViewFinder.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.cits_consent_container, "field 'citsConsentContainer'");
    target.citsConsentCheckBox = ViewFinder.castView(ViewFinder.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.cits_consent_check_box, "field 'citsConsentCheckBox'"), com.kartatech.karta.gps.fr.R.id.cits_consent_check_box, "field 'citsConsentCheckBox'", CheckBox.class);
  }

  @Override
  public final void unbind() {
    final DrunkModeConsentDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.citsConsentContainer = null;
    target.citsConsentCheckBox = null;

    // This class's fields are cleared before the base unbind runs; a second unbind throws
    // IllegalStateException before it gets there.
    super.unbind();
  }
}
