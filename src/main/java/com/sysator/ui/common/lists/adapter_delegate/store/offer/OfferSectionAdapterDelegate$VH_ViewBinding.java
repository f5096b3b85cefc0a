/*
 * Fills the section row holder's title field with a typed required lookup on the inflated layout
 * and nulls it on unbind. Clearing target before the field makes a second unbind call throw
 * IllegalStateException.
 */
package com.sysator.ui.common.lists.adapter_delegate.store.offer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class OfferSectionAdapterDelegate$VH_ViewBinding implements Unbinder {
  public OfferSectionAdapterDelegate$VH target;

  public OfferSectionAdapterDelegate$VH_ViewBinding(OfferSectionAdapterDelegate$VH target, View source) {
    this.target = target;

    target.sectionTtitle = ViewFinder.findRequiredViewAsType(source, R.id.offer_section_title, "field 'sectionTtitle'", TextView.class);
  }

  @Override
  public final void unbind() {
    OfferSectionAdapterDelegate$VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTtitle = null;
  }
}
