/*
 * Binds the one row of a store list that installs or updates everything, with the mode fixed at
 * construction. The adapter wraps the inflated row in createViewHolder and then calls bind. bind
 * casts the holder and item, sets the download size text, the button's enabled state and its click
 * handler, and then applies the label and themed background for the mode.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import android.view.View;
import android.widget.Button;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.store.StoreProductsFragment;

import java.util.Locale;

import ndrive.AdapterDelegate;
import ndrive.BaseViewHolder;
import ndrive.ClickHandler;
import ndrive.InstallAllItem;
import ndrive.RecyclerViewHolder;
import ndrive.ThemeUtils;
import androidx.core.view.ViewCompat;

public final class StoreInstallUpdateAllAdapterDelegate extends AdapterDelegate {
    /**
     * Zero selects the install-all label and background; any other value selects update-all.
     */
    public final int mode;
    public final StoreProductsFragment fragment;

    public StoreInstallUpdateAllAdapterDelegate(StoreProductsFragment fragment, int mode) {
        // Registers the row layout and InstallAllItem as the item class this delegate binds.
        super(R.layout.store_install_update_all_row, InstallAllItem.class);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void bind(RecyclerViewHolder holder, Object item) {
        switch (mode) {
            case 0: {
                final StoreProductInstallOrUpdateAllAdapterDelegate$VH installVH = (StoreProductInstallOrUpdateAllAdapterDelegate$VH) holder;
                bindSizeAndButton(installVH, (InstallAllItem) item);
                installVH.installButton.setText(R.string.install_all_btn);
                ViewCompat.setBackground(installVH.installButton, ThemeUtils.resolveDrawable(holder.itemView.getContext(), R.attr.selector_store_install_all));
                break;
            }
            // Any non-zero mode lands here, so values such as 1 or -1 both give the update-all
            // look.
            default: {
                final StoreProductInstallOrUpdateAllAdapterDelegate$VH updateVH = (StoreProductInstallOrUpdateAllAdapterDelegate$VH) holder;
                bindSizeAndButton(updateVH, (InstallAllItem) item);
                updateVH.installButton.setText(R.string.update_all_btn);
                ViewCompat.setBackground(updateVH.installButton, ThemeUtils.resolveDrawable(holder.itemView.getContext(), R.attr.selector_store_update_all));
                break;
            }
        }
    }

    @Override
    public final BaseViewHolder createViewHolder(View view) {
        return new StoreProductInstallOrUpdateAllAdapterDelegate$VH(view);
    }

    /**
     * Sets only the size text, enabled state and listener; the label and background stay as they
     * were.
     */
    public void bindInstallAll(StoreProductInstallOrUpdateAllAdapterDelegate$VH holder, InstallAllItem item) {
        bindSizeAndButton(holder, item);
    }

    public final void bindSizeAndButton(StoreProductInstallOrUpdateAllAdapterDelegate$VH holder, InstallAllItem item) {
        // Formats with Locale.US instead of the device locale; item.downloadSize fills the
        // placeholder in the localized size template.
        holder.sizeText.setText(String.format(Locale.US, holder.itemView.getResources().getString(R.string.download_size_lbl),
            new Object[] {item.downloadSize}));
        final Button installButton = holder.installButton;
        // An empty items list leaves the button disabled.
        installButton.setEnabled(!item.items.isEmpty());
        // With a null fragment this step sets no listener at all.
        if (null != fragment) {
            // The listener carries this delegate, the constant 19 and the item.
            installButton.setOnClickListener(new ClickHandler(this, 19, item));
        }
    }
}
