package ndrive;

import com.sysator.ui.store.DownloadsManageFragment;
import com.sysator.ui.store.DownloadsUpdatesFragment;
import com.sysator.ui.store.RestoreFragment;
import com.sysator.ui.store.StoreFragment;
import com.sysator.ui.store.StoreProductsFragment;

/**
 * The store screen's row clicks, handed to each of its adapter delegates: a section header's
 * "view all" opens that section's offers, the updates row opens the updates list, and the
 * restore row opens the restore-purchases screen, and a product row opens its offer.
 */
public final class StoreActionListener extends StoreClickListener implements RowClickOwner, DownloadCallbacks {
    public final StoreFragment fragment;

    public StoreActionListener(StoreFragment fragment) {
        super(fragment, 2);
        this.fragment = fragment;
    }

    public final void onSectionClicked(ResultPayload result) {
        fragment.navigateTo(StoreProductsFragment.createOfferBundle(result.entries, false), DownloadsManageFragment.class);
    }

    public final void onUpdatesClicked(UpdatesItem item) {
        fragment.navigateTo(StoreProductsFragment.createOfferBundle(item.offers, false), DownloadsUpdatesFragment.class);
    }

    /** A product row of the store opens that offer's screen (its details, or the ad removal). */
    @Override
    public final void onProductSelected(ProductOffer2 item) {
        fragment.overlayHost.showOffer(item);
    }

    @Override
    public final void onRestoreClicked() {
        fragment.navigateTo(null, RestoreFragment.class);
    }
}
