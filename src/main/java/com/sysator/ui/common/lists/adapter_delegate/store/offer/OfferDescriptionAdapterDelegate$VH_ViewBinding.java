/*
 * Fills the three description row fields from the inflated layout and clears them on unbind. The
 * title uses a typed required lookup. The description and the toggle use a required lookup
 * followed by a cast; the description is cast to EllipsizeTextView so its ellipsize callbacks can
 * be set.
 */
package com.sysator.ui.common.lists.adapter_delegate.store.offer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.lists.views.EllipsizeTextView;

import ndrive.ViewFinder;

public class OfferDescriptionAdapterDelegate$VH_ViewBinding implements Unbinder {
  public OfferDescriptionAdapterDelegate$VH target;

  public OfferDescriptionAdapterDelegate$VH_ViewBinding(OfferDescriptionAdapterDelegate$VH target, View source) {
    this.target = target;

    target.offerDescriptionTitle = ViewFinder.findRequiredViewAsType(source, R.id.offer_description_title, "field 'offerDescriptionTitle'", TextView.class);
    target.offerDescription = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.offer_description, "field 'offerDescription'"), R.id.offer_description, "field 'offerDescription'", EllipsizeTextView.class);
    target.offerDescriptionReadMoreLessBtn = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.offer_description_read_more, "field 'offerDescriptionReadMoreLessBtn'"), R.id.offer_description_read_more, "field 'offerDescriptionReadMoreLessBtn'", TextView.class);
  }

  @Override
  public final void unbind() {
    OfferDescriptionAdapterDelegate$VH target = this.target;
    // Clearing target first makes unbind single-use, so a repeated call throws instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offerDescriptionTitle = null;
    target.offerDescription = null;
    target.offerDescriptionReadMoreLessBtn = null;
  }
}
