/*
 * Extends the base dialog binding by binding the message TextView and sending confirm button
 * clicks to the fragment through ActionRunner. unbind clears this class's fields and listener
 * before passing the rest to the base binding.
 */
package com.sysator.ui.main;

import android.view.View;
import android.widget.TextView;

import com.batch.android.R;
import com.sysator.ui.common.fragments.NDialogFragment_ViewBinding;

import ndrive.ActionRunner;
import ndrive.ViewFinder;

public class TrafficWarningDialogFragment_ViewBinding extends NDialogFragment_ViewBinding {
  public TrafficWarningDialogFragment target;

  /**
   * Held only so unbind can detach the click listener.
   */
  public View confirmButton;

  public TrafficWarningDialogFragment_ViewBinding(TrafficWarningDialogFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // The message view is resolved from the same root view that the base constructor has already
    // processed.
    target.message = ViewFinder.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    View view;
    view = ViewFinder.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.confirm_button, "method 'onConfirm'");
    confirmButton = view;
    view.setOnClickListener(new ActionRunner(target, 28));
  }

  @Override
  public void unbind() {
    TrafficWarningDialogFragment target = this.target;
    // Calling unbind twice throws before the base unbind runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;

    confirmButton.setOnClickListener(null);
    confirmButton = null;

    // The base binding is cleared last, after this class has released its own fields.
    super.unbind();
  }
}
