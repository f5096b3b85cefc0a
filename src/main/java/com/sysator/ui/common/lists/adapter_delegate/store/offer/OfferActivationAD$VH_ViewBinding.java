/*
 * Fills an activation row holder's two fields from the inflated layout and clears them again on
 * unbind. Each lookup is required and passes a description of its field, and the label is also
 * cast to TextView.
 */
package com.sysator.ui.common.lists.adapter_delegate.store.offer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class OfferActivationAD$VH_ViewBinding implements Unbinder {
  public OfferActivationAD$VH target;

  public OfferActivationAD$VH_ViewBinding(OfferActivationAD$VH target, View source) {
    this.target = target;

    target.clickRoot = ViewFinder.findRequiredView(source, R.id.activation_row_root, "field 'clickRoot'");
    target.activationRowLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.activation_row_label, "field 'activationRowLabel'"), R.id.activation_row_label, "field 'activationRowLabel'", TextView.class);
  }

  @Override
  public final void unbind() {
    OfferActivationAD$VH target = this.target;
    // unbind works only once: target is cleared before the fields, so a second call finds it null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clickRoot = null;
    target.activationRowLabel = null;
  }
}
