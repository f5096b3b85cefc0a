/*
 * Binds rows for products the user owns, starting from the shared product binding and then
 * choosing which action control to show. After the base bind, the install status decides whether
 * the size text or the status view is visible. In non-install mode the offer and progress state
 * pick the progress, retry or delete control and may attach a listener tagged 1. In install mode
 * the delegate only attaches a listener tagged 0.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import android.text.TextUtils;
import android.view.View;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import ndrive.DownloadCallbacks;
import ndrive.ImageLoader;
import ndrive.InstallStatus;
import ndrive.NetworkState;
import ndrive.ProductClickListener;
import ndrive.StoreProductItem;

public final class StoreOwnedProductAdapterDelegate extends StoreProductAdapterDelegate {
    /**
     * True skips the control selection and only sets a row listener tagged 0.
     */
    public final boolean installMode;

    public StoreOwnedProductAdapterDelegate(ImageLoader imageLoader,
                                            NetworkState statusCallback,
                                            DownloadCallbacks clickHandler,
                                            boolean installMode) {
        super(imageLoader, statusCallback, clickHandler);
        this.installMode = installMode;
    }

    @Override
    public final void bindProduct(StoreProductAD$VH holder, StoreProductItem item) {
        super.bindProduct(holder, item);
        // Installed or update-available products show the status view and hide the size text.
        boolean installVisible = InstallStatus.INSTALLED == item.product.getInstallStatus() ||
                InstallStatus.UPDATE_AVAILABLE == item.product.getInstallStatus();
        // Example: INSTALLED with null progress gives false, so the delete button shows.
        // NOT_INSTALLED, or any progress value, gives true.
        final boolean showProgress = !installVisible || null != item.progress;
        // Binds the size.
        holder.sizeTextView.setVisibility(TextUtils.isEmpty(holder.sizeTextView.getText()) || installVisible ? View.GONE : View.VISIBLE);
        // Binds the offer icon & install button.
        holder.statusView.setVisibility(installVisible ? View.VISIBLE : View.GONE);
        final DownloadCallbacks clickHandler = this.clickHandler;
        final View itemView = holder.itemView;
        if (!installMode) {
            // Clears any listener left on a recycled row before this bind decides whether to set
            // one.
            itemView.setOnClickListener(null);
            final ProductOffer offer = item.product.offer;
            // An enabled offer hides all three action controls and leaves the row with no
            // listener.
            if (offer != null && offer.isEnabled()) {
                holder.circularProgressButton.setVisibility(View.GONE);
                holder.deleteBtn.setVisibility(View.GONE);
                holder.retryBtn.setVisibility(View.GONE);
            } else {
                // No offer and no package name: only delete can show, and the early return leaves
                // the row with no listener.
                if (offer == null && item.product.details != null && item.product.details.getPackageName() == null) {
                    holder.circularProgressButton.setVisibility(View.GONE);
                    holder.retryBtn.setVisibility(View.GONE);
                    holder.deleteBtn.setVisibility(showProgress ? View.GONE : View.VISIBLE);
                    return;
                }
                // The progress and retry controls exclude each other and both depend on
                // showProgress.
                holder.circularProgressButton.setVisibility(showProgress && !item.retry ? View.VISIBLE : View.GONE);
                holder.retryBtn.setVisibility(showProgress && item.retry ? View.VISIBLE : View.GONE);
                holder.deleteBtn.setVisibility(showProgress ? View.GONE : View.VISIBLE);
                if (null != clickHandler) {
                    itemView.setOnClickListener(new ProductClickListener(this, item, 1));
                }
            }
        } else if (null != clickHandler) {
            // Install mode sets the listener regardless of offer or progress.
            itemView.setOnClickListener(new ProductClickListener(this, item, 0));
        }
    }
}
