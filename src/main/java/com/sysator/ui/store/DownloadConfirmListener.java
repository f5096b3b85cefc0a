/*
 * Handles the answer to a download confirmation for one store offer: it receives the offer screen
 * and a storage check, then either shows a dialog or asks the installer to install. With enough
 * free space on a mobile network, a download over the mobile data limit, or of unknown size, opens
 * a mobile-data warning dialog instead of installing. Otherwise the product is sent to the
 * presenter's installer and the presenter is marked as having requested an install. Without enough
 * space, a no-space dialog is opened with the total size needed.
 */
package com.sysator.ui.store;

import android.os.Bundle;
import android.text.format.Formatter;

import com.kartatech.karta.gps.fr.R;

import java.util.Collections;

import ndrive.BaseFragment;
import ndrive.InstallStatus;
import ndrive.Logger4;
import ndrive.MobileDataWarningDialog;
import ndrive.NetworkType;
import ndrive.NoSpaceDialog;
import ndrive.OfferView;
import ndrive.PairCallback;
import ndrive.ProductOffer2;
import ndrive.StorageCheck;
import ndrive.StoreOfferView;

/**
 * Holds the presenter whose settings, installer and install flag are used, and the single product
 * being confirmed.
 */
public final class DownloadConfirmListener implements PairCallback {
    public final StoreOfferDetailsPresenter presenter;
    public final ProductOffer2 product;

    public DownloadConfirmListener(final StoreOfferDetailsPresenter presenter, final ProductOffer2 product) {
        this.presenter = presenter;
        this.product = product;
    }

    /**
     * Expects the pair as (StoreOfferView, StorageCheck); any other types fail with a
     * ClassCastException at the casts below.
     */
    @Override
    public final void accept(Object input, Object result) {
        final StoreOfferView storeOfferView = (StoreOfferView) input;
        final StorageCheck confirmResult = (StorageCheck) result;
        final Logger4 logger = StoreOfferDetailsPresenter.logger;
        final StoreOfferDetailsPresenter presenter = this.presenter;
        if (confirmResult.hasSpace) {
            final NetworkType networkType = (NetworkType) presenter.settings.networkType.getValue();
            final ProductOffer2 product = this.product;
            // Only a mobile network is checked against the limit; on any other network type the
            // code goes straight to the install request.
            if (networkType == NetworkType.MOBILE) {
                final long mobileLimit = presenter.downloadSettings.mobileDataLimit.get();
                final long downloadSize = confirmResult.downloadSize;
                // Warn before downloading over mobile data when the size is unknown or above the limit
                if (downloadSize > mobileLimit || downloadSize == 0L) {
                    // Example: with a 50 MB limit, an 80 MB download opens the warning, a 20 MB
                    // one installs directly, and a size of 0 opens the warning whatever the limit
                    // is.
                    final StoreOfferDetailsFragment fragment = (StoreOfferDetailsFragment) storeOfferView;
                    // The title shows the limit read from the fragment's own download settings,
                    // formatted as a short file size; the dialog gets the product as a one-element
                    // list.
                    fragment.navigateTo(MobileDataWarningDialog.createArguments(String.format(fragment.getString(R.string.downloads_3g_warning_title),
                            Formatter.formatShortFileSize(fragment.requireContext(), fragment.downloadSettings.mobileDataLimit.get())),
                            fragment.getString(R.string.downloads_3g_warning_msg),
                            fragment.getString(R.string.yes_btn_uppercase),
                            fragment.getString(R.string.cancel_btn_uppercase), Collections.singletonList(product), true),
                            MobileDataWarningDialog.class);
                    // Returning here means no install is requested yet; the warning dialog is
                    // handed the product instead.
                    return;
                }
            }
            // Products already INSTALLED are skipped, so repeated confirmations request nothing;
            // other statuses, such as UPDATE_AVAILABLE, still request an install.
            if (product.getStatus() != InstallStatus.INSTALLED) {
                ((OfferView) presenter.installer).requestInstall(product, false);
                // This flag is what OfferDetailsFunction reads when it decides whether an install
                // is pending.
                presenter.installationRequested = true;
            }
        } else {
            final BaseFragment fragment = (StoreOfferDetailsFragment) storeOfferView;
            final Bundle args = new Bundle();
            // The no-space dialog only gets the total size, under the "total_size" key, and no
            // product.
            args.putLong("total_size", confirmResult.totalSize);
            fragment.navigateTo(args, NoSpaceDialog.class);
        }
    }
}
