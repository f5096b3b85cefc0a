/*
 * Hides the read-more toggle of a description row once the text reports it is no longer
 * ellipsized. It then detaches itself from the description view, so it acts at most once.
 */
package com.sysator.ui.common.lists.adapter_delegate.store.offer;

import android.view.View;

import ndrive.EllipsizeListener;

public final class OfferDescriptionEllipsizeListener implements EllipsizeListener {
    public final OfferDescriptionAdapterDelegate$VH holder;

    public OfferDescriptionEllipsizeListener(final OfferDescriptionAdapterDelegate$VH holder) {
        this.holder = holder;
    }

    @Override
    public final void onEllipsizeChanged(final boolean ellipsized) {
        // An ellipsized report changes nothing and leaves the toggle as bind set it.
        if (!ellipsized) {
            holder.offerDescriptionReadMoreLessBtn.setVisibility(View.GONE);
            holder.offerDescription.setOnEllipsizeListener(null);
        }
    }
}
