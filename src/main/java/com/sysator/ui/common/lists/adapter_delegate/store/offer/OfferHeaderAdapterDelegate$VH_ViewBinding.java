/*
 * Fills all eleven header row fields from the inflated layout and clears them on unbind. The image
 * uses a typed required lookup. The other fields with specific types use a required lookup
 * followed by a cast to the field's type. Delete and retry are plain views and need no cast. Each
 * lookup passes the view id and a description of the field.
 */
package com.sysator.ui.common.lists.adapter_delegate.store.offer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.NCircularProgressButton;
import com.sysator.ui.common.views.NSpinner;
import com.sysator.ui.common.views.OfferStatusView;

import ndrive.ViewFinder;

public class OfferHeaderAdapterDelegate$VH_ViewBinding implements Unbinder {
  /**
   * Set on construction and nulled by the first unbind, so a non-null value means the bindings are
   * live.
   */
  public OfferHeaderAdapterDelegate$VH target;

  public OfferHeaderAdapterDelegate$VH_ViewBinding(OfferHeaderAdapterDelegate$VH target, View source) {
    this.target = target;

    target.offerImage = ViewFinder.findRequiredViewAsType(source, R.id.offer_header_image, "field 'offerImage'", ImageView.class);
    target.offerTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.offer_header_title, "field 'offerTitle'"), R.id.offer_header_title, "field 'offerTitle'", TextView.class);
    // Status and progress views are cast to their custom view classes, so the layout must use
    // those classes under these ids.
    target.offerStatus = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.offer_header_state, "field 'offerStatus'"), R.id.offer_header_state, "field 'offerStatus'", OfferStatusView.class);
    target.offerSize = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.offer_header_size, "field 'offerSize'"), R.id.offer_header_size, "field 'offerSize'", TextView.class);
    target.offerSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.offer_header_spinner, "field 'offerSpinner'"), R.id.offer_header_spinner, "field 'offerSpinner'", NSpinner.class);
    target.offerActionContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.offer_header_action_container, "field 'offerActionContainer'"), R.id.offer_header_action_container, "field 'offerActionContainer'", ViewGroup.class);
    target.offerActionButton = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.offer_header_action_btn, "field 'offerActionButton'"), R.id.offer_header_action_btn, "field 'offerActionButton'", TextView.class);
    target.btnContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.btn_container, "field 'btnContainer'"), R.id.btn_container, "field 'btnContainer'", ViewGroup.class);
    target.circularProgressButton = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.install_progress_btn, "field 'circularProgressButton'"), R.id.install_progress_btn, "field 'circularProgressButton'", NCircularProgressButton.class);
    // Delete and retry are kept as plain views, so any view type in the layout is accepted.
    target.deleteBtn = ViewFinder.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn'");
    target.retryBtn = ViewFinder.findRequiredView(source, R.id.retry_btn, "field 'retryBtn'");
  }

  @Override
  public final void unbind() {
    OfferHeaderAdapterDelegate$VH target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so the holder keeps no view
    // references after unbind.
    target.offerImage = null;
    target.offerTitle = null;
    target.offerStatus = null;
    target.offerSize = null;
    target.offerSpinner = null;
    target.offerActionContainer = null;
    target.offerActionButton = null;
    target.btnContainer = null;
    target.circularProgressButton = null;
    target.deleteBtn = null;
    target.retryBtn = null;
  }
}
