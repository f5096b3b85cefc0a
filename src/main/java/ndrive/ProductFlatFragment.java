package ndrive;

import android.os.Bundle;

import com.sysator.ui.common.lists.adapter_delegate.store.StoreInstallUpdateAllAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.store.StoreProductAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.store.StoreProductAdapterDelegate2;
import com.sysator.ui.store.StoreProductsFragment;

import java.util.Collections;
import java.util.List;

/** Store list of the products of a category (all leaves below it when opened for search), with an install-all row. */
public final class ProductFlatFragment extends StoreProductsFragment {

    @Override
    public final int getHeaderResId() {
        return 0;
    }

    @Override
    public final StoreProductAdapterDelegate createMainDelegate() {
        return new StoreProductAdapterDelegate2(soundPlayer, metricsReporter, this, 0);
    }

    @Override
    public final StoreInstallUpdateAllAdapterDelegate createHeaderDelegate() {
        return new StoreInstallUpdateAllAdapterDelegate(this, 0);
    }

    /** Opened from the onboarding's map chooser, a picked map goes back to it and the catalog closes; else the pick is the row's main action. */
    @Override
    public final void onProductSelected(ProductOffer2 item) {
        if (onboarding) {
            Bundle result = new Bundle();
            result.putSerializable("selected_map", item.source);
            returnResultToParent(result);
            requestDismiss();
        } else {
            onProductAction(item, true);
        }
    }

    /** Primary taps go to the router; a secondary tap reloads that offer. */
    @Override
    public final void onProductAction(ProductOffer2 item, boolean primary) {
        if (primary) {
            ((OfferView) getPresenter().router).performPrimaryAction(item);
        } else {
            getPresenter().loadOffers(Collections.singletonList(item), false);
        }
    }

    @Override
    public final void onCategoryItemsLoaded(List products) {
        getPresenter().loadOffers(products, false);
    }
}
