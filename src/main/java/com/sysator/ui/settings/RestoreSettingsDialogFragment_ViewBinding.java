/*
 * Wires the dialog's confirm button to onConfirm through a debouncing listener, which drops rapid
 * repeat taps. It keeps the button so unbind can detach that listener. The superclass binds and
 * clears the shared dialog views.
 */
package com.sysator.ui.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.fragments.NDialogMessage_ViewBinding;

import ndrive.ViewFinder;

public class RestoreSettingsDialogFragment_ViewBinding extends NDialogMessage_ViewBinding {
  public RestoreSettingsDialogFragment target;

  public View confirmButton;

  public RestoreSettingsDialogFragment_ViewBinding(RestoreSettingsDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The button is required, so binding fails if the layout has no confirm_button.
    view = ViewFinder.findRequiredView(source, R.id.confirm_button, "method 'onConfirm'");
    confirmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listener is removed before the reference is dropped, so the button no longer holds the
    // anonymous listener that captures the fragment.
    confirmButton.setOnClickListener(null);
    confirmButton = null;

    super.unbind();
  }
}
