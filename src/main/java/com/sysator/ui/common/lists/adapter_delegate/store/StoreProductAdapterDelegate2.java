/*
 * Adapts the store product row delegate to two row styles, chosen by the viewType fixed at
 * construction. Value 1 routes holder creation through createProductHolder and tints that holder's
 * circular progress button with the theme's store update color; other values keep the inherited
 * holders. Binding splits on the same value. Value 0 shows a price tag and wires action code 20.
 * Any other value shows install state, progress, retry and "updated" markers and wires action code
 * 21.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import android.view.View;
import android.view.ViewGroup;

import com.kartatech.karta.gps.fr.R;

import ndrive.BaseViewHolder;
import ndrive.ClickHandler;
import ndrive.DownloadCallbacks;
import ndrive.ImageLoader;
import ndrive.InstallStatus;
import ndrive.NetworkState;
import ndrive.Variant;
import ndrive.ProductOffer2;
import ndrive.StoreProductItem;
import ndrive.RecyclerViewHolder;
import ndrive.ThemeUtils;

public class StoreProductAdapterDelegate2 extends StoreProductAdapterDelegate {

    /**
     * Fixed for the delegate's life and read by every switch below, so one instance always creates
     * and binds one row style.
     */
    public final int viewType;

    public StoreProductAdapterDelegate2(final ImageLoader imageLoader, final NetworkState networkState, final DownloadCallbacks downloadCallbacks, int viewType) {

        super(imageLoader, networkState, downloadCallbacks);
        this.viewType = viewType;
    }

    @Override
    public RecyclerViewHolder createViewHolder(final ViewGroup parent) {
        // Only 1 diverts to the product holder; every other value, including 0, falls back to the
        // base holder.
        switch (viewType) {
            case 1:
                return createProductHolder(parent);
            default:
                return super.createViewHolder(parent);
        }
    }

    @Override
    public BaseViewHolder createDefaultHolder(final ViewGroup parent) {
        switch (viewType) {
            case 1:
                return createProductHolder(parent);
            case 0:
            default:
                return super.createDefaultHolder(parent);
        }
    }

    @Override
    public void bindProduct(final StoreProductAD$VH holder, final StoreProductItem product) {
        switch (viewType) {
            // Price style: the size is hidden and the price tag is always shown, left blank when
            // there is no offer or no price.
            case 0:
                super.bindProduct(holder, product);

                holder.sizeTextView.setVisibility(View.GONE);
                holder.priceTag.setVisibility(View.VISIBLE);

                final ProductOffer2 p = product.product;

                if (p == null) {
                    holder.priceTag.setText("");
                } else {
                    final Variant price = p.getPrice();
                    if (price == null) {
                        holder.priceTag.setText("");
                    } else if (price.type == 2) {
                        // type 2 marks a free product
                        holder.priceTag.setText(R.string.store_free_btn);
                    } else {
                        holder.priceTag.setText(price.price);
                    }
                }

                // A click listener is set only when the inherited clickHandler is non-null;
                // otherwise the row keeps whatever listener it already had.
                if (clickHandler != null) {
                    final ClickHandler productOnClick = new ClickHandler(this, 20, product);
                    holder.itemView.setOnClickListener(productOnClick);
                }

                break;
            default:
                super.bindProduct(holder, product);

                final boolean installed = product.product.getInstallStatus() == InstallStatus.INSTALLED;

                holder.sizeTextView.setVisibility(installed ? View.GONE : View.VISIBLE);
                holder.statusView.setVisibility(View.GONE);

                // The button area shows unless the product is installed with no progress running.
                // For example, installed with progress null gives false, so both buttons hide and
                // the "updated" marker appears instead.
                final boolean showButton = !installed || product.progress != null;

                // When showButton is true, retry decides which of the two buttons appears, so
                // exactly one of progress and retry is visible and never both.
                holder.circularProgressButton.setVisibility(showButton && !product.retry ? View.VISIBLE : View.GONE);
                holder.retryBtn.setVisibility(showButton && product.retry ? View.VISIBLE : View.GONE);

                holder.updated.setVisibility(showButton ? View.GONE : View.VISIBLE);

                holder.deleteBtn.setVisibility(View.GONE);

                if (clickHandler != null) {
                    final ClickHandler productOnClick = new ClickHandler(this, 21, product);
                    holder.itemView.setOnClickListener(productOnClick);
                    // Installed rows still get the listener, but they are made non-clickable.
                    holder.itemView.setClickable(!installed);
                }
                break;
        }


    }

    @Override
    public StoreProductAD$VH createProductHolder(final ViewGroup parent) {
        switch (viewType) {
            case 1:
                StoreProductAD$VH vh = super.createProductHolder(parent);
                // Both tint arguments come from the same theme attribute, resolved against the
                // holder's own context so the current theme applies.
                vh.circularProgressButton.applyTint(
                        ThemeUtils.resolveColor(vh.itemView.getContext(), R.attr.store_update_color),
                        ThemeUtils.resolveColor(vh.itemView.getContext(), R.attr.store_update_color));
                return vh;
            case 0:
            default:
                return super.createProductHolder(parent);
        }
    }
}
