/*
 * Shows the Updates list of owned products with an update available, on the shared
 * StoreProductsFragment base. The overrides choose which install statuses map to default and
 * installed actions, the row and header delegates, and what a row action does. Loaded category
 * items go to the presenter's loadOffers. Starting the screen also cancels a fixed notification.
 */
package com.sysator.ui.store;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.kartatech.karta.gps.fr.R;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import ndrive.ActionBarController;
import ndrive.InstallStatus;
import ndrive.OfferView;
import ndrive.ProductOffer2;
import ndrive.ResourceKey;
import ndrive.ThemeUtils;
import ndrive.ToolbarActivity;

/**
 * Fragment used to display the Updates screen.
 * <p>
 * Shows the owned products that have an update available.
 */
public final class DownloadsUpdatesFragment extends StoreProductsFragment {

    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.DOWNLOADS_UPDATES;
    }

    @Override
    public final int getHeaderResId() {
        // Header code 3; the manage screen uses 2.
        return 3;
    }

    @Override
    public final EnumSet<InstallStatus> getDefaultActions() {
        // Default actions cover every InstallStatus except UPDATE_AVAILABLE; for example
        // NOT_INSTALLED is in the set, UPDATE_AVAILABLE is not.
        return EnumSet.complementOf(EnumSet.of(InstallStatus.UPDATE_AVAILABLE));
    }

    @Override
    public final EnumSet<InstallStatus> getInstalledActions() {
        // Only INSTALLED counts for the installed actions set.
        return EnumSet.of(InstallStatus.INSTALLED);
    }

    @Override
    public final com.sysator.ui.common.lists.adapter_delegate.store.StoreProductAdapterDelegate2 createMainDelegate() {
        return new com.sysator.ui.common.lists.adapter_delegate.store.StoreProductAdapterDelegate2(soundPlayer, metricsReporter, this, 1);
    }

    /**
     * A primary action goes to the router. A secondary action reloads that one product unless it
     * is INSTALLED, in which case nothing happens; unlike the manage screen, there is no uninstall
     * here.
     */
    @Override
    public final void onProductAction(ProductOffer2 item, boolean primary) {
        if (primary) {
            ((OfferView) getPresenter().router).performPrimaryAction(item);
        } else if (item.getStatus() != InstallStatus.INSTALLED) {
            getPresenter().loadOffers(Collections.singletonList(item), false);
        }
    }

    @Override
    public final com.sysator.ui.common.lists.adapter_delegate.store.StoreInstallUpdateAllAdapterDelegate createHeaderDelegate() {
        // Header mode 1, compared with mode 0 on the manage screen.
        return new com.sysator.ui.common.lists.adapter_delegate.store.StoreInstallUpdateAllAdapterDelegate(this, 1);
    }

    @Override
    public final boolean isCategoryFragment() {
        return true;
    }

    @Override
    public final void onCategoryItemsLoaded(List products) {
        getPresenter().loadOffers(products, false);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            // Search gets the presenter's full current offer list, not just its first element.
            navigateTo(createOfferBundle((List) getPresenter().offersSubject.getValue(), true), DownloadsUpdatesFragment.class);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ActionBarController actionBar = ((ToolbarActivity) getActivity()).getActionBarController();
        if (actionBar != null) {
            actionBar.setTitleRes(R.string.updates_header);
        }
        ThemeUtils.tintToolbarIcons(toolbar, R.attr.app_bar_icon_color);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Cancels the notification with this fixed id each time the fragment starts.
        compassProvider.notificationManager.cancel(868538000);
    }
}
