/*
 * Extends the base dialog binding with the message text view. The constructor lets the superclass
 * bind its views first. unbind clears the message field and then calls super.unbind.
 */
package com.sysator.ui.store;

import android.view.View;
import android.widget.TextView;

import com.batch.android.R;
import com.sysator.ui.common.fragments.NDialogFragment_ViewBinding;

import ndrive.ViewFinder;

public class StoreHiddenOfferDismissFragment_ViewBinding extends NDialogFragment_ViewBinding {
  public StoreHiddenOfferDismissFragment target;

  public StoreHiddenOfferDismissFragment_ViewBinding(StoreHiddenOfferDismissFragment target, View source) {
    super(target, source);
    this.target = target;

    target.message = ViewFinder.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
  }

  @Override
  public final void unbind() {
    StoreHiddenOfferDismissFragment target = this.target;
    // Calling unbind twice throws before the superclass unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;

    super.unbind();
  }
}
