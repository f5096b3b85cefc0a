/*
 * Turns a visibility signal from an image load into the visibility of the promotion icon on one
 * product row.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import android.view.View;

import ndrive.VisibilityCallback;

public final class PromotionIconCallback extends VisibilityCallback {
  public final StoreProductAD$VH holder;

  public PromotionIconCallback(StoreProductAD$VH holder) {
    this.holder = holder;
  }

  @Override
  public final void onVisibilityChanged(boolean visible) {
    // INVISIBLE rather than GONE keeps the icon's space in the row layout.
    holder.promotionIcon.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
  }
}
