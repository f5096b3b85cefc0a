/*
 * Extends the base dialog binding with the message text view. The superclass binds first in the
 * constructor, and its unbind runs after the message field is cleared.
 */
package com.sysator.ui.store;

import android.view.View;
import android.widget.TextView;

import com.batch.android.R;
import com.sysator.ui.common.fragments.NDialogFragment_ViewBinding;

import ndrive.ViewFinder;

public class StoreOfferActivationFragment_ViewBinding extends NDialogFragment_ViewBinding {
  public StoreOfferActivationFragment target;

  public StoreOfferActivationFragment_ViewBinding(StoreOfferActivationFragment target, View source) {
    super(target, source);
    this.target = target;

    target.message = ViewFinder.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
  }

  @Override
  public final void unbind() {
    StoreOfferActivationFragment target = this.target;
    // A repeated unbind throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;

    super.unbind();
  }
}
