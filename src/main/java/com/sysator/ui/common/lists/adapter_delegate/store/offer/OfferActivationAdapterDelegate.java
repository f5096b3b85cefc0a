/*
 * Binds an activation row for an offer. The label reads as a single-product or a pack activation
 * depending on how many pack items the offer details list, and tapping the row root sends action
 * code 13 with the item.
 */
package com.sysator.ui.common.lists.adapter_delegate.store.offer;

import android.view.View;

import com.kartatech.karta.gps.fr.R;

import ndrive.ActivationItem;
import ndrive.AdapterDelegate;
import ndrive.BaseViewHolder;
import ndrive.ClickHandler;
import ndrive.RecyclerViewHolder;
import ndrive.OfferActivationListener;

public final class OfferActivationAdapterDelegate extends AdapterDelegate {
    /**
     * Not set by the constructor, and bind does not read it.
     */
    public OfferActivationListener listener;

    public OfferActivationAdapterDelegate(final int layout, final Class clazz) {
        super(layout, clazz);
    }

    @Override
    public final void bind(final RecyclerViewHolder baseHolder, final Object item) {
        final OfferActivationAD$VH holder = (OfferActivationAD$VH) baseHolder;
        final ActivationItem model = (ActivationItem) item;
        // Zero or one pack item uses the single-product text; two or more use the pack text.
        if (model.offer.details.getPackItems().size() <= 1) {
            holder.activationRowLabel.setText(R.string.product_activation_store_lbl);
        } else {
            holder.activationRowLabel.setText(R.string.product_pack_activation_store_lbl);
        }

        // The listener goes on the root view, not on itemView, and is replaced on every bind.
        holder.clickRoot.setOnClickListener(new ClickHandler(this, 13, model));
    }

    @Override
    public final BaseViewHolder createViewHolder(final View v) {
        return new OfferActivationAD$VH(v);
    }
}
