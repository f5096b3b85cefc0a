/*
 * Shows the Manage Downloads list of owned products and sends row actions and menu choices to the
 * presenter or to dialogs. Loaded category items go to the presenter's loadOffers, and the
 * presenter's state returns through StoreProductsConsumer, which fills the inherited items field.
 * Uninstalling, whether one row or all rows, always goes through an UninstallWarningDialog that
 * carries the products concerned. The search menu item reopens this same fragment class with an
 * offer bundle.
 */
package com.sysator.ui.store;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.kartatech.karta.gps.fr.R;

import java.util.Collections;
import java.util.List;

import ndrive.ActionBarController;
import ndrive.InstallStatus;
import ndrive.OfferView;
import ndrive.ProductOffer2;
import ndrive.ResourceKey;
import ndrive.ThemeUtils;
import ndrive.ToolbarActivity;
import ndrive.UninstallWarningDialog;

/**
 * Fragment used to display the Manage Downloads screen.
 * <p>
 * Lists the owned products and allows them to be uninstalled, one by one or all at once.
 */
public final class DownloadsManageFragment extends StoreProductsFragment {

    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.DOWNLOADS_MANAGE;
    }

    @Override
    public final int getHeaderResId() {
        // The header id is a fixed code read by the base fragment; the updates screen returns 3
        // here.
        return 2;
    }

    @Override
    public final com.sysator.ui.common.lists.adapter_delegate.store.StoreProductAdapterDelegate createMainDelegate() {
        // Rows use the owned-product delegate, which gets this fragment as its listener so row
        // taps come back to onProductAction.
        return new com.sysator.ui.common.lists.adapter_delegate.store.StoreOwnedProductAdapterDelegate(soundPlayer, metricsReporter, this, false);
    }

    /**
     * A primary action always goes to the router. A secondary action on a product that is neither
     * INSTALLED nor UPDATE_AVAILABLE reloads only that product. On an installed or updatable
     * product it opens the uninstall confirmation.
     */
    @Override
    public final void onProductAction(ProductOffer2 item, boolean primary) {
        if (primary) {
            ((OfferView) getPresenter().router).performPrimaryAction(item);
        } else if (InstallStatus.INSTALLED != item.getStatus() && InstallStatus.UPDATE_AVAILABLE != item.getStatus()) {
            getPresenter().loadOffers(Collections.singletonList(item), false);
        } else {
            // Installed products ask for confirmation before being uninstalled
            navigateTo(UninstallWarningDialog.createArguments(getString(R.string.uninstall_confirmation_msg),
                    getString(R.string.uninstall_btn_uppercase), getString(R.string.cancel_btn_uppercase),
                    Collections.singletonList(item)), UninstallWarningDialog.class);
        }
    }

    @Override
    public final com.sysator.ui.common.lists.adapter_delegate.store.StoreInstallUpdateAllAdapterDelegate createHeaderDelegate() {
        // The header delegate gets mode 0 here and mode 1 on the updates screen.
        return new com.sysator.ui.common.lists.adapter_delegate.store.StoreInstallUpdateAllAdapterDelegate(this, 0);
    }

    @Override
    public final void onCategoryItemsLoaded(List products) {
        // Passes the whole loaded list to the presenter, with the same false flag used for
        // single-product reloads.
        getPresenter().loadOffers(products, false);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == R.id.action_search) {
            // Builds the search bundle from only the first offer in the presenter's current list,
            // so an empty list makes get(0) throw.
            navigateTo(createOfferBundle(Collections.singletonList((ProductOffer2) ((List) getPresenter().offersSubject.getValue()).get(0)), true), DownloadsManageFragment.class);
            return true;
        } else if (itemId == R.id.action_uninstall_all) {
            // Uninstall-all confirms every product in items, the list StoreProductsConsumer last
            // set from the model's offers.
            navigateTo(UninstallWarningDialog.createArguments(getString(R.string.uninstall_confirmation_msg),
                    getString(R.string.uninstall_btn_uppercase), getString(R.string.cancel_btn_uppercase),
                    items), UninstallWarningDialog.class);
            return true;
        } else {
            // Any other menu id is left to the base fragment.
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ActionBarController actionBar = ((ToolbarActivity) getActivity()).getActionBarController();
        if (actionBar != null) {
            // The title is set only when the activity provides an action bar controller.
            actionBar.setTitle(getString(R.string.downloads_manage_header));
        }
        // Tinting runs after super.onViewCreated, once the inherited toolbar is available.
        ThemeUtils.tintToolbarIcons(toolbar, R.attr.app_bar_icon_color);
    }
}
