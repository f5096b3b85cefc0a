/*
 * Renders the header row of a store offer's details list and sends its taps back to the details
 * screen. The delegate is built with layout offer_header_row and class OfferHeaderItem.
 * createViewHolder wraps each inflated row in an OfferHeaderAdapterDelegate$VH, which bind casts
 * back and fills from the item's ProductOffer2. bind reads the offer's title, image URL, details
 * size and install status, and all four tappable views make the same handler call.
 */
package com.sysator.ui.common.lists.adapter_delegate.store.offer;

import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.ui.store.StoreOfferDetailsFragment;

import ndrive.AdapterDelegate;
import ndrive.BaseViewHolder;
import ndrive.ImageLoader;
import ndrive.InstallStatus;
import ndrive.NetworkState;
import ndrive.OfferHeaderItem;
import ndrive.ProductOffer2;
import ndrive.RecyclerViewHolder;

/**
 * Binds the offer header (OfferHeaderItem) of the offer details list: image, title, status, size,
 * and the action button, which hands the offer to the details screen (install, or uninstall when installed).
 */
public final class OfferAdapterDelegate extends AdapterDelegate {
    public final ImageLoader imageLoader;
    public final NetworkState networkState;
    public final StoreOfferDetailsFragment listener;

    public OfferAdapterDelegate(final ImageLoader imageLoader, final NetworkState networkState, final StoreOfferDetailsFragment listener) {
        super(R.layout.offer_header_row, OfferHeaderItem.class);
        this.imageLoader = imageLoader;
        this.networkState = networkState;
        this.listener = listener;
    }

    @Override
    public final void bind(final RecyclerViewHolder baseHolder, final Object item) {
        // The cast holds because createViewHolder returns this holder type for every row of this
        // delegate.
        final OfferHeaderAdapterDelegate$VH holder = (OfferHeaderAdapterDelegate$VH) baseHolder;
        final ProductOffer2 offer = ((OfferHeaderItem) item).offer;
        holder.offerTitle.setText(offer.getTitle());
        // With no image URL, nothing is loaded into offerImage.
        if (!TextUtils.isEmpty(offer.getImageUrl())) {
            // The large variant of the product image.
            imageLoader.with(Application.currentInstance).asDrawable().load(offer.getImageUrl().replace("/##/", "/large/"))
                    .withDefaults().into(holder.offerImage);
        }
        holder.offerStatus.updateStatus(offer, networkState);
        // Missing details count as size 0.
        final long size = offer.details != null ? offer.details.size : 0;
        // A size of 0 or less sets null text and leaves the size view empty. A positive size
        // becomes a short, unit-scaled string for the device's locale.
        holder.offerSize.setText(size > 0 ? Formatter.formatShortFileSize(holder.itemView.getContext(), size) : null);

        final InstallStatus status = offer.getStatus();
        // An offer with an update pending also counts as installed, so it gets the uninstall label
        // and a visible delete button.
        final boolean installed = status == InstallStatus.INSTALLED || status == InstallStatus.UPDATE_AVAILABLE;
        holder.offerActionButton.setText(installed ? R.string.uninstall_btn_uppercase : R.string.download_btn_uppercase);
        // Every tap target calls the same handler with false, and the listener decides from the
        // offer what to do.
        holder.offerActionContainer.setOnClickListener(v -> listener.handleOfferClick(offer, false));
        holder.offerActionButton.setOnClickListener(v -> listener.handleOfferClick(offer, false));
        holder.retryBtn.setOnClickListener(v -> listener.handleOfferClick(offer, false));
        // Reset on each bind, since a recycled holder may keep state from another offer.
        holder.retryBtn.setVisibility(View.GONE);
        holder.deleteBtn.setVisibility(installed ? View.VISIBLE : View.GONE);
        holder.deleteBtn.setOnClickListener(v -> listener.handleOfferClick(offer, false));
    }

    @Override
    public final BaseViewHolder createViewHolder(final View v) {
        return new OfferHeaderAdapterDelegate$VH(v);
    }
}
